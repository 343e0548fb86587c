package com.lanvolix.gf.ui.main.mission.reportlist;

import com.common.library.interfaces.IPresenter;

/**
 * Contract for the report-list presenter. It adds nothing beyond IPresenter.
 */
public interface ReportListContract extends IPresenter {
}
