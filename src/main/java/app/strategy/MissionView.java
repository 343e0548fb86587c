package app.strategy;

import view.BaseView;

/**
 * Loading and error callbacks added on top of BaseView.
 */
public interface MissionView extends BaseView {
   void showLoading();

   void hideLoading();

   void showError();
}
