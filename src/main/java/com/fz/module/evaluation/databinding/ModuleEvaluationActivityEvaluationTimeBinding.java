/*
 * Abstract view binding for the timed evaluation screen layout. It exposes the layout's bound
 * views as final fields and declares setters for a click listener and an EvaluationViewModel. The
 * Impl subclass decides how listener and view-model values reach the views. The static inflate
 * methods create that concrete binding from the layout resource.
 */
package com.fz.module.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.evaluation.R;
import com.fz.module.evaluation.common.ui.CountDownView;
import com.fz.module.evaluation.evaluationTime.EvaluationViewModel;

public abstract class ModuleEvaluationActivityEvaluationTimeBinding extends ViewDataBinding {
  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ProgressBar maxProgressBar;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final Group topGroup;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ProgressBar timeProgressBar;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView correctCountText;

  @NonNull
  public final ImageView correctEffectIcon;

  @NonNull
  public final ConstraintLayout correctEffectLayout;

  /**
   * Hold the last values passed to setClickListener and setViewModel; the subclass reads them each
   * time it rebinds.
   */
  protected View.OnClickListener mClickListener;

  protected EvaluationViewModel mViewModel;

  /**
   * The subclass locates the views and passes them in, and this constructor only stores them.
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected ModuleEvaluationActivityEvaluationTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountDownView countDownView, Group topGroup, ImageView backIcon,
      ImageView correctEffectIcon, ImageView correctEffectImage, ImageView correctEffectTextImage,
      FrameLayout contentLayout, ConstraintLayout correctEffectLayout,
      ConstraintLayout topLayout, ProgressBar maxProgressBar, ProgressBar timeProgressBar,
      TextView correctCountText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownView = countDownView;
    this.topGroup = topGroup;
    this.backIcon = backIcon;
    this.correctEffectIcon = correctEffectIcon;
    this.contentLayout = contentLayout;
    this.correctEffectLayout = correctEffectLayout;
    this.topLayout = topLayout;
    this.maxProgressBar = maxProgressBar;
    this.timeProgressBar = timeProgressBar;
    this.correctCountText = correctCountText;
    this.timeText = timeText;
  }

  /**
   * Implemented by the subclass, which marks the binding dirty so the views are updated on the
   * next rebind. Null is accepted and clears what was bound.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setViewModel(@Nullable EvaluationViewModel viewModel);

  @NonNull
  public static ModuleEvaluationActivityEvaluationTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleEvaluationActivityEvaluationTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy or set it as content.
    return ViewDataBinding.inflateInternal(inflater, R.layout.module_evaluation_activity_evaluation_time, null, false, component)
    ;
  }
}
