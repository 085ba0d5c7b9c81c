/*
 * Looks up ten views by id inside a ConstraintLayout root for a plan list item, and keeps typed
 * references to the cover image and the add, join-count, learning, subtitle and title texts. bind
 * checks every id in a fixed order before it builds the holder, so a returned instance never has a
 * null field. Any missing view stops the search and raises an exception that names that view.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class VhPlanCommonItemBinding {
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvJoinCount;

  @NonNull
  public final TextView tvLearning;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only reached from bind after all ten lookups have succeeded, so every argument is non-null.
   */
  private VhPlanCommonItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCover,
      @NonNull TextView tvAdd, @NonNull TextView tvAlbumNum, @NonNull TextView tvJoinCount,
      @NonNull TextView tvLearning, @NonNull TextView tvSentenceCount,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTag, @NonNull TextView tvTitle,
      @NonNull TextView tvWordCount) {
    this.imgCover = imgCover;
    this.tvAdd = tvAdd;
    this.tvJoinCount = tvJoinCount;
    this.tvLearning = tvLearning;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VhPlanCommonItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that came back null.
    // The ten checks run in the order listed, and the first missing one is the one reported.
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

      // The cast assumes the bound layout's root is a ConstraintLayout.
      return new VhPlanCommonItemBinding((ConstraintLayout) rootView, imgCover, tvAdd, tvAlbumNum,
          tvJoinCount, tvLearning, tvSentenceCount, tvSubTitle, tvTag, tvTitle, tvWordCount);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable. This path is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
