/*
 * View binding for a layout whose only view is the root, a MySwipeRefreshRecyclerView, exposed
 * both through getRoot and the recyclerView field. inflate always inflates without attaching, adds
 * the root to the parent when asked, and then hands it to bind.
 */
package com.fz.module.dub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.module.dub.R;
import com.fz.module.dub.common.ui.MySwipeRefreshRecyclerView;

public final class ModuleDubFragmentShowDetailBinding {
  private final MySwipeRefreshRecyclerView rootView;

  public final MySwipeRefreshRecyclerView recyclerView;

  private ModuleDubFragmentShowDetailBinding(MySwipeRefreshRecyclerView rootView,
      MySwipeRefreshRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public MySwipeRefreshRecyclerView getRoot() {
    return rootView;
  }

  public static ModuleDubFragmentShowDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root rather than the
    // parent; passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.module_dub_fragment_show_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleDubFragmentShowDetailBinding bind(View rootView) {
    // A null root is rejected up front with the parameter name as the message; a root of another
    // type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MySwipeRefreshRecyclerView recyclerView = (MySwipeRefreshRecyclerView) rootView;

    return new ModuleDubFragmentShowDetailBinding((MySwipeRefreshRecyclerView) rootView,
        recyclerView);
  }
}
