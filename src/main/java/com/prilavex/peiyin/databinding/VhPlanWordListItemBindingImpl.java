/*
 * Connects the word-list item layout to its abstract binding without any bound expressions. The
 * constructor maps ten views, hands nine of them to the superclass, and schedules one rebind.
 * setVariable accepts no variable, so the dirty flag only tracks the initial invalidate.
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

import com.fz.peiyin.R;

public class VhPlanWordListItemBindingImpl extends VhPlanWordListItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 9 come from this table and slot 0 is the root, which is why mapBindings is sized
    // for 10.
    sViewsWithIds.put(R.id.imgCover, 1);
    sViewsWithIds.put(R.id.tvLearningTag, 2);
    sViewsWithIds.put(R.id.tvCompleteTag, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.tv_join_count, 5);
    sViewsWithIds.put(R.id.tvLearning, 6);
    sViewsWithIds.put(R.id.tv_word_count_key, 7);
    sViewsWithIds.put(R.id.tv_word_count_value, 8);
    sViewsWithIds.put(R.id.tvAdd, 9);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public VhPlanWordListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private VhPlanWordListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the superclass parameter order. For example, tvAdd is slot 9
    // but the second view argument, and tvCompleteTag from slot 3 goes in as tvComplete.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit 0x1, so hasPendingBindings reports true until the scheduled
    // executeBindings clears it.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
        // This layout has no variables, so every id is rejected with false.
        boolean variableSet = false;
        return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No bound expressions; only the dirty flags are cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
