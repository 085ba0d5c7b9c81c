/*
 * Binds a layout rooted in a RelativeLayout and exposes seven children as public fields: two
 * ConstraintLayout Group helpers, a close image, two RecyclerViews and two TextViews. bind
 * requires sixteen children to be present, found in a fixed order, before it casts the root and
 * builds the binding; nine of them are handed to the constructor and then discarded. inflate
 * creates the tree and defers to bind. A missing child ends the process with a
 * NullPointerException that names it.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class FragmentHomeGuideSelectFirstBinding {
    /**
     * A Group is a View that sets the visibility of the views it references inside a
     * ConstraintLayout. Changing this field's visibility therefore affects those views; the Group
     * itself draws nothing.
     */
    public final Group groupLevel;
    public final Group groupStage;
    public final ImageView imgClose;
    public final RecyclerView rcyGrade;
    public final RecyclerView rcyLevel;
    private final RelativeLayout rootView;
    public final TextView tvDub;
    public final TextView tvYourRole;

    /**
     * Receives seventeen views and keeps eight, the root plus the seven public fields. img to
     * img4, layout1 to layout3, tv and tv2 are dropped once bind has confirmed they exist.
     */
    private FragmentHomeGuideSelectFirstBinding(RelativeLayout rootView, Group groupLevel, Group groupStage, ImageView img, ImageView img2, ImageView img3, ImageView img4, ImageView imgClose, ConstraintLayout layout1, LinearLayout layout2, LinearLayout layout3, RecyclerView rcyGrade, RecyclerView rcyLevel, TextView tv, TextView tv2, TextView tvDub, TextView tvYourRole) {
        this.rootView = rootView;
        this.groupLevel = groupLevel;
        this.groupStage = groupStage;
        this.imgClose = imgClose;
        this.rcyGrade = rcyGrade;
        this.rcyLevel = rcyLevel;
        this.tvDub = tvDub;
        this.tvYourRole = tvYourRole;
    }

    /**
     * Starts with the two Group ids. Each lookup sits inside the previous one's success branch, so
     * a layout missing both group_level and rcy_grade reports only group_level.
     */
    public static FragmentHomeGuideSelectFirstBinding bind(View view) {
        // Holds the id of the lookup in progress, so the final throw can name the view that came
        // back null.
        int id = R.id.group_level;
        Group groupLevel = (Group) ViewBindings.findChildViewById(view, R.id.group_level);
        if (groupLevel != null) {
            id = R.id.group_stage;
            Group groupStage = (Group) ViewBindings.findChildViewById(view, R.id.group_stage);
            if (groupStage != null) {
                id = R.id.img;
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
                                id = R.id.img_close;
                                ImageView imgClose = (ImageView) ViewBindings.findChildViewById(view, R.id.img_close);
                                if (imgClose != null) {
                                    // layout1 is typed as ConstraintLayout while layout2 and
                                    // layout3 are LinearLayout; a view of another class under any
                                    // of these ids fails its cast with ClassCastException.
                                    id = R.id.layout1;
                                    ConstraintLayout layout1 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout1);
                                    if (layout1 != null) {
                                        id = R.id.layout2;
                                        LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout2);
                                        if (layout2 != null) {
                                            id = R.id.layout3;
                                            LinearLayout layout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout3);
                                            if (layout3 != null) {
                                                id = R.id.rcy_grade;
                                                RecyclerView rcyGrade = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcy_grade);
                                                if (rcyGrade != null) {
                                                    id = R.id.rcy_level;
                                                    RecyclerView rcyLevel = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcy_level);
                                                    if (rcyLevel != null) {
                                                        id = R.id.tv;
                                                        TextView tv = (TextView) ViewBindings.findChildViewById(view, R.id.tv);
                                                        if (tv != null) {
                                                            id = R.id.tv2;
                                                            TextView tv2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv2);
                                                            if (tv2 != null) {
                                                                id = R.id.tvDub;
                                                                TextView tvDub = (TextView) ViewBindings.findChildViewById(view, R.id.tvDub);
                                                                if (tvDub != null) {
                                                                    id = R.id.tv_your_role;
                                                                    TextView tvYourRole = (TextView) ViewBindings.findChildViewById(view, R.id.tv_your_role);
                                                                    if (tvYourRole != null) {
                                                                        // The root is cast to RelativeLayout only at this
                                                                        // point, so a root of a different type passes all
                                                                        // sixteen lookups and then fails here.
                                                                        return new FragmentHomeGuideSelectFirstBinding((RelativeLayout) view, groupLevel, groupStage, img, img2, img3, img4, imgClose, layout1, layout2, layout3, rcyGrade, rcyLevel, tv, tv2, tvDub, tvYourRole);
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
        // Every failing branch falls through to here; getResourceName turns the saved integer id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Always inflates without attaching, so the returned view is the layout root, then adds it to
     * viewGroup itself when attachToParent is true.
     */
    public static FragmentHomeGuideSelectFirstBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_home_guide_select_first, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
