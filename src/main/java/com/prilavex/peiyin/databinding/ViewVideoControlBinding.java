/*
 * Base binding for a video control overlay. It exposes the time bar, three tip images and the root
 * layout, and holds a click listener variable. bind attaches an existing view hierarchy to this
 * binding type through the data binding framework instead of inflating a new one.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public abstract class ViewVideoControlBinding extends ViewDataBinding {
    public final DefaultTimeBar timeBar;
    public final ImageView imgTipStart;
    public final ImageView imgBackTip;
    public final ImageView imgTipEnd;
    public final ConstraintLayout rootLayout;
    /**
     * Holds the last listener given to setClickListener; the concrete binding reads it during its
     * rebind pass.
     */
    protected View.OnClickListener clickListener;

    protected ViewVideoControlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView exoDuration, ImageButton exoPause, ImageButton exoPlay, TextView exoPosition
        , DefaultTimeBar timeBar, ImageView imgTipStart, ImageView imgBackTip, ImageView imgTipEnd
        , ConstraintLayout layoutControlBottom, ConstraintLayout rootLayout, View viewMaskBottom
        , View viewMaskTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeBar = timeBar;
        this.imgTipStart = imgTipStart;
        this.imgBackTip = imgBackTip;
        this.imgTipEnd = imgTipEnd;
        this.rootLayout = rootLayout;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);
    public static ViewVideoControlBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewVideoControlBinding bind(View view, Object component) {
        // The cast holds only if the framework yields this binding type for view_video_control.
        // The view must already be laid out from that layout.
        return (ViewVideoControlBinding)ViewDataBinding.bind(component, view, R.layout.view_video_control);
    }
}
