/*
 * Declares public fields for six views of a word-list plan item, a cover image and five text
 * views, for a data binding whose concrete subclass supplies all nine child views to this
 * constructor. Both bind methods resolve that subclass for the vh_plan_word_list_item layout
 * through ViewDataBinding.bind, and the one-argument form uses the default binding component.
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

public abstract class VhPlanWordListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvJoinCount;

  @NonNull
  public final TextView tvLearning;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWordCountValue;

  /**
   * The subclass must pass each view in exactly this parameter order, because every argument is a
   * View subtype and a swap would still compile.
   */
  protected VhPlanWordListItemBinding(Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ImageView imgCover, @NonNull TextView tvAdd,
      @NonNull TextView tvComplete, @NonNull TextView tvJoinCount, @NonNull TextView tvLearning,
      @NonNull TextView tvLearningTag, @NonNull TextView tvTitle,
      @NonNull TextView tvWordCountKey, @NonNull TextView tvWordCountValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.tvAdd = tvAdd;
    this.tvJoinCount = tvJoinCount;
    this.tvLearning = tvLearning;
    this.tvTitle = tvTitle;
    this.tvWordCountValue = tvWordCountValue;
  }

  @NonNull
  public static VhPlanWordListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhPlanWordListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VhPlanWordListItemBinding) bind(component, view, R.layout.vh_plan_word_list_item);
  }
}
