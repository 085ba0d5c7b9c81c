/*
 * Gives typed access to the views of the choose-role dialog layout and declares the click-listener
 * variable that a subclass binds to them. The subclass locates the views and passes them to the
 * protected constructor, which keeps nine of them as public final fields. inflate builds the
 * layout with no parent view, so the caller must attach the returned root itself.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class DialogNewChooseRoleBinding extends ViewDataBinding {

    public final ImageView imgRoleOne;

    public final ImageView imgRoleTwo;

    public final ImageView imgRoleThree;

    public final GifImageView imgPlayA;

    public final GifImageView imgPlayB;

    public final TextView tvRoleOne;

    public final TextView tvRoleTwo;

    public final TextView tvNickNameA;

    public final TextView tvNickNameB;

    /**
     * Holds the listener most recently passed to setClickListener; the implementing subclass reads
     * it when it applies bindings, not at the moment it is set.
     */
    protected View.OnClickListener clickListener;

    protected DialogNewChooseRoleBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgRoleOne, ImageView imgRoleTwo, ImageView imgRoleThree, GifImageView imgPlayA, GifImageView imgPlayB, TextView tvRoleOne, TextView tvRoleTwo, TextView tvDubA, TextView tvDubB, TextView tvMsg, TextView tvNickNameA, TextView tvNickNameB, TextView tvRoleA, TextView tvRoleB, TextView tvSponsor) {
        super(bindingComponent, root, localFieldCount);
        this.imgRoleOne = imgRoleOne;
        this.imgRoleTwo = imgRoleTwo;
        this.imgRoleThree = imgRoleThree;
        this.imgPlayA = imgPlayA;
        this.imgPlayB = imgPlayB;
        this.tvRoleOne = tvRoleOne;
        this.tvRoleTwo = tvRoleTwo;
        this.tvNickNameA = tvNickNameA;
        this.tvNickNameB = tvNickNameB;
    }

    /**
     * The implementation stores the listener and schedules a rebind, so the views only get it on
     * the next binding pass, not inside this call.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Uses the app-wide default binding component. Because there is no parent, layout params
     * declared on the root element are not applied until the caller adds the view somewhere.
     */
    public static DialogNewChooseRoleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewChooseRoleBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // inflateInternal returns the binding registered for this layout id, so the cast holds
        // only while that layout maps to this binding type.
        return (DialogNewChooseRoleBinding) inflateInternal(inflater, R.layout.dialog_new_choose_role, null, false, bindingComponent);
    }
}
