/*
 * Marks the presenter as an IPresenter without adding any methods.
 */
package com.lanvolix.gf.ui.profile.personino;

import com.common.library.interfaces.IPresenter;

public interface PersonInfoContract extends IPresenter {
}
