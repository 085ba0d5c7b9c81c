/*
 * Declares the abstract data binding for the private-message control layout. It exposes two
 * TextViews and a bindable click listener. Its static bind methods attach a binding to a view that
 * is already inflated, using DataBindingUtil; the subclass that DataBindingUtil returns supplies
 * setClickListener.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

public abstract class ActivityPrivateMsgControlBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    /**
     * Holds the latest listener so the subclass can read it when bindings run; setClickListener
     * writes it.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ActivityPrivateMsgControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               TextView firstText, TextView secondText, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static ActivityPrivateMsgControlBinding bind(@NonNull View view) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivateMsgControlBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding registered for activity_private_msg_control. The cast assumes that
        // binding is this class or a subclass, and throws ClassCastException otherwise.
        return (ActivityPrivateMsgControlBinding) bind(component, view, R.layout.activity_private_msg_control);
    }


    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
