/*
 * Binds a search-result item whose root is a LinearLayout. bind looks up seven child views under
 * it and throws with the resource name of the first one missing. Otherwise it builds a binding
 * that keeps the root and six of the views. getRoot returns that root, the same object that was
 * passed to bind.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

/**
 * A view binding for the resource vh_multi_search_album_item.xml.
 */
public final class VhMultiSearchAlbumItemBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout; it is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagStrategy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoCount;

  /**
   * layoutCover is taken here but stored nowhere, so it matters only because bind requires it.
   * tvTag, tvTagStrategy, tvTitle and tvVideoCount are consecutive TextView parameters, so their
   * order must match the call in bind.
   */
  private VhMultiSearchAlbumItemBinding(@NonNull LinearLayout root, @NonNull ImageView imgCover,
      @NonNull FrameLayout layoutCover, @NonNull TextView tvSubTitle, @NonNull TextView tvTag,
      @NonNull TextView tvTagStrategy, @NonNull TextView tvTitle, @NonNull TextView tvVideoCount) {
    this.root = root;
    this.imgCover = imgCover;
    this.tvSubTitle = tvSubTitle;
    this.tvTag = tvTag;
    this.tvTagStrategy = tvTagStrategy;
    this.tvTitle = tvTitle;
    this.tvVideoCount = tvVideoCount;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VhMultiSearchAlbumItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      // A layout without layout_cover makes bind throw, even though the binding never exposes that
      // view.
      id = R.id.layout_cover;
      FrameLayout layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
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

      id = R.id.tv_tag_strategy;
      TextView tvTagStrategy = ViewBindings.findChildViewById(rootView, id);
      if (tvTagStrategy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after all seven
      // lookups have already run.
      return new VhMultiSearchAlbumItemBinding((LinearLayout) rootView, imgCover, layoutCover,
          tvSubTitle, tvTag, tvTagStrategy, tvTitle, tvVideoCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
