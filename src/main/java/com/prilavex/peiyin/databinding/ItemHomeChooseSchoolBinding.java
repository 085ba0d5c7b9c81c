/*
 * Exposes the two clickable text views of the item_home_choose_school layout and a click-listener
 * variable, plus static helpers that attach an already inflated view to its binding. Subclasses
 * implement setClickListener to store the listener and schedule a rebind. Only the two text views
 * are kept as fields out of the views the constructor receives.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

import refactor.common.baseUi.widget.FZAdjustSizeTextView;

public abstract class ItemHomeChooseSchoolBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  /**
   * Listener last handed to setClickListener, read by the implementation on each rebind; may be
   * null.
   */
  protected View.OnClickListener clickListener;

  protected ItemHomeChooseSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, TextView tvFirst, FZAdjustSizeTextView tvChooseTitle,
      TextView tvSecond, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ItemHomeChooseSchoolBinding bind(@NonNull View view) {
    // Uses the default binding component, so callers need not supply one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeChooseSchoolBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind resolves the binding for this layout id, so the cast assumes the view was
    // inflated from item_home_choose_school.
    return (ItemHomeChooseSchoolBinding)bind(bindingComponent, view, R.layout.item_home_choose_school);
  }
}
