/*
 * Binds PersonInfoActivity's annotated fields to views found by id under the given root and routes
 * clicks on layout_bg to its onClick through a debouncing listener. The constructor does every
 * lookup at once; unbind clears each field and the listener, and it may be called only once.
 */
package com.prilavex.peiyin.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  private View layoutBgView;

  public PersonInfoActivity_ViewBinding(PersonInfoActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent or the view has another type; the
    // quoted string names the field in that error.
    target.niAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'niAvatar'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'tvNickname'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'tvSex'", TextView.class);
    target.tvBirthDay = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'tvBirthDay'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'tvSignature'", TextView.class);
    target.tvPersonid = Utils.findRequiredViewAsType(source, R.id.tv_personid, "field 'tvPersonid'", TextView.class);
    target.relIdentity = Utils.findRequiredViewAsType(source, R.id.rl_identity, "field 'relIdentity'", RelativeLayout.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.relStages = Utils.findRequiredViewAsType(source, R.id.rl_stages, "field 'relStages'", RelativeLayout.class);
    target.tvStages = Utils.findRequiredViewAsType(source, R.id.tv_stages, "field 'tvStages'", TextView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mCopyIdTextView = Utils.findRequiredViewAsType(source, R.id.copy_id, "field 'mCopyIdTextView'", TextView.class);
    target.mImgAvatarFrame = Utils.findRequiredViewAsType(source, R.id.avatar_frame, "field 'mImgAvatarFrame'", ImageView.class);
    target.mLayoutChangeDv = Utils.findRequiredViewAsType(source, R.id.layout_change_dev, "field 'mLayoutChangeDv'", RelativeLayout.class);
    // Only layout_bg gets a click listener here; the activity wires its other rows itself.
    layoutBgView = Utils.findRequiredView(source, R.id.layout_bg, "method 'onClick'");
    // The debouncing listener drops clicks that follow too quickly, on top of the activity's own
    // fast-click check.
    layoutBgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    PersonInfoActivity target = this.target;
    // After the first unbind the target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.niAvatar = null;
    target.tvNickname = null;
    target.tvSex = null;
    target.tvBirthDay = null;
    target.tvSignature = null;
    target.tvPersonid = null;
    target.relIdentity = null;
    target.tvIdentity = null;
    target.relStages = null;
    target.tvStages = null;
    target.mTvLevel = null;
    target.mCopyIdTextView = null;
    target.mImgAvatarFrame = null;
    target.mLayoutChangeDv = null;

    // Removing the listener stops the view from holding a reference to the activity.
    layoutBgView.setOnClickListener(null);
    layoutBgView = null;
  }
}
