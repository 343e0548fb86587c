/*
 * Marker contract for the taken-missions presenter; adds nothing to IPresenter.
 */
package com.lanvolix.gf.ui.main.mission.takinglist;

import com.common.library.interfaces.IPresenter;

public interface TakingListContract extends IPresenter {
}
