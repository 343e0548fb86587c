package picker;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

/**
 * Entry point for the media picker.
 */
@SuppressWarnings("ALL")
public final class PickerBuilder {

    /**
     * Weak references keep the builder from holding an Activity or Fragment alive. The getters
     * return null once the object is collected.
     */
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    public PickerBuilder(Activity activity) {
        // Without a fragment, fragmentRef still exists but wraps null, so getFragment returns
        // null.
        this(activity, null);
    }

    public PickerBuilder(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Creates a picker bound to the given Activity.
     *
     * @return PickerBuilder instance.
     */
    public static PickerBuilder from(Activity activity) {
        return new PickerBuilder(activity);
    }

    /**
     * Creates a selection for the given types.
     *
     * @return {@link SelectionCreator} to continue configuring the selection
     */
    public SelectionCreator createSelection(Set<MimeType> types, boolean mediaTypeExclusive) {
        return new SelectionCreator(getActivity(), getFragment(), types, mediaTypeExclusive);
    }

    /**
     * Shorthand for createSelection that always passes true for mediaTypeExclusive.
     */
    public SelectionCreator chooseTypes(Set<MimeType> types) {
        return createSelection(types, true);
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
        return data.getStringArrayListExtra("extra_result_selection_path");
    }
}
