/*
 * Fills a title row from a TitleData. setData stores the object and marks it dirty, requestRebind
 * schedules executeBindings, and executeBindings copies data.title into the title text. A long bit
 * mask guarded by the instance lock records what changed: bit 0x1 for data and bit 0x2 for a full
 * invalidate. executeBindings takes and clears that mask in one step.
 */
package com.prilavex.peiyin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.peiyin.R;

import refactor.business.plan.data.TitleData;

public class VhPlanTitleBindingImpl extends VhPlanTitleBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // img_icon is mapped to slot 2 of the three-slot bindings array; slot 0 holds the root and
    // slot 1 the title text.
    sViewsWithIds.put(R.id.img_icon, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public VhPlanTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private VhPlanTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tags on the root and title views once mapBindings has used them to locate the
    // views.
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Starts with the full-invalidate bit set, so the first executeBindings writes the title even
    // if setData is never called, passing null when no data was set.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
        if (com.prilavex.peiyin.BR.data == variableId) {
            setData((refactor.business.plan.data.TitleData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void setData(@Nullable refactor.business.plan.data.TitleData data) {
    this.mData = data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataTitle = null;
    refactor.business.plan.data.TitleData data = mData;

    // The mask 0x3 covers both bits. After construction the flags are 0x2, and after setData they
    // include 0x1, so either path refreshes the text.
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        dataTitle = data.title;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, dataTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
