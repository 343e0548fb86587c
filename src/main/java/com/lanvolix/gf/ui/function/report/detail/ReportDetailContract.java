/*
 * Presenter contract for the report-detail screen; it adds nothing to IPresenter.
 */
package com.lanvolix.gf.ui.function.report.detail;

import com.common.library.interfaces.IPresenter;

public interface ReportDetailContract extends IPresenter {

}
