package supportinjection;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/**
 * Implemented by the activities and fragments that inject the androidx fragments they host.
 */
public interface HasFragmentInjector {

    AndroidInjector<Fragment> getFragmentInjector();
}
