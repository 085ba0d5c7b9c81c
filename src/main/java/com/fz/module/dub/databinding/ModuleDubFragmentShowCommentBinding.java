/*
 * Declares the data-binding contract for the comment panel: a frame container, a swipe-refresh
 * comment list and an entry text view. It also declares two bindable variables, a click listener
 * and an observable visibility flag. The generated subclass applies them when screen code calls
 * setClickListener and setCommentVisible. Instances come from the inflate methods.
 */
package com.fz.module.dub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.fz.module.dub.R;
import com.fz.module.dub.common.ui.MySwipeRefreshRecyclerView;

public abstract class ModuleDubFragmentShowCommentBinding extends ViewDataBinding {
  public final FrameLayout commentContainer;

  public final MySwipeRefreshRecyclerView commentRecycler;

  public final TextView commentEntry;

  protected View.OnClickListener mClickListener;

  /**
   * Observable flag for the container's visibility; the subclass registers on it, so later changes
   * to its value are picked up without calling the setter again.
   */
  protected ObservableBoolean mCommentVisible;

  protected ModuleDubFragmentShowCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout commentContainer,
      MySwipeRefreshRecyclerView commentRecycler, TextView commentEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentContainer = commentContainer;
    this.commentRecycler = commentRecycler;
    this.commentEntry = commentEntry;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setCommentVisible(ObservableBoolean commentVisible);

  public static ModuleDubFragmentShowCommentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleDubFragmentShowCommentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.module_dub_fragment_show_comment, root, attachToRoot, component);
  }
}
