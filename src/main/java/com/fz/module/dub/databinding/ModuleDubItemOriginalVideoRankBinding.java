/*
 * Holds direct references to the five child views of the original-video rank item layout, with no
 * data binding variables. The bind method looks each view up by id in turn and stops at the first
 * one that is absent. It then throws with that id's resource name, so a layout that lacks a view
 * fails at bind time rather than later in use.
 */
package com.fz.module.dub.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.dub.R;

public final class ModuleDubItemOriginalVideoRankBinding {

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RecyclerView avatarRankList;

  @NonNull
  public final TextView noRankData;

  @NonNull
  public final TextView rankTitle;

  @NonNull
  public final TextView seeMoreRank;

  private ModuleDubItemOriginalVideoRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull RecyclerView avatarRankList,
      @NonNull TextView noRankData, @NonNull TextView rankTitle,
      @NonNull TextView seeMoreRank) {
    this.arrow = arrow;
    this.avatarRankList = avatarRankList;
    this.noRankData = noRankData;
    this.rankTitle = rankTitle;
    this.seeMoreRank = seeMoreRank;
  }

  @NonNull
  public static ModuleDubItemOriginalVideoRankBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the return straight to the error path
    // below it.
    missingId: {
      id = R.id.img_arrow;
      ImageView arrow = (ImageView) rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.rv_avatar_rank;
      RecyclerView avatarRankList = (RecyclerView) rootView.findViewById(id);
      if (avatarRankList == null) {
        break missingId;
      }

      id = R.id.tv_no_rank_data;
      TextView noRankData = (TextView) rootView.findViewById(id);
      if (noRankData == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView rankTitle = (TextView) rootView.findViewById(id);
      if (rankTitle == null) {
        break missingId;
      }

      id = R.id.tv_see_more_rank;
      TextView seeMoreRank = (TextView) rootView.findViewById(id);
      if (seeMoreRank == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so passing in a root of another type throws
      // ClassCastException even when all five children are found.
      return new ModuleDubItemOriginalVideoRankBinding((ConstraintLayout) rootView, arrow,
          avatarRankList, noRankData, rankTitle, seeMoreRank);
    }
    // Turns the numeric id into its resource name for the message; getResourceName throws if the
    // id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
