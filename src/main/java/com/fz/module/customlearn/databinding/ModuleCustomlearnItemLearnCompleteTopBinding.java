/*
 * Declares the views and the two bound variables, a LearnCompleteData and a click listener, for
 * the header of the learn-complete screen. The header has a plan progress bar with its text, study
 * statistics and five share buttons. The generated subclass implements the setters and the
 * rebinding. bind() attaches a binding to a view already inflated from this header's layout.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.R;
import com.fz.module.customlearn.learncomplete.LearnCompleteData;

public abstract class ModuleCustomlearnItemLearnCompleteTopBinding extends ViewDataBinding {
  /**
   * The five share images are the views the subclass wires to the click listener. Each one is also
   * paired with a caption TextView that is only passed in.
   */
  public final ImageView imageShareWechat;

  public final ImageView imageShareMiniProgram;

  public final ImageView imageShareFriends;

  public final ImageView imageShareQq;

  public final ImageView imageShareQzone;

  /**
   * Its max and progress are set by the subclass from the plan total and the plan progress.
   */
  public final ProgressBar progressBar;

  public final TextView textLearnDay;

  public final TextView textLearnTime;

  public final TextView textPlanProgress;

  public final TextView textVocabularyCount;

  /**
   * Holds the last data given to setData, and getData returns it. It is null until set, and the
   * subclass then shows 0 of 0.
   */
  protected LearnCompleteData mData;

  protected View.OnClickListener mClickListener;

  protected ModuleCustomlearnItemLearnCompleteTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageShareWechat, ImageView imageShareMiniProgram,
      ImageView imageShareFriends, ImageView imageShareQq, ImageView imageShareQzone,
      ProgressBar progressBar, TextView textLearnDay, TextView textLearnDay1,
      TextView tvLearnReport, TextView textLearnTime, TextView textLearnTime1,
      TextView textShareFriends, TextView textShareMiniProgram, TextView textShareQq,
      TextView textShareQzone, TextView textShareWechat, TextView tvTargetVocabulary,
      TextView textPlanProgress, TextView textVocabularyCount, TextView textVocabularyCount1,
      View viewLine) {
    // The local field count is passed on unchanged. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageShareWechat = imageShareWechat;
    this.imageShareMiniProgram = imageShareMiniProgram;
    this.imageShareFriends = imageShareFriends;
    this.imageShareQq = imageShareQq;
    this.imageShareQzone = imageShareQzone;
    this.progressBar = progressBar;
    // The field takes the second parameter, which the subclass fills from the tv_learn_day_value
    // slot. So textLearnDay refers to the value view, not its caption.
    this.textLearnDay = textLearnDay1;
    // Likewise filled from the tv_learn_time_value slot, the value view rather than the caption
    // view.
    this.textLearnTime = textLearnTime1;
    this.textPlanProgress = textPlanProgress;
    // Likewise filled from the tv_vocabulary_count_value slot, the value view rather than the
    // caption view.
    this.textVocabularyCount = textVocabularyCount1;
  }

  public abstract void setData(LearnCompleteData data);

  public LearnCompleteData getData() {
    return mData;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static ModuleCustomlearnItemLearnCompleteTopBinding bind(View view) {
    // Uses the default component registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCustomlearnItemLearnCompleteTopBinding bind(View view,
      Object component) {
    // The cast relies on the view having been inflated from
    // module_customlearn_item_learn_complete_top.
    return (ModuleCustomlearnItemLearnCompleteTopBinding)ViewDataBinding.bind(component, view, R.layout.module_customlearn_item_learn_complete_top);
  }
}
