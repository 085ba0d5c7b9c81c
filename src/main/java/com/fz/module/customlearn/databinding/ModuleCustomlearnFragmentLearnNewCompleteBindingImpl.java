/*
 * Concrete binding that maps the inflated views into an array, clears their binding tags and, on
 * each rebind, installs one shared click wrapper on firstText and secondText. Pending work lives
 * in mDirtyFlags, guarded by synchronized(this). invalidateAll sets it, q reports whether any bit
 * is set, and i takes and clears it before acting on that snapshot. The wrapper is created lazily
 * on the first rebind that sees a non-null clickListener and is reused after that.
 */
package com.fz.module.customlearn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.R;

public class ModuleCustomlearnFragmentLearnNewCompleteBindingImpl extends ModuleCustomlearnFragmentLearnNewCompleteBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Entries 3 to 5 hold views that only need an id; slots 0 to 2 of the bindings array stay
        // for the root and the two text views that the constructor casts.
        sViewsWithIds.put(R.id.layoutContent, 3);
        sViewsWithIds.put(R.id.srvContent, 4);
        sViewsWithIds.put(R.id.glCenter, 5);
    }
    private ModuleCustomlearnFragmentLearnNewCompleteBindingImpl.OnClickListenerImpl mClickListenerClickAndroidViewViewOnClickListener;

    public ModuleCustomlearnFragmentLearnNewCompleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 6 covers the highest index used, 5, so every cast in the private constructor
        // finds its slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModuleCustomlearnFragmentLearnNewCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags after mapping keeps the layout's binding markers off these views;
        // running invalidateAll last makes the first rebind touch every bound view.
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local keeps this whole pass working on one listener value.
        android.view.View.OnClickListener clickListener = this.clickListener;
        ModuleCustomlearnFragmentLearnNewCompleteBindingImpl.OnClickListenerImpl clickListenerClickAndroidViewViewOnClickListener1 = null;

        // 0x3 includes the 0x2 bit set by invalidateAll, so a full invalidation always reaches
        // this block; with clickListener null the local stays null and both views lose their
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
                // read clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {
                if (mClickListenerClickAndroidViewViewOnClickListener == null) {
                    mClickListenerClickAndroidViewViewOnClickListener = new ModuleCustomlearnFragmentLearnNewCompleteBindingImpl.OnClickListenerImpl();
                }
                clickListenerClickAndroidViewViewOnClickListener1 = mClickListenerClickAndroidViewViewOnClickListener.setValue(clickListener);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstText.setOnClickListener(clickListenerClickAndroidViewViewOnClickListener1);
            this.secondText.setOnClickListener(clickListenerClickAndroidViewViewOnClickListener1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag; 0x2L marks every binding as dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
