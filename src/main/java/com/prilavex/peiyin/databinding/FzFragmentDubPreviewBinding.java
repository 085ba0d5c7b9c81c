/*
 * Holds typed references to 42 views of an already inflated layout with a FrameLayout root, among
 * them an ExoPlayer PlayerView, seek bars, progress bars, check boxes, an EditText and a
 * RecyclerView. bind looks up every id in a fixed order below the root and passes the views to the
 * private constructor once all are found. The first absent id stops the lookups and raises a
 * NullPointerException that names it.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;
import com.google.android.exoplayer2.ui.PlayerView;

import refactor.business.dub.dubPreview.AudioTimeBar;

public final class FzFragmentDubPreviewBinding {
  /**
   * The public fields are final and set once by the constructor, so after a successful bind none
   * of them is null and they keep pointing at the same views.
   */
  @NonNull
  public final AudioTimeBar audioTimeBar;

  @NonNull
  public final EditText editDesc;

  @NonNull
  public final ImageView imgAudioChangeLeft;

  @NonNull
  public final ImageView imgAudioChangeRight;

  @NonNull
  public final ImageView imgVolumeArrow;

  @NonNull
  public final ConstraintLayout layoutChangeAudioTime;

  @NonNull
  public final ConstraintLayout layoutChangeVolume;

  @NonNull
  public final ConstraintLayout layoutScore;

  @NonNull
  public final ConstraintLayout layoutVolumeExpand;

  @NonNull
  public final ProgressBar pbAccuracy;

  @NonNull
  public final ProgressBar pbFluency;

  @NonNull
  public final ProgressBar pbIntegrity;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final SeekBar sbBgVolume;

  @NonNull
  public final SeekBar sbVoiceVolume;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvAccuracyScore;

  @NonNull
  public final TextView tvAudioChangeTime;

  @NonNull
  public final TextView tvFluencyScore;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvIntegrityScore;

  @NonNull
  public final TextView tvOpenVipSeeReport;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvSrt;

  @NonNull
  public final TextView tvUseVolumeRecommend;

  private FzFragmentDubPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull AudioTimeBar audioTimeBar, @NonNull CheckBox cbShowVisible,
      @NonNull EditText editDesc, @NonNull RecyclerView gvShare,
      @NonNull ImageView imgAudioChangeLeft, @NonNull ImageView imgAudioChangeRight,
      @NonNull ImageView imgScoreBg, @NonNull ImageView imgVolumeArrow,
      @NonNull LinearLayout layoutBottom, @NonNull ConstraintLayout layoutChangeAudioTime,
      @NonNull ConstraintLayout layoutChangeVolume, @NonNull RelativeLayout layoutSave,
      @NonNull ConstraintLayout layoutScore, @NonNull RelativeLayout layoutScoreVisible,
      @NonNull RelativeLayout layoutShowVisible, @NonNull ConstraintLayout layoutVolumeExpand,
      @NonNull ProgressBar pbAccuracy, @NonNull ProgressBar pbFluency,
      @NonNull ProgressBar pbIntegrity, @NonNull PlayerView playerView,
      @NonNull SeekBar sbBgVolume, @NonNull SeekBar sbVoiceVolume,
      @NonNull CheckBox scoreVisibleCheckbox, @NonNull ScrollView svContent,
      @NonNull TextView tvAccuracy, @NonNull TextView tvAccuracyScore,
      @NonNull TextView tvAudioChangeTime, @NonNull TextView tvAudioTimeTitle,
      @NonNull TextView tvBgVolume, @NonNull TextView tvFluency,
      @NonNull TextView tvFluencyScore, @NonNull TextView tvInfo,
      @NonNull TextView tvIntegrity, @NonNull TextView tvIntegrityScore,
      @NonNull TextView tvOpenVipSeeReport, @NonNull TextView tvPublishShare,
      @NonNull TextView tvScore, @NonNull TextView tvShareTitle, @NonNull TextView tvSrt,
      @NonNull TextView tvUseVolumeRecommend, @NonNull TextView tvVoiceVolume,
      @NonNull TextView tvVolume) {
    // These are plain assignments with no checks; the non-null guarantee comes from bind, which
    // reaches the constructor only after every lookup succeeded.
    this.audioTimeBar = audioTimeBar;
    this.editDesc = editDesc;
    this.imgAudioChangeLeft = imgAudioChangeLeft;
    this.imgAudioChangeRight = imgAudioChangeRight;
    this.imgVolumeArrow = imgVolumeArrow;
    this.layoutChangeAudioTime = layoutChangeAudioTime;
    this.layoutChangeVolume = layoutChangeVolume;
    this.layoutScore = layoutScore;
    this.layoutVolumeExpand = layoutVolumeExpand;
    this.pbAccuracy = pbAccuracy;
    this.pbFluency = pbFluency;
    this.pbIntegrity = pbIntegrity;
    this.playerView = playerView;
    this.sbBgVolume = sbBgVolume;
    this.sbVoiceVolume = sbVoiceVolume;
    this.svContent = svContent;
    this.tvAccuracyScore = tvAccuracyScore;
    this.tvAudioChangeTime = tvAudioChangeTime;
    this.tvFluencyScore = tvFluencyScore;
    this.tvInfo = tvInfo;
    this.tvIntegrityScore = tvIntegrityScore;
    this.tvOpenVipSeeReport = tvOpenVipSeeReport;
    this.tvScore = tvScore;
    this.tvShareTitle = tvShareTitle;
    this.tvSrt = tvSrt;
    this.tvUseVolumeRecommend = tvUseVolumeRecommend;
  }

  /**
   * Expects an inflated view of type FrameLayout whose descendants carry all 42 ids.
   * findChildViewById searches below rootView, not rootView itself.
   */
  @NonNull
  public static FzFragmentDubPreviewBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block works like a forward jump. Each failed lookup breaks out of it with id left
    // at the id just tried, and only full success reaches the return inside. The String named
    // missingId below does not clash with this label, because Java keeps labels and variables in
    // separate namespaces.
    missingId: {
      // The assignment's target type fixes the generic return type of findChildViewById. A view of
      // another class under this id therefore throws ClassCastException here instead of producing
      // null.
      id = R.id.audioTimeBar;
      AudioTimeBar audioTimeBar = ViewBindings.findChildViewById(rootView, id);
      if (audioTimeBar == null) {
        break missingId;
      }

      id = R.id.cb_show_visible;
      // If audioTimeBar was found but this id is missing, id is left as cb_show_visible and the
      // message names it; none of the later lookups run.
      CheckBox cbShowVisible = ViewBindings.findChildViewById(rootView, id);
      if (cbShowVisible == null) {
        break missingId;
      }

      id = R.id.editDesc;
      EditText editDesc = ViewBindings.findChildViewById(rootView, id);
      if (editDesc == null) {
        break missingId;
      }

      id = R.id.gv_share;
      // The RecyclerView is only found here; bind sets no adapter and no layout manager on it.
      RecyclerView gvShare = ViewBindings.findChildViewById(rootView, id);
      if (gvShare == null) {
        break missingId;
      }

      id = R.id.imgAudioChangeLeft;
      ImageView imgAudioChangeLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioChangeLeft == null) {
        break missingId;
      }

      id = R.id.imgAudioChangeRight;
      ImageView imgAudioChangeRight = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioChangeRight == null) {
        break missingId;
      }

      id = R.id.img_score_bg;
      ImageView imgScoreBg = ViewBindings.findChildViewById(rootView, id);
      if (imgScoreBg == null) {
        break missingId;
      }

      id = R.id.img_volume_arrow;
      ImageView imgVolumeArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgVolumeArrow == null) {
        break missingId;
      }

      // layout_bottom must resolve to a LinearLayout, while the other container lookups expect
      // ConstraintLayout or RelativeLayout. The cast at each assignment checks the type.
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutChangeAudioTime;
      ConstraintLayout layoutChangeAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeAudioTime == null) {
        break missingId;
      }

      id = R.id.layout_change_volume;
      ConstraintLayout layoutChangeVolume = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeVolume == null) {
        break missingId;
      }

      id = R.id.layout_save;
      RelativeLayout layoutSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutSave == null) {
        break missingId;
      }

      id = R.id.layout_score;
      ConstraintLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.layout_score_visible;
      RelativeLayout layoutScoreVisible = ViewBindings.findChildViewById(rootView, id);
      if (layoutScoreVisible == null) {
        break missingId;
      }

      id = R.id.layout_show_visible;
      RelativeLayout layoutShowVisible = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowVisible == null) {
        break missingId;
      }

      id = R.id.layout_volume_expand;
      ConstraintLayout layoutVolumeExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutVolumeExpand == null) {
        break missingId;
      }

      // The three progress bars are looked up in the order accuracy, fluency, integrity; bind sets
      // no progress or maximum on them.
      id = R.id.pb_accuracy;
      ProgressBar pbAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (pbAccuracy == null) {
        break missingId;
      }

      id = R.id.pb_fluency;
      ProgressBar pbFluency = ViewBindings.findChildViewById(rootView, id);
      if (pbFluency == null) {
        break missingId;
      }

      id = R.id.pb_integrity;
      ProgressBar pbIntegrity = ViewBindings.findChildViewById(rootView, id);
      if (pbIntegrity == null) {
        break missingId;
      }

      // player_view is looked up like any other id, and loading this binding needs the ExoPlayer
      // UI classes on the classpath.
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Both seek bars are found without any listener or range being set by bind.
      id = R.id.sb_bg_volume;
      SeekBar sbBgVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbBgVolume == null) {
        break missingId;
      }

      id = R.id.sb_voice_volume;
      SeekBar sbVoiceVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVoiceVolume == null) {
        break missingId;
      }

      // score_visible_checkbox and cb_show_visible are two separate CheckBox lookups, and both
      // must exist for bind to succeed.
      id = R.id.score_visible_checkbox;
      CheckBox scoreVisibleCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (scoreVisibleCheckbox == null) {
        break missingId;
      }

      // Views placed inside this ScrollView are still found, because the search covers all
      // descendants of the root's children.
      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_accuracy_score;
      TextView tvAccuracyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracyScore == null) {
        break missingId;
      }

      id = R.id.tvAudioChangeTime;
      TextView tvAudioChangeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioChangeTime == null) {
        break missingId;
      }

      id = R.id.tvAudioTimeTitle;
      TextView tvAudioTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_bg_volume;
      TextView tvBgVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvBgVolume == null) {
        break missingId;
      }

      id = R.id.tv_fluency;
      TextView tvFluency = ViewBindings.findChildViewById(rootView, id);
      if (tvFluency == null) {
        break missingId;
      }

      id = R.id.tv_fluency_score;
      TextView tvFluencyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvFluencyScore == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_integrity;
      TextView tvIntegrity = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegrity == null) {
        break missingId;
      }

      id = R.id.tv_integrity_score;
      TextView tvIntegrityScore = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegrityScore == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_see_report;
      TextView tvOpenVipSeeReport = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipSeeReport == null) {
        break missingId;
      }

      id = R.id.tv_publish_share;
      TextView tvPublishShare = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishShare == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // tvShareTitle and tvSrt use camelCase ids while most of the other lookups use snake_case.
      // Each R constant must match the layout's spelling exactly.
      id = R.id.tvSrt;
      TextView tvSrt = ViewBindings.findChildViewById(rootView, id);
      if (tvSrt == null) {
        break missingId;
      }

      id = R.id.tv_use_volume_recommend;
      TextView tvUseVolumeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvUseVolumeRecommend == null) {
        break missingId;
      }

      id = R.id.tv_voice_volume;
      TextView tvVoiceVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceVolume == null) {
        break missingId;
      }

      // tv_volume is the last lookup, so a failure here means all 41 earlier ids were found.
      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Reached only after all 42 lookups succeed. rootView is cast to FrameLayout here, so a root
      // of another type throws ClassCastException even when every id is present.
      return new FzFragmentDubPreviewBinding((FrameLayout) rootView, audioTimeBar, cbShowVisible,
          editDesc, gvShare, imgAudioChangeLeft, imgAudioChangeRight, imgScoreBg, imgVolumeArrow,
          layoutBottom, layoutChangeAudioTime, layoutChangeVolume, layoutSave, layoutScore,
          layoutScoreVisible, layoutShowVisible, layoutVolumeExpand, pbAccuracy, pbFluency,
          pbIntegrity, playerView, sbBgVolume, sbVoiceVolume, scoreVisibleCheckbox, svContent,
          tvAccuracy, tvAccuracyScore, tvAudioChangeTime, tvAudioTimeTitle, tvBgVolume, tvFluency,
          tvFluencyScore, tvInfo, tvIntegrity, tvIntegrityScore, tvOpenVipSeeReport,
          tvPublishShare, tvScore, tvShareTitle, tvSrt, tvUseVolumeRecommend, tvVoiceVolume,
          tvVolume);
    }
    // getResourceName gives the package:type/entry form of the saved id. For example, the name
    // ends in id/tv_volume if only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an unchecked NullPointerException, so no partly filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
