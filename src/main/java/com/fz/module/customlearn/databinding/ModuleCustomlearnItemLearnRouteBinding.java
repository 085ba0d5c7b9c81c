/*
 * Declares the binding type for the learn route item layout. It exposes the cover and status
 * images, five text views and a divider view, plus the item and loader options variables that
 * concrete bindings react to. Callers get an instance from the static bind methods on an inflated
 * view, then call setItem and setLoaderOptions to fill it.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.learnroute.LearnRouteItem;

public abstract class ModuleCustomlearnItemLearnRouteBinding extends ViewDataBinding {
  public final ImageView coverImage;

  public final ImageView statusIcon;

  public final TextView joinCountText;

  public final TextView titleText;

  public final TextView descriptionText;

  public final TextView subDescriptionText;

  public final TextView vocabularyCountText;

  public final View lineView;

  /**
   * Holds the route shown in the row; set it through setItem so the change is marked dirty and the
   * views rebind.
   */
  protected LearnRouteItem mItem;

  /**
   * Options handed to the image loader for the cover image; set them through setLoaderOptions.
   */
  protected LoaderOptions mLoaderOptions;

  protected ModuleCustomlearnItemLearnRouteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, ImageView statusIcon, TextView textView26,
      TextView joinCountText, TextView titleText, TextView descriptionText,
      TextView subDescriptionText, TextView vocabularyCountText, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.statusIcon = statusIcon;
    this.joinCountText = joinCountText;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.subDescriptionText = subDescriptionText;
    this.vocabularyCountText = vocabularyCountText;
    this.lineView = lineView;
  }

  public static ModuleCustomlearnItemLearnRouteBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCustomlearnItemLearnRouteBinding bind(View view, Object component) {
    return (ModuleCustomlearnItemLearnRouteBinding) ViewDataBinding.bind(component, view,
        R.layout.module_customlearn_item_learn_route);
  }

  public abstract void setItem(LearnRouteItem item);

  public abstract void setLoaderOptions(LoaderOptions loaderOptions);
}
