/*
 * Wraps the qqm course detail header layout, exposing its cover, star images and title and today
 * text views as typed fields. inflate() creates the hierarchy and then calls bind(), which looks
 * up eight required ids in order. It stops at the first missing one and throws a
 * NullPointerException naming it. The background and line views are required, yet no field keeps
 * them.
 */
package com.fz.module.lightlesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.lightlesson.R;

/**
 * A view binding for the {@code module_lightlesson_vh_course_detail_header_qqm.xml} layout file.
 * <p>
 * To get an instance of this class, call {@link #inflate(LayoutInflater)}. If a view hierarchy
 * was already created, then you can call {@link #bind(View)} instead.
 */
public final class ModuleLightlessonVhCourseDetailHeaderQqmBinding {

    @NonNull
    public final ImageView courseCover;

    @NonNull
    public final ImageView star1;

    @NonNull
    public final ImageView star2;

    @NonNull
    public final ImageView star3;

    @NonNull
    public final TextView courseTitle;

    @NonNull
    public final TextView todayCourse;

    @NonNull
    private final ConstraintLayout mRootView;

    /**
     * viewCourseBg and viewLine are only needed to prove the layout has them; neither is kept in a
     * field.
     */
    private ModuleLightlessonVhCourseDetailHeaderQqmBinding(@NonNull ConstraintLayout rootView,
                                                            @NonNull ImageView courseCover, @NonNull ImageView star1, @NonNull ImageView star2,
                                                            @NonNull ImageView star3, @NonNull TextView courseTitle, @NonNull TextView todayCourse,
                                                            @NonNull View viewCourseBg, @NonNull View viewLine) {
        mRootView = rootView;
        this.courseCover = courseCover;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.courseTitle = courseTitle;
        this.todayCourse = todayCourse;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return mRootView;
    }

    @NonNull
    public static ModuleLightlessonVhCourseDetailHeaderQqmBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent means LayoutInflater ignores the XML root's layout params until the view
        // is later added with params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleLightlessonVhCourseDetailHeaderQqmBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with parent for layout params but not attached, then added
        // manually; a true attachToParent needs a non-null parent or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.module_lightlesson_vh_course_detail_header_qqm, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleLightlessonVhCourseDetailHeaderQqmBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each findViewById, so breaking out of this labeled block leaves it
        // on the first absent view and skips the remaining lookups.
        missingId: {
            id = R.id.img_course_cover;
            ImageView courseCover = rootView.findViewById(id);
            if (courseCover == null) {
                break missingId;
            }

            id = R.id.img_star_1;
            ImageView star1 = rootView.findViewById(id);
            if (star1 == null) {
                break missingId;
            }

            id = R.id.img_star_2;
            ImageView star2 = rootView.findViewById(id);
            if (star2 == null) {
                break missingId;
            }

            id = R.id.img_star_3;
            ImageView star3 = rootView.findViewById(id);
            if (star3 == null) {
                break missingId;
            }

            id = R.id.tv_course_title;
            TextView courseTitle = rootView.findViewById(id);
            if (courseTitle == null) {
                break missingId;
            }

            id = R.id.tv_today_course;
            TextView todayCourse = rootView.findViewById(id);
            if (todayCourse == null) {
                break missingId;
            }

            id = R.id.view_course_bg;
            View viewCourseBg = rootView.findViewById(id);
            if (viewCourseBg == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException when it is not a ConstraintLayout.
            return new ModuleLightlessonVhCourseDetailHeaderQqmBinding((ConstraintLayout) rootView,
                    courseCover, star1, star2, star3, courseTitle, todayCourse, viewCourseBg, viewLine);
        }
        // getResourceName turns the id into its full package:type/name form; for example, a
        // missing view_line yields a message ending in id/view_line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
