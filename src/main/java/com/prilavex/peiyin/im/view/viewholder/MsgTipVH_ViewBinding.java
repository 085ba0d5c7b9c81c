/*
 * Looks up the icon, title and content views of MsgTipVH's layout in source and stores them in the
 * holder's fields; each lookup requires the view to exist with the expected type. unbind clears
 * the three fields only once, and calling it again throws IllegalStateException.
 */
package com.prilavex.peiyin.im.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class MsgTipVH_ViewBinding implements Unbinder {
  private MsgTipVH target;

  public MsgTipVH_ViewBinding(MsgTipVH target, View source) {
    this.target = target;

    target.mImageIcon = Utils.findRequiredViewAsType(source, R.id.mImageIcon, "field 'mImageIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgTipVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIcon = null;
    target.mTvTitle = null;
    target.mTvContent = null;
  }
}
