/*
 * Binds the evaluate guide stage layout, whose root is a ScrollView that must contain one
 * RecyclerView. inflate creates the view tree and passes it to bind. bind looks up the
 * RecyclerView by id and throws a NullPointerException naming that id if the view is absent.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class FragmentEvaluateGuideStageBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView recycleView;

  private FragmentEvaluateGuideStageBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluateGuideStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout parameters. The
    // view is attached only by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_evaluate_guide_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluateGuideStageBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type causes a
      // ClassCastException.
      return new FragmentEvaluateGuideStageBinding((ScrollView) rootView, recycleView);
    }
    // getResourceName turns the numeric id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
