/*
 * Concrete binding for the square layout, which attaches one shared click listener to the four tab
 * texts. Setting a listener or invalidating sets dirty bits and requests a rebind. The runtime
 * later calls executeBindings, which copies and clears the bits under a lock. When the listener
 * bit or the full-rebind bit is set, it wraps the current listener in a reused OnClickListenerImpl
 * and installs it on all four views.
 */
package com.prilavex.peiyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fz.peiyin.R;

import refactor.business.circle.main.SquareViewModel;

public class FragmentSquareBindingImpl extends FragmentSquareBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots 5 to 13 of the array that mapBindings fills. Slots 0 to 4 are not in
   * this map; the constructor casts them to the content layout and the four tab texts.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_hold, 5);
    sViewsWithIds.put(R.id.space_tab_top, 6);
    sViewsWithIds.put(R.id.guide_line_center, 7);
    sViewsWithIds.put(R.id.re_tab_show, 8);
    sViewsWithIds.put(R.id.line_tab_show, 9);
    sViewsWithIds.put(R.id.re_tab_follow, 10);
    sViewsWithIds.put(R.id.line_tab_follow, 11);
    sViewsWithIds.put(R.id.re_tab_circle, 12);
    sViewsWithIds.put(R.id.line_tab_circle, 13);
  }

  private OnClickListenerImpl mClickListenerImpl;

  // Bit 0x1: click listener changed; 0x4: full rebind requested.
  private long dirtyFlags = -1L;

  public FragmentSquareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fourteen slots cover indices 0 through 13, which the casts in the private constructor read.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentSquareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[9]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.Space) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (com.fz.lib.ui.widget.GradientTextView) bindings[3]
        , (com.fz.lib.ui.widget.GradientTextView) bindings[2]
        , (com.fz.lib.ui.widget.GradientTextView) bindings[1]
        , (android.view.View) bindings[5]
        );
    // Clears the tags on the views that mapBindings located, then setRootTag records this binding
    // on the root so it can be found from that view.
    this.layoutContent.setTag(null);
    this.tabShowText.setTag(null);
    this.tabFollowText.setTag(null);
    this.tabCircleText.setTag(null);
    this.tabTextFour.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first executeBindings installs the listeners even if
    // setClickListener is never called.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Stays true until executeBindings copies and clears the flags. A new binding starts with
    // every bit set.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable SquareViewModel ViewModel) {
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // ORs instead of assigning so a pending full-rebind bit is kept. For example, flags of 0x4
      // after invalidateAll become 0x5.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x4 outright, dropping other pending bits, since a full rebind covers them.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for either known variable id and false for any other, so callers can tell
        // whether this layout declares the variable.
        if (com.prilavex.peiyin.BR.viewModel == variableId) {
            setViewModel((SquareViewModel) variable);
        }
        else if (com.prilavex.peiyin.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
      // Copies and zeroes the flags in one locked step. Changes made while views are updating set
      // fresh bits and cause another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    OnClickListenerImpl clickListenerImpl = null;
    android.view.View.OnClickListener clickListener = mClickListener;

    // The mask 0x5 combines the listener bit 0x1 and the full bit 0x4. The wrapper is created once
    // and reused; setValue returns null for a null listener, so clickListenerImpl then stays null.
    if ((dirtyFlags & 0x5L) != 0 && clickListener != null) {
      OnClickListenerImpl cachedImpl = mClickListenerImpl;
      if (cachedImpl == null) {
        cachedImpl = new OnClickListenerImpl();
        mClickListenerImpl = cachedImpl;
      }
      clickListenerImpl = cachedImpl.setValue(clickListener);
    }
    // Also runs when the listener is null, passing null to remove any earlier click handler from
    // all four tabs.
    if ((dirtyFlags & 0x5L) != 0) {
      this.tabShowText.setOnClickListener(clickListenerImpl);
      this.tabFollowText.setOnClickListener(clickListenerImpl);
      this.tabCircleText.setOnClickListener(clickListenerImpl);
      this.tabTextFour.setOnClickListener(clickListenerImpl);
    }
  }

  /**
   * Wraps the caller's listener so the same object can stay attached while the inner listener is
   * swapped. onClick forwards each click unchanged.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private android.view.View.OnClickListener value;
    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      this.value.onClick(view);
    }
  }
}
