package com.lanvolix.gf.ui.function.mission.publish;

import com.common.library.interfaces.IPresenter;

/**
 * Presenter contract for the publish screen; it adds nothing beyond IPresenter.
 */
public interface MissionPublishContract extends IPresenter {
}
