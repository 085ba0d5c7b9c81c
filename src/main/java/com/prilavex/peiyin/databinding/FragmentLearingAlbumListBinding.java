/*
 * Abstract data-binding base for fragment_learing_album_list. It exposes the single
 * MySwipeRefreshRecyclerView and holds the AlbumListData variable.
 * FragmentLearingAlbumListBindingImpl implements setData and pushes the data's loading state onto
 * that list.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.dub.common.ui.MySwipeRefreshRecyclerView;
import com.fz.peiyin.R;

import refactor.business.learningCourses.albumList.AlbumListData;

public abstract class FragmentLearingAlbumListBinding extends ViewDataBinding {
  public final MySwipeRefreshRecyclerView recyclerView;

  /**
   * Written by the subclass setData, which also marks it dirty; assigning the field directly
   * schedules no rebind.
   */
  protected AlbumListData mData;

  protected FragmentLearingAlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MySwipeRefreshRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setData(AlbumListData data);

  public static FragmentLearingAlbumListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component to inflateInternal, which inflates the layout, attaches it to root
   * when attachToRoot is set and returns the binding for it. The three-argument overload supplies
   * the default component.
   */
  @Deprecated
  public static FragmentLearingAlbumListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_learing_album_list, root, attachToRoot, component);
  }
}
