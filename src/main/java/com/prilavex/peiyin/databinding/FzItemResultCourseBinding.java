/*
 * Gives typed access to twenty-six descendant views of an inflated item layout whose root is a
 * LinearLayout, so callers can set them without repeated id lookups. The static bind method is the
 * entry point. It looks up each id in a fixed order and stops at the first one it cannot find. If
 * all are found, it passes them to the private constructor; otherwise it throws. Every public
 * field is final and set once, so an instance describes one view tree for its whole life.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class FzItemResultCourseBinding {
  /**
   * Each public field is non-null by construction: bind returns an instance only after every
   * lookup has succeeded, so callers need no null checks.
   */
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgDubFace;

  @NonNull
  public final ImageView imgExplain;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgHeadIcon;

  @NonNull
  public final ImageView imgHold;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgMiddle;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final FrameLayout layoutCover;

  @NonNull
  public final FrameLayout layoutHead;

  @NonNull
  public final TextView tvAdTag;

  @NonNull
  public final TextView tvAlbumNum;

  @NonNull
  public final TextView tvAudioNum;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHold;

  @NonNull
  public final TextView tvHotNum;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagCooperation;

  @NonNull
  public final TextView tvTagStrategy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoNum;

  @NonNull
  public final LinearLayout videoLl;

  /**
   * Private, so outside code gets an instance through bind, which passes the found views in the
   * same order as the field list; several neighbouring parameters share a type, so a swapped
   * argument would compile but fill the wrong field.
   */
  private FzItemResultCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheck,
      @NonNull ImageView imgCover, @NonNull ImageView imgDubFace, @NonNull ImageView imgExplain,
      @NonNull ImageView imgHead, @NonNull ImageView imgHeadIcon, @NonNull ImageView imgHold,
      @NonNull ImageView imgIcon, @NonNull ImageView imgMiddle,
      @NonNull RelativeLayout layoutCenter, @NonNull FrameLayout layoutCover,
      @NonNull FrameLayout layoutHead, @NonNull TextView tvAdTag, @NonNull TextView tvAlbumNum,
      @NonNull TextView tvAudioNum, @NonNull TextView tvCount, @NonNull TextView tvDuration,
      @NonNull TextView tvHold, @NonNull TextView tvHotNum, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTag, @NonNull TextView tvTagCooperation, @NonNull TextView tvTagStrategy,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoNum, @NonNull LinearLayout videoLl) {
    this.imgCheck = imgCheck;
    this.imgCover = imgCover;
    this.imgDubFace = imgDubFace;
    this.imgExplain = imgExplain;
    this.imgHead = imgHead;
    this.imgHeadIcon = imgHeadIcon;
    this.imgHold = imgHold;
    this.imgIcon = imgIcon;
    this.imgMiddle = imgMiddle;
    this.layoutCenter = layoutCenter;
    this.layoutCover = layoutCover;
    this.layoutHead = layoutHead;
    this.tvAdTag = tvAdTag;
    this.tvAlbumNum = tvAlbumNum;
    this.tvAudioNum = tvAudioNum;
    this.tvCount = tvCount;
    this.tvDuration = tvDuration;
    this.tvHold = tvHold;
    this.tvHotNum = tvHotNum;
    this.tvSubTitle = tvSubTitle;
    this.tvTag = tvTag;
    this.tvTagCooperation = tvTagCooperation;
    this.tvTagStrategy = tvTagStrategy;
    this.tvTitle = tvTitle;
    this.tvVideoNum = tvVideoNum;
    this.videoLl = videoLl;
  }

  /**
   * The labeled block missingId lets any failed lookup jump past the return to the error path with
   * a single break. id is reassigned before every lookup so that, at the jump, it still names the
   * view that was missing.
   */
  @NonNull
  public static FzItemResultCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_check;
      // findChildViewById searches below rootView and takes its return type from this assignment,
      // so a view with this id but of another class throws ClassCastException here rather than
      // yielding null.
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_dub_face;
      ImageView imgDubFace = ViewBindings.findChildViewById(rootView, id);
      if (imgDubFace == null) {
        break missingId;
      }

      id = R.id.img_explain;
      ImageView imgExplain = ViewBindings.findChildViewById(rootView, id);
      if (imgExplain == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_head_icon;
      ImageView imgHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadIcon == null) {
        break missingId;
      }

      // Ids mix naming styles (R.id.imgHold beside R.id.img_head), so a renamed layout id must
      // match each spelling exactly or bind stops at that step.
      id = R.id.imgHold;
      ImageView imgHold = ViewBindings.findChildViewById(rootView, id);
      if (imgHold == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgMiddle;
      ImageView imgMiddle = ViewBindings.findChildViewById(rootView, id);
      if (imgMiddle == null) {
        break missingId;
      }

      id = R.id.layout_center;
      RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layout_cover;
      FrameLayout layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }

      id = R.id.layout_head;
      FrameLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.tv_ad_tag;
      TextView tvAdTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTag == null) {
        break missingId;
      }

      id = R.id.tv_album_num;
      TextView tvAlbumNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumNum == null) {
        break missingId;
      }

      id = R.id.tv_audio_num;
      TextView tvAudioNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioNum == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvHold;
      TextView tvHold = ViewBindings.findChildViewById(rootView, id);
      if (tvHold == null) {
        break missingId;
      }

      id = R.id.tv_hot_num;
      TextView tvHotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNum == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tag_cooperation;
      TextView tvTagCooperation = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCooperation == null) {
        break missingId;
      }

      id = R.id.tv_tag_strategy;
      TextView tvTagStrategy = ViewBindings.findChildViewById(rootView, id);
      if (tvTagStrategy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_num;
      TextView tvVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoNum == null) {
        break missingId;
      }

      id = R.id.video_ll;
      LinearLayout videoLl = ViewBindings.findChildViewById(rootView, id);
      if (videoLl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twenty-six lookups succeed; a root of
      // another class passes every lookup and then throws ClassCastException here.
      return new FzItemResultCourseBinding((LinearLayout) rootView, imgCheck, imgCover, imgDubFace,
          imgExplain, imgHead, imgHeadIcon, imgHold, imgIcon, imgMiddle, layoutCenter, layoutCover,
          layoutHead, tvAdTag, tvAlbumNum, tvAudioNum, tvCount, tvDuration, tvHold, tvHotNum,
          tvSubTitle, tvTag, tvTagCooperation, tvTagStrategy, tvTitle, tvVideoNum, videoLl);
    }
    // Example: if img_check and img_cover are found but img_dub_face is not, the block breaks with
    // id = R.id.img_dub_face, getResourceName turns it into its full resource name ending in
    // id/img_dub_face, and the message names that view; the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
