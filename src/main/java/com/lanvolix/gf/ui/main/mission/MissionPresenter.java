package com.lanvolix.gf.ui.main.mission;

import com.lanvolix.gf.ui.base.BasePresenter;

import app.main.mission.MissionModel;

import mvp.IBaseView;

/**
 * Adds nothing to BasePresenter; its view type is the plain IBaseView.
 */
public class MissionPresenter
        extends BasePresenter<IBaseView>
        implements MissionContract {

    public MissionPresenter(MissionModel repository) {
    }

}
