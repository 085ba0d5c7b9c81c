/*
 * Typed view holder for the layout R.layout.activity_fm_course_audio_play. It holds fifteen image
 * views, the player texts, seek bar, pager and indicator, two constraint layouts and a toolbar
 * placeholder, plus the activity that handles image clicks. A concrete subclass supplies the views
 * in the constructor's parameter order and does the binding. The static inflate methods inflate
 * the layout with the default component and do not attach it, after which the caller sets the
 * activity so the numbered images forward their clicks.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fz.lib.ui.view.IndicatorView;
import com.fz.peiyin.R;

import refactor.business.learn.activity.FZFmCourseAudioPlayActivity;

public abstract class ActivityFmCourseAudioPlayBinding extends ViewDataBinding {

  /**
   * The numbered images, first to fourteenth, are the ones the subclass wires to the activity's
   * click handler; imgClickMeFollow is not among them.
   */
  @NonNull
  public final ImageView imgSecond;
  @NonNull
  public final ImageView imgClickMeFollow;
  @NonNull
  public final ImageView imgFifth;
  @NonNull
  public final ImageView imgEighth;
  @NonNull
  public final ImageView imgFourteenth;
  @NonNull
  public final ImageView imgTenth;
  @NonNull
  public final ImageView imgThird;
  @NonNull
  public final ImageView imgFirst;
  @NonNull
  public final ImageView imgThirteenth;
  @NonNull
  public final ImageView imgTwelfth;
  @NonNull
  public final ImageView imgEleventh;
  @NonNull
  public final ImageView imgFourth;
  @NonNull
  public final ImageView imgSixth;
  @NonNull
  public final ImageView imgSeventh;
  @NonNull
  public final ImageView imgNinth;
  @NonNull
  public final ConstraintLayout layoutDubbing;
  @NonNull
  public final ConstraintLayout layoutSrt;
  @NonNull
  public final SeekBar seekBar;
  @NonNull
  public final View toolbarPlaceholder;
  @NonNull
  public final TextView tvCountdown;
  @NonNull
  public final TextView tvSpeed;
  @NonNull
  public final TextView tvTimeCurrent;
  @NonNull
  public final TextView tvTimeTotal;
  @NonNull
  public final TextView tvTitleFm;
  @NonNull
  public final IndicatorView viewIndicator;
  @NonNull
  public final ViewPager2 viewPager;
  /**
   * Written by the subclass's setActivity. It may be null, which leaves the numbered images
   * without a listener.
   */
  protected FZFmCourseAudioPlayActivity mActivity;

  /**
   * Parameters are positional and many share a type, so this order must match the subclass's
   * argument list exactly. Swapping two ImageView arguments would bind the wrong view with no
   * error.
   */
  protected ActivityFmCourseAudioPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgSecond, ImageView imgClickMeFollow, ImageView imgFifth,
      ImageView imgEighth, ImageView imgFourteenth, ImageView imgTenth, ImageView imgThird,
      ImageView imgFirst, ImageView imgThirteenth, ImageView imgTwelfth, ImageView imgEleventh,
      ImageView imgFourth, ImageView imgSixth, ImageView imgSeventh, ImageView imgNinth,
      ConstraintLayout layoutComment,
      ConstraintLayout layoutCountdown, ConstraintLayout layoutDubbing, LinearLayout layoutMenu,
      ConstraintLayout layoutPlayerControl, ConstraintLayout layoutSpeed,
      ConstraintLayout layoutSrt, ConstraintLayout layoutTime, RelativeLayout layoutToolbarFm,
      SeekBar seekBar, View toolbarPlaceholder, TextView tvCountdown, TextView tvSpeed,
      TextView tvTimeCurrent, TextView tvTimeTotal, TextView tvTitleFm, IndicatorView viewIndicator,
      ViewPager2 viewPager) {
    // Passes the count of observed fields straight to the data binding base; the subclass passes
    // zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSecond = imgSecond;
    this.imgClickMeFollow = imgClickMeFollow;
    this.imgFifth = imgFifth;
    this.imgEighth = imgEighth;
    this.imgFourteenth = imgFourteenth;
    this.imgTenth = imgTenth;
    this.imgThird = imgThird;
    this.imgFirst = imgFirst;
    this.imgThirteenth = imgThirteenth;
    this.imgTwelfth = imgTwelfth;
    this.imgEleventh = imgEleventh;
    this.imgFourth = imgFourth;
    this.imgSixth = imgSixth;
    this.imgSeventh = imgSeventh;
    this.imgNinth = imgNinth;
    this.layoutDubbing = layoutDubbing;
    this.layoutSrt = layoutSrt;
    this.seekBar = seekBar;
    this.toolbarPlaceholder = toolbarPlaceholder;
    this.tvCountdown = tvCountdown;
    this.tvSpeed = tvSpeed;
    this.tvTimeCurrent = tvTimeCurrent;
    this.tvTimeTotal = tvTimeTotal;
    this.tvTitleFm = tvTitleFm;
    this.viewIndicator = viewIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable FZFmCourseAudioPlayActivity activity);

  @NonNull
  public static ActivityFmCourseAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so a component configured app-wide applies.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFmCourseAudioPlayBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, no parent's layout params are applied and the
    // caller must place the root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fm_course_audio_play, null, false, component);
  }
}
