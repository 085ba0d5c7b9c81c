/*
 * Declares the typed binding for dialog_forbidden_time. It exposes the close image and confirm
 * label for click wiring, the spinner, and the click listener variable that a generated subclass
 * applies.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

public abstract class DialogForbiddenTimeBinding extends ViewDataBinding {
    public final ImageView clickableImage;
    public final Spinner spinner;
    public final TextView clickableLabel;
    protected View.OnClickListener mClickListener;
    protected DialogForbiddenTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgClose, Spinner spinner, TextView tvConfirm, TextView tvTitle
        ) {
        // imgClose becomes clickableImage and tvConfirm becomes clickableLabel; the spinner keeps
        // its own name.
        super(_bindingComponent, _root, _localFieldCount);
        this.clickableImage = imgClose;
        this.spinner = spinner;
        this.clickableLabel = tvConfirm;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);

    public static DialogForbiddenTimeBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component and inflates without a parent or attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogForbiddenTimeBinding inflate(LayoutInflater inflater, Object component) {
        return (DialogForbiddenTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_forbidden_time, null, false, component);
    }
}
