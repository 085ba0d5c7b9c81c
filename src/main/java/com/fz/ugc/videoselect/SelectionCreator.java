package com.fz.ugc.videoselect;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.fz.ugc.videoselect.engine.ImageEngine;
import com.fz.ugc.videoselect.entity.SelectionSpec;
import com.fz.ugc.videoselect.listener.OnMediaClickListener;

import java.util.Set;

/**
 * Fluent API for building media select specification.
 */
public final class SelectionCreator {

    private final VSelector selector;
    private final SelectionSpec spec;

    /**
     * Every creator shares and resets the single SelectionSpec, so building a new one discards the
     * settings of the previous one.
     */
    SelectionCreator(VSelector selector, Set<MimeType> mimeTypes, boolean onlyShowImages) {
        this.selector = selector;

        spec = SelectionSpec.newDefault();
        spec.mimeTypes = mimeTypes;
        spec.showSingleMediaType = onlyShowImages;
        // -1, also the default, means no explicit orientation. VSelectActivity then
        // leaves the screen orientation alone.
        spec.orientation = -1;
    }


    /**
     * 是否允许选择多个
     */
    public SelectionCreator setCountable(boolean countable) {
        spec.countable = countable;
        return this;
    }

    /**
     * set whether use built-in camera function. default is false
     *
     * @param enablePreview {@link Boolean} whether use built-in camera
     * @return {@link SelectionCreator} for fluent API.
     */
    public SelectionCreator setPreviewEnabled(boolean enablePreview) {
        // The flag is stored as enableCamera.
        spec.enableCamera = enablePreview;
        return this;
    }

    /**
     * 开始
     */
    public void startForResult(int requestCode) {
        // The activity is held weakly. If it has already been collected, nothing starts and no
        // result is delivered.
        Activity activity = selector.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, VSelectActivity.class);
        Fragment fragment = selector.getFragment();
        // Starting from the fragment delivers the result to the fragment's onActivityResult
        // instead of the activity's.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }


    /**
     * Sets the image loading engine.
     */
    public SelectionCreator setImageEngine(ImageEngine imageEngine) {
        spec.imageEngine = imageEngine;
        return this;
    }


    /**
     * 视频点击监听
     */
    public SelectionCreator setOnMediaClickListener(OnMediaClickListener listener) {
        this.spec.mediaClickListener = listener;
        return this;
    }

    /**
     * 是否单选
     */
    public SelectionCreator setSingleSelectable(boolean single) {
        this.spec.singleSelectionMode = single;
        return this;
    }

    /**
     * 是否只显示一种媒体类型
     */
    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        this.spec.showSingleMediaType = showSingleMediaType;
        return this;
    }

    /**
     * Opens the video picker; the picked video comes back to onActivityResult with requestCode.
     */
    public void forResult(int requestCode) {
        Activity activity = selector.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, VSelectActivity.class);
        Fragment fragment = selector.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
