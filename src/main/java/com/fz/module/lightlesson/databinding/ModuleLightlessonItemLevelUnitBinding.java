/*
 * Declares the six views of a level unit list item and the bindable level variable, leaving the
 * code that writes view state from that variable to a subclass. The bind methods attach to an
 * already inflated item view using the default binding component and the item layout id.
 */
package com.fz.module.lightlesson.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.levelUnit.LevelUnit;

public abstract class ModuleLightlessonItemLevelUnitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View badgeView;

  @NonNull
  public final View maskView;

  /**
   * Holds the level shown by the item; subclasses assign it in setUnit and read it when bindings
   * run.
   */
  @Bindable
  protected LevelUnit level;

  protected ModuleLightlessonItemLevelUnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, ImageView lockIcon, TextView titleText,
      TextView subtitleText, View badgeView, View maskView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.lockIcon = lockIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.badgeView = badgeView;
    this.maskView = maskView;
  }

  /**
   * Implementations accept null, which binds the item as unlocked and not current, with empty
   * texts.
   */
  public abstract void setUnit(@Nullable LevelUnit unit);

  public static ModuleLightlessonItemLevelUnitBinding bind(@NonNull View view) {
    // Passes the process-wide default binding component, which is null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleLightlessonItemLevelUnitBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding implementation the data binding library builds for this
    // item view.
    return (ModuleLightlessonItemLevelUnitBinding)bind(bindingComponent, view, R.layout.module_lightlesson_item_level_unit);
  }
}
