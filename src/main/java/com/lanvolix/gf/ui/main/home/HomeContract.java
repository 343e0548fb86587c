/*
 * Marker interface that adds nothing beyond IPresenter; HomePresenter implements it.
 */
package com.lanvolix.gf.ui.main.home;

import com.common.library.interfaces.IPresenter;

public interface HomeContract extends IPresenter {

}
