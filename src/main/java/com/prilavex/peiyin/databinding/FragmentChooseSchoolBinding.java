/*
 * Declares the view fields and the click-listener slot of the choose-school layout;
 * FragmentChooseSchoolBindingImpl supplies the setter and the refresh logic. bind attaches to a
 * view that is already inflated, passing this layout's id and a data binding component to the base
 * class, which builds the binding.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

public abstract class FragmentChooseSchoolBinding extends ViewDataBinding {
  protected View.OnClickListener mClickListener;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Receives every indexed view but keeps fields only for the root and the four option texts;
   * imgSchool, tvChooseSchoolLeft, tvChooseSchoolTitle, viewBg and viewLine are accepted and
   * dropped.
   */
  protected FragmentChooseSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSchool, ConstraintLayout rootLayout, TextView firstText, TextView secondText,
      TextView thirdText, TextView tvChooseSchoolLeft, TextView tvChooseSchoolTitle,
      TextView fourthText, View viewBg, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  /**
   * The implementation stores the listener and schedules a rebind that puts it on all four option
   * texts.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @NonNull
  public static FragmentChooseSchoolBinding bind(@NonNull View view) {
    // Uses the default component that DataBindingUtil holds at the time of the call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChooseSchoolBinding)bind(component, view, R.layout.fragment_choose_school);
  }
}
