/*
 * Declares the data-bound holder for a rank time-period row: a group, an icon and two texts, all
 * driven by a single RankTime input. A subclass implements setTime and applies the value to the
 * views. The bind methods attach the binding to a view that already uses the
 * module_dub_item_rank_time layout.
 */
package com.fz.module.dub.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.dub.R;
import com.fz.module.dub.rank.RankTime;

public abstract class ModuleDubItemRankTimeBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  protected RankTime time;

  /**
   * The viewLine parameter matches the layout but is not kept as a field.
   */
  protected ModuleDubItemRankTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group group, ImageView icon, TextView timeText, TextView dateText,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.icon = icon;
    this.timeText = timeText;
    this.dateText = dateText;
  }

  public abstract void setTime(@Nullable RankTime time);

  @NonNull
  public static ModuleDubItemRankTimeBinding bind(@NonNull View view) {
    // Uses the default binding component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleDubItemRankTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by module_dub_item_rank_time, so a view from another layout is rejected.
    return (ModuleDubItemRankTimeBinding) ViewDataBinding.bind(component, view, R.layout.module_dub_item_rank_time);
  }
}
