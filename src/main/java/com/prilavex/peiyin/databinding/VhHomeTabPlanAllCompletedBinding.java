/*
 * Binds a summary card rooted at a ConstraintLayout. bind looks up nine children in order and
 * passes them to a private constructor, which keeps only four text views (percent, share, today
 * duration, today open count) and a RollingTextView for the learn count. The two images, the
 * content container and the key label still have to be present for bind to succeed.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class VhHomeTabPlanAllCompletedBinding {
  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView todayDuration;

  @NonNull
  public final TextView todayOpenCount;

  /**
   * RollingTextView comes from a third-party library. Its id starts with tv_, but the view at
   * tv_value_learn_count must be a RollingTextView or a subclass, or the implicit cast in bind
   * throws.
   */
  @NonNull
  public final RollingTextView valueLearnCount;

  /**
   * Parameters follow the lookup order. imgCircleBg, imgTop, layoutContent and keyLearnCount are
   * accepted but not kept, so they are not reachable from the binding.
   */
  private VhHomeTabPlanAllCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCircleBg, @NonNull ImageView imgTop,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView keyLearnCount,
      @NonNull TextView percent, @NonNull TextView share, @NonNull TextView todayDuration,
      @NonNull TextView todayOpenCount, @NonNull RollingTextView valueLearnCount) {
    this.percent = percent;
    this.share = share;
    this.todayDuration = todayDuration;
    this.todayOpenCount = todayOpenCount;
    this.valueLearnCount = valueLearnCount;
  }

  @NonNull
  public static VhHomeTabPlanAllCompletedBinding bind(@NonNull View rootView) {
    // Looks up each required child view; id holds the one reported if a lookup fails.
    int id;
    // Nine lookups, first null wins. If layout_content is missing, img_circle_bg and img_top pass,
    // the message names layout_content, and the six text lookups after it never run.
    missingId: {
      id = R.id.img_circle_bg;
      ImageView imgCircleBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCircleBg == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // tv_key_learn_count is only checked for presence, while its neighbour tv_value_learn_count
      // below becomes the valueLearnCount field.
      id = R.id.tv_key_learn_count;
      TextView keyLearnCount = ViewBindings.findChildViewById(rootView, id);
      if (keyLearnCount == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_today_duration;
      TextView todayDuration = ViewBindings.findChildViewById(rootView, id);
      if (todayDuration == null) {
        break missingId;
      }

      id = R.id.tv_today_open_count;
      TextView todayOpenCount = ViewBindings.findChildViewById(rootView, id);
      if (todayOpenCount == null) {
        break missingId;
      }

      id = R.id.tv_value_learn_count;
      RollingTextView valueLearnCount = ViewBindings.findChildViewById(rootView, id);
      if (valueLearnCount == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the argument order must match the
      // constructor's nine child parameters.
      return new VhHomeTabPlanAllCompletedBinding((ConstraintLayout) rootView, imgCircleBg, imgTop,
          layoutContent, keyLearnCount, percent, share, todayDuration, todayOpenCount,
          valueLearnCount);
    }
    // id still holds the failed lookup's resource id, which getResourceName turns into the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
