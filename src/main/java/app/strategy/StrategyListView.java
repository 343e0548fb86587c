package app.strategy;

import mvp.IBaseView;

/**
 * Load-more, type-list and strategy-list callbacks added on top of IBaseView.
 */
public interface StrategyListView extends IBaseView {
   void onLoadMoreDone();

   void onTypesChanged();

   void onStrategiesChanged();
}
