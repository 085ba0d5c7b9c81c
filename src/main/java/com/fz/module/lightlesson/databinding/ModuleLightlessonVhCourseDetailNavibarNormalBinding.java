/*
 * Wraps the normal course detail navigation bar layout and exposes its back image and work wall
 * container. inflate() creates the views and calls bind(), which requires both ids and throws a
 * NullPointerException naming the first one not found.
 */
package com.fz.module.lightlesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.lightlesson.R;

/**
 * A view binding for the {@code module_lightlesson_vh_course_detail_navibar_normal.xml} layout file.
 * <p>
 * To get an instance of this class, call {@link #inflate(LayoutInflater)}. If a view hierarchy
 * was already created, then you can call {@link #bind(View)} instead.
 */
public final class ModuleLightlessonVhCourseDetailNavibarNormalBinding {

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LinearLayout workWall;

    @NonNull
    private final ConstraintLayout mRootView;

    private ModuleLightlessonVhCourseDetailNavibarNormalBinding(@NonNull ConstraintLayout rootView,
                                                                @NonNull ImageView backImage, @NonNull LinearLayout workWall) {
        mRootView = rootView;
        this.backImage = backImage;
        this.workWall = workWall;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return mRootView;
    }

    @NonNull
    public static ModuleLightlessonVhCourseDetailNavibarNormalBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleLightlessonVhCourseDetailNavibarNormalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent for its layout params but not attached; a true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.module_lightlesson_vh_course_detail_navibar_normal,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleLightlessonVhCourseDetailNavibarNormalBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the first missing id; if
        // img_back is absent, lv_work_wall is never searched.
        missingId: {
            id = R.id.img_back;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.lv_work_wall;
            LinearLayout workWall = rootView.findViewById(id);
            if (workWall == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ModuleLightlessonVhCourseDetailNavibarNormalBinding((ConstraintLayout) rootView,
                    backImage, workWall);
        }
        // The message carries the full resource name, for example one ending in id/lv_work_wall
        // when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
