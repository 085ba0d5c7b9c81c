/*
 * Holds the typed view references for the dubbing screen layout and three bindable variables: a
 * view model, image loader options and the activity. Each public final field receives one view
 * from the subclass constructor and never changes afterwards. The abstract setters let
 * ActivityDubBindingImpl store a variable and schedule a rebind that refreshes only the views
 * depending on it. Callers obtain an instance through inflate, which inflates
 * R.layout.activity_dub through the data-binding runtime without a parent, and then assign the
 * variables.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.widget.GradientTextView;
import com.fz.peiyin.R;
import com.google.android.exoplayer2.ui.PlayerView;

import refactor.business.dub.dub.DubActivity;
import refactor.business.dub.dub.DubViewModel;
import refactor.business.dub.dubbing.DubRecyclerView;
import refactor.business.schoolClass.view.widget.WaveformViewGreen;

public abstract class ActivityDubBinding extends ViewDataBinding {
  public final Group groupGuide;

  public final Group groupRecording;

  public final Group groupWaitPoint;

  public final ImageView imgBack;

  public final ImageView imgVideoCover;

  public final ImageView imgDubModeOne;

  public final ImageView imgFreeGrade;

  public final ImageView imgVideoPlay;

  public final LinearLayout layoutContent;

  public final ConstraintLayout layoutChangeDubMode;

  public final ConstraintLayout layoutOneDub;

  public final ConstraintLayout layoutRoot;

  public final CardView cardDubMode;

  public final ProgressBar pbVideoLoading;

  public final PlayerView playerView;

  public final DubRecyclerView rvDubbing;

  public final RecyclerView rvSrtOneDub;

  public final TextView tvModeTip;

  public final GradientTextView tvSrt;

  public final TextView tvFreeGradeTip;

  public final TextView tvAction;

  public final TextView tvRecordDuration;

  public final TextView tvWord;

  public final View viewMaskTop;

  public final View viewMaskBottom;

  public final View viewWaitPoint1;

  public final View viewWaitPoint2;

  public final View viewWaitPoint3;

  public final WaveformViewGreen waveformView;

  /**
   * Source of the five LiveData values the implementation observes: cover URL, dub mode,
   * free-grade flag and two tip texts. When it is null, each of them reads as null or false on the
   * next bind.
   */
  protected DubViewModel viewModel;

  /**
   * Passed together with the cover URL to the image loader, and re-applied whenever either of them
   * changes.
   */
  protected LoaderOptions loaderOptions;

  /**
   * Receiver of the single click listener installed on nine views. Setting it to null removes
   * those listeners on the next bind.
   */
  protected DubActivity activity;

  protected ActivityDubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupGuide, Group groupRecording, Group groupWaitPoint, ImageView imgBack,
      ImageView imgVideoCover, ImageView imgDubModeOne, ImageView imgGuide, ImageView imgFreeGrade,
      ImageView imgRecordPoint, ImageView imgVideoPlay, ConstraintLayout layoutChangeDubModeBar,
      LinearLayout layoutContent, ConstraintLayout layoutChangeDubMode,
      ConstraintLayout layoutOneDub, ConstraintLayout layoutRoot, CardView cardDubMode,
      Guideline lineBottom, ProgressBar pbVideoLoading, PlayerView playerView,
      DubRecyclerView rvDubbing, RecyclerView rvSrtOneDub, Space spaceMaskTopWhite,
      TextView tvAddToBook, TextView tvModeTip, TextView tvClickNewWord, GradientTextView tvSrt,
      TextView tvFreeGradeTip, TextView tvAction, TextView tvNewWord, TextView tvOpenVip,
      TextView tvPhonetic, TextView tvRecordDuration, TextView tvRecording, TextView tvWord,
      TextView tvTranslate, TextView tvWordHint, View viewBottomWhite, View viewMaskTop,
      View viewLine, View viewBottomMask, View viewMaskTopLine, View viewMaskBottom,
      View viewWaitPoint1, View viewWaitPoint2, View viewWaitPoint3, View viewWordBg,
      WaveformViewGreen waveformView) {
    // _localFieldCount sizes the runtime's table of observed fields. The dub implementation passes
    // 5, one for each LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupGuide = groupGuide;
    this.groupRecording = groupRecording;
    this.groupWaitPoint = groupWaitPoint;
    this.imgBack = imgBack;
    this.imgVideoCover = imgVideoCover;
    this.imgDubModeOne = imgDubModeOne;
    this.imgFreeGrade = imgFreeGrade;
    this.imgVideoPlay = imgVideoPlay;
    this.layoutContent = layoutContent;
    this.layoutChangeDubMode = layoutChangeDubMode;
    this.layoutOneDub = layoutOneDub;
    this.layoutRoot = layoutRoot;
    this.cardDubMode = cardDubMode;
    this.pbVideoLoading = pbVideoLoading;
    this.playerView = playerView;
    this.rvDubbing = rvDubbing;
    this.rvSrtOneDub = rvSrtOneDub;
    this.tvModeTip = tvModeTip;
    this.tvSrt = tvSrt;
    this.tvFreeGradeTip = tvFreeGradeTip;
    this.tvAction = tvAction;
    this.tvRecordDuration = tvRecordDuration;
    this.tvWord = tvWord;
    this.viewMaskTop = viewMaskTop;
    this.viewMaskBottom = viewMaskBottom;
    this.viewWaitPoint1 = viewWaitPoint1;
    this.viewWaitPoint2 = viewWaitPoint2;
    this.viewWaitPoint3 = viewWaitPoint3;
    this.waveformView = waveformView;
  }

  /**
   * Each setter stores its value and marks it dirty, so the next bind refreshes only the views
   * that depend on that value.
   */
  public abstract void setViewModel(DubViewModel viewModel);

  public abstract void setLoaderOptions(LoaderOptions loaderOptions);

  public abstract void setActivity(DubActivity activity);

  /**
   * Uses the default binding component and no parent, so the caller must attach the returned root
   * itself, for example through setContentView.
   */
  public static ActivityDubBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDubBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // The null parent and the false attach flag mean the root gets no layout params from a parent
    // here. The cast relies on the runtime returning this layout's binding class.
    return (ActivityDubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dub, null, false, bindingComponent);
  }
}
