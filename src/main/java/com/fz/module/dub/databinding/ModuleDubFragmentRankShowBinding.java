/*
 * Declares the data-binding contract for the rank list screen: one swipe-refresh list view and a
 * RankShowData variable that a generated subclass turns into view updates. Callers inflate through
 * the static methods, which return that subclass, and then supply data with setRankShowData.
 */
package com.fz.module.dub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.dub.R;
import com.fz.module.dub.common.ui.MySwipeRefreshRecyclerView;
import com.fz.module.dub.rank.RankShowData;

public abstract class ModuleDubFragmentRankShowBinding extends ViewDataBinding {
  public final MySwipeRefreshRecyclerView swipeRefreshRecyclerView;

  /**
   * Last value passed to setRankShowData, read by the subclass when it rebinds; null until set.
   */
  protected RankShowData mRankShowData;

  protected ModuleDubFragmentRankShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MySwipeRefreshRecyclerView swipeRefreshRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshRecyclerView = swipeRefreshRecyclerView;
  }

  public abstract void setRankShowData(RankShowData rankShowData);

  public static ModuleDubFragmentRankShowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleDubFragmentRankShowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal creates the binding class registered for this layout id and returns it typed
    // through its generic result.
    return ViewDataBinding.inflateInternal(inflater, R.layout.module_dub_fragment_rank_show, root, attachToRoot, component);
  }
}
