package app.presenter;

import mvp.BaseView;

/**
 * Loading, error, content and refresh-finished callbacks for the home screen.
 */
public interface HomeView extends BaseView {

    void showLoading();

    void showError();

    void showContent();

    void hideLoading();

    void onRefreshComplete();
}
