/*
 * Marker contract that gives the detail presenter the IPresenter type without adding any methods.
 */
package com.lanvolix.gf.ui.function.mission.detail;

import com.common.library.interfaces.IPresenter;

public interface MissionDetailContract extends IPresenter {
}
