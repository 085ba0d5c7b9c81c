/*
 * Abstract data binding for the "my list" fragment layout. It exposes the video list and the count
 * and sort text views, and it holds the click and view-model variables, whose setters a subclass
 * implements. Instances come from the inflate overloads, which hand the layout to the data binding
 * framework.
 */
package com.fz.module.minivideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.module.minivideo.R;
import com.fz.module.minivideo.mylist.MyMiniVideoListViewModel;

public abstract class ModuleMinivideoFragmentMyListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshRecyclerView videoList;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView sortText;

  /**
   * Set by the subclass's setClick and read when bindings run.
   */
  protected View.OnClickListener mClick;

  protected MyMiniVideoListViewModel mViewModel;

  protected ModuleMinivideoFragmentMyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space spaceTop, SwipeRefreshRecyclerView videoList, TextView countText,
      TextView sortText) {
    // _localFieldCount is how many observable fields the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoList = videoList;
    this.countText = countText;
    this.sortText = sortText;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  public abstract void setViewModel(@Nullable MyMiniVideoListViewModel ViewModel);

  @NonNull
  public static ModuleMinivideoFragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the application-wide default DataBindingComponent, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleMinivideoFragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal builds whichever binding class the data binding mapper registers for this
    // layout; the cast relies on that class extending this one.
    return (ModuleMinivideoFragmentMyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_minivideo_fragment_my_list, parent, attachToParent, bindingComponent);
  }
}
