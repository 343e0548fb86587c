package report;

import com.lanvolix.gf.ui.main.mission.reportlist.ReportListFragment;

import d6.a_2;

public final class ReportListFactory implements a_2 {

    /**
     * Returns a fresh fragment on every call. No instance is cached or reused.
     */
    public static ReportListFragment newFragment() {
        return new ReportListFragment();
    }
}
