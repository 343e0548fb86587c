package app.presenter;

import mvp.IBaseView;

/**
 * List and refresh-finished callbacks for the home screen.
 */
public interface HomeView extends IBaseView {

    void finishLoadingMore();

    void onHotMissionsChanged();

    void onMoneyRecordsChanged();

    void onTopStrategiesChanged();

    void onRefreshComplete();
}
