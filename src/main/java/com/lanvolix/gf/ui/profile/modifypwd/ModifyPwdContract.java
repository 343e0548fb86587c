/*
 * Marker presenter contract that adds nothing beyond IPresenter.
 */
package com.lanvolix.gf.ui.profile.modifypwd;

import com.common.library.interfaces.IPresenter;

public interface ModifyPwdContract extends IPresenter {
}
