/*
 * Settings callback that confirms logout.
 */
package settingcontract;

import mvp.IBaseView;

/**
 * 设置页面
 */
public interface SettingView extends IBaseView {

    void onLogoutSuccess();
}
