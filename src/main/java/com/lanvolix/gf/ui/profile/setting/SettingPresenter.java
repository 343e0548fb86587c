/*
 * Drives the settings screen's logout and account-deletion requests through the model and reports
 * results to the view. Both flows show a waiting dialog, observe on getSchedulers, run
 * getCompleteAction via doFinally and bind with bindUntilDestroy. Both successes lead to
 * clearSessionAndExit, but on error only logout takes that path; deletion errors go to the shared
 * error consumer.
 */
package com.lanvolix.gf.ui.profile.setting;

import com.lanvolix.gf.ui.base.BasePresenter;

import settingcontract.SettingModel;
import settingcontract.SettingView;

public class SettingPresenter extends BasePresenter<SettingView> implements SettingContract {
    /**
     * Declared as SettingModel, but the constructor sets it from a SettingRepository.
     */
    public SettingModel model;

    public SettingPresenter(SettingRepository model){
        this.model = model;
    }

    /**
     * Asks the model each time it is called; the activity calls it once, in initListener.
     */
    public boolean isLoggedIn(){
        return model.isLoggedIn();
    }

    /**
     * Account deletion clears the session only on success. Errors go to the shared getErrorConsumer
     * and the user stays signed in.
     */
    public void requestLogOff(){
        view.showWaitingDialog();
        model.logOff()
            .observeOn(getSchedulers())
            .doFinally(getCompleteAction())
            .as(bindUntilDestroy())
            .subscribe(this::onLogoffSuccess, getErrorConsumer());
    }

    private void onLogoffSuccess(Object responseData) throws Exception {
        // The success message is shown before the session is cleared and the screen is left.
        view.logMessage("注销成功！");
        clearSessionAndExit();
    }

    public void requestLogout() {
        view.showWaitingDialog();
        model.logout()
            .observeOn(getSchedulers())
            .doFinally(getCompleteAction())
            .as(bindUntilDestroy())
            .subscribe(this::onLogoutSuccess, this::onError);
    }

    private void onLogoutSuccess(Object responseData) throws Exception {
        clearSessionAndExit();
    }

    // The local session is cleared even when the logout request fails
    private void onError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        clearSessionAndExit();
    }

    /**
     * Clears the stored user info before notifying the view, so the view navigates away with no
     * session left.
     */
    public final void clearSessionAndExit(){
        model.clearUserInfo();
        view.onLogoutSuccess();
    }

}
