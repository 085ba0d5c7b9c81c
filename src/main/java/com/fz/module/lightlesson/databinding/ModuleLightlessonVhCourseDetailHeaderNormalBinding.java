/*
 * Wraps the normal course detail header layout, giving typed access to its cover image, three star
 * images and two text views. inflate() builds the hierarchy and passes its root to bind(), which
 * looks up each required view by id in a fixed order. The first id not found stops the lookups and
 * becomes part of a NullPointerException message. Eight ids must be present, but only six views
 * are kept as fields besides the root.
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
 * A view binding for the {@code module_lightlesson_vh_course_detail_header_normal.xml} layout file.
 * <p>
 * To get an instance of this class, call {@link #inflate(LayoutInflater)}. If a view hierarchy
 * was already created, then you can call {@link #bind(View)} instead.
 */
public final class ModuleLightlessonVhCourseDetailHeaderNormalBinding {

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
     * viewCourseBg and viewLine are accepted but not stored, so for them bind() only checks that
     * they exist.
     */
    private ModuleLightlessonVhCourseDetailHeaderNormalBinding(@NonNull ConstraintLayout rootView,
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
    public static ModuleLightlessonVhCourseDetailHeaderNormalBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater does not apply the layout params declared on the XML
        // root; they take effect only once the root is added somewhere with params of its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleLightlessonVhCourseDetailHeaderNormalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the XML layout params resolve for that
        // parent; the root is then added by hand. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.module_lightlesson_vh_course_detail_header_normal,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleLightlessonVhCourseDetailHeaderNormalBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before the null check, so a break out of this labeled
        // block leaves id naming the first view that was not found, and no later id is looked up.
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

            // The cast throws ClassCastException if the given root is not a ConstraintLayout.
            return new ModuleLightlessonVhCourseDetailHeaderNormalBinding((ConstraintLayout) rootView,
                    courseCover, star1, star2, star3, courseTitle, todayCourse, viewCourseBg,
                    viewLine);
        }
        // Example: if img_star_2 is missing, id still holds R.id.img_star_2 and the message ends
        // with its full resource name in the package:id/img_star_2 form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
