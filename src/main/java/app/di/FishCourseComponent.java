/*
 * Declares an injector for a FishCourseActivity's injected members, plus a factory type that
 * creates that injector.
 */
package app.di;

import com.lanvolix.gf.ui.function.fishcourse.FishCourseActivity;

import dagger.android.AndroidInjector;

public interface FishCourseComponent extends AndroidInjector<FishCourseActivity> {

    interface FishCourseBuilder extends AndroidInjector.Factory<FishCourseActivity> {
    }
}
