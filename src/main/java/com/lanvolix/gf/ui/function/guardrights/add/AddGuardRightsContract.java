/*
 * Marker interface that ties the presenter to the IPresenter type. It declares nothing of its own.
 */
package com.lanvolix.gf.ui.function.guardrights.add;

import com.common.library.interfaces.IPresenter;

public interface AddGuardRightsContract extends IPresenter {

}
