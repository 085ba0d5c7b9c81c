/*
 * Wires each @BindView field of the group detail activity to its view in source by id, and clears
 * them again in unbind. Utils.findRequiredViewAsType throws when a view is missing or of the wrong
 * type and names the field in its message, so a layout that drops one of these ids fails at bind
 * time.
 */
package com.prilavex.peiyin.group;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.prilavex.peiyin.group.groupCreating.AutoNextLineLayout;

public class GroupSimpleDetailAcitity_ViewBinding implements Unbinder {
  private GroupSimpleDetailAcitity target;

  /**
   * Fills every field at once; the activity relies on them being set before bindGroupInfo runs.
   */
  public GroupSimpleDetailAcitity_ViewBinding(GroupSimpleDetailAcitity target, View source) {
    this.target = target;

    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'tvGroupName'", TextView.class);
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.group_num, "field 'tvGroupNum'", TextView.class);
    target.tvGroupDetail = Utils.findRequiredViewAsType(source, R.id.group_detail, "field 'tvGroupDetail'", TextView.class);
    target.tvGroupArea = Utils.findRequiredViewAsType(source, R.id.group_area, "field 'tvGroupArea'", TextView.class);
    target.tvGroupMembers = Utils.findRequiredViewAsType(source, R.id.group_member_num, "field 'tvGroupMembers'", TextView.class);
    target.btnJoin = Utils.findRequiredViewAsType(source, R.id.join, "field 'btnJoin'", Button.class);
    target.gotoGroup = Utils.findRequiredViewAsType(source, R.id.btn_join, "field 'gotoGroup'", Button.class);
    target.btnAgree = Utils.findRequiredViewAsType(source, R.id.agree_apply, "field 'btnAgree'", Button.class);
    target.btnRefuse = Utils.findRequiredViewAsType(source, R.id.refuse_apply, "field 'btnRefuse'", Button.class);
    target.gvMembers = Utils.findRequiredViewAsType(source, R.id.grid, "field 'gvMembers'", GridView.class);
    target.nvPic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'nvPic'", ImageView.class);
    target.autoNextLineLayout = Utils.findRequiredViewAsType(source, R.id.group_tags, "field 'autoNextLineLayout'", AutoNextLineLayout.class);
    target.layoutNotice = Utils.findRequiredViewAsType(source, R.id.layout_notice, "field 'layoutNotice'", ViewGroup.class);
    // line and reporGroupClick are plain View fields, so findRequiredView is used without a type
    // check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.reporGroupClick = Utils.findRequiredView(source, R.id.report_group_click, "field 'reporGroupClick'");
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvLiveness = Utils.findRequiredViewAsType(source, R.id.tv_liveness, "field 'tvLiveness'", TextView.class);
    target.tvWeekLiveness = Utils.findRequiredViewAsType(source, R.id.tv_week_liveness, "field 'tvWeekLiveness'", TextView.class);
  }

  /**
   * Releases the activity's view references; a second call throws IllegalStateException because
   * target is already null.
   */
  @Override
  public void unbind() {
    GroupSimpleDetailAcitity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so both lists must change together when a
    // binding is added or removed.
    target.tvGroupName = null;
    target.tvGroupNum = null;
    target.tvGroupDetail = null;
    target.tvGroupArea = null;
    target.tvGroupMembers = null;
    target.btnJoin = null;
    target.gotoGroup = null;
    target.btnAgree = null;
    target.btnRefuse = null;
    target.gvMembers = null;
    target.nvPic = null;
    target.autoNextLineLayout = null;
    target.layoutNotice = null;
    target.line = null;
    target.reporGroupClick = null;
    target.tvRank = null;
    target.tvLiveness = null;
    target.tvWeekLiveness = null;
  }
}
