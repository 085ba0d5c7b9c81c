/*
 * Abstract data binding for the notice activity layout, exposing the back button and the notice
 * list, plus the clickListener and noticeTitle variables that a subclass implements. inflate
 * builds the layout with no parent, through the default binding component.
 */
package com.fz.ugc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.ugc.R;

public abstract class ModuleUgcActivityNoticeBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final SwipeRefreshRecyclerView noticeList;

  protected View.OnClickListener mClickListener;

  /**
   * The title TextView arrives as an argument but is stored in no field, so only backButton and
   * noticeList are reachable.
   */
  protected ModuleUgcActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, SwipeRefreshRecyclerView noticeList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.noticeList = noticeList;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setNoticeTitle(String noticeTitle);

  public static ModuleUgcActivityNoticeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleUgcActivityNoticeBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false means the caller must add the returned root view
    // itself.
    return (ModuleUgcActivityNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_ugc_activity_notice, null, false, component);
  }
}
