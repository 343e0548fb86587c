package com.lanvolix.gf.ui.main.mission;

import com.lanvolix.gf.ui.base.BasePresenter;

import mission.MissionRepository;

/**
 * Adds nothing to BasePresenter; its view type is plain Object.
 */
public class MissionPresenter
        extends BasePresenter<Object>
        implements MissionContract$Presenter {

    public MissionPresenter(MissionRepository repository) {
    }

}
