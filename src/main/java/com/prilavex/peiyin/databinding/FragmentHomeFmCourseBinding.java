/*
 * Wraps an inflated course layout whose root is a ConstraintLayout and exposes typed references to
 * thirteen named child views plus the root. inflate builds the view tree and passes it to bind.
 * bind looks up each child in a fixed order and constructs the binding only when every one is
 * present; otherwise it throws, naming the first missing id. The binding holds no other state, so
 * callers read views from its public final fields and reach the top-level layout through getRoot
 * or root.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class FragmentHomeFmCourseBinding {
    public final FrameLayout layoutCourse;
    public final ConstraintLayout layoutFmInfo;
    /**
     * Returned by getRoot, so getRoot() and the public root field yield one object.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout root;
    public final RecyclerView rvCategory;
    public final TextView tvKeyOfDuration;
    public final TextView tvKeyOfTodaySign;
    public final TextView tvKeyOfTotalSign;
    public final TextView tvShare;
    public final TextView tvUnitOfDurationH;
    public final TextView tvUnitOfDurationM;
    public final TextView tvValueOfDurationH;
    public final TextView tvValueOfDurationM;
    public final TextView tvValueOfTodaySign;
    public final TextView tvValueOfTotalSign;

    /**
     * rootView and root always receive the same object.
     */
    private FragmentHomeFmCourseBinding(ConstraintLayout rootView, FrameLayout layoutCourse, ConstraintLayout layoutFmInfo, ConstraintLayout root, RecyclerView rvCategory, TextView tvKeyOfDuration, TextView tvKeyOfTodaySign, TextView tvKeyOfTotalSign, TextView tvShare, TextView tvUnitOfDurationH, TextView tvUnitOfDurationM, TextView tvValueOfDurationH, TextView tvValueOfDurationM, TextView tvValueOfTodaySign, TextView tvValueOfTotalSign) {
        this.rootView = rootView;
        this.layoutCourse = layoutCourse;
        this.layoutFmInfo = layoutFmInfo;
        this.root = root;
        this.rvCategory = rvCategory;
        this.tvKeyOfDuration = tvKeyOfDuration;
        this.tvKeyOfTodaySign = tvKeyOfTodaySign;
        this.tvKeyOfTotalSign = tvKeyOfTotalSign;
        this.tvShare = tvShare;
        this.tvUnitOfDurationH = tvUnitOfDurationH;
        this.tvUnitOfDurationM = tvUnitOfDurationM;
        this.tvValueOfDurationH = tvValueOfDurationH;
        this.tvValueOfDurationM = tvValueOfDurationM;
        this.tvValueOfTodaySign = tvValueOfTodaySign;
        this.tvValueOfTotalSign = tvValueOfTotalSign;
    }

    /**
     * Expects the layout's own root view, because every child is searched for beneath it; passing
     * a child or a different layout ends in the exception at the bottom.
     */
    public static FragmentHomeFmCourseBinding bind(View view) {
        // id is set before each lookup, so when a lookup fails it still holds the id of the view
        // that was not found, ready for the error message.
        int id = R.id.layout_course;
        // ViewBindings.findChildViewById searches the view's descendants and returns null on a
        // miss. The cast then assumes the layout declares this id as a FrameLayout; a view of
        // another type throws ClassCastException instead of the NullPointerException below.
        FrameLayout layoutCourse = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layout_course);
        if (layoutCourse != null) {
            id = R.id.layout_fm_info;
            ConstraintLayout layoutFmInfo = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_fm_info);
            if (layoutFmInfo != null) {
                // The root is not looked up but cast directly. A root that is not a
                // ConstraintLayout therefore fails here with ClassCastException, once the first
                // two children have been found.
                ConstraintLayout root = (ConstraintLayout) view;
                id = R.id.rv_category;
                RecyclerView rvCategory = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_category);
                if (rvCategory != null) {
                    id = R.id.tv_key_of_duration;
                    TextView tvKeyOfDuration = (TextView) ViewBindings.findChildViewById(view, R.id.tv_key_of_duration);
                    if (tvKeyOfDuration != null) {
                        id = R.id.tv_key_of_today_sign;
                        TextView tvKeyOfTodaySign = (TextView) ViewBindings.findChildViewById(view, R.id.tv_key_of_today_sign);
                        if (tvKeyOfTodaySign != null) {
                            id = R.id.tv_key_of_total_sign;
                            TextView tvKeyOfTotalSign = (TextView) ViewBindings.findChildViewById(view, R.id.tv_key_of_total_sign);
                            if (tvKeyOfTotalSign != null) {
                                id = R.id.tv_share;
                                TextView tvShare = (TextView) ViewBindings.findChildViewById(view, R.id.tv_share);
                                if (tvShare != null) {
                                    id = R.id.tv_unit_of_duration_h;
                                    TextView tvUnitOfDurationH = (TextView) ViewBindings.findChildViewById(view, R.id.tv_unit_of_duration_h);
                                    if (tvUnitOfDurationH != null) {
                                        id = R.id.tv_unit_of_duration_m;
                                        TextView tvUnitOfDurationM = (TextView) ViewBindings.findChildViewById(view, R.id.tv_unit_of_duration_m);
                                        if (tvUnitOfDurationM != null) {
                                            id = R.id.tv_value_of_duration_h;
                                            TextView tvValueOfDurationH = (TextView) ViewBindings.findChildViewById(view, R.id.tv_value_of_duration_h);
                                            if (tvValueOfDurationH != null) {
                                                id = R.id.tv_value_of_duration_m;
                                                TextView tvValueOfDurationM = (TextView) ViewBindings.findChildViewById(view, R.id.tv_value_of_duration_m);
                                                if (tvValueOfDurationM != null) {
                                                    id = R.id.tv_value_of_today_sign;
                                                    TextView tvValueOfTodaySign = (TextView) ViewBindings.findChildViewById(view, R.id.tv_value_of_today_sign);
                                                    if (tvValueOfTodaySign != null) {
                                                        id = R.id.tv_value_of_total_sign;
                                                        TextView tvValueOfTotalSign = (TextView) ViewBindings.findChildViewById(view, R.id.tv_value_of_total_sign);
                                                        if (tvValueOfTotalSign != null) {
                                                            // The same root reference is passed twice, filling
                                                            // both rootView and root.
                                                            return new FragmentHomeFmCourseBinding(root, layoutCourse, layoutFmInfo, root, rvCategory, tvKeyOfDuration, tvKeyOfTodaySign, tvKeyOfTotalSign, tvShare, tvUnitOfDurationH, tvUnitOfDurationM, tvValueOfDurationH, tvValueOfDurationM, tvValueOfTodaySign, tvValueOfTotalSign);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; id then holds the first missing view's id. For
        // example, a layout that has the six views before tv_share but lacks tv_share reports
        // tv_share. getResourceName turns the integer into a readable package:type/name string.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with attachToParent false and adds the view afterwards, so bind always receives the
     * layout's own root. viewGroup still supplies the layout params, and it must be non-null when
     * attachToParent is true or addView throws.
     */
    public static FragmentHomeFmCourseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_home_fm_course, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the top-level ConstraintLayout, for placing into a parent when inflate was called
     * without attaching.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
