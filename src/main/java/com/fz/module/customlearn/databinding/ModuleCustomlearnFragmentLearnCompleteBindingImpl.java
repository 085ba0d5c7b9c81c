/*
 * Applies a single click handler to the learn-complete layout's two buttons. setListener stores
 * the handler and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings turns either bit
 * into one shared OnClickListenerImpl wrapper installed on both buttons, or into null when no
 * handler is set. The flags are guarded by the instance lock, and the views are touched only in
 * executeBindings.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.BR;
import com.fz.module.customlearn.R;

public class ModuleCustomlearnFragmentLearnCompleteBindingImpl extends ModuleCustomlearnFragmentLearnCompleteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Indices 3 to 11 cover views reached by id only. Indices 0 to 2 belong to the root and the
    // two buttons, which mapBindings finds by their binding tags.
    sViewsWithIds.put(R.id.layoutContent, 3);
    sViewsWithIds.put(R.id.viewBgLeft, 4);
    sViewsWithIds.put(R.id.viewBgRight, 5);
    sViewsWithIds.put(R.id.spaceTop, 6);
    sViewsWithIds.put(R.id.viewBgBottom, 7);
    sViewsWithIds.put(R.id.viewBgContent, 8);
    sViewsWithIds.put(R.id.srvContent, 9);
    sViewsWithIds.put(R.id.glCenter, 10);
    sViewsWithIds.put(R.id.imgLearnComplete, 11);
  }

  private OnClickListenerImpl mListenerImpl;

  public ModuleCustomlearnFragmentLearnCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: the three tagged views plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ModuleCustomlearnFragmentLearnCompleteBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter list, not slot order. For example,
    // slot 2 becomes buttonPrimary and slot 1 becomes buttonSecondary.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.Space) bindings[6]
        , (com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        );
    // Clears the binding tags on exactly the views whose slots mapBindings found by tag.
    this.layoutRoot.setTag(null);
    this.buttonPrimary.setTag(null);
    this.buttonSecondary.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2, which executeBindings treats like a listener change, so the buttons
    // receive their listener (possibly null) on the first pass.
    invalidateAll();
  }

  @Override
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.listener == variableId) {
        setListener((android.view.View.OnClickListener) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // OR-ing keeps any pending invalidate bit rather than replacing it.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding's listener property before scheduling the rebind that
    // actually reaches the buttons.
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a setListener arriving during this
      // pass sets a fresh bit and triggers another rebind, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;
    OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

    // 0x3 covers both the listener bit and the invalidate bit. For example, after invalidateAll
    // the flags are 0x2, and 0x2 & 0x3 = 2, so this branch runs.
    if ((dirtyFlags & 0x3L) != 0) {



      if (listener != null) {
        // The wrapper is created once and reused across passes; only its target changes.
        listenerOnClickAndroidViewViewOnClickListener = mListenerImpl;
        if (listenerOnClickAndroidViewViewOnClickListener == null) {
          listenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
          mListenerImpl = listenerOnClickAndroidViewViewOnClickListener;
        }
        // setValue returns the wrapper only for a non-null target, so a wrapper is never installed
        // with a null target.
        listenerOnClickAndroidViewViewOnClickListener = listenerOnClickAndroidViewViewOnClickListener.setValue(listener);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null listener here removes any earlier click handler from both buttons.
      this.buttonPrimary.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
      this.buttonSecondary.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private android.view.View.OnClickListener value;
    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      // Returning null for a null target lets the caller pass the result straight to
      // setOnClickListener to clear it.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the listener most recently passed to setValue.
      this.value.onClick(arg0); 
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
  flag mapping end*/
}
