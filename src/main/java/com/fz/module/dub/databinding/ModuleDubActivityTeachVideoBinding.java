/*
 * Holds references to the child views of the module_dub_activity_teach_video layout, so callers do
 * not have to repeat id lookups. An instance comes from inflate, which builds the view tree and
 * passes its root to bind, or from bind on a tree that already exists. bind finds each required
 * child by id and passes them all to the private constructor. The result is read-only: every field
 * is final and non-null, and getRootView returns the same ConstraintLayout object that rootLayout
 * refers to.
 */
package com.fz.module.dub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.fz.module.dub.R;
import com.fz.module.dub.originalVideo.teach.TeachPlayerView;

public final class ModuleDubActivityTeachVideoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupAlbumWithCourse;

  @NonNull
  public final Group groupBuyAlbum;

  @NonNull
  public final Group groupOpenSvip;

  @NonNull
  public final Group groupOpenVip;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ImageView imgBackMark;

  /**
   * A ConstraintLayout nested under the root and found by its own id, so it is distinct from
   * rootView and rootLayout.
   */
  @NonNull
  public final ConstraintLayout layoutGuide;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it spans the whole layout
   * rather than one child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout layoutWord;

  /**
   * Assigned from a generic findViewById, so if the element with id player_view in the layout is
   * not a TeachPlayerView, bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final TeachPlayerView playerView;

  @NonNull
  public final TextView tvBuyAlbum;

  @NonNull
  public final TextView tvBuyCourse;

  @NonNull
  public final TextView tvDirectPurchase;

  @NonNull
  public final TextView tvFreeTip;

  @NonNull
  public final TextView tvIKnow;

  @NonNull
  public final TextView tvLastSentence;

  @NonNull
  public final TextView tvNextSentence;

  @NonNull
  public final TextView tvOpenSvip;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvOpenVipTip;

  @NonNull
  public final TextView tvPhonetic;

  @NonNull
  public final TextView tvSrtEnglish;

  @NonNull
  public final TextView tvSrtZh;

  @NonNull
  public final TextView tvSvipPublisherTip;

  @NonNull
  public final TextView tvToBuyAlbum;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final TextView tvVideoToVipContent;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final View viewWordClick;

  /**
   * Argument order must match the call at the end of bind exactly. Many parameters share the
   * TextView type, so a swapped pair would still compile but would wire the wrong view to a field.
   */
  private ModuleDubActivityTeachVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupAlbumWithCourse, @NonNull Group groupBuyAlbum,
      @NonNull Group groupOpenSvip, @NonNull Group groupOpenVip, @NonNull Guideline guideLineLeft,
      @NonNull Guideline guideLineRight, @NonNull ImageView imgAudio,
      @NonNull ImageView imgBackMark, @NonNull ConstraintLayout layoutGuide,
      @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout layoutWord,
      @NonNull TeachPlayerView playerView, @NonNull Space spaceTop,
      @NonNull TextView tvAlbumWithCourse, @NonNull TextView tvBuyAlbum,
      @NonNull TextView tvBuyAlbumTitle, @NonNull TextView tvBuyCourse,
      @NonNull TextView tvDirectPurchase, @NonNull TextView tvFreeTip,
      @NonNull TextView tvGuideClick, @NonNull TextView tvGuideDoubleClick,
      @NonNull TextView tvGuideSlide, @NonNull TextView tvIKnow, @NonNull TextView tvLastSentence,
      @NonNull TextView tvNextSentence, @NonNull TextView tvOpenSvip, @NonNull TextView tvOpenVip,
      @NonNull TextView tvOpenVipTip, @NonNull TextView tvPhonetic, @NonNull TextView tvSrtEnglish,
      @NonNull TextView tvSrtZh, @NonNull TextView tvSvipPublisherTip,
      @NonNull TextView tvToBuyAlbum, @NonNull TextView tvTranslate,
      @NonNull TextView tvVideoToVipContent, @NonNull TextView tvWord, @NonNull View viewMark,
      @NonNull View viewTouch, @NonNull View viewWordClick) {
    this.rootView = rootView;
    this.groupAlbumWithCourse = groupAlbumWithCourse;
    this.groupBuyAlbum = groupBuyAlbum;
    this.groupOpenSvip = groupOpenSvip;
    this.groupOpenVip = groupOpenVip;
    this.imgAudio = imgAudio;
    this.imgBackMark = imgBackMark;
    this.layoutGuide = layoutGuide;
    this.rootLayout = rootLayout;
    this.layoutWord = layoutWord;
    this.playerView = playerView;
    this.tvBuyAlbum = tvBuyAlbum;
    this.tvBuyCourse = tvBuyCourse;
    this.tvDirectPurchase = tvDirectPurchase;
    this.tvFreeTip = tvFreeTip;
    this.tvIKnow = tvIKnow;
    this.tvLastSentence = tvLastSentence;
    this.tvNextSentence = tvNextSentence;
    this.tvOpenSvip = tvOpenSvip;
    this.tvOpenVip = tvOpenVip;
    this.tvOpenVipTip = tvOpenVipTip;
    this.tvPhonetic = tvPhonetic;
    this.tvSrtEnglish = tvSrtEnglish;
    this.tvSrtZh = tvSrtZh;
    this.tvSvipPublisherTip = tvSvipPublisherTip;
    this.tvToBuyAlbum = tvToBuyAlbum;
    this.tvTranslate = tvTranslate;
    this.tvVideoToVipContent = tvVideoToVipContent;
    this.tvWord = tvWord;
    this.viewWordClick = viewWordClick;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * With a null parent the root's XML layout params are not resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static ModuleDubActivityTeachVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDubActivityTeachVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand below lets the parent supply layout params while
    // the returned View stays the layout's own root. With true, inflate would return parent
    // itself, and bind would search and cast the wrong tree.
    View root = inflater.inflate(R.layout.module_dub_activity_teach_video, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming an absent id, and ClassCastException if a found view, or
   * the root itself, is not of the declared class. The root must therefore be a ConstraintLayout.
   */
  @NonNull
  public static ModuleDubActivityTeachVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id name.
    int id;
    // A labeled block: each failed lookup breaks out with id still holding the value just tried.
    // This skips the return at the end and drops straight into the error path after the block.
    missingId: {
      id = R.id.group_album_with_course;
      // findViewById searches rootView and all of its descendants, so how deeply a view is nested
      // does not matter. If an id appears twice, the first match the search meets is returned.
      Group groupAlbumWithCourse = rootView.findViewById(id);
      if (groupAlbumWithCourse == null) {
        break missingId;
      }

      id = R.id.group_buy_album;
      Group groupBuyAlbum = rootView.findViewById(id);
      if (groupBuyAlbum == null) {
        break missingId;
      }

      id = R.id.group_open_svip;
      Group groupOpenSvip = rootView.findViewById(id);
      if (groupOpenSvip == null) {
        break missingId;
      }

      id = R.id.group_open_vip;
      Group groupOpenVip = rootView.findViewById(id);
      if (groupOpenVip == null) {
        break missingId;
      }

      // This id is required as well: removing it from the layout makes every bind throw, even
      // though no public field refers to this view.
      id = R.id.guide_line_left;
      Guideline guideLineLeft = rootView.findViewById(id);
      if (guideLineLeft == null) {
        break missingId;
      }

      id = R.id.guide_line_right;
      Guideline guideLineRight = rootView.findViewById(id);
      if (guideLineRight == null) {
        break missingId;
      }

      id = R.id.img_audio;
      ImageView imgAudio = rootView.findViewById(id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.img_back_mark;
      ImageView imgBackMark = rootView.findViewById(id);
      if (imgBackMark == null) {
        break missingId;
      }

      id = R.id.layout_guide;
      ConstraintLayout layoutGuide = rootView.findViewById(id);
      if (layoutGuide == null) {
        break missingId;
      }

      // Not a lookup: the root itself becomes rootLayout. This cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.layout_word;
      LinearLayout layoutWord = rootView.findViewById(id);
      if (layoutWord == null) {
        break missingId;
      }

      id = R.id.player_view;
      TeachPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      // Presence is enforced here too, so the Space element must keep the id space_top.
      id = R.id.space_top;
      Space spaceTop = rootView.findViewById(id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_album_with_course;
      TextView tvAlbumWithCourse = rootView.findViewById(id);
      if (tvAlbumWithCourse == null) {
        break missingId;
      }

      id = R.id.tv_buy_album;
      TextView tvBuyAlbum = rootView.findViewById(id);
      if (tvBuyAlbum == null) {
        break missingId;
      }

      id = R.id.tv_buy_album_title;
      TextView tvBuyAlbumTitle = rootView.findViewById(id);
      if (tvBuyAlbumTitle == null) {
        break missingId;
      }

      id = R.id.tv_buy_course;
      TextView tvBuyCourse = rootView.findViewById(id);
      if (tvBuyCourse == null) {
        break missingId;
      }

      id = R.id.tv_direct_purchase;
      TextView tvDirectPurchase = rootView.findViewById(id);
      if (tvDirectPurchase == null) {
        break missingId;
      }

      id = R.id.tv_free_tip;
      TextView tvFreeTip = rootView.findViewById(id);
      if (tvFreeTip == null) {
        break missingId;
      }

      id = R.id.tv_guide_click;
      TextView tvGuideClick = rootView.findViewById(id);
      if (tvGuideClick == null) {
        break missingId;
      }

      id = R.id.tv_guide_double_click;
      TextView tvGuideDoubleClick = rootView.findViewById(id);
      if (tvGuideDoubleClick == null) {
        break missingId;
      }

      id = R.id.tv_guide_slide;
      TextView tvGuideSlide = rootView.findViewById(id);
      if (tvGuideSlide == null) {
        break missingId;
      }

      id = R.id.tv_i_know;
      TextView tvIKnow = rootView.findViewById(id);
      if (tvIKnow == null) {
        break missingId;
      }

      id = R.id.tv_last_sentence;
      TextView tvLastSentence = rootView.findViewById(id);
      if (tvLastSentence == null) {
        break missingId;
      }

      id = R.id.tv_next_sentence;
      TextView tvNextSentence = rootView.findViewById(id);
      if (tvNextSentence == null) {
        break missingId;
      }

      id = R.id.tv_open_svip;
      TextView tvOpenSvip = rootView.findViewById(id);
      if (tvOpenSvip == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = rootView.findViewById(id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_tip;
      TextView tvOpenVipTip = rootView.findViewById(id);
      if (tvOpenVipTip == null) {
        break missingId;
      }

      id = R.id.tv_phonetic;
      TextView tvPhonetic = rootView.findViewById(id);
      if (tvPhonetic == null) {
        break missingId;
      }

      id = R.id.tv_srt_english;
      TextView tvSrtEnglish = rootView.findViewById(id);
      if (tvSrtEnglish == null) {
        break missingId;
      }

      id = R.id.tv_srt_zh;
      TextView tvSrtZh = rootView.findViewById(id);
      if (tvSrtZh == null) {
        break missingId;
      }

      id = R.id.tv_svip_publisher_tip;
      TextView tvSvipPublisherTip = rootView.findViewById(id);
      if (tvSvipPublisherTip == null) {
        break missingId;
      }

      id = R.id.tv_to_buy_album;
      TextView tvToBuyAlbum = rootView.findViewById(id);
      if (tvToBuyAlbum == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      TextView tvTranslate = rootView.findViewById(id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.tv_video_to_vip_content;
      TextView tvVideoToVipContent = rootView.findViewById(id);
      if (tvVideoToVipContent == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.view_mark;
      View viewMark = rootView.findViewById(id);
      if (viewMark == null) {
        break missingId;
      }

      id = R.id.view_touch;
      View viewTouch = rootView.findViewById(id);
      if (viewTouch == null) {
        break missingId;
      }

      id = R.id.view_word_click;
      View viewWordClick = rootView.findViewById(id);
      if (viewWordClick == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once cast as rootView
      // and once as rootLayout.
      return new ModuleDubActivityTeachVideoBinding((ConstraintLayout) rootView,
          groupAlbumWithCourse, groupBuyAlbum, groupOpenSvip, groupOpenVip, guideLineLeft,
          guideLineRight, imgAudio, imgBackMark, layoutGuide, rootLayout, layoutWord, playerView,
          spaceTop, tvAlbumWithCourse, tvBuyAlbum, tvBuyAlbumTitle, tvBuyCourse, tvDirectPurchase,
          tvFreeTip, tvGuideClick, tvGuideDoubleClick, tvGuideSlide, tvIKnow, tvLastSentence,
          tvNextSentence, tvOpenSvip, tvOpenVip, tvOpenVipTip, tvPhonetic, tvSrtEnglish, tvSrtZh,
          tvSvipPublisherTip, tvToBuyAlbum, tvTranslate, tvVideoToVipContent, tvWord, viewMark,
          viewTouch, viewWordClick);
    }
    // getResourceName turns the last id tried into its full resource name, in package:type/entry
    // form, so the message names the missing layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, which matches the @NonNull contract of the fields. A caller
    // catching only other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
