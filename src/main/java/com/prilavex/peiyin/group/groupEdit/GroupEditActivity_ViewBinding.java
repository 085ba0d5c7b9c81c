/*
 * Looks up each view GroupEditActivity needs in the source view by resource id, checks its type,
 * and stores it in the activity's fields. unbind sets those same fields back to null. Every id
 * must be present in the layout, because each lookup is a required one. A binding can be cleared
 * only once.
 */
package com.prilavex.peiyin.group.groupEdit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.prilavex.peiyin.group.groupCreating.AutoNextLineLayout;

public class GroupEditActivity_ViewBinding implements Unbinder {
  private GroupEditActivity target;

  public GroupEditActivity_ViewBinding(GroupEditActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error that is raised when the view is missing or
    // has another type.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'etIntroduce'", EditText.class);
    target.etNotice = Utils.findRequiredViewAsType(source, R.id.et_notice, "field 'etNotice'", EditText.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'layoutTag'", ViewGroup.class);
    target.groupTags = Utils.findRequiredViewAsType(source, R.id.group_tags, "field 'groupTags'", AutoNextLineLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mTvIntroduceCount = Utils.findRequiredViewAsType(source, R.id.tv_introduce_count, "field 'mTvIntroduceCount'", TextView.class);
    target.mTvNoticeCount = Utils.findRequiredViewAsType(source, R.id.tv_notice_count, "field 'mTvNoticeCount'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupEditActivity target = this.target;
    // Because target is nulled right after this check, a second unbind throws here instead of
    // touching an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.etName = null;
    target.etIntroduce = null;
    target.etNotice = null;
    target.layoutTag = null;
    target.groupTags = null;
    target.mScrollView = null;
    target.mTvIntroduceCount = null;
    target.mTvNoticeCount = null;
  }
}
