/*
 * Applies the single click-listener variable of the topic layout to its image view through the
 * data-binding rebind cycle. setOnClickListener, or setVariable with BR.onClickListener, stores
 * the listener, marks a dirty bit and requests a rebind. executeBindings later takes and clears
 * the dirty bits under a lock, then sets a wrapper listener on imageView, or clears it when the
 * listener is null. The constructor maps the view tree into four slots and starts fully dirty, so
 * the first pass always runs.
 */
package com.fz.module.dub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fz.module.dub.BR;
import com.fz.module.dub.R;

public class ModuleDubActivityTopicBindingImpl extends ModuleDubActivityTopicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views that have an id but no binding expression get fixed slots here: 2 for the title layout
    // and 3 for the recycler. Slot 0 is the root and slot 1 is the image view, which is found by
    // its binding tag.
    sViewsWithIds.put(R.id.title_layout, 2);
    sViewsWithIds.put(R.id.recycle_view, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private OnClickListenerImpl mAndroidViewViewOnClickListener;

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private android.view.View.OnClickListener value;
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0);
    }

    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      // Returning the wrapper itself lets one instance be reused across rebinds, with only its
      // delegate changing. A null value returns null, so no wrapper is installed.
      return value == null ? null : this;
    }
  }
  // End Listener Stub Implementations

  public ModuleDubActivityTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills an array of 4 views, indexed as set up in sViewsWithIds, and the private
      // constructor then casts each slot to its type.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ModuleDubActivityTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (android.widget.ImageView) bindings[1]
          , (androidx.recyclerview.widget.RecyclerView) bindings[3]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
          );
    // Binding tags are only needed while mapping, so they are reset to null once the views are
    // captured.
    this.imageView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings applies the current listener, which is
    // null at this point.
    invalidateAll();
  }

  /**
   * Bit 0x1 tracks onClickListener and bit 0x2 a full invalidation; -1 starts with every bit set.
   */
  private long mDirtyFlags = -1L;
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are read and cleared together under the lock. A setter called during this pass
      // therefore sets fresh bits that lead to another rebind, instead of being wiped.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener OnClickListener = mOnClickListener;
    com.fz.module.dub.databinding.ModuleDubActivityTopicBindingImpl.OnClickListenerImpl androidViewViewOnClickListener = null;

    // Mask 0x3 covers the listener bit and the invalidate bit. With a null listener the wrapper
    // stays null, and imageView's click listener is cleared below.
    if ((dirtyFlags & 0x3L) != 0) {
        if ((OnClickListener) != (null)) {
            androidViewViewOnClickListener = mAndroidViewViewOnClickListener;
            if (androidViewViewOnClickListener == null) {
              androidViewViewOnClickListener = new OnClickListenerImpl();
              mAndroidViewViewOnClickListener = androidViewViewOnClickListener;
            }
            androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(OnClickListener);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(androidViewViewOnClickListener);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): onClickListener
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.onClickListener == variableId) {
      // The cast throws ClassCastException for a value that is not a View.OnClickListener. Any
      // other variableId returns false, telling the caller the variable is not defined here.
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
