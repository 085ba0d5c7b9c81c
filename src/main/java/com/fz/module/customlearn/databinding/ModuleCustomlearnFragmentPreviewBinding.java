/*
 * Declares the binding for the review-preview layout. It exposes the back button, info text, the
 * practice and see-video buttons with their hints, and a start button as final fields. A
 * ReviewViewModel and a click listener are the two variables, set through abstract setters. The
 * subclass watches the view model's selection state and uses it to drive hint visibility and the
 * start button. Instances come from inflate, which passes the layout id to
 * ViewDataBinding.inflateInternal.
 */
package com.fz.module.customlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.R;
import com.fz.module.customlearn.review.ReviewViewModel;

public abstract class ModuleCustomlearnFragmentPreviewBinding extends ViewDataBinding {
  public final ImageView btnBack;

  public final TextView tvInfo;

  public final TextView btnPractice;

  public final TextView tvPracticeHint;

  public final TextView btnSeeVideo;

  public final TextView tvSeeVideoHint;

  public final TextView btnStart;

  /**
   * Null until setViewModel is called. The subclass then treats both selections as false, so both
   * option buttons show and the start button is disabled.
   */
  protected ReviewViewModel mViewModel;

  /**
   * Holds the one listener shared by every clickable view in the layout; null until set.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Views are passed positionally, so this parameter order must match the casts in the subclass
   * constructor.
   */
  protected ModuleCustomlearnFragmentPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView imgBgInfo, ImageView imgEffect,
      ImageView imgEfficiency, ImageView imgPractice, ImageView imgSeeVideoFirst,
      ConstraintLayout layoutPractice, ConstraintLayout layoutSeeVideoFirst,
      TextView tvChooseReviewRoute, TextView tvInfo, TextView tvPractice,
      TextView btnPractice, TextView tvPracticeHint, TextView tvPracticeDesc,
      TextView tvSeeVideoFirst, TextView btnSeeVideo, TextView tvSeeVideoHint,
      TextView tvSeeVideoFirstDesc, TextView btnStart, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvInfo = tvInfo;
    this.btnPractice = btnPractice;
    this.tvPracticeHint = tvPracticeHint;
    this.btnSeeVideo = btnSeeVideo;
    this.tvSeeVideoHint = tvSeeVideoHint;
    this.btnStart = btnStart;
  }

  public abstract void setViewModel(ReviewViewModel viewModel);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static ModuleCustomlearnFragmentPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCustomlearnFragmentPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.module_customlearn_fragment_preview, root, attachToRoot, component);
  }
}
