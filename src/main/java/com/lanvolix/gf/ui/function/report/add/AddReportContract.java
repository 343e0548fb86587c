/*
 * Presenter contract for the add-report screen; it adds nothing to IPresenter.
 */
package com.lanvolix.gf.ui.function.report.add;

import com.common.library.interfaces.IPresenter;

public interface AddReportContract extends IPresenter {

}
