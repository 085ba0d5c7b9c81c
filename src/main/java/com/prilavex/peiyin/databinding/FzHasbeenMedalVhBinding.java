/*
 * Abstract data binding for a medal item view. It exposes the medal image and name views and
 * declares two variables, the medal and the image-loading options, which
 * FzHasbeenMedalVhBindingImpl applies when bindings run. bind() obtains the binding through the
 * default component.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;

import refactor.business.me.model.bean.FZMedalWallBean;

public abstract class FzHasbeenMedalVhBinding extends ViewDataBinding {
  /**
   * The bound medal, read for its picture and time-limit flag when bindings run; may be null.
   */
  protected FZMedalWallBean.UserMedalsBean mMedal;

  protected LoaderOptions mOptions;

  @NonNull
  public final ImageView medalImage;

  @NonNull
  public final TextView medalName;

  protected FzHasbeenMedalVhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView medalImage, @NonNull TextView medalName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medalImage = medalImage;
    this.medalName = medalName;
  }

  public abstract void setMedal(@Nullable FZMedalWallBean.UserMedalsBean Medal);

  public abstract void setOptions(@Nullable LoaderOptions Options);

  @NonNull
  public static FzHasbeenMedalVhBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FzHasbeenMedalVhBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from fz_hasbeen_medal_vh.
    return (FzHasbeenMedalVhBinding)ViewDataBinding.bind(component, view, R.layout.fz_hasbeen_medal_vh);
  }
}
