/*
 * Declares typed handles to the word-test fragment's views, covering the setting groups, the
 * count-down overlay, the question container, the timer view and the progress texts, together with
 * two bindable variables: a click listener and a WordTestViewModel. The Impl subclass stores these
 * variables, observes the view model's progress and question-total LiveData and pushes them into
 * text views, while other code reaches the exposed views directly through these final fields.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.wordbook.R;
import com.fz.module.wordbook.common.ui.TestNumberSeekBar;
import com.fz.module.wordbook.common.ui.TimeProgressView;
import com.fz.module.wordbook.test.WordTestViewModel;

public abstract class ModuleWordbookFragmentTestBinding extends ViewDataBinding {
  /**
   * Set through setClickListener; the Impl attaches it to imageView and tvAction on the next
   * rebind.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Source of the progress and questionTotal LiveData; while it is null the Impl binds the
   * counters as "0" and "/0".
   */
  protected WordTestViewModel mViewModel;

  public final Group groupProgress;

  public final Group groupTime;

  public final Group groupTitle;

  public final ImageView imageView;

  public final ConstraintLayout layoutCountDown;

  public final FrameLayout layoutQuestion;

  public final ConstraintLayout rootLayout;

  public final NestedScrollView scrollView;

  public final RadioButton rbAllWord;

  public final RadioButton rbMasterWord;

  public final RecyclerView rvTime;

  public final RecyclerView rvType;

  public final TestNumberSeekBar sbTestNum;

  public final TextView tvCountDown;

  public final TextView tvGo;

  public final TextView tvProgress;

  public final TextView tvAction;

  public final TextView tvTimeLimit;

  public final TextView tvQuestionTotal;

  public final TimeProgressView viewTime;

  /**
   * Receives every view the layout binding located, in a fixed argument order that the Impl
   * subclass matches by slot index, and keeps a subset of them as public fields.
   */
  protected ModuleWordbookFragmentTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupProgress, Group groupTime, Group groupTitle,
      ImageView imageView, ConstraintLayout layoutBgTestQuestion,
      ConstraintLayout layoutBgTestTime, ConstraintLayout layoutCountDown,
      FrameLayout layoutQuestion, ConstraintLayout rootLayout, NestedScrollView scrollView,
      RadioButton rbAllWord, RadioButton rbMasterWord, RecyclerView rvTime, RecyclerView rvType,
      TestNumberSeekBar sbTestNum, TextView tvCountDown, TextView tvGo, TextView tvProgress,
      TextView tvAction, TextView tvTestCount, TextView tvTestQuestion, TextView tvTestRange,
      TextView tvTestTime, TextView tvTestTitle, TextView tvTestTypeTip, TextView tvTimeLimit,
      TextView tvQuestionTotal, View viewBgTestCount, View viewBgTestRange,
      TimeProgressView viewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupProgress = groupProgress;
    this.groupTime = groupTime;
    this.groupTitle = groupTitle;
    this.imageView = imageView;
    this.layoutCountDown = layoutCountDown;
    this.layoutQuestion = layoutQuestion;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.rbAllWord = rbAllWord;
    this.rbMasterWord = rbMasterWord;
    this.rvTime = rvTime;
    this.rvType = rvType;
    this.sbTestNum = sbTestNum;
    this.tvCountDown = tvCountDown;
    this.tvGo = tvGo;
    this.tvProgress = tvProgress;
    this.tvAction = tvAction;
    this.tvTimeLimit = tvTimeLimit;
    this.tvQuestionTotal = tvQuestionTotal;
    this.viewTime = viewTime;
  }

  /**
   * Both setters only mark state dirty and schedule a rebind; the views change once
   * executeBindings runs.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setViewModel(WordTestViewModel viewModel);

  public static ModuleWordbookFragmentTestBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleWordbookFragmentTestBinding bindWithComponent(View view,
    Object componentObject) {
    // Returns the binding instance for this layout; the view must be the root of an inflated
    // module_wordbook_fragment_test layout for the cast to hold.
    return (ModuleWordbookFragmentTestBinding)ViewDataBinding.bind(componentObject, view, R.layout.module_wordbook_fragment_test);
  }
}
