/*
 * Implements the fill-in-the-blank binding. Views are located once, each pending change is a bit
 * in mDirtyFlags, and executeBindings applies the single stored click listener to the close image,
 * the option layout and the submit text together. Setters and invalidateAll only set bits and
 * request a rebind. executeBindings reads and clears the bits under the object's lock, then
 * updates the views.
 */
package com.fz.module.evaluation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.evaluation.BR;
import com.fz.module.evaluation.R;

public class ModuleEvaluationFragmentEvaluationFillBlankBindingImpl extends ModuleEvaluationFragmentEvaluationFillBlankBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views listed here are found by id into the given slots of the eight-slot bindings array; the
    // root and the three clickable views are found through binding tags.
    sViewsWithIds.put(R.id.tv_audio_limit, 4);
    sViewsWithIds.put(R.id.tv_fill_blank, 5);
    sViewsWithIds.put(R.id.layout_option, 6);
    sViewsWithIds.put(R.id.tv_sure, 7);
  }
  // views
  private final ConstraintLayout mboundView0;
  // variables
  private OnClickListenerImpl mClickListenerCache;

  public ModuleEvaluationFragmentEvaluationFillBlankBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ModuleEvaluationFragmentEvaluationFillBlankBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each slot is cast to the super constructor's parameter type in order; a view of another type
    // in the layout makes construction throw ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.internal.FlowLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
    );
    // Clears the binding tags used to find these views.
    this.closeImage.setTag(null);
    this.optionLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.submitText.setTag(null);
    setRootTag(root);
    // Leaves only the full-refresh bit 0x2, so the first pass sets all three click handlers, to
    // null if no listener has been given.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      // Bit 0x1 falls within mask 0x3 tested in executeBindings, as does the full-refresh bit, so
      // either one reassigns all three handlers.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the flags in one locked step means a change made mid-pass sets a new
      // bit and is applied on a later pass.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    android.view.View.OnClickListener clickListenerAndroidViewViewOnClickListenerNull = null;

    if ((dirtyFlags & 0x3L) != 0) {
            // A single lazily created wrapper is reused; with a null listener the local stays null
            // and the views lose their click handlers.
            if (clickListener != null) {
        // read clickListener::onClick
        clickListenerAndroidViewViewOnClickListenerNull = (((mClickListenerCache == null) ? (mClickListenerCache = new OnClickListenerImpl()) : mClickListenerCache).setListener(clickListener));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // All three views share one wrapper, so the listener must tell them apart by the View passed
      // to onClick.
      this.closeImage.setOnClickListener(clickListenerAndroidViewViewOnClickListenerNull);
      this.optionLayout.setOnClickListener(clickListenerAndroidViewViewOnClickListenerNull);
      this.submitText.setOnClickListener(clickListenerAndroidViewViewOnClickListenerNull);
    }
  }
  // callback impls
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private android.view.View.OnClickListener listener;

    public OnClickListenerImpl setListener(android.view.View.OnClickListener value) {
      listener = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Forwards each click unchanged to the listener last given to setListener.
      listener.onClick(arg0);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
      flag mapping end*/
}
