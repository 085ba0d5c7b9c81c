/*
 * Declares the views of the original-video course info item layout and the click listener variable
 * that its subclass binds. The constructor takes seventeen views from the subclass and stores each
 * one in a public final field. Several field names differ from the constructor's parameter names;
 * for example, imgBanner becomes bannerImage and tvDifficult becomes difficultyText. Callers set
 * one View.OnClickListener through setClickListener, and the subclass spreads it over the
 * clickable regions.
 */
package com.fz.module.dub.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.internal.FlowLayout;

public abstract class ModuleDubItemOriginalVideoCourseInfoBinding extends ViewDataBinding {

    protected ModuleDubItemOriginalVideoCourseInfoBinding(Object bindingComponent, View root, int localFieldCount
        , com.fz.lib.ui.view.custom.CustomDifficultyLevelView difficultyView
        , ImageView imgAlbumActivity
        , ImageView imgBanner
        , ImageView imgExpand
        , ConstraintLayout courseLayout
        , ConstraintLayout cooperationLayout
        , LinearLayout labelContainer
        , FlowLayout layoutLabel
        , Space spaceCooperationDub
        , TextView tvAlbumActivity
        , TextView tvCooperationDub
        , TextView tvCourseTitle
        , TextView tvDescription
        , TextView tvDifficult
        , TextView tvDubCount
        , TextView tvPlayCount
        , View viewMask
        ) {
        // localFieldCount is forwarded unchanged, and the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.difficultyView = difficultyView;
        // Field names follow the view's role rather than the parameter name: tvAlbumActivity is
        // kept as albumTitle, layoutLabel as labelLayout and spaceCooperationDub as
        // cooperationSpace, so search by field name when changing callers.
        this.albumActivityImage = imgAlbumActivity;
        this.bannerImage = imgBanner;
        this.expandImage = imgExpand;
        this.courseLayout = courseLayout;
        this.cooperationLayout = cooperationLayout;
        this.labelContainer = labelContainer;
        this.labelLayout = layoutLabel;
        this.cooperationSpace = spaceCooperationDub;
        this.albumTitle = tvAlbumActivity;
        this.cooperationText = tvCooperationDub;
        this.courseTitle = tvCourseTitle;
        this.descriptionText = tvDescription;
        this.difficultyText = tvDifficult;
        this.dubCountText = tvDubCount;
        this.playCountText = tvPlayCount;
        this.maskView = viewMask;
    }

    /**
     * A single listener serves every clickable region, so the View passed to onClick is the only
     * way to tell which region was tapped.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Holds the listener last given to setClickListener. The subclass reads it during binding
     * rather than at click time.
     */
    protected View.OnClickListener mClickListener;

    public final com.fz.lib.ui.view.custom.CustomDifficultyLevelView difficultyView;
    public final android.widget.ImageView albumActivityImage;
    public final android.widget.ImageView bannerImage;
    public final android.widget.ImageView expandImage;
    public final androidx.constraintlayout.widget.ConstraintLayout courseLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout cooperationLayout;
    public final android.widget.LinearLayout labelContainer;
    public final com.google.android.material.internal.FlowLayout labelLayout;
    public final android.widget.Space cooperationSpace;
    public final android.widget.TextView albumTitle;
    public final android.widget.TextView cooperationText;
    public final android.widget.TextView courseTitle;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView difficultyText;
    public final android.widget.TextView dubCountText;
    public final android.widget.TextView playCountText;
    public final android.view.View maskView;

    public static ModuleDubItemOriginalVideoCourseInfoBinding bind(View view) {
        // Uses the process-wide default binding component, so callers need not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleDubItemOriginalVideoCourseInfoBinding bind(View view, Object component) {
        // The layout id selects which binding the library builds for the view, and the result is
        // cast to this type.
        return (ModuleDubItemOriginalVideoCourseInfoBinding)ViewDataBinding.bind(component, view, com.fz.module.dub.R.layout.module_dub_item_original_video_course_info);
    }

}
