/*
 * Holds the single recycler view found in a recent-see-album item whose root is a LinearLayout.
 * bind looks up that child by id and builds the holder, or throws NullPointerException naming the
 * missing id.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZInterceptRecyclerview;

public final class ItemHomeRecentSeeAlbumBinding {
  public final FZInterceptRecyclerview recyclerView;

  private ItemHomeRecentSeeAlbumBinding(LinearLayout rootView,
      FZInterceptRecyclerview recyclerView) {
    this.recyclerView = recyclerView;
  }

  public static ItemHomeRecentSeeAlbumBinding bind(View rootView) {
    int id;
    // The labeled block sends a failed lookup to the one error path, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.rv_recent_see_album;
      FZInterceptRecyclerview recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the item's root is another
      // type.
      return new ItemHomeRecentSeeAlbumBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
