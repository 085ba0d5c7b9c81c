/*
 * Connects ApplyDetailActivity's seven view fields to views found by id in a source view and
 * clears them again on unbind. The constructor fails if a required id is missing or the view has
 * the wrong type.
 */
package com.prilavex.peiyin.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class ApplyDetailActivity_ViewBinding implements Unbinder {
  private ApplyDetailActivity target;

  public ApplyDetailActivity_ViewBinding(ApplyDetailActivity target, View source) {
    this.target = target;

    target.vLine = Utils.findRequiredView(source, R.id.line, "field 'vLine'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'tvName'", TextView.class);
    target.nvPic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'nvPic'", ImageView.class);
    target.tvApplyInfo = Utils.findRequiredViewAsType(source, R.id.apply_info, "field 'tvApplyInfo'", TextView.class);
    // The time field is looked up through the fully qualified R class, matching the activity's
    // annotation for tvTime.
    target.tvTime = Utils.findRequiredViewAsType(source, com.fz.peiyin.R.id.time, "field 'tvTime'", TextView.class);
    target.tvTextAuthInfo = Utils.findRequiredViewAsType(source, R.id.text_authentication_information, "field 'tvTextAuthInfo'", TextView.class);
    target.tvInfoContent = Utils.findRequiredViewAsType(source, R.id.authentication_information, "field 'tvInfoContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vLine = null;
    target.tvName = null;
    target.nvPic = null;
    target.tvApplyInfo = null;
    target.tvTime = null;
    target.tvTextAuthInfo = null;
    target.tvInfoContent = null;
  }
}
