/*
 * Declares the binding contract for a dialog with a close icon, a content text, and cancel and
 * confirm texts, exposing those four views and a click listener variable. inflate uses the default
 * binding component and inflates the layout detached from any parent.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

public abstract class DialogDownloadConsumeBinding extends ViewDataBinding {
  public final ImageView ivClose;

  public final TextView tvContent;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  protected View.OnClickListener mClickListener;

  protected DialogDownloadConsumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guide_line_center, ImageView ivClose, TextView tvContent, TextView tvCancel,
      TextView tvConfirm, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * The implementation puts this one listener on close, cancel and confirm, so the listener must
   * tell them apart from the View it receives.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public static DialogDownloadConsumeBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogDownloadConsumeBinding inflateWithComponent(
      LayoutInflater inflater, Object store) {
    // With a null parent the caller attaches the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_download_consume, null, false, store);
  }
}
