/*
 * Marker interface for the settings presenter that adds nothing to IPresenter.
 */
package com.lanvolix.gf.ui.profile.setting;

import com.common.library.interfaces.IPresenter;

public interface SettingContract extends IPresenter {

}
