/*
 * Abstract data-binding base for fragment_my_center, holding nine view references plus two
 * variables. FragmentMyCenterBindingImpl implements both setters, and on rebind it wires the click
 * listener onto talentEntry and messageIcon. It also sends the person space to the talentEntry
 * icon, the data list and loading state to refreshRecyclerView, and the message count and show
 * flag to tvMsgCount and imgMsgDot.
 */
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
 * Base for fragment_my_center, with the variables viewModel and clickListener. Of the nine view
 * references, topBarBackground, topBarTitle, topBarDivider and topLayout receive no bound values in
 * the subclass.
 */
public abstract class FragmentMyCenterBinding extends ViewDataBinding {
  public final ImageView talentEntry;

  public final ImageView messageIcon;

  public final ImageView imgMsgDot;

  public final ImageView topBarBackground;

  public final MySwipeRefreshRecyclerView refreshRecyclerView;

  public final TextView tvMsgCount;

  public final TextView topBarTitle;

  public final View topBarDivider;

  public final android.widget.FrameLayout topLayout;

  /**
   * The subclass setters store into these two fields and mark them dirty. Assigning them directly
   * sets no dirty bit, so nothing is rebound.
   */
  protected MyCenterViewModel mViewModel;

  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observed LiveData slots the base class tracks; the subclass
   * passes 5.
   */
  protected FragmentMyCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView talentEntry, ImageView messageIcon, ImageView imgMsgDot, ImageView topBarBackground,
      MySwipeRefreshRecyclerView refreshRecyclerView, TextView tvMsgCount, TextView topBarTitle,
      View topBarDivider, android.widget.FrameLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.talentEntry = talentEntry;
    this.messageIcon = messageIcon;
    this.imgMsgDot = imgMsgDot;
    this.topBarBackground = topBarBackground;
    this.refreshRecyclerView = refreshRecyclerView;
    this.tvMsgCount = tvMsgCount;
    this.topBarTitle = topBarTitle;
    this.topBarDivider = topBarDivider;
    this.topLayout = topLayout;
  }

  public abstract void setViewModel(MyCenterViewModel viewModel);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static FragmentMyCenterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands component to inflateInternal, which inflates fragment_my_center, attaches it to root
   * when asked and returns its binding. The three-argument overload uses the default component.
   */
  @Deprecated
  public static FragmentMyCenterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_center, root, attachToRoot, component);
  }
}
