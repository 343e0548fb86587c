/*
 * Marker presenter contract with no members beyond those of IPresenter.
 */
package com.lanvolix.gf.ui.function.mission.searchmould;

import com.common.library.interfaces.IPresenter;

public interface SearchMouldContract
        extends IPresenter {
}
