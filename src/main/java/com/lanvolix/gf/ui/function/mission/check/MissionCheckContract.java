package com.lanvolix.gf.ui.function.mission.check;

import com.common.library.interfaces.IPresenter;

/**
 * Presenter contract for the audit screen; it adds nothing beyond IPresenter.
 */
public interface MissionCheckContract extends IPresenter {
}
