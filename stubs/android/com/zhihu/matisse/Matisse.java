// Stand-in for Matisse (com.zhihu.matisse, not served here): the entry point that starts a selection and reads its
// result.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

import com.zhihu.matisse.ui.MatisseActivity;

/**
 * Entry point for the media picker.
 */
@SuppressWarnings("ALL")
public final class Matisse {

    /**
     * Weak references keep the builder from holding an Activity or Fragment alive. The getters
     * return null once the object is collected.
     */
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    public Matisse(Activity activity) {
        // Without a fragment, fragmentRef still exists but wraps null, so getFragment returns
        // null.
        this(activity, null);
    }

    public Matisse(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Creates a picker bound to the given Activity.
     *
     * @return Matisse instance.
     */
    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /**
     * Creates a selection for the given types.
     *
     * @return {@link SelectionCreator} to continue configuring the selection
     */
    public SelectionCreator choose(Set<MimeType> types, boolean mediaTypeExclusive) {
        return new SelectionCreator(getActivity(), getFragment(), types, mediaTypeExclusive);
    }

    /**
     * Shorthand for choose that always passes true for mediaTypeExclusive.
     */
    public SelectionCreator choose(Set<MimeType> types) {
        return choose(types, true);
    }

    @Nullable
    public Activity getActivity() {
        return activityRef.get();
    }

    @Nullable
    public Fragment getFragment() {
        // Returns null when no fragment was given or the fragment has been collected.
        return fragmentRef != null ? fragmentRef.get() : null;
    }

    public static List<String> obtainPathResult(Intent data) {
        // Returns null if the intent lacks this extra. A null data argument throws
        // NullPointerException.
        return data.getStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH);
    }
}
