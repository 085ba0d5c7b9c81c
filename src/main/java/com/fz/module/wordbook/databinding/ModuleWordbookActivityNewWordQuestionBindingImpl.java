/*
 * Concrete binding for the new word question layout. The constructor finds the views with
 * mapBindings, clears their lookup tags and marks everything dirty. setClickListener sets a bit in
 * dirtyFlags and requests a rebind. executeBindings later reads and clears the flags, and when the
 * listener bit or the invalidate bit is set, it attaches the listener to imageView through one
 * reused OnClickListenerImpl. The viewModel, index and total setters have empty bodies, so only
 * the click listener changes any view.
 */
package com.fz.module.wordbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.wordbook.BR;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.common.question.BaseQuestionViewModel;

public class ModuleWordbookActivityNewWordQuestionBindingImpl extends ModuleWordbookActivityNewWordQuestionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps layout ids to slots in the bindings array: tvWordTitle to slot 2 and layoutQuestion to
    // slot 3. Slots 0 and 1 hold the root and imageView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvWordTitle, 2);
    sViewsWithIds.put(R.id.layoutQuestion, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable
  private OnClickListenerImpl mClickListenerImpl;

  public ModuleWordbookActivityNewWordQuestionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the size of the bindings array, one slot per tracked view, indexes 0 through 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ModuleWordbookActivityNewWordQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // The tag was needed only for mapBindings to find this view, so it is cleared once the view is
    // held.
    this.imageView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 0x10 so the first executeBindings applies the current listener. This
    // replaces the all-ones value from the field initializer, which runs before this constructor
    // body.
    invalidateAll();
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setViewModel(@Nullable BaseQuestionViewModel viewModel) {
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    // Uses the same lock as executeBindings, which reads and zeroes the flags under it.
    synchronized(this) {
      // Bit 0x1 marks the click listener as changed; the OR keeps any bits already pending.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setIndex(int index) {
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setTotal(int total) {
  }

  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x10L;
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
    // Returns false for unknown ids. For index and total the cast unboxes an Integer, so passing
    // null throws NullPointerException.
    if (BR.viewModel == variableId) {
      setViewModel((BaseQuestionViewModel) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.index == variableId) {
      setIndex((int) variable);
    }
    else if (BR.total == variableId) {
      setTotal((int) variable);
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
    // The flags are copied and zeroed inside the lock, so a setter called during this pass sets a
    // fresh bit and causes another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    android.view.View.OnClickListener onClickExternalListenerClickAndroidViewViewOnClickListener = null;

    // 0x11 combines the listener bit 0x1 with the invalidateAll bit 0x10. For example,
    // invalidateAll leaves 0x10 and setClickListener ORs in 0x1, giving 0x11, so the listener is
    // applied; with flags at 0, nothing is touched.
    if ((dirtyFlags & 0x11L) != 0) {

        if (clickListener != null) {
          // The single wrapper is created on first need and reused, with its target swapped by
          // setListener. If clickListener is null, this branch is skipped and imageView gets a
          // null listener below, which clears any earlier one.
          onClickExternalListenerClickAndroidViewViewOnClickListener = (((clickListener != null))?(((mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl).setListener(clickListener)):null);
        }
    }
    if ((dirtyFlags & 0x11L) != 0) {

      this.imageView.setOnClickListener(onClickExternalListenerClickAndroidViewViewOnClickListener);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /**
   * Forwards each click, with the clicked view, to the listener last given to setListener.
   * setListener returns null for a null value, so no wrapper is attached in that case.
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
