/*
 * Declares the hot-rank time row binding: a constraint Group, an icon, time and subtitle text
 * views, and one bindable HotRankTime held in mRankTime. Subclasses implement setRankTime to take
 * the value. bind and bindWithComponent attach an existing item_home_hot_rank_time view, using the
 * default binding component unless one is given. Of the views passed to the constructor, only the
 * group, icon and two text views are kept as fields.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

import refactor.business.main.home.hotRank.HotRankTime;

public abstract class ItemHomeHotRankTimeBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvSubtitle;

  @Bindable
  protected HotRankTime mRankTime;

  protected ItemHomeHotRankTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, ImageView ivIcon, TextView tvTime, TextView tvSubtitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.ivIcon = ivIcon;
    this.tvTime = tvTime;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setRankTime(@Nullable HotRankTime rankTime);

  @NonNull
  public static ItemHomeHotRankTimeBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeHotRankTimeBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_home_hot_rank_time.
    return (ItemHomeHotRankTimeBinding)bind(bindingComponent, view, R.layout.item_home_hot_rank_time);
  }
}
