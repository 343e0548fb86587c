/*
 * Supplies dependency injection for androidx fragments: inject locates a HasFragmentInjector
 * holder and passes the fragment to the AndroidInjector it returns. The fragment must already be
 * attached, because the search reads its parent chain and then its activity and that activity's
 * application.
 */
package supportinjection;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/**
 * Injects an androidx fragment with the injector of the nearest parent fragment, else its
 * activity, else the application, that implements HasFragmentInjector.
 */
public final class FragmentInjection {

    public static void inject(Fragment fragment) {
        HasFragmentInjector hasInjector = findHasFragmentInjector(fragment);
        AndroidInjector<Fragment> injector = hasInjector.getFragmentInjector();
        injector.inject(fragment);
    }

    private static HasFragmentInjector findHasFragmentInjector(Fragment fragment) {
        Fragment parentFragment = fragment;
        // The assignment in the condition moves one level up per pass, starting at the direct
        // parent, so the fragment itself is never tested and the innermost matching ancestor wins.
        while ((parentFragment = parentFragment.getParentFragment()) != null) {
            if (parentFragment instanceof HasFragmentInjector) {
                return (HasFragmentInjector) parentFragment;
            }
        }
        // Checked only after every ancestor fragment fails.
        Activity activity = fragment.getActivity();
        if (activity instanceof HasFragmentInjector) {
            return (HasFragmentInjector) activity;
        }
        // Uses the activity's application, so an attached fragment is required here.
        if (activity.getApplication() instanceof HasFragmentInjector) {
            return (HasFragmentInjector) activity.getApplication();
        }
        // Finding no holder at any level is a setup error, reported with the fragment's class
        // name.
        throw new IllegalArgumentException(
                String.format("No injector was found for %s", fragment.getClass().getCanonicalName()));
    }
}
