/*
 * Concrete binding for the review-setting layout: it maps the layout's views into slot indexes,
 * stores the click listener and, on each rebind, routes that listener to clickView through a
 * reusable wrapper. State changes are recorded as bits in mDirtyFlags under the object's lock,
 * requestRebind schedules executeBindings, and executeBindings consumes the bits to decide what to
 * reapply. No observable fields are tracked, so only setting the listener or invalidating
 * everything causes work.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fz.module.wordbook.BR;
import com.fz.module.wordbook.R;

public class ModuleWordbookFragmentReviewSettingBindingImpl extends ModuleWordbookFragmentReviewSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression get fixed slots 2 to 5 here; slot 0 is the
     * root and slot 1 is the tagged clickView, which is why mapBindings is asked for 6 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTip, 2);
        sViewsWithIds.put(R.id.layoutSetting, 3);
        sViewsWithIds.put(R.id.tvReviewSettingTitle, 4);
        sViewsWithIds.put(R.id.rvSetting, 5);
    }
    // variables
    private com.fz.module.wordbook.databinding.ModuleWordbookFragmentReviewSettingBindingImpl.OnClickListenerImpl mClickListenerImpl;

    public ModuleWordbookFragmentReviewSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModuleWordbookFragmentReviewSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The layout tags on bound views are only needed while mapBindings locates them, so they
        // are cleared before the root is tagged with this binding.
        this.clickView.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // setters
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void invalidateAll() { synchronized(this) {
        // Assigns rather than ORs: the invalidate-all bit is in every mask executeBindings tests,
        // so any pending listener bit becomes redundant.
        mDirtyFlags = 0x2L;
    }
        requestRebind();
    }

    // Dirty notifiers
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    // dataBinding
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener ClickListener = mClickListener;
        OnClickListenerImpl androidBindingAdaptersViewBindingAdapterOnViewClick = null;

        // Mask 0x3 covers both the listener bit and invalidate-all; for example after
        // setClickListener(l) the flags are 0x1, so a wrapper forwarding to l is attached, while a
        // null listener leaves the local null and clears the click listener.
        if ((dirtyFlags & 0x3L) != 0 && ClickListener != null) {
        // read ClickListener
            androidBindingAdaptersViewBindingAdapterOnViewClick = (((mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl).setListener(ClickListener));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.clickView.setOnClickListener(androidBindingAdaptersViewBindingAdapterOnViewClick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setListener(android.view.View.OnClickListener value){
            this.value = value;
            // Returning null for a null delegate lets executeBindings pass null straight to
            // setOnClickListener instead of a wrapper whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickListener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
