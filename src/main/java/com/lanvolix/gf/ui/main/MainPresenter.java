package com.lanvolix.gf.ui.main;

import com.lanvolix.gf.entity.UpdateInfo;
import com.lanvolix.gf.ui.base.BasePresenter;

import app.util.AppUpdater;

import app.main.MainModel;
import mvp.MainView;

import app.data.UserCache;

public class MainPresenter extends BasePresenter<MainView> implements MainContract {
    /**
     * Set only by the constructor.
     */
    public MainModel model;

    public MainPresenter(MainModel model) {
        this.model = model;
    }

    public void clearLoginInfo() {
        model.clearUserInfo();
    }

    /**
     * 检测更新
     */
    public void checkUpdate(int versionCode, String versionName) {
        // The result is delivered on the presenter's scheduler and dropped once it is destroyed.
        // Errors go to the shared error consumer.
        model.requestUpdate(versionCode, versionName)
                .observeOn(getSchedulers())
                .as(bindUntilDestroy())
                .subscribe(this::handleUpdate, getErrorConsumer());
    }

    /**
     * The dialog shows only when systemUpdate is "1" and the build is not a market channel one.
     * showPublicTabs runs for every successful response.
     */
    private void handleUpdate(UpdateInfo.Update update) throws Exception {
        boolean isMarketChannel = UserCache.getInstance().isMarketChannel();
        if ("1".equals(update.getSystemUpdate()) && !isMarketChannel) {
            AppUpdater.showUpdateDialog(update);
        }
        view.showPublicTabs(isMarketChannel);
    }

    /**
     * Asks the model, while showDefaultFragment and handleUpdate read the market flag from UserCache.
     */
    public boolean isLoggedIn() {
        return model.isLoggedIn();
    }
}
