/*
 * Binds nine view fields of a UserInfoActivity to views found by id inside a source view, and
 * clears them again in unbind. The constructor must run before the activity reads any of these
 * fields. unbind works once; a second call throws because the target reference is already cleared.
 */
package com.prilavex.peiyin.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import photoview.PhotoView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails here with the quoted
    // field name in the message, not later at first use.
    target.niAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'niAvatar'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'tvNickName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'ivSex'", ImageView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.area, "field 'tvArea'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.school, "field 'tvSchool'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'tvBirthday'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'tvSignature'", TextView.class);
    target.ivAvatarBIg = Utils.findRequiredViewAsType(source, R.id.avatar_big, "field 'ivAvatarBIg'", PhotoView.class);
    target.tvPersonid = Utils.findRequiredViewAsType(source, R.id.tv_personid, "field 'tvPersonid'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeated unbind throw above; the resets below drop the
    // activity's references to its views.
    this.target = null;

    target.niAvatar = null;
    target.tvNickName = null;
    target.ivSex = null;
    target.tvArea = null;
    target.tvSchool = null;
    target.tvBirthday = null;
    target.tvSignature = null;
    target.ivAvatarBIg = null;
    target.tvPersonid = null;
  }
}
