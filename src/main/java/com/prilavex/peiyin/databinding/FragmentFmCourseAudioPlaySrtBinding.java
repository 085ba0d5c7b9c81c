/*
 * Binds the audio play subtitle layout: a ConstraintLayout root with a RecyclerView and two
 * TextViews. inflate creates the tree and delegates to bind. bind checks recycler_view_srt,
 * tv_take_error and tv_tips in that order and throws a NullPointerException naming the first one
 * that is absent. Callers reach the views only through the final fields and getRoot.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class FragmentFmCourseAudioPlaySrtBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSrt;

  @NonNull
  public final TextView tvTakeError;

  @NonNull
  public final TextView tvTips;

  private FragmentFmCourseAudioPlaySrtBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewSrt, @NonNull TextView tvTakeError,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.recyclerViewSrt = recyclerViewSrt;
    this.tvTakeError = tvTakeError;
    this.tvTips = tvTips;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFmCourseAudioPlaySrtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation. Attachment happens only through the
    // addView call, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fm_course_audio_play_srt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFmCourseAudioPlaySrtBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Example: if only tv_tips is absent, the first two lookups succeed, id becomes
      // R.id.tv_tips, and the exception message names tv_tips.
      id = R.id.recycler_view_srt;
      RecyclerView recyclerViewSrt = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSrt == null) {
        break missingId;
      }

      id = R.id.tv_take_error;
      TextView tvTakeError = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeError == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout; any other type causes a
      // ClassCastException instead of the missing-view error.
      return new FragmentFmCourseAudioPlaySrtBinding((ConstraintLayout) rootView, recyclerViewSrt,
          tvTakeError, tvTips);
    }
    // getResourceName gives the readable package:id/name form of the id that failed, so the
    // message points to the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
