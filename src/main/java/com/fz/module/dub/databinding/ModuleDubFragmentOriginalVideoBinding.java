/*
 * Wraps an already inflated screen whose root is a ConstraintLayout. It exposes fifteen of its
 * views as final fields for the album list, rank panel, start area and video pager. bind is the
 * only caller of the private constructor. It looks up every required id on the root, stops at the
 * first one that is absent and throws; otherwise it passes all the lookups to the constructor,
 * which stores those that have public fields. Nothing changes after construction, so an instance
 * is just a fixed set of view references.
 */
package com.fz.module.dub.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.module.dub.R;

public final class ModuleDubFragmentOriginalVideoBinding {
  public final ImageView imgAlbumClose;

  public final ImageView imgBack;

  public final ImageView imgRankClose;

  public final ConstraintLayout layoutAlbumList;

  public final ConstraintLayout layoutRank;

  public final FrameLayout layoutStartDub;

  public final RecyclerView rvAlbum;

  public final RecyclerView rvRank;

  /**
   * Same object as the view passed to bind, cast to ConstraintLayout, not a child found by id.
   */
  public final ConstraintLayout rootLayout;

  public final TextView tvAlbumCount;

  public final TextView tvHotRank;

  public final TextView tvPraiseRank;

  public final View viewHotRankLine;

  public final View viewPraiseRankLine;

  public final ViewPager vpVideo;

  /**
   * Called only from bind after every lookup has succeeded, so none of its view arguments is null.
   */
  private ModuleDubFragmentOriginalVideoBinding(ConstraintLayout rootView, Group groupBottom, Group groupJkHide, ImageView imgAlbumClose,
      ImageView imgBack, ImageView imgRankClose, ConstraintLayout layoutAlbumList,
      ConstraintLayout layoutRank, ConstraintLayout rootLayout,
      FrameLayout layoutStartDub, RecyclerView rvAlbum, RecyclerView rvRank,
      Space spaceTop, SwipeRefreshRecyclerView srvCourseDetail,
      TextView tvAlbumCount, TextView tvCollect, TextView tvHotRank,
      TextView tvPraiseRank, TextView tvShare, View viewBottomLine,
      View viewCollect, View viewHotRankLine, View viewLine,
      View viewPraiseRankLine, View viewShare, ViewPager vpVideo) {
    this.imgAlbumClose = imgAlbumClose;
    this.imgBack = imgBack;
    this.imgRankClose = imgRankClose;
    this.layoutAlbumList = layoutAlbumList;
    this.layoutRank = layoutRank;
    this.rootLayout = rootLayout;
    this.layoutStartDub = layoutStartDub;
    this.rvAlbum = rvAlbum;
    this.rvRank = rvRank;
    this.tvAlbumCount = tvAlbumCount;
    this.tvHotRank = tvHotRank;
    this.tvPraiseRank = tvPraiseRank;
    this.viewHotRankLine = viewHotRankLine;
    this.viewPraiseRankLine = viewPraiseRankLine;
    this.vpVideo = vpVideo;
  }

  public static ModuleDubFragmentOriginalVideoBinding bind(View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource id
    // whose lookup failed and can be named in the exception.
    int id;
    // Each lookup follows one pattern: store the id, search the root's subtree with findViewById,
    // and break out of this block on null. A break skips the return and lands on the exception
    // code below; the block can only be left normally through its return.
    missingId: {
      id = R.id.group_bottom;
      Group groupBottom = rootView.findViewById(id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.group_jk_hide;
      Group groupJkHide = rootView.findViewById(id);
      if (groupJkHide == null) {
        break missingId;
      }

      id = R.id.img_album_close;
      ImageView imgAlbumClose = rootView.findViewById(id);
      if (imgAlbumClose == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_rank_close;
      ImageView imgRankClose = rootView.findViewById(id);
      if (imgRankClose == null) {
        break missingId;
      }

      id = R.id.layout_album_list;
      ConstraintLayout layoutAlbumList = rootView.findViewById(id);
      if (layoutAlbumList == null) {
        break missingId;
      }

      id = R.id.layout_rank;
      ConstraintLayout layoutRank = rootView.findViewById(id);
      if (layoutRank == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so no lookup is needed. The cast throws
      // ClassCastException if bind is handed a root that is not a ConstraintLayout, and it runs
      // before the remaining lookups, so such a root fails before any later missing-id check.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.layout_start_dub;
      FrameLayout layoutStartDub = rootView.findViewById(id);
      if (layoutStartDub == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = rootView.findViewById(id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.rv_rank;
      RecyclerView rvRank = rootView.findViewById(id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = rootView.findViewById(id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.srv_course_detail;
      SwipeRefreshRecyclerView srvCourseDetail = rootView.findViewById(id);
      if (srvCourseDetail == null) {
        break missingId;
      }

      id = R.id.tv_album_count;
      TextView tvAlbumCount = rootView.findViewById(id);
      if (tvAlbumCount == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_hot_rank;
      TextView tvHotRank = rootView.findViewById(id);
      if (tvHotRank == null) {
        break missingId;
      }

      id = R.id.tv_praise_rank;
      TextView tvPraiseRank = rootView.findViewById(id);
      if (tvPraiseRank == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_collect;
      View viewCollect = rootView.findViewById(id);
      if (viewCollect == null) {
        break missingId;
      }

      id = R.id.view_hot_rank_line;
      View viewHotRankLine = rootView.findViewById(id);
      if (viewHotRankLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_praise_rank_line;
      View viewPraiseRankLine = rootView.findViewById(id);
      if (viewPraiseRankLine == null) {
        break missingId;
      }

      id = R.id.view_share;
      View viewShare = rootView.findViewById(id);
      if (viewShare == null) {
        break missingId;
      }

      // Last required lookup; control reaches the constructor call only when vpVideo is also
      // found.
      id = R.id.vp_video;
      ViewPager vpVideo = rootView.findViewById(id);
      if (vpVideo == null) {
        break missingId;
      }

      // The root is cast again for the constructor's first parameter; it is the same object
      // already held in rootLayout.
      return new ModuleDubFragmentOriginalVideoBinding((ConstraintLayout) rootView, groupBottom,
          groupJkHide, imgAlbumClose, imgBack, imgRankClose, layoutAlbumList, layoutRank,
          rootLayout, layoutStartDub, rvAlbum, rvRank, spaceTop, srvCourseDetail, tvAlbumCount,
          tvCollect, tvHotRank, tvPraiseRank, tvShare, viewBottomLine, viewCollect, viewHotRankLine,
          viewLine, viewPraiseRankLine, viewShare, vpVideo);
    }
    // Turns the failing numeric id into its resource name, e.g. <package>:id/tv_share when the
    // tv_share lookup broke out, so the message names the view. getResourceName throws
    // Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
