/*
 * Gathers the views of a course detail screen into one object whose public final fields callers
 * read directly. The views include an app bar, a collapsing toolbar, image and text views, linear
 * and frame containers, three divider views, a progress bar and a ViewPager. An instance can only
 * be built through bind, which runs thirty-six id lookups in a fixed order beneath the given root
 * and throws at the first one that finds nothing. Two of those ids mark included sub-layouts, and
 * their root views are passed to their own binding classes' bind methods. As a result, this
 * binding holds two nested bindings whose views are reached through them. No state exists beyond
 * these fields, which are assigned once in the constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fz.peiyin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FzFragmentFmCourseDetailNewBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imgBackNormal;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgBgTop;

  @NonNull
  public final ImageView imgClockNormal;

  @NonNull
  public final ImageView imgCollectNormal;

  @NonNull
  public final ImageView imgShareNormal;

  @NonNull
  public final ImageView imgTotalPlay;

  @NonNull
  public final ConstraintLayout layoutAction;

  @NonNull
  public final LinearLayout layoutBottomBuy;

  @NonNull
  public final FrameLayout layoutContent;

  /**
   * Binding for the included layout found under R.id.layoutInfoBig, built by that class's own bind
   * from the found root. Its views are reached through this object, not as direct fields of this
   * class.
   */
  @NonNull
  public final FzFragmentFmCourseDetailInfoBigViewBinding layoutInfoBig;

  /**
   * Binding for the small info layout. Its five views are found by
   * FzFragmentFmCourseDetailInfoSmallViewBinding.bind, which searches beneath the included root
   * rather than beneath this screen's root.
   */
  @NonNull
  public final FzFragmentFmCourseDetailInfoSmallViewBinding layoutInfoSmall;

  @NonNull
  public final LinearLayout layoutOpenvip;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutPriceVip;

  /**
   * Typed as plain View, so only View methods are available on this and the other two line fields
   * without a cast.
   */
  @NonNull
  public final View lineComment;

  @NonNull
  public final View lineContent;

  @NonNull
  public final View lineDesc;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOpenVipPriceOrg;

  @NonNull
  public final TextView tvOpenvip;

  @NonNull
  public final TextView tvPlayStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPriceVip;

  @NonNull
  public final TextView tvPriceVipOrg;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final TextView tvSortFm;

  @NonNull
  public final TextView tvSvipTag;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null. Each parameter is assigned to the field of the same name.
   */
  private FzFragmentFmCourseDetailNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView imgBackNormal, @NonNull ImageView imgBg, @NonNull ImageView imgBgTop,
      @NonNull ImageView imgClockNormal, @NonNull ImageView imgCollectNormal,
      @NonNull ImageView imgShareNormal, @NonNull ImageView imgTotalPlay,
      @NonNull ConstraintLayout layoutAction, @NonNull LinearLayout layoutBottomBuy,
      @NonNull FrameLayout layoutContent,
      @NonNull FzFragmentFmCourseDetailInfoBigViewBinding layoutInfoBig,
      @NonNull FzFragmentFmCourseDetailInfoSmallViewBinding layoutInfoSmall,
      @NonNull LinearLayout layoutOpenvip, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout layoutPriceVip, @NonNull View lineComment, @NonNull View lineContent,
      @NonNull View lineDesc, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar,
      @NonNull TextView tvOpenVipPriceOrg,
      @NonNull TextView tvOpenvip, @NonNull TextView tvPlayStatus, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvPriceVip, @NonNull TextView tvPriceVipOrg,
      @NonNull TextView tvSoldOut, @NonNull TextView tvSortFm, @NonNull TextView tvSvipTag,
      @NonNull TextView txtComment, @NonNull TextView txtContent, @NonNull TextView txtDesc,
      @NonNull ViewPager viewPager) {
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.imgBackNormal = imgBackNormal;
    this.imgBg = imgBg;
    this.imgBgTop = imgBgTop;
    this.imgClockNormal = imgClockNormal;
    this.imgCollectNormal = imgCollectNormal;
    this.imgShareNormal = imgShareNormal;
    this.imgTotalPlay = imgTotalPlay;
    this.layoutAction = layoutAction;
    this.layoutBottomBuy = layoutBottomBuy;
    this.layoutContent = layoutContent;
    this.layoutInfoBig = layoutInfoBig;
    this.layoutInfoSmall = layoutInfoSmall;
    this.layoutOpenvip = layoutOpenvip;
    this.layoutPrice = layoutPrice;
    this.layoutPriceVip = layoutPriceVip;
    this.lineComment = lineComment;
    this.lineContent = lineContent;
    this.lineDesc = lineDesc;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvOpenVipPriceOrg = tvOpenVipPriceOrg;
    this.tvOpenvip = tvOpenvip;
    this.tvPlayStatus = tvPlayStatus;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceVip = tvPriceVip;
    this.tvPriceVipOrg = tvPriceVipOrg;
    this.tvSoldOut = tvSoldOut;
    this.tvSortFm = tvSortFm;
    this.tvSvipTag = tvSvipTag;
    this.txtComment = txtComment;
    this.txtContent = txtContent;
    this.txtDesc = txtDesc;
    this.viewPager = viewPager;
  }

  /**
   * Nothing is ever partly bound: either every lookup succeeds and a full binding is returned, or
   * an exception leaves no object behind. Lookups run in field order, so when several views are
   * absent the message reports the earliest one. For example, a missing appbar is reported ahead
   * of a missing view_pager.
   */
  @NonNull
  public static FzFragmentFmCourseDetailNewBinding bind(@NonNull View rootView) {
    // Throws naming the first required view that is missing.
    int id;
    // The label lets each failed check skip past the return straight to the throw below, with id
    // still holding the id that was being searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.img_back_normal;
      ImageView imgBackNormal = ViewBindings.findChildViewById(rootView, id);
      if (imgBackNormal == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_bg_top;
      ImageView imgBgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgBgTop == null) {
        break missingId;
      }

      id = R.id.imgClockNormal;
      ImageView imgClockNormal = ViewBindings.findChildViewById(rootView, id);
      if (imgClockNormal == null) {
        break missingId;
      }

      id = R.id.img_collect_normal;
      ImageView imgCollectNormal = ViewBindings.findChildViewById(rootView, id);
      if (imgCollectNormal == null) {
        break missingId;
      }

      id = R.id.img_share_normal;
      ImageView imgShareNormal = ViewBindings.findChildViewById(rootView, id);
      if (imgShareNormal == null) {
        break missingId;
      }

      id = R.id.img_total_play;
      ImageView imgTotalPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalPlay == null) {
        break missingId;
      }

      id = R.id.layoutAction;
      ConstraintLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layoutBottomBuy;
      LinearLayout layoutBottomBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBuy == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutInfoBig;
      // Looked up as a plain View because only the included root is needed here. The nested
      // binding class resolves the typed children inside it.
      View layoutInfoBig = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoBig == null) {
        break missingId;
      }
      // The nested layout is bound inside the block, before the later lookups. Any exception
      // thrown by that bind escapes directly with its own message, and this method's missingId
      // path is not reached.
      FzFragmentFmCourseDetailInfoBigViewBinding binding_layoutInfoBig = FzFragmentFmCourseDetailInfoBigViewBinding.bind(layoutInfoBig);

      id = R.id.layoutInfoSmall;
      View layoutInfoSmall = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoSmall == null) {
        break missingId;
      }
      // FzFragmentFmCourseDetailInfoSmallViewBinding.bind throws its own NullPointerException
      // naming its missing child, and that exception is not caught here. A gap inside the small
      // layout therefore surfaces before views such as layoutOpenvip are even checked. That bind
      // also casts the included root to ConstraintLayout.
      FzFragmentFmCourseDetailInfoSmallViewBinding binding_layoutInfoSmall = FzFragmentFmCourseDetailInfoSmallViewBinding.bind(layoutInfoSmall);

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

      id = R.id.lineComment;
      View lineComment = ViewBindings.findChildViewById(rootView, id);
      if (lineComment == null) {
        break missingId;
      }

      id = R.id.lineContent;
      View lineContent = ViewBindings.findChildViewById(rootView, id);
      if (lineContent == null) {
        break missingId;
      }

      id = R.id.lineDesc;
      View lineDesc = ViewBindings.findChildViewById(rootView, id);
      if (lineDesc == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Toolbar here is the androidx.appcompat class. The generic lookup result is cast on
      // assignment, so a view of another class under R.id.toolbar fails with ClassCastException at
      // this line, not with the missing-view message.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tv_play_status;
      TextView tvPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayStatus == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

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

      id = R.id.tv_sold_out;
      TextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_sort_fm;
      TextView tvSortFm = ViewBindings.findChildViewById(rootView, id);
      if (tvSortFm == null) {
        break missingId;
      }

      id = R.id.tv_svip_tag;
      TextView tvSvipTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSvipTag == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all lookups and both nested binds have succeeded. The root must be a
      // RelativeLayout, or the cast throws ClassCastException.
      return new FzFragmentFmCourseDetailNewBinding((RelativeLayout) rootView, appbar,
          collapsingToolbar, imgBackNormal, imgBg, imgBgTop, imgClockNormal, imgCollectNormal,
          imgShareNormal, imgTotalPlay, layoutAction, layoutBottomBuy, layoutContent,
          binding_layoutInfoBig, binding_layoutInfoSmall, layoutOpenvip, layoutPrice, layoutPriceVip,
          lineComment, lineContent, lineDesc, progressBar, toolbar, tvOpenVipPriceOrg, tvOpenvip, tvPlayStatus,
          tvPrice, tvPriceUnit, tvPriceVip, tvPriceVipOrg, tvSoldOut, tvSortFm, tvSvipTag, txtComment,
          txtContent, txtDesc, viewPager);
    }
    // getResourceName renders the id as package:type/entry, so the message carries a readable name
    // such as the view_pager entry rather than a raw integer. It throws
    // Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
