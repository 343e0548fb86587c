/*
 * Returns a new report list fragment on each call; nothing is cached or configured.
 */
package report;

import com.lanvolix.gf.ui.main.mission.reportlist.ReportListFragment;

import inject.BaseFactory;

public final class ReportListFactory implements BaseFactory {

    public static ReportListFragment newFragment() {
        return new ReportListFragment();
    }
}
