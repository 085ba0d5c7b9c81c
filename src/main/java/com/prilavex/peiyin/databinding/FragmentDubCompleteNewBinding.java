/*
 * Holds typed references to the views of the fragment_dub_complete_new layout, whose root is a
 * ScrollView. inflate creates the view tree and passes it to bind. bind looks up each required
 * child by id in a fixed order. It then either builds the holder or throws a NullPointerException
 * naming the first id it could not find. The constructor keeps the required views it is given and
 * also looks up six more views on the root without checking them, so those fields can be null.
 * Nothing here reassigns a field after construction.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fz.peiyin.R;

public final class FragmentDubCompleteNewBinding {

  public final Group groupVipContent;

  public final ImageView imgBack;

  public final ImageView imgCover;

  public final ImageView imgDubHeaderBg;

  public final ImageView imgRate;

  public final ConstraintLayout layoutBody;

  public final ConstraintLayout layoutHeader;

  public final ConstraintLayout layoutReport;

  public final LottieAnimationView lottieClaphand;

  public final LottieAnimationView lottieFlower;

  public final RecyclerView recyclerView;

  public final TextView tvAccompanyValue;

  public final TextView tvGoodSenValue;

  public final TextView tvGoodWordValue;

  public final TextView tvOpenVip;

  public final TextView tvReviewReport;

  public final TextView tvScoreValue;

  public final TextView tvShowValue;

  public final TextView tvTitle;

  public final TextView tvTranscendValue;

  public final TextView tvAccompany;

  public final TextView tvPublishSuc;

  /**
   * Unlike the fields above, this one and the next five are filled by findViewById in the
   * constructor and are not checked by bind. Each is null when the inflated tree has no view with
   * its id.
   */
  public final ConstraintLayout layoutScore;

  public final View layoutScoreLevel;

  public final TextView tvVipTip;

  public final TextView tvAverageScore;

  public final TextView tvSentenceHighScoreCount;

  public final TextView tvWordHighScoreCount;

  /**
   * The root is kept private and reached only through getRoot.
   */
  private final ScrollView rootView;

  /**
   * Receives only views that bind has already found to be non-null. The parameter order must match
   * the call in bind: many parameters share the TextView type, so a swap would compile but wire
   * the wrong view to a field.
   */
  private FragmentDubCompleteNewBinding(ScrollView rootView, Group groupVipContent, ImageView imgBack,
      ImageView imgCover, ImageView imgDubHeaderBg, ImageView imgRate, ConstraintLayout layoutBody,
      ConstraintLayout layoutHeader, ConstraintLayout layoutReport, LottieAnimationView lottieClaphand,
      LottieAnimationView lottieFlower, RecyclerView recyclerView, TextView tvAccompany,
      TextView tvAccompanyValue, TextView tvGoodSenKey, TextView tvGoodSenValue, TextView tvGoodWordKey,
      TextView tvGoodWordValue, TextView tvOpenVip, TextView tvPublishSuc, TextView tvReviewReport,
      TextView tvScoreKey, TextView tvScoreValue, TextView tvShareWorth, TextView tvShow,
      TextView tvShowValue, TextView tvTitle, TextView tvTranscend, TextView tvTranscendValue) {
    this.rootView = rootView;
    this.groupVipContent = groupVipContent;
    this.imgBack = imgBack;
    this.imgCover = imgCover;
    this.imgDubHeaderBg = imgDubHeaderBg;
    this.imgRate = imgRate;
    this.layoutBody = layoutBody;
    this.layoutHeader = layoutHeader;
    this.layoutReport = layoutReport;
    this.lottieClaphand = lottieClaphand;
    this.lottieFlower = lottieFlower;
    this.recyclerView = recyclerView;
    this.tvAccompanyValue = tvAccompanyValue;
    this.tvGoodSenValue = tvGoodSenValue;
    this.tvGoodWordValue = tvGoodWordValue;
    this.tvOpenVip = tvOpenVip;
    this.tvReviewReport = tvReviewReport;
    this.tvScoreValue = tvScoreValue;
    this.tvShowValue = tvShowValue;
    this.tvTitle = tvTitle;
    this.tvTranscendValue = tvTranscendValue;
    this.tvAccompany = tvAccompany;
    this.tvPublishSuc = tvPublishSuc;
    // findViewById searches the whole tree below the root and returns null rather than throwing
    // when the id is absent, so these six lookups never fail here.
    this.layoutScore = rootView.findViewById(R.id.layout_score);
    this.layoutScoreLevel = rootView.findViewById(R.id.layout_score_level);
    this.tvVipTip = rootView.findViewById(R.id.tv_vip_tip);
    this.tvAverageScore = rootView.findViewById(R.id.tv_average_score);
    this.tvSentenceHighScoreCount = rootView.findViewById(R.id.tv_sentence_high_score_count);
    this.tvWordHighScoreCount = rootView.findViewById(R.id.tv_word_high_score_count);
  }

  /**
   * Returns the root ScrollView, which is the view to attach or hand over as content.
   */
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with the parent as the source of layout parameters but with attachToRoot false. It
   * then adds the root itself only when attachToParent is true, and parent must be non-null in
   * that case or addView throws. Either way the root is bound next, so a missing required view
   * fails here too.
   */
  public static FragmentDubCompleteNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dub_complete_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the cast at the end needs it to be a ScrollView. Otherwise a
   * ClassCastException follows even when every child is found.
   */
  public static FragmentDubCompleteNewBinding bind(View rootView) {
    // Leaving this block means the view with the current id was not found.
    int id;
    // Each step stores the id first and then looks the view up, and a null result breaks out at
    // once. So the first missing view in this order is the one reported: if both img_cover and
    // tv_title are absent, the message names img_cover.
    missingId: {
      id = R.id.group_vip_content;
      Group groupVipContent = ViewBindings.findChildViewById(rootView, id);
      if (groupVipContent == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_dub_header_bg;
      ImageView imgDubHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (imgDubHeaderBg == null) {
        break missingId;
      }

      id = R.id.img_rate;
      ImageView imgRate = ViewBindings.findChildViewById(rootView, id);
      if (imgRate == null) {
        break missingId;
      }

      id = R.id.layout_body;
      ConstraintLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_report;
      ConstraintLayout layoutReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutReport == null) {
        break missingId;
      }

      id = R.id.lottie_claphand;
      LottieAnimationView lottieClaphand = ViewBindings.findChildViewById(rootView, id);
      if (lottieClaphand == null) {
        break missingId;
      }

      id = R.id.lottie_flower;
      LottieAnimationView lottieFlower = ViewBindings.findChildViewById(rootView, id);
      if (lottieFlower == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_accompany;
      TextView tvAccompany = ViewBindings.findChildViewById(rootView, id);
      if (tvAccompany == null) {
        break missingId;
      }

      id = R.id.tv_accompany_value;
      TextView tvAccompanyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccompanyValue == null) {
        break missingId;
      }

      id = R.id.tv_good_sen_key;
      TextView tvGoodSenKey = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodSenKey == null) {
        break missingId;
      }

      id = R.id.tv_good_sen_value;
      TextView tvGoodSenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodSenValue == null) {
        break missingId;
      }

      id = R.id.tv_good_word_key;
      TextView tvGoodWordKey = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodWordKey == null) {
        break missingId;
      }

      id = R.id.tv_good_word_value;
      TextView tvGoodWordValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodWordValue == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_publish_suc;
      TextView tvPublishSuc = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishSuc == null) {
        break missingId;
      }

      id = R.id.tv_review_report;
      TextView tvReviewReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewReport == null) {
        break missingId;
      }

      id = R.id.tv_score_key;
      TextView tvScoreKey = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreKey == null) {
        break missingId;
      }

      id = R.id.tv_score_value;
      TextView tvScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreValue == null) {
        break missingId;
      }

      id = R.id.tv_share_worth;
      TextView tvShareWorth = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWorth == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_show_value;
      TextView tvShowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShowValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transcend;
      TextView tvTranscend = ViewBindings.findChildViewById(rootView, id);
      if (tvTranscend == null) {
        break missingId;
      }

      id = R.id.tv_transcend_value;
      TextView tvTranscendValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTranscendValue == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned a view.
      return new FragmentDubCompleteNewBinding((ScrollView) rootView, groupVipContent, imgBack,
          imgCover, imgDubHeaderBg, imgRate, layoutBody, layoutHeader, layoutReport, lottieClaphand,
          lottieFlower, recyclerView, tvAccompany, tvAccompanyValue, tvGoodSenKey, tvGoodSenValue,
          tvGoodWordKey, tvGoodWordValue, tvOpenVip, tvPublishSuc, tvReviewReport, tvScoreKey,
          tvScoreValue, tvShareWorth, tvShow, tvShowValue, tvTitle, tvTranscend, tvTranscendValue);
    }
    // Turns the numeric id into its full resource name of the form package:type/entry, so the
    // exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
