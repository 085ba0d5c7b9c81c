/*
 * Concrete learn-route binding whose only dynamic behaviour is installing the click handler on
 * backImage. mDirtyFlags, guarded by synchronized(this), uses 0x1 for a new click handler and 0x4
 * for invalidateAll. i snapshots and clears the flags, then wraps the handler again if either bit
 * is set. No LiveData is observed, so onFieldChange never reports a change.
 */
package com.fz.module.customlearn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.BR;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.learnroute.LearnRouteViewModel;

public class ModuleCustomlearnFragmentLearnRouteBindingImpl extends ModuleCustomlearnFragmentLearnRouteBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 15 hold id-only views; slot 0 is the root and slot 1 is backImage, the two
        // views carrying binding tags.
        sViewsWithIds.put(R.id.view_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.layout_root, 4);
        sViewsWithIds.put(R.id.layout_top, 5);
        sViewsWithIds.put(R.id.img_bg_logo, 6);
        sViewsWithIds.put(R.id.tv_choose_real_identity, 7);
        sViewsWithIds.put(R.id.img_logo, 8);
        sViewsWithIds.put(R.id.space_logo, 9);
        sViewsWithIds.put(R.id.layout_identity, 10);
        sViewsWithIds.put(R.id.tv_my_identity, 11);
        sViewsWithIds.put(R.id.rv_identity, 12);
        sViewsWithIds.put(R.id.layout_path, 13);
        sViewsWithIds.put(R.id.tv_learn_path_choose, 14);
        sViewsWithIds.put(R.id.rv_learn_path, 15);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentLearnRouteBindingImpl.OnClickListenerImpl clickListenerClickAndroidViewViewOnClickListener;

    public ModuleCustomlearnFragmentLearnRouteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots cover indices 0 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ModuleCustomlearnFragmentLearnRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 LiveData slots are reserved because nothing here is observed, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.backImage.setTag(null);
        // The root is kept separately in mboundView0 because the base class stores no field for
        // it; its tag is cleared like backImage's.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((LearnRouteViewModel) variable);
    }
    else if (BR.clickHandler == variableId) {
      setClickHandler((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setViewModel(LearnRouteViewModel ViewModel) {
    }
    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        // Only bit 0x1 is raised, so the next rebind rewrites the backImage listener and nothing
        // else.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within the 0x5 mask in i, so a full invalidation reapplies the
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setClickHandler call during this pass
        // leaves 0x1 set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        OnClickListenerImpl clickHandlerClickAndroidViewViewOnClickListener1 = null;

        // Example: setClickHandler(h) leaves the flags at 0x1, and 0x1 & 0x5 is nonzero, so the
        // shared wrapper is created if absent, pointed at h and given to backImage. With h null
        // the wrapper is skipped and backImage's listener is cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            if (clickHandler != null) {
                if (clickListenerClickAndroidViewViewOnClickListener == null) {
                    clickListenerClickAndroidViewViewOnClickListener = new com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentLearnRouteBindingImpl.OnClickListenerImpl();
                }
                clickHandlerClickAndroidViewViewOnClickListener1 = clickListenerClickAndroidViewViewOnClickListener.setValue(clickHandler);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.backImage.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler this wrapper forwards to; the same wrapper instance is reused across
         * rebinds.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Null in, null out, so a cleared handler removes the listener rather than leaving a
            // wrapper around null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag; 0x4L marks every binding as dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
