/*
 * Concrete binding for the dub-show wrapper layout that wires the bound fragment's onClick into
 * six views. The constructor maps the layout into an 18-slot array, hands the slots to the
 * superclass, clears binding tags and marks everything dirty. setFragment and setVariable record
 * the change in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * flags under the same lock and reapplies the listener, so several changes before a frame collapse
 * into one pass.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

public class FzFragmentShowDubWrapperBindingImpl extends FzFragmentShowDubWrapperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 7 to 17 of the bindings array for views located by ID. Slots 0 to 6
     * hold the root and the six clickable views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.videoViewPager, 7);
        sViewsWithIds.put(R.id.barrage_view, 8);
        sViewsWithIds.put(R.id.view_line_title, 9);
        sViewsWithIds.put(R.id.view_line_introduction, 10);
        sViewsWithIds.put(R.id.view_line_comment, 11);
        sViewsWithIds.put(R.id.view_line_cooperation, 12);
        sViewsWithIds.put(R.id.infoViewPager, 13);
        sViewsWithIds.put(R.id.layout_black, 14);
        sViewsWithIds.put(R.id.title_layout, 15);
        sViewsWithIds.put(R.id.back_image, 16);
        sViewsWithIds.put(R.id.error_image, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FzFragmentShowDubWrapperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot used (17), so every index cast in the private
        // constructor is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FzFragmentShowDubWrapperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For instance, slot 1
        // goes to tabCooperation and slot 4 to viewBottomBar, so reordering either list binds the
        // wrong view or fails a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (refactor.common.baseUi.widget.DanMuView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (refactor.business.main.home.view.FZHomeViewPager) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[4]
            );
        this.clickableImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabComment.setTag(null);
        this.tabCooperation.setTag(null);
        this.tabIntroduction.setTag(null);
        this.tabTitle.setTag(null);
        this.viewBottomBar.setTag(null);
        setRootTag(root);
        // Marks the first bind as pending, so the listeners are applied on the first
        // executeBindings even if no fragment is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2, the full-refresh bit, which the 0x3 mask in
                // executeBindings always picks up.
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
    public void setFragment(@Nullable refactor.business.dub.view.FZShowDubWrapperFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks a fragment change. It is set under the lock shared with
            // executeBindings, so a rebind running at the same time cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.prilavex.peiyin.BR.fragment == variableId) {
            setFragment((refactor.business.dub.view.FZShowDubWrapperFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl fragmentOnClickAndroidViewViewOnClickListener = null;
        refactor.business.dub.view.FZShowDubWrapperFragment fragment = mFragment;

        // Suppose fragment f is set: the flags are 0x1, the mask matches, and the cached
        // OnClickListenerImpl is pointed at f and reused. With no fragment the listener stays
        // null, which clears the six click handlers below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (fragment != null) {
                // read fragment::onClick
                fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.clickableImage.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tabTitle.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tabIntroduction.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tabComment.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tabCooperation.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.viewBottomBar.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private refactor.business.dub.view.FZShowDubWrapperFragment value;
        /**
         * setValue returns null for a null fragment, so the caller installs no listener.
         */
        public OnClickListenerImpl setValue(refactor.business.dub.view.FZShowDubWrapperFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is never null while this instance is attached, because executeBindings() only calls setValue
            // with a non-null fragment.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
