/*
 * Abstract data binding for a dubbing item built around an Srt value. It exposes typed references
 * to the item's texts, icons, groups, layouts, scroll views, progress bars, seek bar, waveform and
 * divider. The protected constructor receives the layout's views and stores those that have public
 * fields, so each reference is fixed once the binding exists. Data arrives through setSrt and a
 * click handler through setClickListener, both left abstract for a subclass. bind() obtains a
 * binding for an already-inflated view through the default component.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.ui.view.WaveformView;

import refactor.business.dub.dub.Srt;
import refactor.business.dub.dubbing.SrtNestedScrollView;

/**
 * Subclasses must implement setSrt and setClickListener. All view fields are public and final,
 * assigned once in the constructor.
 */
public abstract class FzItemDubSrtBinding extends ViewDataBinding {
  /**
   * Holds the click handler variable. This class declares it, and assigning it is left to the
   * subclass's setClickListener.
   */
  protected View.OnClickListener mClickListener;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final ImageView primaryIcon;

  @NonNull
  public final ImageView secondaryIcon;

  @NonNull
  public final TextView secondaryText;

  /**
   * ConstraintLayout Group, so changing its visibility changes every view it references at once.
   * The same applies to groupTwo and groupThree.
   */
  @NonNull
  public final Group groupOne;

  @NonNull
  public final Group groupTwo;

  @NonNull
  public final Group groupThree;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final ImageView iconSeven;

  @NonNull
  public final ImageView iconEight;

  @NonNull
  public final ImageView iconNine;

  @NonNull
  public final ImageView iconTen;

  @NonNull
  public final ImageView iconEleven;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ConstraintLayout layoutFour;

  @NonNull
  public final SrtNestedScrollView scrollViewOne;

  @NonNull
  public final ConstraintLayout layoutFive;

  @NonNull
  public final ProgressBar progressOne;

  @NonNull
  public final ProgressBar progressTwo;

  /**
   * The seek bar, both progress bars and the waveform are public so callers can update them
   * directly; this class sets no values on any of them.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SrtNestedScrollView scrollViewTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final TextView textTwelve;

  @NonNull
  public final TextView textThirteen;

  @NonNull
  public final TextView textFourteen;

  @NonNull
  public final TextView textFifteen;

  @NonNull
  public final TextView textSixteen;

  @NonNull
  public final TextView textSeventeen;

  @NonNull
  public final TextView textEighteen;

  @NonNull
  public final TextView textNineteen;

  @NonNull
  public final TextView textTwenty;

  @NonNull
  public final TextView textTwentyOne;

  @NonNull
  public final TextView textTwentyTwo;

  @NonNull
  public final TextView textTwentyThree;

  @NonNull
  public final TextView textTwentyFour;

  @NonNull
  public final View dividerView;

  @NonNull
  public final WaveformView waveform;

  /**
   * Views are matched purely by position, so this parameter list has to stay in step with the
   * subclass's call. Many parameters share a type, so swapping two TextView or ImageView arguments
   * still compiles but binds the wrong view.
   */
  protected FzItemDubSrtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView primaryText, @NonNull ImageView primaryIcon,
      @NonNull ImageView secondaryIcon, @NonNull TextView secondaryText, @NonNull Group groupOne,
      @NonNull Group groupTwo, @NonNull Group groupThree, @NonNull ImageView iconOne,
      @NonNull ImageView extraIcon,
      @NonNull ImageView iconTwo, @NonNull ImageView iconThree, @NonNull ImageView iconFour,
      @NonNull ImageView iconFive, @NonNull ImageView iconSix, @NonNull ImageView iconSeven,
      @NonNull ImageView iconEight, @NonNull ImageView iconNine, @NonNull ImageView iconTen,
      @NonNull ImageView iconEleven, @NonNull ConstraintLayout layoutOne,
      @NonNull FrameLayout frameContainer, @NonNull ConstraintLayout layoutTwo,
      @NonNull ConstraintLayout layoutThree, @NonNull ConstraintLayout layoutFour,
      @NonNull ConstraintLayout layoutSix, @NonNull SrtNestedScrollView scrollViewOne,
      @NonNull ConstraintLayout layoutFive, @NonNull ConstraintLayout layoutSeven,
      @NonNull LinearLayout layoutEight, @NonNull Guideline guidelineOne,
      @NonNull Guideline guidelineTwo, @NonNull Guideline guidelineThree,
      @NonNull ProgressBar progressOne, @NonNull ProgressBar progressTwo,
      @NonNull SeekBar seekBar, @NonNull Space spaceOne, @NonNull Space spaceTwo,
      @NonNull SrtNestedScrollView scrollViewTwo, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour,
      @NonNull TextView textFive, @NonNull TextView textSix, @NonNull TextView textSeven,
      @NonNull TextView textEight, @NonNull TextView textNine,
      @NonNull TextView extraTextOne, @NonNull TextView extraTextTwo, @NonNull TextView textTen,
      @NonNull TextView textEleven, @NonNull TextView textTwelve, @NonNull TextView textThirteen,
      @NonNull TextView textFourteen, @NonNull TextView textFifteen, @NonNull TextView textSixteen,
      @NonNull TextView textSeventeen, @NonNull TextView textEighteen,
      @NonNull TextView textNineteen, @NonNull TextView textTwenty, @NonNull TextView textTwentyOne,
      @NonNull TextView textTwentyTwo, @NonNull TextView textTwentyThree,
      @NonNull TextView textTwentyFour, @NonNull View viewOne, @NonNull View viewTwo,
      @NonNull View dividerView, @NonNull WaveformView waveform) {
    // _localFieldCount is passed straight to ViewDataBinding, which uses it to track observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
    this.secondaryText = secondaryText;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.groupThree = groupThree;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.iconEight = iconEight;
    this.iconNine = iconNine;
    this.iconTen = iconTen;
    this.iconEleven = iconEleven;
    this.layoutOne = layoutOne;
    this.frameContainer = frameContainer;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.scrollViewOne = scrollViewOne;
    this.layoutFive = layoutFive;
    this.progressOne = progressOne;
    this.progressTwo = progressTwo;
    this.seekBar = seekBar;
    this.scrollViewTwo = scrollViewTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.textFourteen = textFourteen;
    this.textFifteen = textFifteen;
    this.textSixteen = textSixteen;
    this.textSeventeen = textSeventeen;
    this.textEighteen = textEighteen;
    this.textNineteen = textNineteen;
    this.textTwenty = textTwenty;
    this.textTwentyOne = textTwentyOne;
    this.textTwentyTwo = textTwentyTwo;
    this.textTwentyThree = textTwentyThree;
    this.textTwentyFour = textTwentyFour;
    this.dividerView = dividerView;
    this.waveform = waveform;
  }

  /**
   * Accepts null per its annotation; how the Srt is applied to the views is left to the subclass.
   */
  public abstract void setSrt(@Nullable Srt Srt);

  /**
   * Accepts null per its annotation; storing the listener in mClickListener is left to the
   * subclass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @NonNull
  public static FzItemDubSrtBinding bind(@NonNull View view) {
    // Same as bindWithComponent with DataBindingUtil's default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FzItemDubSrtBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from fz_item_dub_srt, because
    // ViewDataBinding.bind selects the binding class by layout ID.
    return (FzItemDubSrtBinding)ViewDataBinding.bind(component, view, com.fz.peiyin.R.layout.fz_item_dub_srt);
  }
}
