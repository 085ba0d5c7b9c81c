/*
 * Connects a login layout's views to a CodeLoginFragment through Android data binding. The
 * constructor lets mapBindings collect 17 views into an array, passes them to the base binding,
 * clears the tags on the root and the five clickable views, and marks everything dirty.
 * setFragment stores the fragment, sets a dirty bit and requests a rebind. executeBindings later
 * reads and clears the bits under the object lock. It then points all five views at one shared
 * listener that forwards clicks to the fragment, or removes their listeners when no fragment is
 * set.
 */
package com.prilavex.peiyin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.ui.view.ClearEditText;
import com.fz.peiyin.R;

import refactor.business.login.code.CodeLoginFragment;

public class FzFragmentCodeLoginBindingImpl extends FzFragmentCodeLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, keyed by id to their slot in the bindings
     * array. Slots 0 to 5 hold the root and the five views with expressions, and slots 6 to 16
     * hold these, which gives the 17 slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 6);
        sViewsWithIds.put(R.id.tv_login_fundub, 7);
        sViewsWithIds.put(R.id.tv_code, 8);
        sViewsWithIds.put(R.id.et_phone_number, 9);
        sViewsWithIds.put(R.id.tv_last_login_phone, 10);
        sViewsWithIds.put(R.id.tv_register_tip, 11);
        sViewsWithIds.put(R.id.layoutAgreement, 12);
        sViewsWithIds.put(R.id.cb_user_agreement, 13);
        sViewsWithIds.put(R.id.tv_user_agreement, 14);
        sViewsWithIds.put(R.id.layout_other_login_way, 15);
        sViewsWithIds.put(R.id.tv_last_login, 16);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created on the first rebind that has a fragment and reused after that, so a later rebind
     * only changes the fragment it forwards to.
     */
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FzFragmentCodeLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FzFragmentCodeLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (CheckBox) bindings[13]
            , (ClearEditText) bindings[9]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[12]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            );
        // Slot 0 is the layout root. Its tag and the tags of the five clickable views are cleared
        // because mapBindings found these views by their binding tags, which are not needed after
        // that.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loginButton.setTag(null);
        this.imageView.setTag(null);
        this.layoutRight.setTag(null);
        this.layoutContent.setTag(null);
        this.layoutCenter.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings wires the listeners even before
        // any fragment is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any earlier bits; 0x2 still falls inside
                // the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable CodeLoginFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read mFragment. The field is written
            // before the flag, so that pass reads the new fragment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fragment variable is accepted; any other id leaves the state unchanged and
        // returns false.
        if (com.prilavex.peiyin.BR.fragment == variableId) {
            setFragment((CodeLoginFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given 0 observable fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a setFragment call made during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CodeLoginFragment FragmentJavaLangObjectNull = mFragment;
        OnClickListenerImpl FragmentOnClickAndroidViewViewOnClickListener = null;

        // Example: after setFragment(f) the snapshot is 0x1 and the cached listener is set to
        // forward to f. After setFragment(null) the snapshot is also 0x1, but the local listener
        // stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (FragmentJavaLangObjectNull != null) {
                    // read Fragment::onClick
                    FragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(FragmentJavaLangObjectNull));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener goes to all five views, so the fragment's onClick receives the
            // clicked view and has to tell the views apart by it. A null here removes all five
            // listeners.
            this.loginButton.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
            this.imageView.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
            this.layoutRight.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
            this.layoutContent.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
            this.layoutCenter.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CodeLoginFragment value;
        // Returns null without a fragment, so the click listeners get cleared.
        public OnClickListenerImpl setValue(CodeLoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the stored fragment; executeBindings sets value before
            // it hands this listener to any view.
            this.value.onClick(arg0); 
        }
    }
    // Dirty bits: 0x1 fragment changed, 0x2 full rebind requested.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
