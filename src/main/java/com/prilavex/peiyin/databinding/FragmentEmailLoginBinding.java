/*
 * Declares the abstract data-binding holder for the fragment_email_login layout, keeping eleven of
 * the views passed to its constructor as public fields. A subclass implements setFragment, and the
 * protected mFragment field is there to hold that fragment for subclasses. The inflate methods
 * create the view tree and the binding together through ViewDataBinding.inflateInternal for this
 * layout id.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.ui.view.ClearEditText;
import com.fz.peiyin.R;

import refactor.business.login.email.EmailLoginFragment;

public abstract class FragmentEmailLoginBinding extends ViewDataBinding {

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final CheckBox cbLogin;

    @NonNull
    public final ClearEditText etLoginAccount;

    @NonNull
    public final ClearEditText etLoginPassword;

    @NonNull
    public final ImageView ivAccountClear;

    @NonNull
    public final ImageView ivPasswordClear;

    @NonNull
    public final LinearLayout layoutAccount;

    @NonNull
    public final LinearLayout layoutPassword;

    @NonNull
    public final TextView tvForgetPassword;

    @NonNull
    public final TextView tvIslogin;

    @NonNull
    public final TextView tvLoginAgreement;

    /**
     * Stays null until a subclass assigns it. setFragment accepts null, so it can be null again
     * later.
     */
    protected EmailLoginFragment mFragment;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. The argument order must match the
     * subclass's casts, because several parameters share the ConstraintLayout, LinearLayout and
     * TextView types.
     */
    protected FragmentEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnLogin, CheckBox cbLogin, ClearEditText etLoginAccount,
        ClearEditText etLoginPassword, View guideline1, ImageView ivAccountClear,
        ImageView ivPasswordClear, ConstraintLayout layoutAccountPassword, LinearLayout layoutAccount,
        ConstraintLayout layoutCheckbox, ConstraintLayout layoutLogin, LinearLayout layoutMain,
        LinearLayout layoutOther, LinearLayout layoutPassword, TextView tvForgetPassword, TextView tvIslogin,
        TextView tvRegister, TextView tvOtherLogin, TextView tvLoginAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.cbLogin = cbLogin;
        this.etLoginAccount = etLoginAccount;
        this.etLoginPassword = etLoginPassword;
        this.ivAccountClear = ivAccountClear;
        this.ivPasswordClear = ivPasswordClear;
        this.layoutAccount = layoutAccount;
        this.layoutPassword = layoutPassword;
        this.tvForgetPassword = tvForgetPassword;
        this.tvIslogin = tvIslogin;
        this.tvLoginAgreement = tvLoginAgreement;
    }

    /**
     * Takes a nullable fragment, so callers can also clear it.
     */
    public abstract void setFragment(@Nullable EmailLoginFragment fragment);

    @NonNull
    public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root, so root must then be
        // non-null. With false, root only supplies layout parameters for the new tree.
        return (FragmentEmailLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_email_login, root,
            attachToRoot, bindingComponent);
    }
}
