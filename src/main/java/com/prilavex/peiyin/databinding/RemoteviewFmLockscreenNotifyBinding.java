/*
 * View binding for the lock-screen notification layout: inflate builds
 * remoteview_fm_lockscreen_notify, and bind looks up nine child views by id. It exposes the cover,
 * icon, previous, play, next and close images and the app-name and subtitle texts together with
 * the RelativeLayout root. Any child that is not found makes bind throw instead of returning a
 * partial binding.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class RemoteviewFmLockscreenNotifyBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvSubTitle;

  private RemoteviewFmLockscreenNotifyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCd, @NonNull ImageView imgClose, @NonNull ImageView imgCover,
      @NonNull ImageView imgIcon, @NonNull ImageView imgNext, @NonNull ImageView imgPlay,
      @NonNull ImageView imgPrevious, @NonNull TextView tvAppName, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgCover = imgCover;
    this.imgIcon = imgIcon;
    this.imgNext = imgNext;
    this.imgPlay = imgPlay;
    this.imgPrevious = imgPrevious;
    this.tvAppName = tvAppName;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteviewFmLockscreenNotifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img_cd is required like every other view, even though the constructor does not store it in
      // a field.
      id = R.id.img_cd;
      ImageView imgCd = ViewBindings.findChildViewById(rootView, id);
      if (imgCd == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_previous;
      ImageView imgPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevious == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of any other type fails here with
      // ClassCastException.
      return new RemoteviewFmLockscreenNotifyBinding((RelativeLayout) rootView, imgCd, imgClose,
          imgCover, imgIcon, imgNext, imgPlay, imgPrevious, tvAppName, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RemoteviewFmLockscreenNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteviewFmLockscreenNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout's own root, and then attaches with
    // addView; true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.remoteview_fm_lockscreen_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
