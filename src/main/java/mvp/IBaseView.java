/*
 * Common view contract for dialogs, messages, errors, loading, toasts and request completion.
 */
package mvp;

/**
 * 所有页面 View 的公共接口
 */
public interface IBaseView {

    void showWaitingDialog();

    void logMessage(String message);

    void showError(String message);

    void onRequestComplete();

    void showLoading();

    void showToast(String message);

    void showMessage(String message);
}
