/*
 * Marker contract for the hall presenter; it adds nothing to the shared presenter interface.
 */
package com.lanvolix.gf.ui.main.hall;

import com.common.library.interfaces.IPresenter;

public interface HallContract extends IPresenter {
}
