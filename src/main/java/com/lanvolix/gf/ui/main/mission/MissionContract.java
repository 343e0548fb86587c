/*
 * Marker interface that extends IPresenter and declares no members of its own.
 */
package com.lanvolix.gf.ui.main.mission;

import com.common.library.interfaces.IPresenter;

public interface MissionContract extends IPresenter {

}
