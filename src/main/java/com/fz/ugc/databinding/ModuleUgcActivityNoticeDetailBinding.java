/*
 * Abstract data binding for the notice detail screen, exposing the back button and the detail text
 * view, plus the noticeDetail and clickListener variables whose values a subclass applies. inflate
 * builds the layout with no parent, through the default binding component.
 */
package com.fz.ugc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.ugc.R;

public abstract class ModuleUgcActivityNoticeDetailBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final TextView noticeDetailText;

  /**
   * Holds the latest detail text; executeBindings reads it when copying it to noticeDetailText.
   */
  protected String mNoticeDetail;

  protected View.OnClickListener mClickListener;

  /**
   * The tvNoticeDetail argument is not stored; the noticeDetailText field takes the last TextView
   * argument.
   */
  protected ModuleUgcActivityNoticeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, TextView tvNoticeDetail, TextView noticeDetailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.noticeDetailText = noticeDetailText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setNoticeDetail(String noticeDetail);

  public static ModuleUgcActivityNoticeDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleUgcActivityNoticeDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ModuleUgcActivityNoticeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_ugc_activity_notice_detail, null, false, component);
  }
}
