/*
 * Marker interface extending IPresenter with no members; PublishListPresenter implements it.
 */
package com.lanvolix.gf.ui.main.mission.publishlist;

import com.common.library.interfaces.IPresenter;

public interface PublishListContract extends IPresenter {


}
