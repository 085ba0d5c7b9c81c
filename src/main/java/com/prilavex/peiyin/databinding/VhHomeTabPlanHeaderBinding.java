/*
 * Looks up the views of one inflated layout by resource id and hands them out as typed, non-null
 * final fields. The static bind method is the only way in. It searches beneath the given root for
 * 31 views in a fixed order, stops at the first one not found, and throws with that view's
 * resource name. Only when every lookup succeeds does it call the private constructor, which keeps
 * 18 of those views as public fields. The other 13 must still exist in the layout for bind to
 * succeed. Nothing is cached, so each call to bind repeats all lookups.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;
import com.yy.mobile.rollingtextview.RollingTextView;

/**
 * A view binding for the resource vh_home_tab_plan_header.xml.
 */
public final class VhHomeTabPlanHeaderBinding {
  /**
   * Each public field below is written once, by the private constructor. Only bind calls that
   * constructor, and only after the matching lookup returned non-null, so none of these fields is
   * null once a binding exists.
   */
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgCloseReEvaluate;

  @NonNull
  public final ImageView imgCompleteState;

  @NonNull
  public final ImageView imgLearnState;

  @NonNull
  public final ImageView imgSpeakCountState;

  @NonNull
  public final ConstraintLayout layoutElementWrapper;

  @NonNull
  public final ConstraintLayout layoutLevelLevel;

  @NonNull
  public final ConstraintLayout layoutLevelTest;

  @NonNull
  public final LinearLayout layoutReEvaluate;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * RollingTextView comes from the rollingtextview library, not the platform. bind gets it through
   * the generic return of findChildViewById, so a view of another type under this id makes bind
   * fail with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final RollingTextView tvCompletePlanonValue;

  @NonNull
  public final TextView tvEvaluateStr;

  @NonNull
  public final RollingTextView tvLearnDurationValue;

  @NonNull
  public final RollingTextView tvLevelProgress;

  @NonNull
  public final RollingTextView tvLevelProgressTwo;

  @NonNull
  public final TextView tvLevelRight;

  @NonNull
  public final TextView tvReEvaluate;

  @NonNull
  public final RollingTextView tvSpeakCountValue;

  /**
   * Parameters follow the order in which bind finds the views, and many neighbouring ones share a
   * type. Swapping two ImageView or TextView arguments still compiles but stores the wrong view.
   * The root and 13 of the 31 views are accepted but not assigned to any field; they matter only
   * because bind must find them first.
   */
  private VhHomeTabPlanHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgCloseReEvaluate,
      @NonNull ImageView imgCompleteState, @NonNull ImageView imgLearnState,
      @NonNull ImageView imgMore, @NonNull ImageView imgPlanHeaderLeft,
      @NonNull ImageView imgPlanHeaderMid, @NonNull ImageView imgPlanHeaderRight,
      @NonNull ImageView imgSpeakCountState, @NonNull ConstraintLayout layoutElementWrapper,
      @NonNull ConstraintLayout layoutLevelLevel, @NonNull ConstraintLayout layoutLevelTest,
      @NonNull LinearLayout layoutReEvaluate, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCompletePlan, @NonNull TextView tvCompletePlanCount,
      @NonNull RollingTextView tvCompletePlanonValue, @NonNull TextView tvEvaluateStr,
      @NonNull TextView tvFiveMin, @NonNull TextView tvLearnDuration,
      @NonNull TextView tvLearnDurationMin, @NonNull RollingTextView tvLearnDurationValue,
      @NonNull TextView tvLevelLeft, @NonNull RollingTextView tvLevelProgress,
      @NonNull RollingTextView tvLevelProgressTwo, @NonNull TextView tvLevelRight,
      @NonNull TextView tvPoint, @NonNull TextView tvReEvaluate, @NonNull TextView tvSpeakCount,
      @NonNull TextView tvSpeakCountUnit, @NonNull RollingTextView tvSpeakCountValue) {
    this.imgAvatar = imgAvatar;
    this.imgCloseReEvaluate = imgCloseReEvaluate;
    this.imgCompleteState = imgCompleteState;
    this.imgLearnState = imgLearnState;
    this.imgSpeakCountState = imgSpeakCountState;
    this.layoutElementWrapper = layoutElementWrapper;
    this.layoutLevelLevel = layoutLevelLevel;
    this.layoutLevelTest = layoutLevelTest;
    this.layoutReEvaluate = layoutReEvaluate;
    this.progressBar = progressBar;
    this.tvCompletePlanonValue = tvCompletePlanonValue;
    this.tvEvaluateStr = tvEvaluateStr;
    this.tvLearnDurationValue = tvLearnDurationValue;
    this.tvLevelProgress = tvLevelProgress;
    this.tvLevelProgressTwo = tvLevelProgressTwo;
    this.tvLevelRight = tvLevelRight;
    this.tvReEvaluate = tvReEvaluate;
    this.tvSpeakCountValue = tvSpeakCountValue;
  }

  @NonNull
  public static VhHomeTabPlanHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that just failed. Java accepts the read after the block because every path to a break
    // assigns it first.
    int id;
    // Breaking out of this block is the single failure exit: any lookup that returns null jumps
    // past the constructor call to the error code below. The label has the same spelling as the
    // String declared after the block, which Java allows because labels and variables are separate
    // namespaces.
    missingId: {
      id = R.id.img_avatar;
      // ViewBindings.findChildViewById searches the root's children and their descendants but not
      // the root itself, and returns null when the root is not a ViewGroup. With such a root this
      // first lookup fails, and the exception names img_avatar.
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_close_re_evaluate;
      ImageView imgCloseReEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseReEvaluate == null) {
        break missingId;
      }

      id = R.id.img_complete_state;
      ImageView imgCompleteState = ViewBindings.findChildViewById(rootView, id);
      if (imgCompleteState == null) {
        break missingId;
      }

      id = R.id.img_learn_state;
      ImageView imgLearnState = ViewBindings.findChildViewById(rootView, id);
      if (imgLearnState == null) {
        break missingId;
      }

      // img_more is looked up and passed on but kept in no field, yet a layout without it still
      // makes bind throw. The same holds for the three plan-header images that follow.
      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_plan_header_left;
      ImageView imgPlanHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanHeaderLeft == null) {
        break missingId;
      }

      id = R.id.img_plan_header_mid;
      ImageView imgPlanHeaderMid = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanHeaderMid == null) {
        break missingId;
      }

      id = R.id.img_plan_header_right;
      ImageView imgPlanHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanHeaderRight == null) {
        break missingId;
      }

      id = R.id.img_speak_count_state;
      ImageView imgSpeakCountState = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeakCountState == null) {
        break missingId;
      }

      id = R.id.layout_element_wrapper;
      ConstraintLayout layoutElementWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutElementWrapper == null) {
        break missingId;
      }

      id = R.id.layout_level_level;
      ConstraintLayout layoutLevelLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevelLevel == null) {
        break missingId;
      }

      id = R.id.layout_level_test;
      ConstraintLayout layoutLevelTest = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevelTest == null) {
        break missingId;
      }

      id = R.id.layout_re_evaluate;
      LinearLayout layoutReEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (layoutReEvaluate == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // tv_complete_plan and tv_complete_plan_count, like the other label and unit text views in
      // this run, are required here but not exposed as fields.
      id = R.id.tv_complete_plan;
      TextView tvCompletePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletePlan == null) {
        break missingId;
      }

      id = R.id.tv_complete_plan_count;
      TextView tvCompletePlanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletePlanCount == null) {
        break missingId;
      }

      id = R.id.tv_complete_planon_value;
      RollingTextView tvCompletePlanonValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletePlanonValue == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_str;
      TextView tvEvaluateStr = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateStr == null) {
        break missingId;
      }

      id = R.id.tv_five_min;
      TextView tvFiveMin = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveMin == null) {
        break missingId;
      }

      id = R.id.tv_learn_duration;
      TextView tvLearnDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnDuration == null) {
        break missingId;
      }

      id = R.id.tv_learn_duration_min;
      TextView tvLearnDurationMin = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnDurationMin == null) {
        break missingId;
      }

      id = R.id.tv_learn_duration_value;
      RollingTextView tvLearnDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnDurationValue == null) {
        break missingId;
      }

      id = R.id.tv_level_left;
      TextView tvLevelLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelLeft == null) {
        break missingId;
      }

      id = R.id.tv_level_progress;
      RollingTextView tvLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelProgress == null) {
        break missingId;
      }

      id = R.id.tv_level_progress_two;
      RollingTextView tvLevelProgressTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelProgressTwo == null) {
        break missingId;
      }

      id = R.id.tv_level_right;
      TextView tvLevelRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelRight == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_re_evaluate;
      TextView tvReEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvReEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_speak_count;
      TextView tvSpeakCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakCount == null) {
        break missingId;
      }

      id = R.id.tv_speak_count_unit;
      TextView tvSpeakCountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakCountUnit == null) {
        break missingId;
      }

      id = R.id.tv_speak_count_value;
      RollingTextView tvSpeakCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakCountValue == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout, and that is checked only here, after every child
      // was found.
      return new VhHomeTabPlanHeaderBinding((ConstraintLayout) rootView, imgAvatar,
          imgCloseReEvaluate, imgCompleteState, imgLearnState, imgMore, imgPlanHeaderLeft,
          imgPlanHeaderMid, imgPlanHeaderRight, imgSpeakCountState, layoutElementWrapper,
          layoutLevelLevel, layoutLevelTest, layoutReEvaluate, progressBar, tvCompletePlan,
          tvCompletePlanCount, tvCompletePlanonValue, tvEvaluateStr, tvFiveMin, tvLearnDuration,
          tvLearnDurationMin, tvLearnDurationValue, tvLevelLeft, tvLevelProgress,
          tvLevelProgressTwo, tvLevelRight, tvPoint, tvReEvaluate, tvSpeakCount, tvSpeakCountUnit,
          tvSpeakCountValue);
    }
    // id still holds the failed lookup's constant. If img_avatar and img_close_re_evaluate are
    // found but img_complete_state is not, the break leaves id equal to R.id.img_complete_state,
    // and getResourceName returns its full name in package:id/img_complete_state form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so callers never get a binding with a null
    // field. The message names only the first missing view, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
