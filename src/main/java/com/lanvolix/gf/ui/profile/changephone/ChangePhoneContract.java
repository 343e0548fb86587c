/*
 * Marker presenter contract that adds nothing beyond IPresenter.
 */
package com.lanvolix.gf.ui.profile.changephone;

import com.common.library.interfaces.IPresenter;

public interface ChangePhoneContract extends IPresenter {
}
