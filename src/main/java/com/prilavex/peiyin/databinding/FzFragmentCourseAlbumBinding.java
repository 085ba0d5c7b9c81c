/*
 * Binds the course album fragment layout to typed view references. inflate turns
 * R.layout.fz_fragment_course_album into a view tree, optionally adds it to a parent, and passes
 * the root to bind. bind looks up each required child ID in a fixed order. At the first ID it
 * cannot find, it stops and throws a NullPointerException that names that ID's resource name. When
 * every lookup succeeds, the private constructor copies the found views into public final fields,
 * so every public field of a returned binding is non-null. Each call to bind builds a new,
 * independent binding object.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fz.lib.ui.view.custom.CustomDifficultyLevelView;
import com.fz.module.lightlesson.introduce.autoScroll.AutoPollRecyclerView;
import com.fz.peiyin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLTextView;

import refactor.common.baseUi.FZGroupTaskNextView;
import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;

/**
 * Immutable holder for the views of one inflated fz_fragment_course_album tree. Instances come
 * only from bind, directly or through inflate, because the constructor is private. So no binding
 * can exist unless every required ID in the layout was found.
 */
public final class FzFragmentCourseAlbumBinding {
  /**
   * The top view of the bound tree, cast to RelativeLayout in bind. If the layout's root were any
   * other class, bind would throw ClassCastException at that cast before any binding is returned.
   */
  private final RelativeLayout rootView;

  /**
   * Found under R.id.appbar, whose spelling differs from the field name. Search for that ID, not
   * for appBar, when tracing it into the layout XML.
   */
  public final AppBarLayout appBar;

  public final LinearLayout bottomGroupBuy;

  public final LinearLayout bottomSelfBuy;

  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Typed as a view class from the shared UI library. The generic lookup in bind casts to this
   * class on assignment, so a different view class under R.id.custom_difficulty_level_view fails
   * with ClassCastException, not with the missing-view exception.
   */
  public final CustomDifficultyLevelView customDifficultyLevelView;

  public final TextView errorNote;

  public final LinearLayout groupLayout;

  public final ImageView imgArrow;

  public final ImageView imgBack;

  public final ImageView imgBackNormal;

  public final ImageView imgBanner;

  public final ImageView imgBuy;

  /**
   * Bound from R.id.imgClock. That ID is camelCase, while most IDs here are snake_case, so the
   * field name alone does not tell which spelling the layout uses.
   */
  public final ImageView imgClock;

  public final ImageView imgClockNormal;

  public final ImageView imgCollect;

  public final ImageView imgCollectNormal;

  public final ImageView imgCover;

  public final ImageView imgShare;

  public final ImageView imgShareNormal;

  public final ImageView imgStrategyGuide;

  public final ImageView ivAddPlanIcon;

  /**
   * The only ConstraintLayout in this binding, found under R.id.layout_activity.
   */
  public final ConstraintLayout layoutActivity;

  public final LinearLayout layoutAddPlan;

  public final LinearLayout layoutAddPlanBg;

  public final LinearLayout layoutAlbumTitle;

  public final FrameLayout layoutBanner;

  public final LinearLayout layoutBarAd;

  public final LinearLayout layoutBottom;

  public final LinearLayout layoutBottomAddPlan;

  public final LinearLayout layoutBottomAddSignAlbum;

  public final LinearLayout layoutBottomBuy;

  public final LinearLayout layoutBottomGroupBooking;

  public final LinearLayout layoutDifficult;

  public final LinearLayout layoutDiscountBuy;

  public final LinearLayout layoutFullTitle;

  public final LinearLayout layoutGrade;

  public final LinearLayout layoutGroupListContent;

  public final LinearLayout layoutHeaderInfo;

  public final FrameLayout layoutListen;

  public final LinearLayout layoutOpenvip;

  public final LinearLayout layoutPrice;

  public final LinearLayout layoutPriceVip;

  public final LinearLayout layoutStartGroup;

  public final LinearLayout layoutStrategy;

  public final LinearLayout layoutStrategySee;

  public final LinearLayout layoutVipBuy;

  /**
   * A plain RecyclerView from R.id.lesson_view_course. It is separate from refreshViewCourse,
   * which has its own ID and type.
   */
  public final RecyclerView lessonViewCourse;

  /**
   * Held as a bare View, so only View methods are available on it without a cast.
   */
  public final View lineListen;

  public final LinearLayout lvLookAllGroup;

  public final RelativeLayout reRvLayout;

  /**
   * Bound from R.id.refresh_view_course as the project's swipe-refresh RecyclerView type. A layout
   * change to a plain RecyclerView under that ID would make bind throw ClassCastException.
   */
  public final FZSwipeRefreshRecyclerView refreshViewCourse;

  /**
   * Bound from R.id.rv_group_booking as the auto-scrolling RecyclerView subclass from the light
   * lesson module, not as a plain RecyclerView.
   */
  public final AutoPollRecyclerView rvGroupBooking;

  public final RecyclerView rvSyncExercise;

  /**
   * Despite its name, this is a RelativeLayout found under R.id.tab_layout. The actual material
   * TabLayout is the tabView field under R.id.tab_view.
   */
  public final RelativeLayout tabLayout;

  public final TabLayout tabView;

  public final Toolbar toolbar;

  public final TextView tvAddAlbum;

  public final TextView tvAddSignAlbum;

  public final TextView tvAlbumActivity;

  public final TextView tvAlbumTitle;

  public final TextView tvBarAd;

  /**
   * A BLTextView rather than a plain TextView. Assigning it elsewhere through a TextView reference
   * works, but code that needs its own methods must keep this type.
   */
  public final BLTextView tvDifficult;

  public final TextView tvDiscountPrice;

  public final TextView tvGrade;

  public final TextView tvGroupCount;

  public final TextView tvGroupOldPrice;

  public final TextView tvGroupPrice;

  public final TextView tvGroupTitle;

  public final TextView tvIntroduction;

  public final TextView tvLearnCount;

  /**
   * Bound from R.id.tv_next as FZGroupTaskNextView. Despite the tv prefix, it is not typed as
   * TextView here.
   */
  public final FZGroupTaskNextView tvNext;

  public final TextView tvOldPrice;

  public final TextView tvOpenVipPriceOrg;

  public final TextView tvOpenvip;

  public final TextView tvOriginalBuy;

  public final TextView tvOriginalPrice;

  public final TextView tvPrice;

  /**
   * Found under R.id.tvPrice_unit, an ID that mixes camelCase and an underscore. It is the only
   * such ID in bind.
   */
  public final TextView tvPriceUnit;

  public final TextView tvPriceVip;

  public final TextView tvPriceVipOrg;

  public final TextView tvSelfBuyPrice;

  public final TextView tvStrategyTeacher;

  public final TextView tvSvipGuide;

  public final TextView tvSvipPrice;

  public final TextView tvSvipTag;

  public final TextView tvTaskSure;

  public final TextView tvTimeLimitFree;

  public final TextView tvTitle;

  /**
   * Receives every view bind found, by position. Many neighbouring parameters share a type:
   * tvGroupPrice and tvGroupTitle are both TextView, and layoutPrice and layoutPriceVip are both
   * LinearLayout. So the compiler cannot catch two arguments swapped in the call at the end of
   * bind, and such a swap would silently bind a field to the wrong view. Parameters from
   * imgStrategyGuide onward are listed after the rest, in the same order bind looks them up.
   */
  private FzFragmentCourseAlbumBinding(RelativeLayout rootView, AppBarLayout appBar,
      LinearLayout bottomGroupBuy, LinearLayout bottomSelfBuy,
      CollapsingToolbarLayout collapsingToolbar, CustomDifficultyLevelView customDifficultyLevelView,
      TextView errorNote, LinearLayout groupLayout, ImageView imgAlbumActivity,
      ImageView imgArrow, ImageView imgBack, ImageView imgBackNormal, ImageView imgBanner,
      ImageView imgBuy, ImageView imgClock, ImageView imgClockNormal, ImageView imgCollect,
      ImageView imgCollectNormal, ImageView imgCover, ImageView imgShare,
      ImageView imgShareNormal, ImageView ivAddPlanIcon, ConstraintLayout layoutActivity,
      LinearLayout layoutAddPlan, LinearLayout layoutAlbumTitle, FrameLayout layoutBanner,
      LinearLayout layoutBottom, LinearLayout layoutBottomAddPlan,
      LinearLayout layoutBottomAddSignAlbum, LinearLayout layoutBottomBuy,
      LinearLayout layoutBottomGroupBooking, LinearLayout layoutDifficult,
      LinearLayout layoutFullTitle, LinearLayout layoutIcon, FrameLayout layoutListen,
      LinearLayout layoutOpenvip, LinearLayout layoutPrice, LinearLayout layoutPriceVip,
      RelativeLayout layoutTitle, RecyclerView lessonViewCourse, View lineListen,
      LinearLayout lvLookAllGroup, RelativeLayout reRvLayout,
      FZSwipeRefreshRecyclerView refreshViewCourse, AutoPollRecyclerView rvGroupBooking,
      RelativeLayout tabLayout, TabLayout tabView, Toolbar toolbar, TextView tvAddAlbum,
      TextView tvAddPlan, TextView tvAddSignAlbum, TextView tvAlbumActivity,
      TextView tvAlbumTag, TextView tvAlbumTitle, BLTextView tvDifficult, TextView tvGroupPrice,
      TextView tvGroupTitle, TextView tvIntroduction, TextView tvLearnCount,
      FZGroupTaskNextView tvNext, TextView tvOpenVipPriceOrg, TextView tvOpenvip,
      TextView tvPrice, TextView tvPriceUnit, TextView tvPriceVip, TextView tvPriceVipOrg,
      TextView tvSelfBuyPrice, TextView tvStrategyTeacher, TextView tvSvipTag,
      TextView tvTaskSure, TextView tvTimeLimitFree, TextView tvTitle, View viewGreenMark,
      ImageView imgStrategyGuide,
      LinearLayout layoutAddPlanBg,
      LinearLayout layoutBarAd,
      TextView tvBarAd,
      LinearLayout layoutDiscountBuy,
      LinearLayout layoutGrade,
      TextView tvGrade,
      LinearLayout layoutGroupListContent,
      LinearLayout layoutHeaderInfo,
      LinearLayout layoutStartGroup,
      LinearLayout layoutStrategy,
      LinearLayout layoutStrategySee,
      LinearLayout layoutVipBuy,
      RecyclerView rvSyncExercise,
      TextView tvDiscountPrice,
      TextView tvGroupCount,
      TextView tvGroupOldPrice,
      TextView tvOldPrice,
      TextView tvOriginalBuy,
      TextView tvOriginalPrice,
      TextView tvSvipGuide,
      TextView tvSvipPrice) {
    // Fields are assigned by name, so the order of these assignments has no effect. Parameters
    // that have no matching field are received but not stored. They are imgAlbumActivity,
    // layoutIcon, layoutTitle, tvAddPlan, tvAlbumTag and viewGreenMark.
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomGroupBuy = bottomGroupBuy;
    this.bottomSelfBuy = bottomSelfBuy;
    this.collapsingToolbar = collapsingToolbar;
    this.customDifficultyLevelView = customDifficultyLevelView;
    this.errorNote = errorNote;
    this.groupLayout = groupLayout;
    this.imgArrow = imgArrow;
    this.imgBack = imgBack;
    this.imgBackNormal = imgBackNormal;
    this.imgBanner = imgBanner;
    this.imgBuy = imgBuy;
    this.imgClock = imgClock;
    this.imgClockNormal = imgClockNormal;
    this.imgCollect = imgCollect;
    this.imgCollectNormal = imgCollectNormal;
    this.imgCover = imgCover;
    this.imgShare = imgShare;
    this.imgShareNormal = imgShareNormal;
    this.ivAddPlanIcon = ivAddPlanIcon;
    this.layoutActivity = layoutActivity;
    this.layoutAddPlan = layoutAddPlan;
    this.layoutAlbumTitle = layoutAlbumTitle;
    this.layoutBanner = layoutBanner;
    this.layoutBottom = layoutBottom;
    this.layoutBottomAddPlan = layoutBottomAddPlan;
    this.layoutBottomAddSignAlbum = layoutBottomAddSignAlbum;
    this.layoutBottomBuy = layoutBottomBuy;
    this.layoutBottomGroupBooking = layoutBottomGroupBooking;
    this.layoutDifficult = layoutDifficult;
    this.layoutFullTitle = layoutFullTitle;
    this.layoutListen = layoutListen;
    this.layoutOpenvip = layoutOpenvip;
    this.layoutPrice = layoutPrice;
    this.layoutPriceVip = layoutPriceVip;
    this.lessonViewCourse = lessonViewCourse;
    this.lineListen = lineListen;
    this.lvLookAllGroup = lvLookAllGroup;
    this.reRvLayout = reRvLayout;
    this.refreshViewCourse = refreshViewCourse;
    this.rvGroupBooking = rvGroupBooking;
    this.tabLayout = tabLayout;
    this.tabView = tabView;
    this.toolbar = toolbar;
    this.tvAddAlbum = tvAddAlbum;
    this.tvAddSignAlbum = tvAddSignAlbum;
    this.tvAlbumActivity = tvAlbumActivity;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvDifficult = tvDifficult;
    this.tvGroupPrice = tvGroupPrice;
    this.tvGroupTitle = tvGroupTitle;
    this.tvIntroduction = tvIntroduction;
    this.tvLearnCount = tvLearnCount;
    this.tvNext = tvNext;
    this.tvOpenVipPriceOrg = tvOpenVipPriceOrg;
    this.tvOpenvip = tvOpenvip;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceVip = tvPriceVip;
    this.tvPriceVipOrg = tvPriceVipOrg;
    this.tvSelfBuyPrice = tvSelfBuyPrice;
    this.tvStrategyTeacher = tvStrategyTeacher;
    this.tvSvipTag = tvSvipTag;
    this.tvTaskSure = tvTaskSure;
    this.tvTimeLimitFree = tvTimeLimitFree;
    this.tvTitle = tvTitle;
    this.imgStrategyGuide = imgStrategyGuide;
    this.layoutAddPlanBg = layoutAddPlanBg;
    this.layoutBarAd = layoutBarAd;
    this.tvBarAd = tvBarAd;
    this.layoutDiscountBuy = layoutDiscountBuy;
    this.layoutGrade = layoutGrade;
    this.tvGrade = tvGrade;
    this.layoutGroupListContent = layoutGroupListContent;
    this.layoutHeaderInfo = layoutHeaderInfo;
    this.layoutStartGroup = layoutStartGroup;
    this.layoutStrategy = layoutStrategy;
    this.layoutStrategySee = layoutStrategySee;
    this.layoutVipBuy = layoutVipBuy;
    this.rvSyncExercise = rvSyncExercise;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvGroupCount = tvGroupCount;
    this.tvGroupOldPrice = tvGroupOldPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvOriginalBuy = tvOriginalBuy;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSvipGuide = tvSvipGuide;
    this.tvSvipPrice = tvSvipPrice;
  }

  /**
   * Returns the same RelativeLayout that bind was given. For a fragment, this is the view to hand
   * back as the fragment's content.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because the inflated root is added to it.
   */
  public static FzFragmentCourseAlbumBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root. With attachToRoot true, the inflater would
    // return parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fz_fragment_course_album, parent, false);
    // Attaching here, after inflation, keeps the returned root equal to the layout root whether or
    // not it joins parent. With attachToParent true and a null parent, this line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failure in bind leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Validates and collects every required view under rootView, then builds the binding. It fails
   * fast: one absent ID is enough to throw, and nothing is returned. The view tree is read, not
   * changed.
   */
  public static FzFragmentCourseAlbumBinding bind(View rootView) {
    // Declared outside the labeled block so that it still holds the last ID tried when control
    // leaves the block through a break.
    int id;
    // Each lookup either continues or breaks out of this block. The only normal way out is the
    // return at its end, so falling past the block always means some ID was missing. The label
    // shares its name with the String declared after the block, which Java allows because labels
    // and variables use separate namespaces.
    missingId: {
      // The ID is stored before each lookup, so that a break reports exactly the ID that failed.
      id = R.id.appbar;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees. It
      // returns null if nothing carries the ID, and also if rootView is not a ViewGroup. So a null
      // or leaf rootView fails here on the first ID.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      // The first null ends binding. Lookups after it never run, so only one missing ID is
      // reported even when several are absent.
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_group_buy;
      LinearLayout bottomGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroupBuy == null) {
        break missingId;
      }

      id = R.id.bottom_self_buy;
      LinearLayout bottomSelfBuy = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelfBuy == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.custom_difficulty_level_view;
      CustomDifficultyLevelView customDifficultyLevelView = ViewBindings.findChildViewById(rootView, id);
      if (customDifficultyLevelView == null) {
        break missingId;
      }

      id = R.id.error_note;
      TextView errorNote = ViewBindings.findChildViewById(rootView, id);
      if (errorNote == null) {
        break missingId;
      }

      id = R.id.group_layout;
      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      // Required like every other ID. If R.id.img_album_activity is removed from the layout, bind
      // throws here even though no public field exposes this view.
      id = R.id.img_album_activity;
      ImageView imgAlbumActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgAlbumActivity == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_back_normal;
      ImageView imgBackNormal = ViewBindings.findChildViewById(rootView, id);
      if (imgBackNormal == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_buy;
      ImageView imgBuy = ViewBindings.findChildViewById(rootView, id);
      if (imgBuy == null) {
        break missingId;
      }

      // Lookup order follows these statements, not the field order. The reported ID is the
      // earliest missing one in this sequence.
      id = R.id.imgClock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.imgClockNormal;
      ImageView imgClockNormal = ViewBindings.findChildViewById(rootView, id);
      if (imgClockNormal == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_collect_normal;
      ImageView imgCollectNormal = ViewBindings.findChildViewById(rootView, id);
      if (imgCollectNormal == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_share_normal;
      ImageView imgShareNormal = ViewBindings.findChildViewById(rootView, id);
      if (imgShareNormal == null) {
        break missingId;
      }

      id = R.id.ivAddPlanIcon;
      ImageView ivAddPlanIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPlanIcon == null) {
        break missingId;
      }

      id = R.id.layout_activity;
      ConstraintLayout layoutActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivity == null) {
        break missingId;
      }

      id = R.id.layoutAddPlan;
      LinearLayout layoutAddPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddPlan == null) {
        break missingId;
      }

      id = R.id.layout_album_title;
      LinearLayout layoutAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlbumTitle == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      FrameLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutBottomAddPlan;
      LinearLayout layoutBottomAddPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomAddPlan == null) {
        break missingId;
      }

      id = R.id.layout_bottom_add_sign_album;
      LinearLayout layoutBottomAddSignAlbum = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomAddSignAlbum == null) {
        break missingId;
      }

      id = R.id.layoutBottomBuy;
      LinearLayout layoutBottomBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBuy == null) {
        break missingId;
      }

      id = R.id.layout_bottom_group_booking;
      LinearLayout layoutBottomGroupBooking = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomGroupBooking == null) {
        break missingId;
      }

      id = R.id.layout_difficult;
      LinearLayout layoutDifficult = ViewBindings.findChildViewById(rootView, id);
      if (layoutDifficult == null) {
        break missingId;
      }

      id = R.id.layout_full_title;
      LinearLayout layoutFullTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutFullTitle == null) {
        break missingId;
      }

      // R.id.layoutIcon must exist for bind to succeed, even though no public field carries it.
      id = R.id.layoutIcon;
      LinearLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layout_listen;
      FrameLayout layoutListen = ViewBindings.findChildViewById(rootView, id);
      if (layoutListen == null) {
        break missingId;
      }

      id = R.id.layoutOpenvip;
      LinearLayout layoutOpenvip = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenvip == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layoutPriceVip;
      LinearLayout layoutPriceVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceVip == null) {
        break missingId;
      }

      // The layout_title RelativeLayout is checked and passed on like the rest. It is distinct
      // from tabLayout, which is also a RelativeLayout.
      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.lesson_view_course;
      RecyclerView lessonViewCourse = ViewBindings.findChildViewById(rootView, id);
      if (lessonViewCourse == null) {
        break missingId;
      }

      id = R.id.line_listen;
      View lineListen = ViewBindings.findChildViewById(rootView, id);
      if (lineListen == null) {
        break missingId;
      }

      id = R.id.lv_look_all_group;
      LinearLayout lvLookAllGroup = ViewBindings.findChildViewById(rootView, id);
      if (lvLookAllGroup == null) {
        break missingId;
      }

      id = R.id.re_rv_layout;
      RelativeLayout reRvLayout = ViewBindings.findChildViewById(rootView, id);
      if (reRvLayout == null) {
        break missingId;
      }

      // The declared type drives the generic cast. A found view of another class throws
      // ClassCastException at this assignment, not the missing-view NullPointerException.
      id = R.id.refresh_view_course;
      FZSwipeRefreshRecyclerView refreshViewCourse = ViewBindings.findChildViewById(rootView, id);
      if (refreshViewCourse == null) {
        break missingId;
      }

      id = R.id.rv_group_booking;
      AutoPollRecyclerView rvGroupBooking = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupBooking == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RelativeLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_view;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_album;
      TextView tvAddAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAlbum == null) {
        break missingId;
      }

      // R.id.tvAddPlan is required here, though the constructor does not keep it in a field.
      id = R.id.tvAddPlan;
      TextView tvAddPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPlan == null) {
        break missingId;
      }

      id = R.id.tv_add_sign_album;
      TextView tvAddSignAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSignAlbum == null) {
        break missingId;
      }

      id = R.id.tv_album_activity;
      TextView tvAlbumActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumActivity == null) {
        break missingId;
      }

      // Also required. A layout without R.id.tv_album_tag makes bind fail at this point.
      id = R.id.tv_album_tag;
      TextView tvAlbumTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumTag == null) {
        break missingId;
      }

      id = R.id.tv_album_title;
      TextView tvAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumTitle == null) {
        break missingId;
      }

      id = R.id.tv_difficult;
      BLTextView tvDifficult = ViewBindings.findChildViewById(rootView, id);
      if (tvDifficult == null) {
        break missingId;
      }

      id = R.id.tv_group_price;
      TextView tvGroupPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupPrice == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_learn_count;
      TextView tvLearnCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnCount == null) {
        break missingId;
      }

      id = R.id.tv_next;
      FZGroupTaskNextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvOpenVipPriceOrg;
      TextView tvOpenVipPriceOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipPriceOrg == null) {
        break missingId;
      }

      id = R.id.tvOpenvip;
      TextView tvOpenvip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenvip == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The resource name for this ID is R.id.tvPrice_unit. This is the name the exception message
      // would show if it were missing.
      id = R.id.tvPrice_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvPriceVip;
      TextView tvPriceVip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceVip == null) {
        break missingId;
      }

      id = R.id.tvPriceVipOrg;
      TextView tvPriceVipOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceVipOrg == null) {
        break missingId;
      }

      id = R.id.tv_self_buy_price;
      TextView tvSelfBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_strategy_teacher;
      TextView tvStrategyTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvStrategyTeacher == null) {
        break missingId;
      }

      id = R.id.tv_svip_tag;
      TextView tvSvipTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSvipTag == null) {
        break missingId;
      }

      id = R.id.tv_task_sure;
      TextView tvTaskSure = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSure == null) {
        break missingId;
      }

      id = R.id.tvTimeLimitFree;
      TextView tvTimeLimitFree = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLimitFree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked as a bare View, so any view class under R.id.view_green_mark satisfies this
      // lookup.
      id = R.id.view_green_mark;
      View viewGreenMark = ViewBindings.findChildViewById(rootView, id);
      if (viewGreenMark == null) {
        break missingId;
      }

      // The remaining lookups form the group passed as trailing constructor arguments. They fail
      // the same way as the earlier ones.
      id = R.id.img_strategy_guide;
      ImageView imgStrategyGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgStrategyGuide == null) {
        break missingId;
      }

      id = R.id.layout_add_plan_bg;
      LinearLayout layoutAddPlanBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddPlanBg == null) {
        break missingId;
      }

      id = R.id.layout_bar_ad;
      LinearLayout layoutBarAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarAd == null) {
        break missingId;
      }

      id = R.id.tv_bar_ad;
      TextView tvBarAd = ViewBindings.findChildViewById(rootView, id);
      if (tvBarAd == null) {
        break missingId;
      }

      id = R.id.layout_discount_buy;
      LinearLayout layoutDiscountBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountBuy == null) {
        break missingId;
      }

      id = R.id.layout_grade;
      LinearLayout layoutGrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrade == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.layout_group_list_content;
      LinearLayout layoutGroupListContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupListContent == null) {
        break missingId;
      }

      id = R.id.layout_header_info;
      LinearLayout layoutHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderInfo == null) {
        break missingId;
      }

      id = R.id.layout_start_group;
      LinearLayout layoutStartGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartGroup == null) {
        break missingId;
      }

      id = R.id.layout_strategy;
      LinearLayout layoutStrategy = ViewBindings.findChildViewById(rootView, id);
      if (layoutStrategy == null) {
        break missingId;
      }

      id = R.id.layout_strategy_see;
      LinearLayout layoutStrategySee = ViewBindings.findChildViewById(rootView, id);
      if (layoutStrategySee == null) {
        break missingId;
      }

      id = R.id.layout_vip_buy;
      LinearLayout layoutVipBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipBuy == null) {
        break missingId;
      }

      id = R.id.rv_sync_exercise;
      RecyclerView rvSyncExercise = ViewBindings.findChildViewById(rootView, id);
      if (rvSyncExercise == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_group_count;
      TextView tvGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCount == null) {
        break missingId;
      }

      id = R.id.tv_group_old_price;
      TextView tvGroupOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_buy;
      TextView tvOriginalBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalBuy == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_svip_guide;
      TextView tvSvipGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvSvipGuide == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the next statement means all the required IDs checked
      // above were found.
      id = R.id.tv_svip_price;
      TextView tvSvipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSvipPrice == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after every lookup succeeds, so a wrong root class
      // surfaces here as ClassCastException. The argument order must match the constructor's
      // parameter list exactly.
      return new FzFragmentCourseAlbumBinding((RelativeLayout) rootView, appBar, bottomGroupBuy,
          bottomSelfBuy, collapsingToolbar, customDifficultyLevelView, errorNote, groupLayout,
          imgAlbumActivity, imgArrow, imgBack, imgBackNormal, imgBanner, imgBuy, imgClock,
          imgClockNormal, imgCollect, imgCollectNormal, imgCover, imgShare, imgShareNormal,
          ivAddPlanIcon, layoutActivity, layoutAddPlan, layoutAlbumTitle, layoutBanner, layoutBottom,
          layoutBottomAddPlan, layoutBottomAddSignAlbum, layoutBottomBuy, layoutBottomGroupBooking,
          layoutDifficult, layoutFullTitle, layoutIcon, layoutListen, layoutOpenvip, layoutPrice,
          layoutPriceVip, layoutTitle, lessonViewCourse, lineListen, lvLookAllGroup, reRvLayout,
          refreshViewCourse, rvGroupBooking, tabLayout, tabView, toolbar, tvAddAlbum, tvAddPlan,
          tvAddSignAlbum, tvAlbumActivity, tvAlbumTag, tvAlbumTitle, tvDifficult, tvGroupPrice,
          tvGroupTitle, tvIntroduction, tvLearnCount, tvNext, tvOpenVipPriceOrg, tvOpenvip, tvPrice,
          tvPriceUnit, tvPriceVip, tvPriceVipOrg, tvSelfBuyPrice, tvStrategyTeacher, tvSvipTag,
          tvTaskSure, tvTimeLimitFree, tvTitle, viewGreenMark,
          imgStrategyGuide,
          layoutAddPlanBg,
          layoutBarAd,
          tvBarAd,
          layoutDiscountBuy,
          layoutGrade,
          tvGrade,
          layoutGroupListContent,
          layoutHeaderInfo,
          layoutStartGroup,
          layoutStrategy,
          layoutStrategySee,
          layoutVipBuy,
          rvSyncExercise,
          tvDiscountPrice,
          tvGroupCount,
          tvGroupOldPrice,
          tvOldPrice,
          tvOriginalBuy,
          tvOriginalPrice,
          tvSvipGuide,
          tvSvipPrice);
    }
    // Reached only through a break. Example: if the layout lacked R.id.tv_grade, every lookup up
    // to layoutGrade succeeds, id is set to R.id.tv_grade, the lookup returns null, and control
    // lands here with that ID. getResourceName then gives the full name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so the log shows which view
    // is missing rather than a bare integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
