/*
 * Serves as the abstract data-binding base for the show-video control layout: it keeps the
 * layout's root ConstraintLayout and offers static helpers that attach a binding to an existing
 * view. inflate passes the default component to inflateWithComponent, which asks
 * ViewDataBinding.bind for the binding registered for R.layout.module_dub_view_show_video_control
 * and casts it to this type. Neither helper inflates anything; both require a view already built
 * from that layout.
 */
package com.fz.module.dub.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.dub.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public abstract class ModuleDubViewShowVideoControlBinding extends ViewDataBinding {
    /**
     * Set from the slot the subclass passes for the layout root.
     */
    public final ConstraintLayout root;

    protected ModuleDubViewShowVideoControlBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount, ImageButton exoPause, ImageButton exoPlay,
                                                   DefaultTimeBar exoProgress, Guideline guideLineBottom,
                                                   Guideline guideLineTop, ImageView imgFullscreen, ImageView imgMore,
                                                   ImageView imgPraise, ImageView imgShare, ConstraintLayout root,
                                                   TextView tvVideoTitle, View viewMaskBottom, View viewMaskTop) {
        // _localFieldCount tells the base class how many observable slots the subclass will track
        // through onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

    public static ModuleDubViewShowVideoControlBinding inflate(View root) {
        // Despite its name, this binds the given view rather than inflating a new one.
        return inflateWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleDubViewShowVideoControlBinding inflateWithComponent(
            View root, Object componentFactory) {
        // The cast succeeds only if the layout's registered binding class extends this type; the
        // view must come from this exact layout.
        return (ModuleDubViewShowVideoControlBinding) ViewDataBinding.bind(
                componentFactory, root, R.layout.module_dub_view_show_video_control);
    }
}
