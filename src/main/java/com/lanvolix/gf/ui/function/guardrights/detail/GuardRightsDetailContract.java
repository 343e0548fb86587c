/*
 * Empty presenter contract that only inherits IPresenter.
 */
package com.lanvolix.gf.ui.function.guardrights.detail;

import com.common.library.interfaces.IPresenter;

public interface GuardRightsDetailContract extends IPresenter {
}
