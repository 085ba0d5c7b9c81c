/*
 * Routes one click listener to the five clickable regions of the course info item: difficulty
 * view, course layout, cooperation layout, label container and mask view. setClickListener stores
 * the listener and marks bit 0x1. executeBindings wraps the listener in a reused
 * OnClickListenerImpl and sets that wrapper on each region, or sets null on all five when no
 * listener is given. No text or image is bound here; the other views are only located so that the
 * superclass can expose them.
 */
package com.fz.module.dub.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fz.module.dub.BR;

public class ModuleDubItemOriginalVideoCourseInfoBindingImpl extends ModuleDubItemOriginalVideoCourseInfoBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Twelve views without binding expressions are found by id into slots 6 to 17. Slots 0 to
        // 5 hold the root and the five views that receive the listener.
        sViewsWithIds.put(com.fz.module.dub.R.id.img_album_activity, 6);
        sViewsWithIds.put(com.fz.module.dub.R.id.tv_album_activity, 7);
        sViewsWithIds.put(com.fz.module.dub.R.id.imgBanner, 8);
        sViewsWithIds.put(com.fz.module.dub.R.id.tvCooperationDub, 9);
        sViewsWithIds.put(com.fz.module.dub.R.id.spaceCooperationDub, 10);
        sViewsWithIds.put(com.fz.module.dub.R.id.tvCourseTitle, 11);
        sViewsWithIds.put(com.fz.module.dub.R.id.tvDifficult, 12);
        sViewsWithIds.put(com.fz.module.dub.R.id.tvPlayCount, 13);
        sViewsWithIds.put(com.fz.module.dub.R.id.tvDubCount, 14);
        sViewsWithIds.put(com.fz.module.dub.R.id.layoutLabel, 15);
        sViewsWithIds.put(com.fz.module.dub.R.id.tvDescription, 16);
        sViewsWithIds.put(com.fz.module.dub.R.id.imgExpand, 17);
    }
    /**
     * The wrapper is created on the first non-null listener and kept afterwards, so later rebinds
     * only swap the delegate inside it.
     */
    private OnClickListenerImpl mClickListenerAndroidViewViewOnClickListener;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bit 0: clickListener changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    public ModuleDubItemOriginalVideoCourseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eighteen slots cover the six tagged views and the twelve views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ModuleDubItemOriginalVideoCourseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fz.lib.ui.view.custom.CustomDifficultyLevelView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.internal.FlowLayout) bindings[15]
            , (android.widget.Space) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[5]
            );
        // Only the views with binding tags, slots 0 to 5, are cleared here, before setRootTag
        // marks the root with this binding.
        this.difficultyView.setTag(null);
        this.courseLayout.setTag(null);
        this.cooperationLayout.setTag(null);
        this.labelContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.maskView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies inside the 0x3 mask, so the first pass sets a listener on all five views,
            // and that listener is null if none has been set yet.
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
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Marks bit 0x1, which also lies in the 0x3 mask, so any change of listener re-applies it
        // to all five regions.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setClickListener call during
            // this pass re-marks its bit and runs another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        android.view.View.OnClickListener androidViewViewOnClickListenerInListenerImpl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: setClickListener(null) marks 0x1. This null check then skips the
                // wrapper, so all five views receive setOnClickListener(null), which removes the
                // listener they had.
                if (clickListener != null) {
                    // reuse the forwarding listener instance across rebinds
                    androidViewViewOnClickListenerInListenerImpl = (((mClickListenerAndroidViewViewOnClickListener == null) ? (mClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerAndroidViewViewOnClickListener).setListener(clickListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same wrapper instance goes to every region, so a click on any of them reaches
            // the one delegate.
            this.difficultyView.setOnClickListener(androidViewViewOnClickListenerInListenerImpl);
            this.courseLayout.setOnClickListener(androidViewViewOnClickListenerInListenerImpl);
            this.cooperationLayout.setOnClickListener(androidViewViewOnClickListenerInListenerImpl);
            this.labelContainer.setOnClickListener(androidViewViewOnClickListenerInListenerImpl);
            this.maskView.setOnClickListener(androidViewViewOnClickListenerInListenerImpl);
        }
    }
    // Forwards clicks to the listener set through setListener
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setListener(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate keeps a wrapper without a delegate from being
            // attached, because onClick calls the delegate directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The delegate is read at click time, so the listener most recently passed to
            // setListener is the one that runs.
            this.value.onClick(arg0); 
        }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false, so the caller learns that this layout does not declare
    // it.
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
