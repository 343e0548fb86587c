/*
 * Presenter contract for the pretend screen; it adds nothing to IPresenter.
 */
package com.lanvolix.gf.ui.main.pretend;

import com.common.library.interfaces.IPresenter;

public interface PretendContract extends IPresenter {
}
