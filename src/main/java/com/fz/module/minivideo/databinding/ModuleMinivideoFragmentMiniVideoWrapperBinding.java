/*
 * Holds direct references to the views of the mini-video wrapper layout. inflate parses the
 * layout, and bind looks up each required view by ID in order. bind builds the holder only when
 * every lookup succeeds; otherwise it throws with the resource name of the first ID that was not
 * found.
 */
package com.fz.module.minivideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.fz.module.minivideo.R;
import com.fz.module.minivideo.detail.MiniVideoViewPager;

public final class ModuleMinivideoFragmentMiniVideoWrapperBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group networkGroup;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView continuePlayText;

  @NonNull
  public final MiniVideoViewPager videoPager;

  private ModuleMinivideoFragmentMiniVideoWrapperBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group networkGroup, @NonNull ConstraintLayout rootLayout,
      @NonNull ProgressBar loadingProgress, @NonNull TextView continuePlayText,
      @NonNull TextView textView6, @NonNull MiniVideoViewPager videoPager) {
    this.rootView = rootView;
    this.networkGroup = networkGroup;
    this.loadingProgress = loadingProgress;
    this.continuePlayText = continuePlayText;
    this.videoPager = videoPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMinivideoFragmentMiniVideoWrapperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then added by hand, because inflating with
    // attach set returns the parent rather than the layout's own root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.module_minivideo_fragment_mini_video_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMinivideoFragmentMiniVideoWrapperBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, with id still holding the ID that was being
    // searched for when it failed.
    missingId: {
      id = R.id.groupUseMobileNetwork;
      Group networkGroup = rootView.findViewById(id);
      if (networkGroup == null) {
        break missingId;
      }

      // The root view must itself be the ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.pbLoading;
      ProgressBar loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tvContinuePlay;
      TextView continuePlayText = rootView.findViewById(id);
      if (continuePlayText == null) {
        break missingId;
      }

      id = R.id.tvUseMobileNetwork;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.vpVideo;
      MiniVideoViewPager videoPager = rootView.findViewById(id);
      if (videoPager == null) {
        break missingId;
      }

      return new ModuleMinivideoFragmentMiniVideoWrapperBinding((ConstraintLayout) rootView,
          networkGroup, rootLayout, loadingProgress, continuePlayText, textView6, videoPager);
    }
    // getResourceName gives the full package, type and entry name of the failed ID, which the
    // exception message then includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
