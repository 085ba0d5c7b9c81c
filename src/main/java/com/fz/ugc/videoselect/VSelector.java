package com.fz.ugc.videoselect;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.Set;

/**
 * Fluent API for building VSelector specification.
 */
public final class VSelector {

    /**
     * Weak references keep the selector from holding the caller alive. Either getter can return
     * null once the caller is collected.
     */
    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;

    private VSelector(Activity activity) {
        // This path always passes a null fragment, so results go to the activity.
        this(activity, null);
    }

    /**
     * Start VSelector from an Activity.
     * <p>
     * This Activity's {@link Activity#onActivityResult(int, int, Intent)} will be called when user
     * finishes selecting.
     *
     * @param activity Activity instance.
     * @return VSelector instance.
     */
    public static VSelector from(Activity activity) {
        return new VSelector(activity);
    }


    /**
     * Pass the intent received in onActivityResult. The path is null when the extra is missing,
     * for example after a cancel.
     */
    public static String getSelectedPath(Intent result) {
        return result.getStringExtra("extra_result_selection_path");
    }

    /**
     * Start to select media lib.
     *
     * @param mimeTypes MIME type set to select. {@link MimeType}.
     * @return {@link SelectionCreator} to build select specifications.
     */
    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        // This always restricts the list to a single media type.
        return chooseWithFilter(mimeTypes, true);
    }

    /**
     * Start to select media lib.
     *
     * @param mimeTypes        MIME type set to select. {@link MimeType}.
     * @param showSingleMediaType Whether to show single media types.
     * @return {@link SelectionCreator} to build select specifications.
     */
    public SelectionCreator chooseWithFilter(Set<MimeType> mimeTypes, boolean showSingleMediaType) {
        return new SelectionCreator(this, mimeTypes, showSingleMediaType);
    }

    /**
     * A null fragment is wrapped as well, so fragmentRef itself is never null here.
     */
    private VSelector(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    Activity getActivity() {
        return activityRef.get();
    }

    Fragment getFragment() {
        return fragmentRef != null ? fragmentRef.get() : null;
    }
}
