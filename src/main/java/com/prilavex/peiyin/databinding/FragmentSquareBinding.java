/*
 * Declares the binding contract for the fragment_square layout: the tab views a caller may use
 * directly, plus two variables, a SquareViewModel and a click listener, whose setters a concrete
 * subclass implements. The static inflate methods pass inflation to the data binding runtime,
 * which returns the binding for this layout cast to this abstract type. The three-argument inflate
 * uses the default binding component, and the four-argument overload, marked deprecated, takes the
 * component explicitly.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.ui.widget.GradientTextView;
import com.fz.peiyin.R;

import refactor.business.circle.main.SquareViewModel;

/**
 * Field values come from the subclass constructor and stay fixed for the life of the binding.
 */
public abstract class FragmentSquareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final View lineTabCircle;

  @NonNull
  public final View lineTabFollow;

  @NonNull
  public final View lineTabShow;

  @NonNull
  public final RelativeLayout reTabFollow;

  @NonNull
  public final TextView tabShowText;

  @NonNull
  public final GradientTextView tabFollowText;

  @NonNull
  public final GradientTextView tabCircleText;

  @NonNull
  public final GradientTextView tabTextFour;

  @NonNull
  public final View viewHold;

  /**
   * Holds the last listener passed to the setter. The subclass reads it when bindings execute, so
   * assigning it alone changes no view.
   */
  protected View.OnClickListener mClickListener;

  protected FragmentSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLineCenter, ConstraintLayout layoutContent, View lineTabCircle,
      View lineTabFollow, View lineTabShow, RelativeLayout reTabCircle,
      RelativeLayout reTabFollow, RelativeLayout reTabShow, Space spaceTabTop, TextView tabShowText,
      GradientTextView tabFollowText, GradientTextView tabCircleText, GradientTextView tabTextFour,
      View viewHold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.lineTabCircle = lineTabCircle;
    this.lineTabFollow = lineTabFollow;
    this.lineTabShow = lineTabShow;
    this.reTabFollow = reTabFollow;
    this.tabShowText = tabShowText;
    this.tabFollowText = tabFollowText;
    this.tabCircleText = tabCircleText;
    this.tabTextFour = tabTextFour;
    this.viewHold = viewHold;
  }

  public abstract void setViewModel(@Nullable SquareViewModel viewModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, giving the same result as the deprecated overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type, with
    // attachToRoot passed through unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_square, root, attachToRoot, component);
  }
}
