/*
 * Static setters, one per tab, that write the home, hall, mission, message, mine and pretend
 * fragments straight into MainActivity's fields. Each setter only assigns: none checks for null or
 * for a fragment already set, so a second call replaces the earlier fragment. As this class sits
 * in another package, those six fields must stay public.
 */
package app.main;

import com.lanvolix.gf.ui.main.MainActivity;
import com.lanvolix.gf.ui.main.hall.HallFragment;
import com.lanvolix.gf.ui.main.home.HomeFragment;
import com.lanvolix.gf.ui.main.message.MessageFragment;
import com.lanvolix.gf.ui.main.mine.MineFragment;
import com.lanvolix.gf.ui.main.mission.MissionFragment;
import com.lanvolix.gf.ui.main.pretend.PretendFragment;

/**
 * Sets MainActivity's tab fragments.
 */
public final class MainActivityInjector {

    /**
     * The fragment is stored as given, so MainActivity holds the same instance the caller built.
     */
    public static void injectHomeFragment(MainActivity instance, HomeFragment homeFragment) {
        instance.homeFragment = homeFragment;
    }

    public static void injectHallFragment(MainActivity instance, HallFragment hallFragment) {
        instance.hallFragment = hallFragment;
    }

    public static void injectMissionFragment(MainActivity instance, MissionFragment missionFragment) {
        instance.missionFragment = missionFragment;
    }

    public static void injectMessageFragment(MainActivity instance, MessageFragment messageFragment) {
        instance.messageFragment = messageFragment;
    }

    public static void injectMineFragment(MainActivity instance, MineFragment mineFragment) {
        instance.mineFragment = mineFragment;
    }

    public static void injectPretendFragment(MainActivity instance, PretendFragment pretendFragment) {
        instance.pretendFragment = pretendFragment;
    }
}
