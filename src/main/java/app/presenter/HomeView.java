package app.presenter;

import mvp.IBaseView;

/**
 * Loading, error, content and refresh-finished callbacks for the home screen.
 */
public interface HomeView extends IBaseView {

    void showLoading();

    void showError();

    void showContent();

    void hideLoading();

    void onRefreshComplete();
}
