/*
 * Wires the close button in FZNoticeIMPrivateVH's layout to the holder's onClick through a
 * DebouncingOnClickListener, and removes that listener again in unbind. No fields of the holder
 * are set here, and a second unbind throws IllegalStateException.
 */
package com.prilavex.peiyin.im.view.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZNoticeIMPrivateVH_ViewBinding implements Unbinder {
  private FZNoticeIMPrivateVH target;

  private View closeButtonView;

  public FZNoticeIMPrivateVH_ViewBinding(final FZNoticeIMPrivateVH target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mBtnClose, "method 'onClick'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded so onClick can switch on its id.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
