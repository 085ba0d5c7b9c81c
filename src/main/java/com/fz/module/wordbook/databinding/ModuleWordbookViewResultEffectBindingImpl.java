/*
 * Supplies the concrete binding for the result-effect layout. The public constructor asks
 * ViewDataBinding.mapBindings to collect the layout's views into a five-slot array, and the
 * private constructor casts those slots to the types the base class expects. The layout declares
 * no variables or observed fields, so executeBindings only clears the dirty flag and writes
 * nothing to the views.
 */
package com.fz.module.wordbook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.wordbook.R;

public class ModuleWordbookViewResultEffectBindingImpl extends ModuleWordbookViewResultEffectBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // View ids and their indices in the bindings array
    sViewsWithIds = new SparseIntArray();
    // Views found by id fill slots 2 to 4; slots 0 and 1 come from views that mapBindings finds by
    // their binding tags, which the private constructor clears afterwards.
    sViewsWithIds.put(R.id.imgCorrectEffectText, 2);
    sViewsWithIds.put(R.id.tvCorrectCount, 3);
    sViewsWithIds.put(R.id.imgCorrectEffect, 4);
  }

  /**
   * Starts with every bit set so the binding reads as dirty; the constructor's invalidateAll
   * narrows it to 1, hasPendingBindings stays true until executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;


  public ModuleWordbookViewResultEffectBindingImpl(DataBindingComponent bindingComponent,
      View[] roots) {
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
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

  private ModuleWordbookViewResultEffectBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // The slot order must match sViewsWithIds and the tag numbering, or these casts pick up the
    // wrong views.
    super(bindingComponent, roots[0], 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        );
    this.effectImage.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(roots);
    invalidateAll();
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
}
