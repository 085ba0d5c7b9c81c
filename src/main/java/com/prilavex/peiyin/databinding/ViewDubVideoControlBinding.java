/*
 * Base binding for a dub video control overlay: the constructor takes the resolved time texts,
 * time bar, mask views and root layout, but keeps only the root layout as a field.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public abstract class ViewDubVideoControlBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    protected ViewDubVideoControlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView exoDuration, TextView exoPosition, DefaultTimeBar exoProgress, ConstraintLayout rootLayout
        , View viewMaskBottom, View viewMaskTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
