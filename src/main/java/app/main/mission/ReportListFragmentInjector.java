package app.main.mission;

import com.lanvolix.gf.ui.main.mission.reportlist.ReportListFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for ReportListFragment; its builder below creates one per fragment instance.
 */
public interface ReportListFragmentInjector extends AndroidInjector<ReportListFragment> {

    interface Builder extends AndroidInjector.Factory<ReportListFragment> {
    }
}
