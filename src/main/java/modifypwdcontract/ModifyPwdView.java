/*
 * Password screen callbacks for a failed code request and a change.
 */
package modifypwdcontract;

import mvp.IBaseView;

/**
 * 修改/找回密码页面
 */
public interface ModifyPwdView extends IBaseView {

    void onCodeRequestFailed();

    void onPasswordChanged();
}
