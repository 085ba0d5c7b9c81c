/*
 * Binds a purchased-FM plan item. bind finds ten views by id under a ConstraintLayout root,
 * checking them in a fixed order, and the private constructor keeps the cover image and six text
 * views as public fields. Either every lookup succeeds and a holder is returned, or the first id
 * that resolves to null is turned into a resource name and thrown as a NullPointerException.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class VhPlanPurchasedFmBinding {
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAlbumNum;

  @NonNull
  public final TextView tvJoinCount;

  @NonNull
  public final TextView tvLearning;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once all ten views have been found, so none of its arguments is null.
   */
  private VhPlanPurchasedFmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCover,
      @NonNull TextView tvAdd, @NonNull TextView tvAlbumNum, @NonNull TextView tvJoinCount,
      @NonNull TextView tvLearning, @NonNull TextView tvSentenceCount,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTag, @NonNull TextView tvTitle,
      @NonNull TextView tvWordCount) {
    this.imgCover = imgCover;
    this.tvAdd = tvAdd;
    this.tvAlbumNum = tvAlbumNum;
    this.tvJoinCount = tvJoinCount;
    this.tvLearning = tvLearning;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VhPlanPurchasedFmBinding bind(@NonNull View rootView) {
    int id;
    // Recording id ahead of each lookup lets the code after this block report whichever view was
    // missing. For example, a missing tv_tag exits here after seven successful lookups, leaving
    // tvTitle and tv_word_count unchecked.
    missingId: {
      id = R.id.imgCover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_album_num;
      TextView tvAlbumNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumNum == null) {
        break missingId;
      }

      id = R.id.tv_join_count;
      TextView tvJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCount == null) {
        break missingId;
      }

      id = R.id.tvLearning;
      TextView tvLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvLearning == null) {
        break missingId;
      }

      id = R.id.tv_sentence_count;
      TextView tvSentenceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSentenceCount == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type fails with
      // ClassCastException.
      return new VhPlanPurchasedFmBinding((ConstraintLayout) rootView, imgCover, tvAdd, tvAlbumNum,
          tvJoinCount, tvLearning, tvSentenceCount, tvSubTitle, tvTag, tvTitle, tvWordCount);
    }
    // Only reachable through a break, so id here is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
