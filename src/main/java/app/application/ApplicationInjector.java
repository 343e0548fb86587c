/*
 * Static setter that writes a DispatchingAndroidInjector into MyApplication's androidInjector
 * field; as it sits in another package, that field must stay public.
 */
package app.application;

import com.lanvolix.gf.application.MyApplication;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the application's dispatching injector.
 */
public final class ApplicationInjector {

    public static void injectAndroidInjector(MyApplication instance, DispatchingAndroidInjector<Object> injector) {
        instance.androidInjector = injector;
    }
}
