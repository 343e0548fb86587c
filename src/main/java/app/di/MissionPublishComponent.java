/*
 * Declares an injector that fills a MissionPublishActivity's injected members, plus a factory type
 * that creates that injector.
 */
package app.di;

import com.lanvolix.gf.ui.function.mission.publish.MissionPublishActivity;

import dagger.android.AndroidInjector;

public interface MissionPublishComponent extends AndroidInjector<MissionPublishActivity> {

    interface MissionPublishBuilder extends AndroidInjector.Factory<MissionPublishActivity> {
    }
}
