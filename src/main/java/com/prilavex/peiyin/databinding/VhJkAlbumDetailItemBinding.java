/*
 * Finds seven views under an inflated item root by id and keeps all of them as non-null public
 * fields; bind throws with the resource name of the first one it cannot find.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

/**
 * A view binding for the resource vh_jk_album_detail_item.xml.
 */
public final class VhJkAlbumDetailItemBinding {
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvKnowledge;

  @NonNull
  public final TextView tvSenNum;

  @NonNull
  public final TextView tvTag;

  /**
   * Arguments arrive in lookup order. The last four are consecutive TextView parameters, so
   * swapping any of them compiles without error but binds the wrong views. The root is accepted
   * but not stored.
   */
  private VhJkAlbumDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCover, @NonNull TextView tvDescribe, @NonNull ImageView imgCheck,
      @NonNull TextView tvTitle, @NonNull TextView tvKnowledge, @NonNull TextView tvSenNum,
      @NonNull TextView tvTag) {
    this.imgCover = imgCover;
    this.tvDescribe = tvDescribe;
    this.imgCheck = imgCheck;
    this.tvTitle = tvTitle;
    this.tvKnowledge = tvKnowledge;
    this.tvSenNum = tvSenNum;
    this.tvTag = tvTag;
  }

  @NonNull
  public static VhJkAlbumDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Three fields do not share their id's name: imgCover is found under cover, tvDescribe under
      // describe and tvTitle under title. Searching the layout for a field name will not find
      // these three.
      id = R.id.cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      // Written with the fully qualified name, this is the same R class the file imports, so it
      // gives the same id that R.id.title would.
      id = com.fz.peiyin.R.id.title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_knowledge;
      TextView tvKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledge == null) {
        break missingId;
      }

      id = R.id.tv_sen_num;
      TextView tvSenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSenNum == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and is reached only after all
      // seven lookups succeed.
      return new VhJkAlbumDetailItemBinding((ConstraintLayout) rootView, imgCover, tvDescribe,
          imgCheck, tvTitle, tvKnowledge, tvSenNum, tvTag);
    }
    // id holds the constant whose lookup failed. If only tv_sen_num is absent, the message ends in
    // the resource name of tv_sen_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
