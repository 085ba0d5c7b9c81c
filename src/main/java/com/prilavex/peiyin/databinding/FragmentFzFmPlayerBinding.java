/*
 * Binds the player layout: a ConstraintLayout root containing two guide lines, a circular cd
 * image, a stick image and the layout around the cd. inflate creates the tree and hands it to
 * bind. bind checks five ids in turn and throws a NullPointerException naming the first one
 * absent. Besides the root, the binding exposes only imgCd and imgStick.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentFzFmPlayerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgCd;

  @NonNull
  public final ImageView imgStick;

  /**
   * The constructor receives all five looked-up views and keeps only the two images as fields. It
   * is private, so it is reached only after bind has found every view.
   */
  private FragmentFzFmPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineCenter, @NonNull View guideLineTop,
      @NonNull CircleImageView imgCd, @NonNull ImageView imgStick,
      @NonNull RelativeLayout layoutCd) {
    this.rootView = rootView;
    this.imgCd = imgCd;
    this.imgStick = imgStick;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFzFmPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation. Attachment happens only through
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fz_fm_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFzFmPlayerBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // guide_line_center must be a Guideline, while guide_line_top may be any View. Both must
      // exist for bind to succeed.
      id = R.id.guide_line_center;
      Guideline guideLineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideLineCenter == null) {
        break missingId;
      }

      id = R.id.guide_line_top;
      View guideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTop == null) {
        break missingId;
      }

      // img_cd must be a CircleImageView; a view of another type with this id causes a
      // ClassCastException at this assignment.
      id = R.id.img_cd;
      CircleImageView imgCd = ViewBindings.findChildViewById(rootView, id);
      if (imgCd == null) {
        break missingId;
      }

      id = R.id.img_stick;
      ImageView imgStick = ViewBindings.findChildViewById(rootView, id);
      if (imgStick == null) {
        break missingId;
      }

      // layout_cd is the last id checked, so it is reported only when the four earlier views are
      // present.
      id = R.id.layout_cd;
      RelativeLayout layoutCd = ViewBindings.findChildViewById(rootView, id);
      if (layoutCd == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentFzFmPlayerBinding((ConstraintLayout) rootView, guideLineCenter,
          guideLineTop, imgCd, imgStick, layoutCd);
    }
    // This line is reached only through break, and id holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
