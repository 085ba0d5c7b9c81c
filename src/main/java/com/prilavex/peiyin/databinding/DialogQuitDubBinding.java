/*
 * Exposes the close image, action label and confirm and cancel buttons of the quit-dub dialog
 * layout. It also declares three bindable variables: whether the cancel button shows, a submit
 * flag and a click listener. The subclass locates the views and passes them to the protected
 * constructor. inflate creates the layout with no parent and the default binding component.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.ui.widget.GradientTextView;
import com.fz.peiyin.R;

public abstract class DialogQuitDubBinding extends ViewDataBinding {

    public final ImageView imgClose;

    public final TextView tvAction;

    public final GradientTextView tvConfirm;

    public final GradientTextView tvCancel;

    /**
     * This is boxed, so it can be null; the implementation unboxes null as false, which hides the
     * cancel button.
     */
    protected Boolean showCancel;

    /**
     * Holds the listener that the implementation installs on the dialog's clickable views on the
     * next binding pass.
     */
    protected View.OnClickListener clickListener;

    protected DialogQuitDubBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgClose, TextView tvAction, GradientTextView tvConfirm, GradientTextView tvCancel, TextView tvWarning) {
        super(bindingComponent, root, localFieldCount);
        this.imgClose = imgClose;
        this.tvAction = tvAction;
        this.tvConfirm = tvConfirm;
        this.tvCancel = tvCancel;
    }

    /**
     * The implementation records the value and requests a rebind; visibility changes only when
     * bindings run.
     */
    public abstract void setShowCancel(Boolean showCancel);

    public abstract void setShowSubmit(Boolean showSubmit);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public static DialogQuitDubBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogQuitDubBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The cast depends on this layout id mapping to this binding type.
        return (DialogQuitDubBinding) inflateInternal(inflater, R.layout.dialog_quit_dub, null, false, bindingComponent);
    }
}
