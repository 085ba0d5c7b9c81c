/*
 * Binds the FM show dub item row. bind looks up nine required children of a ConstraintLayout root
 * in a fixed order and passes them to the constructor, which keeps the three images and five text
 * views for callers. A missing child stops the lookups and throws a NullPointerException carrying
 * that child's resource name.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class VhFmShowDubItemBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgGood;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvScore;

  /**
   * bind requires viewRecordBg and rootView, but the constructor keeps neither, so callers cannot
   * reach them through this object.
   */
  private VhFmShowDubItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgGood, @NonNull ImageView imgPlay, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDuration, @NonNull TextView tvGoodCount, @NonNull TextView tvNickname,
      @NonNull TextView tvScore, @NonNull View viewRecordBg) {
    this.imgAvatar = imgAvatar;
    this.imgGood = imgGood;
    this.imgPlay = imgPlay;
    this.tvCreateTime = tvCreateTime;
    this.tvDuration = tvDuration;
    this.tvGoodCount = tvGoodCount;
    this.tvNickname = tvNickname;
    this.tvScore = tvScore;
  }

  @NonNull
  public static VhFmShowDubItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is avatar, good, play, create time, duration, good count, nickname, score,
    // record background. id is reassigned before each lookup, so if tv_duration and tv_score are
    // both missing, the error names tv_duration.
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_good;
      ImageView imgGood = ViewBindings.findChildViewById(rootView, id);
      if (imgGood == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_good_count;
      TextView tvGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The record background is looked up like the others, so a layout without it fails to bind
      // even though no field holds it.
      id = R.id.view_record_bg;
      View viewRecordBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRecordBg == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new VhFmShowDubItemBinding((ConstraintLayout) rootView, imgAvatar, imgGood, imgPlay,
          tvCreateTime, tvDuration, tvGoodCount, tvNickname, tvScore, viewRecordBg);
    }
    // Reached only through a break, when id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
