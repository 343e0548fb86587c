/*
 * Marker interface for the suggestion presenter that adds nothing to IPresenter.
 */
package com.lanvolix.gf.ui.profile.suggestion;

import com.common.library.interfaces.IPresenter;

public interface SuggestionContract extends IPresenter {

}
