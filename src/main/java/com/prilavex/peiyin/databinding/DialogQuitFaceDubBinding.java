/*
 * Holds the close image, action label and confirm and cancel buttons of the quit-face-dub dialog
 * layout, together with a click-listener variable set through an abstract setter. The protected
 * constructor stores four of the views it receives. inflate creates the layout with no parent,
 * using the default binding component.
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

public abstract class DialogQuitFaceDubBinding extends ViewDataBinding {

    public final ImageView imgClose;

    public final TextView tvAction;

    public final GradientTextView tvConfirm;

    public final GradientTextView tvCancel;

    /**
     * Holds the latest listener; the implementation applies it to the four clickable views during
     * the next binding pass.
     */
    protected View.OnClickListener clickListener;

    protected DialogQuitFaceDubBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgClose, TextView tvAction, GradientTextView tvConfirm, GradientTextView tvCancel, TextView tvWarning) {
        super(bindingComponent, root, localFieldCount);
        this.imgClose = imgClose;
        this.tvAction = tvAction;
        this.tvConfirm = tvConfirm;
        this.tvCancel = tvCancel;
    }

    /**
     * The implementation stores the value and requests a rebind, so the views do not change inside
     * this call.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public static DialogQuitFaceDubBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogQuitFaceDubBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The cast relies on this layout id mapping to this binding type.
        return (DialogQuitFaceDubBinding) inflateInternal(inflater, R.layout.dialog_quit_face_dub, null, false, bindingComponent);
    }
}
