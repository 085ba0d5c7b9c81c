/*
 * Concrete binding for the review layout, driven by dirty flags. setClickListener marks bit 0x1
 * and requests a rebind, and invalidateAll sets the flags to 0x2. executeBindings consumes the
 * flags and wires the listener to imageView through a reused OnClickListenerImpl. The click
 * listener is the only variable, so setVariable accepts just that id.
 */
package com.fz.module.wordbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.wordbook.BR;
import com.fz.module.wordbook.R;

public class ModuleWordbookActivityReviewBindingImpl extends ModuleWordbookActivityReviewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the title (slot 2) and layoutQuestion (slot 3) are looked up by id; slots 0 and 1 are
    // the root container and imageView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvWordTitle, 2);
    sViewsWithIds.put(R.id.layoutQuestion, 3);
  }

  @Nullable
  private OnClickListenerImpl mClickListenerImpl;

  public ModuleWordbookActivityReviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root container, 1 is imageView, 2 is the tvWordTitle view and 3 is
    // layoutQuestion.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ModuleWordbookActivityReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.imageView.setTag(null);
    // container is the root view in slot 0, so its lookup tag is cleared here as well.
    this.container.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2, overriding the all-ones initial value, so the first pass applies the
    // listener.
    invalidateAll();
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns false for any other id, which tells callers this layout has no such variable.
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    android.view.View.OnClickListener onClickExternalListenerClickAndroidViewViewOnClickListener = null;

    // 0x3 is the listener bit 0x1 plus the invalidateAll bit 0x2. For example, flags of 0x1 after
    // a listener change pass this check, and flags of 0 skip the update.
    if ((dirtyFlags & 0x3L) != 0) {

        if (clickListener != null) {
          // When clickListener is null, the value stays null and imageView's listener is cleared
          // below.
          onClickExternalListenerClickAndroidViewViewOnClickListener = (((clickListener != null))?(((mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl).setListener(clickListener)):null);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.imageView.setOnClickListener(onClickExternalListenerClickAndroidViewViewOnClickListener);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /**
   * One instance per binding, reused across rebinds. setListener replaces its target and returns
   * the wrapper, or null for a null value.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private android.view.View.OnClickListener listener;

    public OnClickListenerImpl setListener(android.view.View.OnClickListener value) {
      this.listener = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      this.listener.onClick(arg0);
    }
  }
}
