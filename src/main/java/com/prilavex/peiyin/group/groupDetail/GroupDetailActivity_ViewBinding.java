/*
 * Binds the group detail screen's views into the fields of a GroupDetailActivity and clears them
 * again, following ButterKnife's Unbinder contract. The constructor looks up each view by resource
 * id under the given root and stores it in the activity. unbind() later sets the same fields to
 * null so the activity stops holding the view tree. The two methods must stay symmetric: a field
 * bound in one needs a matching line in the other, and unbind() may run only once per binding.
 */
package com.prilavex.peiyin.group.groupDetail;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.prilavex.peiyin.group.groupCreating.AutoNextLineLayout;
import com.prilavex.peiyin.view.SlipButton;

public class GroupDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields were filled; it is kept until unbind() so those fields can be cleared,
     * and it is null afterwards, which marks the binding as spent.
     */
    private GroupDetailActivity target;

    /**
     * Every lookup here is required. ButterKnife's Utils throws if an id is absent under view, and
     * the AsType variants also fail when the view found is not of the given class; the quoted
     * string names the field in that error. The layout passed in must therefore contain every id
     * listed below.
     */
    public GroupDetailActivity_ViewBinding(GroupDetailActivity groupDetailActivity, View view) {
        this.target = groupDetailActivity;
        groupDetailActivity.groupIcon = Utils.findRequiredViewAsType(view, R.id.pic, "field 'groupIcon'", ImageView.class);
        groupDetailActivity.groupName = Utils.findRequiredViewAsType(view, R.id.group_name, "field 'groupName'", TextView.class);
        groupDetailActivity.groupNum = Utils.findRequiredViewAsType(view, R.id.group_num, "field 'groupNum'", TextView.class);
        groupDetailActivity.groupTag = Utils.findRequiredViewAsType(view, R.id.group_tags, "field 'groupTag'", AutoNextLineLayout.class);
        groupDetailActivity.groupDetail = Utils.findRequiredViewAsType(view, R.id.group_detail, "field 'groupDetail'", TextView.class);
        groupDetailActivity.groupArea = Utils.findRequiredViewAsType(view, R.id.group_area, "field 'groupArea'", TextView.class);
        groupDetailActivity.groupTime = Utils.findRequiredViewAsType(view, R.id.group_time, "field 'groupTime'", TextView.class);
        groupDetailActivity.groupMaxMenberCount = Utils.findRequiredViewAsType(view, R.id.group_max, "field 'groupMaxMenberCount'", TextView.class);
        groupDetailActivity.groupMynickname = Utils.findRequiredViewAsType(view, R.id.group_mynickname, "field 'groupMynickname'", TextView.class);
        groupDetailActivity.groupMenberCount = Utils.findRequiredViewAsType(view, R.id.group_member_num, "field 'groupMenberCount'", TextView.class);
        groupDetailActivity.groupMenber = Utils.findRequiredViewAsType(view, R.id.grid, "field 'groupMenber'", GridView.class);
        // These click-area fields take a plain View, so no type check is made and any view class
        // carrying that id is accepted.
        groupDetailActivity.myNickNameClick = Utils.findRequiredView(view, R.id.mynickname_click, "field 'myNickNameClick'");
        groupDetailActivity.reportGroupClick = Utils.findRequiredView(view, R.id.report_group_click, "field 'reportGroupClick'");
        groupDetailActivity.groupAdminClick = Utils.findRequiredView(view, R.id.admin_layout, "field 'groupAdminClick'");
        groupDetailActivity.groupMenberClick = Utils.findRequiredView(view, R.id.rl_less_members, "field 'groupMenberClick'");
        groupDetailActivity.groupMessageQuiet = Utils.findRequiredViewAsType(view, R.id.message_quiet_switch, "field 'groupMessageQuiet'", SlipButton.class);
        groupDetailActivity.groupCleanHistoryClick = Utils.findRequiredView(view, R.id.clean_history_layout, "field 'groupCleanHistoryClick'");
        groupDetailActivity.groupQuit = Utils.findRequiredViewAsType(view, R.id.quit, "field 'groupQuit'", Button.class);
        groupDetailActivity.tvNotice = Utils.findRequiredViewAsType(view, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        groupDetailActivity.tvRank = Utils.findRequiredViewAsType(view, R.id.tv_rank, "field 'tvRank'", TextView.class);
        groupDetailActivity.tvLiveness = Utils.findRequiredViewAsType(view, R.id.tv_liveness, "field 'tvLiveness'", TextView.class);
        groupDetailActivity.tvAddGroupSetting = Utils.findRequiredViewAsType(view, R.id.tv_add_group_setting, "field 'tvAddGroupSetting'", TextView.class);
        groupDetailActivity.tvWeekLiveness = Utils.findRequiredViewAsType(view, R.id.tv_week_liveness, "field 'tvWeekLiveness'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        GroupDetailActivity groupDetailActivity = this.target;
        // A second unbind() finds target already null and throws instead of silently doing
        // nothing.
        if (groupDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared first, so the check above trips on any later call.
        this.target = null;
        groupDetailActivity.groupIcon = null;
        groupDetailActivity.groupName = null;
        groupDetailActivity.groupNum = null;
        groupDetailActivity.groupTag = null;
        groupDetailActivity.groupDetail = null;
        groupDetailActivity.groupArea = null;
        groupDetailActivity.groupTime = null;
        groupDetailActivity.groupMaxMenberCount = null;
        groupDetailActivity.groupMynickname = null;
        groupDetailActivity.groupMenberCount = null;
        groupDetailActivity.groupMenber = null;
        groupDetailActivity.myNickNameClick = null;
        groupDetailActivity.reportGroupClick = null;
        groupDetailActivity.groupAdminClick = null;
        groupDetailActivity.groupMenberClick = null;
        groupDetailActivity.groupMessageQuiet = null;
        groupDetailActivity.groupCleanHistoryClick = null;
        groupDetailActivity.groupQuit = null;
        groupDetailActivity.tvNotice = null;
        groupDetailActivity.tvRank = null;
        groupDetailActivity.tvLiveness = null;
        groupDetailActivity.tvAddGroupSetting = null;
        groupDetailActivity.tvWeekLiveness = null;
    }
}
