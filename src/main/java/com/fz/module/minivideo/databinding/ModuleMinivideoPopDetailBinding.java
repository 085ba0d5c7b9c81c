/*
 * Declares the typed handle for the video detail pop-up. It exposes four action text views as
 * public fields, plus a detail object and a click handler whose abstract setters a subclass
 * implements to refresh the views. The inflate methods build the layout without a parent and cast
 * the inflater's result to this type.
 */
package com.fz.module.minivideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.minivideo.R;
import com.fz.module.minivideo.detail.MiniVideoDetail;

public abstract class ModuleMinivideoPopDetailBinding extends ViewDataBinding {
  public final TextView collectText;

  public final TextView shareText;

  public final TextView privacyText;

  public final TextView hideText;

  protected MiniVideoDetail mDetail;

  protected View.OnClickListener mClickHandler;

  /**
   * The triangle image and collect container are taken as parameters but kept in no field, so
   * callers reach only the four text views.
   */
  protected ModuleMinivideoPopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTriangle, LinearLayout layoutCollect, TextView collectText, TextView shareText,
      TextView privacyText, TextView hideText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectText = collectText;
    this.shareText = shareText;
    this.privacyText = privacyText;
    this.hideText = hideText;
  }

  public abstract void setDetail(MiniVideoDetail detail);

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  public static ModuleMinivideoPopDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMinivideoPopDetailBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ModuleMinivideoPopDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_minivideo_pop_detail, null, false, bindingComponent);
  }
}
