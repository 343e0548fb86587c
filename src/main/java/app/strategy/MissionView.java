package app.strategy;

import mvp.IBaseView;

/**
 * Loading and error callbacks added on top of IBaseView.
 */
public interface MissionView extends IBaseView {
   void showLoading();

   void hideLoading();

   void showError();
}
