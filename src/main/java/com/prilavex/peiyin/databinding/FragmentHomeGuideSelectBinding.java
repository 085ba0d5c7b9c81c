/*
 * Binds a selection layout rooted in a NestedScrollView and exposes six of its children as public
 * fields: a close image, two RecyclerViews and three TextViews. bind looks up nineteen children in
 * a fixed order and succeeds only if all of them exist, even though thirteen are passed to the
 * constructor and then discarded. inflate produces the tree and delegates to bind. A failure
 * surfaces as a NullPointerException naming the first absent id, and the root is reachable only
 * through getRoot.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class FragmentHomeGuideSelectBinding {
    public final ImageView imgClose;
    public final RecyclerView rvLearn;
    public final RecyclerView rvNature;
    public final TextView selectedDate;
    /**
     * Private and exposed only through getRoot; set from the view given to bind, after a cast.
     */
    private final NestedScrollView rootView;
    public final TextView tvDif;
    public final TextView tvDub;

    /**
     * Takes twenty views but stores only the root and the six public ones. img through img5,
     * layout1 through layout4, selectedDateTip, selectedDifTip, tv and tv2 are not kept, so a
     * caller cannot reach them through this binding.
     */
    private FragmentHomeGuideSelectBinding(NestedScrollView rootView, ImageView img, ImageView img2, ImageView img3, ImageView img4, ImageView img5, ImageView imgClose, ConstraintLayout layout1, ConstraintLayout layout2, LinearLayout layout3, LinearLayout layout4, RecyclerView rvLearn, RecyclerView rvNature, TextView selectedDate, TextView selectedDateTip, TextView selectedDifTip, TextView tv, TextView tv2, TextView tvDif, TextView tvDub) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.rvLearn = rvLearn;
        this.rvNature = rvNature;
        this.selectedDate = selectedDate;
        this.tvDif = tvDif;
        this.tvDub = tvDub;
    }

    /**
     * Expects the layout's own root view; every child is searched for beneath it with
     * ViewBindings.findChildViewById, which returns null when the id is absent. Each lookup runs
     * only if all earlier ones succeeded, so the order decides which view is reported when several
     * are missing.
     */
    public static FragmentHomeGuideSelectBinding bind(View view) {
        // Tracks the id currently being looked up; at the throw it equals the id of the first
        // lookup that returned null.
        int id = R.id.img;
        ImageView img = (ImageView) ViewBindings.findChildViewById(view, R.id.img);
        if (img != null) {
            id = R.id.img2;
            ImageView img2 = (ImageView) ViewBindings.findChildViewById(view, R.id.img2);
            if (img2 != null) {
                id = R.id.img3;
                ImageView img3 = (ImageView) ViewBindings.findChildViewById(view, R.id.img3);
                if (img3 != null) {
                    id = R.id.img4;
                    ImageView img4 = (ImageView) ViewBindings.findChildViewById(view, R.id.img4);
                    if (img4 != null) {
                        id = R.id.img5;
                        ImageView img5 = (ImageView) ViewBindings.findChildViewById(view, R.id.img5);
                        if (img5 != null) {
                            id = R.id.img_close;
                            ImageView imgClose = (ImageView) ViewBindings.findChildViewById(view, R.id.img_close);
                            if (imgClose != null) {
                                // layout1 to layout4 are required here although the binding does
                                // not keep them; removing one from the layout makes bind throw.
                                id = R.id.layout1;
                                ConstraintLayout layout1 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout1);
                                if (layout1 != null) {
                                    id = R.id.layout2;
                                    ConstraintLayout layout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout2);
                                    if (layout2 != null) {
                                        id = R.id.layout3;
                                        LinearLayout layout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout3);
                                        if (layout3 != null) {
                                            id = R.id.layout4;
                                            LinearLayout layout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout4);
                                            if (layout4 != null) {
                                                id = R.id.rv_learn;
                                                RecyclerView rvLearn = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_learn);
                                                if (rvLearn != null) {
                                                    id = R.id.rv_nature;
                                                    RecyclerView rvNature = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_nature);
                                                    if (rvNature != null) {
                                                        id = R.id.selected_date;
                                                        // selected_date is cast to TextView and kept as a
                                                        // field, while the two tip views looked up after it
                                                        // are only checked and then dropped.
                                                        TextView selectedDate = (TextView) ViewBindings.findChildViewById(view, R.id.selected_date);
                                                        if (selectedDate != null) {
                                                            id = R.id.selected_date_tip;
                                                            TextView selectedDateTip = (TextView) ViewBindings.findChildViewById(view, R.id.selected_date_tip);
                                                            if (selectedDateTip != null) {
                                                                id = R.id.selected_dif_tip;
                                                                TextView selectedDifTip = (TextView) ViewBindings.findChildViewById(view, R.id.selected_dif_tip);
                                                                if (selectedDifTip != null) {
                                                                    id = R.id.tv;
                                                                    TextView tv = (TextView) ViewBindings.findChildViewById(view, R.id.tv);
                                                                    if (tv != null) {
                                                                        id = R.id.tv2;
                                                                        TextView tv2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv2);
                                                                        if (tv2 != null) {
                                                                            id = R.id.tvDif;
                                                                            TextView tvDif = (TextView) ViewBindings.findChildViewById(view, R.id.tvDif);
                                                                            if (tvDif != null) {
                                                                                id = R.id.tvDub;
                                                                                TextView tvDub = (TextView) ViewBindings.findChildViewById(view, R.id.tvDub);
                                                                                if (tvDub != null) {
                                                                                    // Only after all nineteen lookups succeed is the
                                                                                    // root cast to NestedScrollView; a root of another
                                                                                    // type throws ClassCastException here rather than
                                                                                    // the missing-view error.
                                                                                    return new FragmentHomeGuideSelectBinding((NestedScrollView) view, img, img2, img3, img4, img5, imgClose, layout1, layout2, layout3, layout4, rvLearn, rvNature, selectedDate, selectedDateTip, selectedDifTip, tv, tv2, tvDif, tvDub);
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
                            }
                        }
                    }
                }
            }
        }
        // Example: if img3 is the only absent view, img and img2 pass and id is set to R.id.img3.
        // That lookup returns null, every nested block is skipped, and the message names img3 via
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates fragment_home_guide_select using viewGroup only for layout params, adds the result
     * to viewGroup when asked, then binds the fresh tree. The inflated view becomes the binding's
     * root in both cases.
     */
    public static FragmentHomeGuideSelectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_home_guide_select, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the NestedScrollView root, for adding to a container when inflate was called with
     * attachToParent false.
     */
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
