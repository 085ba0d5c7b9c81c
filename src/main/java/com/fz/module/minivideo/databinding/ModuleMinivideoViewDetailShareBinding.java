/*
 * Inflates or wraps the detail share layout and exposes its avatar, cover and three text views.
 * Both inflate methods end in bind, which looks up six ids in turn and throws a
 * NullPointerException naming the first one absent. The root is kept and returned by getRoot.
 */
package com.fz.module.minivideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.minivideo.R;

public final class ModuleMinivideoViewDetailShareBinding {
  private final ConstraintLayout rootView;

  public final ImageView avatarImage;

  public final ImageView coverImage;

  public final TextView contentText;

  public final TextView fansCountText;

  public final TextView nicknameText;

  private ModuleMinivideoViewDetailShareBinding(ConstraintLayout rootView,
      ImageView avatarImage, ImageView coverImage, ImageView play,
      TextView contentText, TextView fansCountText,
      TextView nicknameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.contentText = contentText;
    this.fansCountText = fansCountText;
    this.nicknameText = nicknameText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ModuleMinivideoViewDetailShareBinding inflate(LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  public static ModuleMinivideoViewDetailShareBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent, which
    // bind needs. Attachment is then done by hand, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.module_minivideo_view_detail_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleMinivideoViewDetailShareBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img_avatar;
      ImageView avatarImage = (ImageView) rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.img_video_cover;
      ImageView coverImage = (ImageView) rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      // The play image must exist for bind to succeed, even though it is not kept in a field.
      id = R.id.img_video_play;
      ImageView play = (ImageView) rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView fansCountText = (TextView) rootView.findViewById(id);
      if (fansCountText == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView nicknameText = (TextView) rootView.findViewById(id);
      if (nicknameText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type fails here with
      // ClassCastException.
      return new ModuleMinivideoViewDetailShareBinding((ConstraintLayout) rootView, avatarImage,
          coverImage, play, contentText, fansCountText, nicknameText);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
