package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

import refactor.business.me.myCenter.MyCenterViewModel;
import refactor.common.baseUi.MySwipeRefreshRecyclerView;

/**
 * Base for fragment_my_center, with the variables viewModel and clickListener. Of the eight view
 * references, imgToolbar, tvTitle and viewLine receive no bound values in the subclass.
 */
public abstract class FragmentMyCenterBinding extends ViewDataBinding {
  public final ImageView imgLeft;

  public final ImageView imgRight;

  public final ImageView imgMsgDot;

  public final ImageView imgToolbar;

  public final MySwipeRefreshRecyclerView recyclerView;

  public final TextView tvMsgCount;

  public final TextView tvTitle;

  public final View viewLine;

  protected MyCenterViewModel mViewModel;

  protected View.OnClickListener mClickListener;

  protected FragmentMyCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLeft, ImageView imgRight, ImageView imgMsgDot, ImageView imgToolbar,
      MySwipeRefreshRecyclerView recyclerView, TextView tvMsgCount, TextView tvTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.imgMsgDot = imgMsgDot;
    this.imgToolbar = imgToolbar;
    this.recyclerView = recyclerView;
    this.tvMsgCount = tvMsgCount;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(MyCenterViewModel viewModel);

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Uses the default binding component. The component overload below is deprecated, so new callers
   * should use this one.
   */
  public static FragmentMyCenterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCenterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_center, root, attachToRoot, component);
  }
}
