/*
 * Binds the email login layout to an EmailLoginFragment so that six views pass their clicks to
 * that fragment's onClick. The constructor maps the 20 views of the inflated tree into an array,
 * hands them to the parent binding, clears the binding tags and calls invalidateAll. Setting the
 * fragment, directly or through setVariable, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the object lock, then installs one shared
 * listener on the six views, or null when no fragment is set.
 */
package com.prilavex.peiyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

import refactor.business.login.email.EmailLoginFragment;

public class FragmentEmailLoginBindingImpl extends FragmentEmailLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.layout_header, 7);
        viewIdToIndex.put(R.id.tv_login_fundub, 8);
        viewIdToIndex.put(R.id.layout_mobile, 9);
        viewIdToIndex.put(R.id.et_account, 10);
        viewIdToIndex.put(R.id.layout_pwd, 11);
        viewIdToIndex.put(R.id.et_password, 12);
        viewIdToIndex.put(R.id.img_show_password, 13);
        viewIdToIndex.put(R.id.layoutAgreement, 14);
        viewIdToIndex.put(R.id.cb_user_agreement, 15);
        viewIdToIndex.put(R.id.tv_user_agreement, 16);
        viewIdToIndex.put(R.id.layout_other_login_way, 17);
        viewIdToIndex.put(R.id.guide_line_center, 18);
        viewIdToIndex.put(R.id.tv_last_login, 19);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    private OnClickListenerImpl clickListener;

    public FragmentEmailLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 covers slots 0 to 19, holding both the views found by tag and the
        // views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewIdToIndex));
    }
    private FragmentEmailLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[15]
            , (com.fz.lib.ui.view.ClearEditText) bindings[10]
            , (com.fz.lib.ui.view.ClearEditText) bindings[12]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            );
        // The tags that located slots 0 to 6 are cleared once mapping is done. Each of these views
        // except the root later receives the click listener.
        this.btnLogin.setTag(null);
        this.ivAccountClear.setTag(null);
        this.layoutAccount.setTag(null);
        this.layoutPassword.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvForgetPassword.setTag(null);
        this.tvLoginAgreement.setTag(null);
        View view = root;
        // Marks the root view so the binding can later be looked up from it.
        setRootTag(view);
        // Sets dirty bit 0x2, so the first pass of executeBindings runs the listener step even
        // before a fragment is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the fragment variable id is accepted. Any other id leaves the state unchanged and
        // returns false, so the caller can tell the variable is not used by this layout.
        boolean variableSet = true;
        if (com.prilavex.peiyin.BR.fragment == variableId) {
            setFragment((EmailLoginFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are watched, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public void setFragment(@Nullable EmailLoginFragment Fragment) {
        this.mFragment = Fragment;
        // The bit is OR-ed in under the lock, so it adds to any pending invalidateAll bit instead
        // of replacing it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Sets the DirtyFlag
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces every pending bit with 0x2. executeBindings
            // handles bit 0x1 and bit 0x2 the same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Check the DirtyFlag
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one synchronized step. A setFragment that arrives
        // during the pass sets bit 0 again and schedules another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        } 
        EmailLoginFragment fragment = this.mFragment;
        OnClickListenerImpl fragmentOnClickAndroidViewViewOnClickListener = null;
        // Example: after setFragment(f) the flags are 0x1. Since 0x1 & 0x3 is nonzero and f is
        // non-null, the cached listener is bound to f.
        if (((dirtyFlags & 0x3L) != 0) && (fragment != null)) {
            // reuse the cached listener and point it at the current fragment
            fragmentOnClickAndroidViewViewOnClickListener = (clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener;
            fragmentOnClickAndroidViewViewOnClickListener = fragmentOnClickAndroidViewViewOnClickListener.bindFragment(fragment);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // When the fragment is null the listener variable stays null, so these six calls clear
            // the click listeners.
            this.btnLogin.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.ivAccountClear.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.layoutAccount.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.layoutPassword.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvForgetPassword.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvLoginAgreement.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        }
        // bit 0 (0x1L): fragment changed, bit 1 (0x2L): everything invalidated
        private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * One instance is cached per binding and rebound on each pass, so changing the fragment does
     * not create a new listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private EmailLoginFragment value;

        public OnClickListenerImpl bindFragment(EmailLoginFragment value) {
            this.value = value;
            // Returning null for a null fragment prevents a listener with no target from being
            // installed.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // When executeBindings installs this listener, value is non-null, because bindFragment
            // is only called there with a non-null fragment.
            this.value.onClick(view);
        }
    }
}
