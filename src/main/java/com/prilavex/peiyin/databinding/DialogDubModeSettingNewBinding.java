/*
 * Declares the binding contract for a settings dialog with a close icon, four switches and six
 * gradient option texts, taking a DubViewModel and a click listener as variables. Only those
 * eleven views are kept as fields, while the label texts and divider views reach the constructor
 * but are not stored. inflate uses the default binding component and inflates the layout detached
 * from a parent.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.ui.widget.GradientTextView;
import com.fz.peiyin.R;

import refactor.business.dub.dub.DubViewModel;

public abstract class DialogDubModeSettingNewBinding extends ViewDataBinding {
  public final ImageView ivClose;

  public final SwitchCompat switchMute;

  public final SwitchCompat switchLoop;

  public final SwitchCompat switchRecord;

  public final SwitchCompat switchPlayback;

  public final GradientTextView tvOption1;

  public final GradientTextView tvOption2;

  public final GradientTextView tvOption3;

  public final GradientTextView tvOption4;

  public final GradientTextView tvOption5;

  public final GradientTextView tvOption6;

  protected DubViewModel mDubViewModel;

  protected View.OnClickListener mClickListener;

  /**
   * Several parameters share a type (SwitchCompat, GradientTextView), so callers must keep this
   * exact order, because a swapped argument would still type-check.
   */
  protected DialogDubModeSettingNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, SwitchCompat switchMute, SwitchCompat switchLoop,
      SwitchCompat switchRecord, SwitchCompat switchPlayback, TextView tvLabel0, TextView tvLabel1,
      GradientTextView tvOption1, TextView tvLabel2, TextView tvLabel3, GradientTextView tvOption2,
      GradientTextView tvOption3, GradientTextView tvOption4, TextView tvLabel4, TextView tvLabel5,
      GradientTextView tvOption5, GradientTextView tvOption6, TextView tvLabel6, View view_line,
      View view_line1, View view_line2, View view_line3, View view_line4, View view_line5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.switchMute = switchMute;
    this.switchLoop = switchLoop;
    this.switchRecord = switchRecord;
    this.switchPlayback = switchPlayback;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.tvOption4 = tvOption4;
    this.tvOption5 = tvOption5;
    this.tvOption6 = tvOption6;
  }

  /**
   * Both setters are abstract, so the concrete subclass decides how a new value marks the binding
   * dirty and which views it updates.
   */
  public abstract void setDubViewModel(DubViewModel dubViewModel);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static DialogDubModeSettingNewBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogDubModeSettingNewBinding inflateWithComponent(
      LayoutInflater inflater, Object store) {
    // The layout is inflated with a null parent and not attached, so the caller must add the
    // returned binding's root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dub_mode_setting_new, null, false, store);
  }
}
