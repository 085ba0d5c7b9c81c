/*
 * Concrete binding for the share layout. The constructor collects fifteen views into the bindings
 * array, passes them to the abstract constructor, clears the lookup tags of the nine views in
 * slots 0 to 8, and marks everything dirty. setClickListener marks bit 0x1 and requests a rebind.
 * executeBindings then gives the same OnClickListenerImpl wrapper, or null, to eight views, so a
 * single listener receives clicks from all of them together with the clicked view.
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

public class ModuleWordbookActivityShareBindingImpl extends ModuleWordbookActivityShareBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 9 to 14 are found by id: imgBg is 9, viewSpace 10, tvTitle 11, nsvContent 12,
    // layoutShareView 13 and imgShareView 14. Slots 0 to 8 are the views whose tags are cleared
    // below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgBg, 9);
    sViewsWithIds.put(R.id.viewSpace, 10);
    sViewsWithIds.put(R.id.tvTitle, 11);
    sViewsWithIds.put(R.id.nsvContent, 12);
    sViewsWithIds.put(R.id.layoutShareView, 13);
    sViewsWithIds.put(R.id.imgShareView, 14);
  }

  @Nullable
  private OnClickListenerImpl mClickListenerImpl;

  public ModuleWordbookActivityShareBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots, indexes 0 through 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ModuleWordbookActivityShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the abstract constructor's parameters. For example, slot 14
    // (id imgShareView) goes to the imgShareView2 parameter and is stored as imageBottom, while
    // slot 5 becomes imageLeft.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.cardview.widget.CardView) bindings[13]
        , (androidx.core.widget.NestedScrollView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.Space) bindings[10]
        );
    this.imageView.setTag(null);
    this.imageTop.setTag(null);
    this.imageLeft.setTag(null);
    this.imageShare.setTag(null);
    this.rootLayout.setTag(null);
    this.textFirst.setTag(null);
    this.textSecond.setTag(null);
    this.textThird.setTag(null);
    this.textFourth.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2, replacing the all-ones initial value, so the first executeBindings
    // wires the listener.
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
    // Only the clickListener id is accepted; any other id returns false.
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    android.view.View.OnClickListener onClickExternalListenerClickAndroidViewViewOnClickListener = null;

    // 0x3 covers the listener bit 0x1 and the invalidateAll bit 0x2, so either a listener change
    // or a full invalidate rewires all eight views.
    if ((dirtyFlags & 0x3L) != 0) {

        if (clickListener != null) {
          onClickExternalListenerClickAndroidViewViewOnClickListener = (((clickListener != null))?(((mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl).setListener(clickListener)):null);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The same listener goes to eight views: imageView, imageTop, imageLeft, imageShare and the
      // four text views. imageBottom, imageBg and the remaining views are not changed by this
      // method.
      this.imageView.setOnClickListener(onClickExternalListenerClickAndroidViewViewOnClickListener);
      this.imageTop.setOnClickListener(onClickExternalListenerClickAndroidViewViewOnClickListener);
      this.imageLeft.setOnClickListener(onClickExternalListenerClickAndroidViewViewOnClickListener);
      this.imageShare.setOnClickListener(onClickExternalListenerClickAndroidViewViewOnClickListener);
      this.textFirst.setOnClickListener(onClickExternalListenerClickAndroidViewViewOnClickListener);
      this.textSecond.setOnClickListener(onClickExternalListenerClickAndroidViewViewOnClickListener);
      this.textThird.setOnClickListener(onClickExternalListenerClickAndroidViewViewOnClickListener);
      this.textFourth.setOnClickListener(onClickExternalListenerClickAndroidViewViewOnClickListener);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /**
   * Reused across rebinds. onClick passes the clicked view through, so the outer listener can see
   * which of the eight views was tapped.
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
