/*
 * Marker contract for the rights-list presenter; adds nothing to IPresenter.
 */
package com.lanvolix.gf.ui.main.mission.rightlist;

import com.common.library.interfaces.IPresenter;

public interface RightListContract extends IPresenter {
}
