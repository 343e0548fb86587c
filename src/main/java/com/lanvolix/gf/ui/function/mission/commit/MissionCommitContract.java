package com.lanvolix.gf.ui.function.mission.commit;

import com.common.library.interfaces.IPresenter;

/**
 * Presenter contract for the commit screen; it adds nothing beyond IPresenter.
 */
public interface MissionCommitContract extends IPresenter {
}
