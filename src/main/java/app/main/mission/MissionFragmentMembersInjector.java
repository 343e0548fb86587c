/*
 * Static setters that place the publish, taking, right and report list fragments into
 * MissionFragment's fields. Each only assigns, so calling one twice swaps in the newer fragment.
 * The four fields must stay public for this class in another package.
 */
package app.main.mission;

import com.lanvolix.gf.ui.main.mission.MissionFragment;
import com.lanvolix.gf.ui.main.mission.publishlist.PublishListFragment;
import com.lanvolix.gf.ui.main.mission.reportlist.ReportListFragment;
import com.lanvolix.gf.ui.main.mission.rightlist.RightListFragment;
import com.lanvolix.gf.ui.main.mission.takinglist.TakingListFragment;

/**
 * Sets MissionFragment's four child lists.
 */
public final class MissionFragmentMembersInjector {

    /**
     * The field is publishFragment, not publishListFragment; the three setters below use the same
     * shortened field names.
     */
    public static void injectPublishListFragment(MissionFragment instance, PublishListFragment publishFragment) {
        instance.publishFragment = publishFragment;
    }

    public static void injectTakingListFragment(MissionFragment instance, TakingListFragment takingFragment) {
        instance.takingFragment = takingFragment;
    }

    public static void injectRightListFragment(MissionFragment instance, RightListFragment rightFragment) {
        instance.rightFragment = rightFragment;
    }

    public static void injectReportListFragment(MissionFragment instance, ReportListFragment reportFragment) {
        instance.reportFragment = reportFragment;
    }
}
