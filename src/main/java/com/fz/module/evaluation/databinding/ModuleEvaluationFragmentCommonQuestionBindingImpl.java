/*
 * Implements the question binding. The root LinearLayout and title image are located through
 * binding tags, the remaining views by id, and executeBindings attaches the stored click listener
 * to the title image. mDirtyFlags uses 0x2 for a full refresh and 0x1 for the listener.
 * invalidateAll sets these bits under the object's lock and executeBindings reads and clears them
 * under it.
 */
package com.fz.module.evaluation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.evaluation.R;

public class ModuleEvaluationFragmentCommonQuestionBindingImpl extends ModuleEvaluationFragmentCommonQuestionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These three views are found by id into slots 2 to 4 of the five-slot bindings array; slots 0
    // and 1 come from binding tags.
    sViewsWithIds.put(R.id.iv_title_img, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.rv_keyWord, 4);
  }
  // variables
  private OnClickListenerImpl mClickListenerCache;

  public ModuleEvaluationFragmentCommonQuestionBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ModuleEvaluationFragmentCommonQuestionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 0 is the root and becomes contentLayout; if a view in the layout has a different type
    // from the one cast here, construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
    );
    this.titleImage.setTag(null);
    this.contentLayout.setTag(null);
    setRootTag(root);
    // Sets only the full-refresh bit, so the first pass assigns the listener, or null, to the
    // title image.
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    variableSet = false;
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
      // Reading and clearing the flags together under the lock keeps a change made during binding
      // from being dropped.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    android.view.View.OnClickListener clickListenerAndroidViewViewOnClickListenerNull = null;

    if ((dirtyFlags & 0x3L) != 0) {
            // The wrapper is built once and reused; when clickListener is null the title image
            // gets null and loses any earlier click handler.
            if (clickListener != null) {
        // read clickListener::onClick
        clickListenerAndroidViewViewOnClickListenerNull = (((mClickListenerCache == null) ? (mClickListenerCache = new OnClickListenerImpl()) : mClickListenerCache).setListener(clickListener));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.titleImage.setOnClickListener(clickListenerAndroidViewViewOnClickListenerNull);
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
