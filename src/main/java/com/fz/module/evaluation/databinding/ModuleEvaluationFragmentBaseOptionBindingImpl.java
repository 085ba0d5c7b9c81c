/*
 * Implements the option-list binding. Views are located once at construction, pending changes are
 * recorded as bits in mDirtyFlags, and executeBindings pushes the current click listener onto the
 * submit text. setClickListener and invalidateAll only set bits and request a rebind. The view
 * update happens later, when the runtime calls executeBindings, which reads and clears the bits
 * under the same lock.
 */
package com.fz.module.evaluation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.evaluation.BR;
import com.fz.module.evaluation.R;

public class ModuleEvaluationFragmentBaseOptionBindingImpl extends ModuleEvaluationFragmentBaseOptionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // rv_option has no binding expression, so it is found by id into slot 2 of the three-slot
    // bindings array; slot 0 (the root) and slot 1 (the submit text) are located through the
    // layout's binding tags.
    sViewsWithIds.put(R.id.rv_option, 2);
  }
  // views
  private final ConstraintLayout mboundView0;
  // variables
  private OnClickListenerImpl mClickListenerCache;

  public ModuleEvaluationFragmentBaseOptionBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ModuleEvaluationFragmentBaseOptionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings used to locate these views.
    this.mboundView0.setTag(null);
    this.submitText.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with just the full-refresh bit 0x2, so the first pass
    // sets the submit text's listener, which is null if none has been given yet.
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
      // Bit 0x1 marks a listener change; executeBindings tests mask 0x3, so either this bit or the
      // full-refresh bit 0x2 reassigns the listener.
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
      // Copying and clearing in one locked step means a setter that runs during binding sets a
      // fresh bit and causes another pass rather than being lost.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    android.view.View.OnClickListener clickListenerAndroidViewViewOnClickListenerNull = null;

    if ((dirtyFlags & 0x3L) != 0) {
            // One wrapper is created lazily and reused across passes; a null listener leaves the
            // local value null, so the submit text's click handler is removed.
            if (clickListener != null) {
        // read clickListener::onClick
        clickListenerAndroidViewViewOnClickListenerNull = (((mClickListenerCache == null) ? (mClickListenerCache = new OnClickListenerImpl()) : mClickListenerCache).setListener(clickListener));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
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
