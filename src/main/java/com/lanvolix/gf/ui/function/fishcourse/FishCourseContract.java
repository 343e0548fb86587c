/*
 * Presenter contract that declares no members beyond those of IPresenter.
 */
package com.lanvolix.gf.ui.function.fishcourse;

import com.common.library.interfaces.IPresenter;

public interface FishCourseContract extends IPresenter {

}
