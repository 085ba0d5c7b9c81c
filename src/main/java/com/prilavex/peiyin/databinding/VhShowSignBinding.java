/*
 * Resolves the child views of one item layout and holds them as final fields for the code that
 * fills the item. bind() looks up each id in a fixed order under the given root and stops at the
 * first one not found, throwing a NullPointerException that names it. It builds the binding only
 * when every lookup succeeds. The root itself is exposed through getRoot() as a ConstraintLayout.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fz.lib.ui.view.WaveformView;
import com.fz.peiyin.R;

public final class VhShowSignBinding {
  /**
   * The root passed to bind(), returned unchanged by getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout, not only to itself.
   */
  @NonNull
  public final Group groupOneMore;

  @NonNull
  public final Group groupSrt;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final ImageView imgMediaCover;

  @NonNull
  public final ImageView imgStartDub;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final FrameLayout layoutMediaVideo;

  @NonNull
  public final LinearLayout layoutRecording;

  /**
   * Lottie animation view; bind() requires it to exist but starts no animation.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ProgressBar pbRefresh;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvOneMore;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvPublishSuc;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSrtCn;

  @NonNull
  public final TextView tvSrtEn;

  @NonNull
  public final TextView tvVideoDuration;

  /**
   * Typed as a plain View, so bind() only checks that some view with this id exists, whatever its
   * class.
   */
  @NonNull
  public final View viewShowDetail;

  /**
   * Custom waveform widget. As with every lookup here, the type comes from the local variable, so
   * a view of another class under wave_view fails with ClassCastException at the assignment in
   * bind().
   */
  @NonNull
  public final WaveformView waveView;

  /**
   * Takes layoutRefresh and tvTitle along with the stored views but keeps neither, so those two
   * are only checked for presence in bind().
   */
  private VhShowSignBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupOneMore,
      @NonNull Group groupSrt, @NonNull ImageView imgCircle, @NonNull ImageView imgMediaCover,
      @NonNull ImageView imgStartDub, @NonNull ImageView imgWechat,
      @NonNull FrameLayout layoutMediaVideo, @NonNull LinearLayout layoutRecording,
      @NonNull RelativeLayout layoutRefresh, @NonNull LottieAnimationView lottieView,
      @NonNull ProgressBar pbRefresh, @NonNull ProgressBar progressBar,
      @NonNull TextView tvOneMore, @NonNull TextView tvPublish, @NonNull TextView tvPublishSuc,
      @NonNull TextView tvRefresh, @NonNull TextView tvRetry, @NonNull TextView tvScore,
      @NonNull TextView tvSrtCn, @NonNull TextView tvSrtEn, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoDuration, @NonNull View viewShowDetail,
      @NonNull WaveformView waveView) {
    this.rootView = rootView;
    this.groupOneMore = groupOneMore;
    this.groupSrt = groupSrt;
    this.imgCircle = imgCircle;
    this.imgMediaCover = imgMediaCover;
    this.imgStartDub = imgStartDub;
    this.imgWechat = imgWechat;
    this.layoutMediaVideo = layoutMediaVideo;
    this.layoutRecording = layoutRecording;
    this.lottieView = lottieView;
    this.pbRefresh = pbRefresh;
    this.progressBar = progressBar;
    this.tvOneMore = tvOneMore;
    this.tvPublish = tvPublish;
    this.tvPublishSuc = tvPublishSuc;
    this.tvRefresh = tvRefresh;
    this.tvRetry = tvRetry;
    this.tvScore = tvScore;
    this.tvSrtCn = tvSrtCn;
    this.tvSrtEn = tvSrtEn;
    this.tvVideoDuration = tvVideoDuration;
    this.viewShowDetail = viewShowDetail;
    this.waveView = waveView;
  }

  /**
   * Returns the same ConstraintLayout that bind() was given; no new view is created.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Fails fast: any missing child aborts the whole bind, so a caller gets either a fully populated
   * binding or an exception, never a partial one.
   */
  @NonNull
  public static VhShowSignBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a jump target: each null lookup breaks out with id still set to
    // the id that failed, and the code after the block turns that into the error message.
    missingId: {
      // Lookups run in this order, so when several ids are missing only the first is reported; for
      // example, if both img_circle and tv_score are absent, id holds R.id.img_circle when the
      // break fires.
      id = R.id.group_one_more;
      Group groupOneMore = ViewBindings.findChildViewById(rootView, id);
      if (groupOneMore == null) {
        break missingId;
      }

      id = R.id.group_srt;
      Group groupSrt = ViewBindings.findChildViewById(rootView, id);
      if (groupSrt == null) {
        break missingId;
      }

      id = R.id.img_circle;
      ImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.img_media_cover;
      ImageView imgMediaCover = ViewBindings.findChildViewById(rootView, id);
      if (imgMediaCover == null) {
        break missingId;
      }

      id = R.id.img_start_dub;
      ImageView imgStartDub = ViewBindings.findChildViewById(rootView, id);
      if (imgStartDub == null) {
        break missingId;
      }

      id = R.id.img_wechat;
      ImageView imgWechat = ViewBindings.findChildViewById(rootView, id);
      if (imgWechat == null) {
        break missingId;
      }

      id = R.id.layout_media_video;
      FrameLayout layoutMediaVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMediaVideo == null) {
        break missingId;
      }

      id = R.id.layout_recording;
      LinearLayout layoutRecording = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecording == null) {
        break missingId;
      }

      // Required even though no field keeps it; removing this view from the layout makes bind()
      // throw.
      id = R.id.layout_refresh;
      RelativeLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.pb_refresh;
      ProgressBar pbRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pbRefresh == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_one_more;
      TextView tvOneMore = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMore == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_publish_suc;
      TextView tvPublishSuc = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishSuc == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_srt_cn;
      TextView tvSrtCn = ViewBindings.findChildViewById(rootView, id);
      if (tvSrtCn == null) {
        break missingId;
      }

      id = R.id.tv_srt_en;
      TextView tvSrtEn = ViewBindings.findChildViewById(rootView, id);
      if (tvSrtEn == null) {
        break missingId;
      }

      // Like layout_refresh, this view must exist but is not stored.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.view_show_detail;
      View viewShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewShowDetail == null) {
        break missingId;
      }

      id = R.id.wave_view;
      WaveformView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of any other type throws
      // ClassCastException after all lookups have passed.
      return new VhShowSignBinding((ConstraintLayout) rootView, groupOneMore, groupSrt, imgCircle,
          imgMediaCover, imgStartDub, imgWechat, layoutMediaVideo, layoutRecording, layoutRefresh,
          lottieView, pbRefresh, progressBar, tvOneMore, tvPublish, tvPublishSuc, tvRefresh,
          tvRetry, tvScore, tvSrtCn, tvSrtEn, tvTitle, tvVideoDuration, viewShowDetail, waveView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException; the message carries the resource name so the log
    // shows which view id is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
