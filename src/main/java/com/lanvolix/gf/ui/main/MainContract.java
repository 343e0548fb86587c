/*
 * Presenter contract for the main screen; adds nothing beyond IPresenter.
 */
package com.lanvolix.gf.ui.main;

import com.common.library.interfaces.IPresenter;

public interface MainContract extends IPresenter {
}
