/*
 * Shows one group's profile, member grid and personal settings. onCreate starts two loads, the
 * group's details and its full member list, and both report to onLoadFinished. There the detail
 * result either binds the views or, for groups of gtype 1, hands over to a simpler screen, and the
 * member result fills the grid. A receiver registered for the screen's lifetime applies changes
 * made on other screens (new group data, member list, nickname, avatar) without fetching again.
 * Click listeners are attached only in bindGroupInfo, so nothing is clickable until group is set.
 * Quitting runs GroupMemberDeleteTask, whose result also comes back through onLoadFinished.
 */
package com.prilavex.peiyin.group.groupDetail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.CacheUtils;
import com.feizhu.publicutils.DateFormatUtil;
import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.group.GroupMember;
import com.prilavex.peiyin.group.GroupMemberAdapter;
import com.prilavex.peiyin.group.groupCreating.AutoNextLineLayout;
import com.prilavex.peiyin.group.groupEdit.GroupEditActivity;
import com.prilavex.peiyin.group.groupEdit.GroupMemberActivity;
import com.prilavex.peiyin.group.groupEdit.GroupMemberDeleteTask;
import com.prilavex.peiyin.group.groupEdit.GroupMyNickNameChangeActivity;
import com.prilavex.peiyin.group.groupManager.GroupManagerActivity;
import com.prilavex.peiyin.im.ImManager;
import com.prilavex.peiyin.im.ResultCallback;
import com.prilavex.peiyin.im.view.imgroup.GroupCleanUnReadmessage;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.space.webview.WebViewActivity;
import com.prilavex.peiyin.util.LocationUtil;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.CLog;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;
import com.prilavex.peiyin.view.SlipButton;

import java.util.ArrayList;

import refactor.business.group.activity.FZGroupSimpleDetailActivity;
import refactor.common.utils.FZListUtils;

public class GroupDetailActivity extends BaseActivity implements OnLoadFinishListener, SlipButton.OnSelectChangeListener {

    @BindView(R.id.group_num)
    TextView groupNum;
    @BindView(R.id.group_member_num)
    TextView groupMenberCount;
    @BindView(R.id.group_time)
    TextView groupTime;
    @BindView(R.id.group_tags)
    AutoNextLineLayout groupTag;
    @BindView(R.id.group_name)
    TextView groupName;
    @BindView(R.id.group_max)
    TextView groupMaxMenberCount;
    @BindView(R.id.group_area)
    TextView groupArea;
    @BindView(R.id.group_detail)
    TextView groupDetail;
    @BindView(R.id.mynickname_click)
    View myNickNameClick;
    @BindView(R.id.report_group_click)
    View reportGroupClick;
    @BindView(R.id.admin_layout)
    View groupAdminClick;
    @BindView(R.id.rl_less_members)
    View groupMenberClick;
    @BindView(R.id.clean_history_layout)
    View groupCleanHistoryClick;
    @BindView(R.id.pic)
    ImageView groupIcon;
    @BindView(R.id.grid)
    GridView groupMenber;
    @BindView(R.id.group_mynickname)
    TextView groupMynickname;
    @BindView(R.id.message_quiet_switch)
    SlipButton groupMessageQuiet;
    @BindView(R.id.quit)
    Button groupQuit;

    @BindView(R.id.tv_add_group_setting)
    TextView tvAddGroupSetting;
    @BindView(R.id.tv_week_liveness)
    TextView tvWeekLiveness;
    @BindView(R.id.tv_liveness)
    TextView tvLiveness;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_notice)
    TextView tvNotice;

    /**
     * Set by the detail task and replaced by CHANGE_GROUP_SUCCESS broadcasts; nickname, avatar and
     * push-flag changes update it in place.
     */
    private GroupImConversation group;
    /**
     * Backs the member grid and is handed to GroupMemberActivity; it stays null until the member
     * task or a member broadcast delivers.
     */
    private ArrayList<GroupMember> members;
    private String groupId;
    /**
     * The layout's own colors for tvRank, kept so the view can be restored after the no-rank color
     * was applied.
     */
    private ColorStateList rankDefaultColor;
    private GroupMemberAdapter memberAdapter;
    protected BroadcastReceiver groupChangeReceiver;
    private SimpleAlertDialog clearHistoryDialog, quitDialog;
    /**
     * The work happens in onNegative; it does not clear anything here but broadcasts a clear
     * request that carries the group.
     */
    private OnButtonClick clearHistoryCallback = new OnButtonClick() {
        @Override public void onNegative() {
            BroadCastReceiverUtil.sendBroadcast(GroupDetailActivity.this, "com.fz.peiyin.intent.action.CLEAR_CHAT_MESESAGE", "key_chat_group", group);
            IShowDubbingApplication.getInstance().setChannel("event_id_group_detail_cleanhistory");
        }

        @Override public void onPositive() {

        }
    };
    /**
     * onNegative starts GroupMemberDeleteTask for the current user with this activity as its
     * listener, so completion arrives in onLoadFinished under "GroupMemberDeleteTask".
     */
    private OnButtonClick quitCallback = new OnButtonClick() {
        @Override public void onNegative() {
            IShowDubbingApplication.getInstance().setChannel("event_id_group_detail_exit");
            GroupMemberDeleteTask task = new GroupMemberDeleteTask(GroupDetailActivity.this, GroupDetailActivity.this,
                    group.getId(), getCurrentUser().uid, 2);
            task.execute();
        }

        @Override public void onPositive() {

        }
    };

    /**
     * The key "Gid" must match the one loadData reads.
     */
    public static Intent createIntent(Context context, String groupId) {
        Intent intent = new Intent(context, GroupDetailActivity.class);
        intent.putExtra("Gid", groupId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_detail_activity);
        ButterKnife.bind(this);
        // Read before any binding, while the color is still the one from the layout.
        rankDefaultColor = tvRank.getTextColors();
        loadData();
        registerGroupChangeReceiver();
        titleView.setText(R.string.text_class_data);
        titleRightView.setText(R.string.text_edit);
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerGroupChangeReceiver() in onCreate.
        BroadCastReceiverUtil.unregisterReceiver(this, groupChangeReceiver);
        super.onDestroy();
    }


    /**
     * Each of these actions is handled in onReceive. AddSettingActivity sends the first
     * one after a successful save.
     */
    private void registerGroupChangeReceiver() {
        String[] actions = new String[]{"com.fz.peiyin.intent.action.CHANGE_GROUP_SUCCESS",
                "com.fz.peiyin.intent.action.CHANGE_MEMBER_GROUP_SUCCESS",
                "com.fz.peiyin.intent.action.CHANGE_NICKNAME_GROUP_SUCCESS",
                "com.fz.peiyin.intent.action.CHANGE_AVATAR_GROUP_SUCCESS"};
        groupChangeReceiver = BroadCastReceiverUtil.registerReceiver(this, actions, this);
    }


    /**
     * The two tasks can finish in either order, and onLoadFinished handles each result on its own;
     * the dialogs are built here so the click handlers only need to show them.
     */
    private void loadData() {
        groupId = getIntent().getStringExtra("Gid");
        new GetGroupDetailTask(this, this, groupId).execute();
        new GetGroupMenberTask(this, this, groupId, "all").execute();
        clearHistoryDialog = new SimpleAlertDialog(this, clearHistoryCallback, getResources().getString(R.string.text_dlg_clear_record));
        quitDialog = new SimpleAlertDialog(this, quitCallback, getResources().getString(R.string.text_dlg_sure_exitclass));
    }

    /**
     * A new adapter is built on every call, both for the first member load and for each member
     * broadcast.
     */
    private void setupMemberGrid() {
        memberAdapter = new GroupMemberAdapter(this, groupId);
        memberAdapter.setData(members);
        groupMenber.setAdapter(memberAdapter);
    }

    /**
     * Runs after the detail load and again after every CHANGE_GROUP_SUCCESS, so it sets every
     * view, visibility and listener from the current group each time.
     */
    private void bindGroupInfo() {
        ImageLoadHelper.getInstance().loadImage(this, groupIcon, group.getHeadUrl(), R.drawable.group_img_grouphead, R.drawable.group_img_grouphead);
        groupName.setText(group.getName());
        groupNum.setText(getString(R.string.text_group_num, group.getId()));
        groupTag.setTagsFromString(group.getTag());
        groupDetail.setText(group.getInfo());

        groupArea.setText(LocationUtil.getCityName(group.area_id));
        groupTime.setText(DateFormatUtil.formatDate(group.getTime()));
        groupMaxMenberCount.setText("" + group.getMaxNum());
        groupMynickname.setText(group.getNickName());
        groupMenberCount.setText("" + group.getCur_num());
        tvLiveness.setText(String.valueOf(group.weekliveness));
        tvNotice.setText(group.group_bbs);
        int rank = group.weektop;
        // A weektop of 0 means no rank: placeholder text in c7. Otherwise the number is shown and
        // the saved color restored, which matters when a later rebind brings a rank.
        if (rank == 0) {
            tvRank.setText(R.string.text_no_rank);
            tvRank.setTextColor(getResources().getColor(R.color.c7));
        } else {
            tvRank.setText(String.valueOf(rank));
            tvRank.setTextColor(rankDefaultColor);
        }

        // Only levels 1 and 2 may edit the group; level 0 cannot quit
        if (group.getLevel() == 1 || group.getLevel() == 2) {
            titleRightView.setVisibility(View.VISIBLE);
            titleRightView.setOnClickListener(this);
            groupQuit.setVisibility(View.VISIBLE);
            findViewById(R.id.layout_add_setting).setVisibility(View.VISIBLE);
        } else {
            if (group.getLevel() == 0){
                groupQuit.setVisibility(View.GONE);
            }
            titleRightView.setVisibility(View.GONE);
            findViewById(R.id.layout_add_setting).setVisibility(View.GONE);
        }

        myNickNameClick.setOnClickListener(this);
        reportGroupClick.setOnClickListener(this);
        groupAdminClick.setOnClickListener(this);
        groupMenberClick.setOnClickListener(this);
        groupCleanHistoryClick.setOnClickListener(this);
        groupQuit.setOnClickListener(this);
        groupMessageQuiet.setChangeListener(this);
        // The quiet flag comes from the "file_setting" cache keyed by group id, overriding the
        // group's own value; with no entry it is 1, so the switch shows off, and only 0 turns it
        // on.
        group.setIsTipPush(CacheUtils.getInt(this, "file_setting", group.getId(), 1));
        groupMessageQuiet.setSelectState(group.getIsTipPush() == 0);

        tvAddGroupSetting.setOnClickListener(this);
        tvWeekLiveness.setOnClickListener(this);
    }

    /**
     * Built anew on each tap, with no callback and no cancel button, so it only informs.
     */
    private void showLivenessInfo() {
        SimpleAlertDialog dialog = new SimpleAlertDialog(GroupDetailActivity.this, null, getString(R.string.text_week_liveness_info));
        dialog.setContentGravity(Gravity.LEFT);
        dialog.hideCancelButton();
        dialog.show();
    }

    /**
     * Switching on writes 0 to the cache and the group and sets the IM notification status to 0;
     * switching off writes 1 to the cache and the group only.
     */
    @Override public void onSelectChanged(boolean CheckState, View v) {
        if (CheckState) {
            CacheUtils.putInt(this, "file_setting", group.getId(), 0);
            group.setIsTipPush(0);
            ImManager.getImLocal().setGroupNotificationStatus(group.getId(), 0, new ResultCallback<Integer>() {
                @Override public void onSuccess(Integer integer) {
                    CLog.logInfo("GroupDetailActivity", "conversationNotificationStatus == " + integer);
                }

                @Override public void onError(int code) {

                }
            });
        } else {
            CacheUtils.putInt(this, "file_setting", group.getId(), 1);
            group.setIsTipPush(1);
        }
        YouMengEvent.trackEventWithValue("group_Mygroup_groupfile", "click", "message_free_disturb");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The broadcast group replaces the current one completely and everything is rebound; a
        // broadcast without the extra is ignored.
        if (intent.getAction().equals("com.fz.peiyin.intent.action.CHANGE_GROUP_SUCCESS")) {
            GroupImConversation group = (GroupImConversation) intent.getSerializableExtra("ChatGroup");
            if (group != null) {
                this.group = group;
                bindGroupInfo();
            }
        } else if (intent.getAction().equals("com.fz.peiyin.intent.action.CHANGE_MEMBER_GROUP_SUCCESS")) {
            ArrayList<GroupMember> result = (ArrayList<GroupMember>) intent.getSerializableExtra("GroupMembers");
            if (result != null) {
                this.members = result;
                setupMemberGrid();
            }
        } else if (intent.getAction().equals("com.fz.peiyin.intent.action.CHANGE_NICKNAME_GROUP_SUCCESS")) {
            // Besides the header text, the current user's entry in members is patched in place,
            // but only if the member list has already loaded.
            String nickname = (String) intent.getSerializableExtra("NickName");
            if (nickname != null) {
                group.setNickName(nickname);
                groupMynickname.setText(nickname);
                if (!FZListUtils.isListEmpty(members)) {
                    for (int i = 0; i < members.size(); i++) {
                        GroupMember member = members.get(i);
                        // Stops at the first entry with the current user's uid, so only one entry
                        // is updated.
                        if (member.uid == getCurrentUser().uid) {
                            member.nickname = nickname;
                            members.set(i, member);
                            memberAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        } else if (intent.getAction().equals("com.fz.peiyin.intent.action.CHANGE_AVATAR_GROUP_SUCCESS")) {
            String pic = intent.getStringExtra("url");
            if (pic != null) {
                group.setHeadUrl(pic);
                ImageLoadHelper.getInstance().loadImage(this, groupIcon, group.getHeadUrl(), R.drawable.group_img_grouphead, R.drawable.group_img_grouphead);
            }
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.mynickname_click:
                startActivity(GroupMyNickNameChangeActivity.createIntent(this, this.group.getId(), this.group.getNickName()));
                YouMengEvent.trackEventWithValue("group_mygroup_groupinformation", "click", "team_nickname");
                break;
            case R.id.report_group_click:
                // The report page opens only when the group carries a report_url.
                String url = group.report_url;
                if (url != null) {
                    startActivity(WebViewActivity.createIntent(this, url, getString(R.string.text_report_group)));
                }
                break;
            case R.id.admin_layout:
                startActivity(GroupManagerActivity.newIntent(this, this.group));
                YouMengEvent.trackEventWithValue("group_mygroup_groupinformation", "click", "groupmanager");
                break;
            case R.id.rl_less_members:
                if (group == null) return;
                startActivity(GroupMemberActivity.newIntent(this, members, group));
                YouMengEvent.trackEventWithValue("group_mygroup_groupinformation", "click", "mumber");
                break;
            case R.id.clean_history_layout:
                clearHistoryDialog.show();
                YouMengEvent.trackEventWithValue("group_mygroup_groupinformation", "click", "empeychat");
                break;
            case R.id.quit:
                quitDialog.show();
                YouMengEvent.trackEventWithValue("group_mygroup_groupinformation", "click", "deleteandqiut");
                break;
            case R.id.tv_title_right:
                startActivity(GroupEditActivity.createIntent(this, group));
                YouMengEvent.trackEventWithValue("group_mygroup_groupinformation", "click", "group_nickname");
                break;
            case R.id.tv_add_group_setting:
                // join_set becomes AddSettingActivity's starting rule; after it saves, its
                // CHANGE_GROUP_SUCCESS broadcast brings the updated group back to onReceive.
                startActivity(AddSettingActivity.createIntent(this, group.getId(), group.join_set));
                YouMengEvent.trackEventWithValue("group_mygroup_groupinformation", "click", "add_settings");
                break;
            case R.id.tv_week_liveness:
                showLivenessInfo();
                break;
        }
    }

    @Override
    public void onLoadFinished(String tag, Object result) {
        // A null result is ignored for every tag; the tag names which task finished.
        if (result != null) {
            if ("GetGroupDetailTask".equals(tag)) {
                group = (GroupImConversation) result;
                // gtype 1 groups open FZGroupSimpleDetailActivity with the same id, and this
                // screen closes without binding anything.
                if (group.gtype == 1) {
                    //跳转到简化版群详情界面
                    FZGroupSimpleDetailActivity.createJump(this).putGroupId(groupId).start();
                    finish();
                } else {
                    bindGroupInfo();
                }
            } else if ("GetGroupMenberTask".equals(tag)) {
                members = (ArrayList<GroupMember>) result;
                // isDestroyed() exists only from API 17, so older devices set the grid without the
                // check; the check keeps a late member result from touching a closed screen, for
                // example after the gtype 1 redirect.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (!isDestroyed()) {
                        setupMemberGrid();
                    }
                } else {
                    setupMemberGrid();
                }
            } else if ("GroupMemberDeleteTask".equals(tag)) {
                CLog.logInfo("GroupDetailActivity", "OnLoadFinished GroupMemberDeleteTask");
                // After quitting, the group's unread counts are cleared and QUIT_GROUP is
                // broadcast with the group before the toast and close.
                GroupCleanUnReadmessage.cleanUnreadSilently(group.getId());
                GroupCleanUnReadmessage.cleanUnread(group.getId());
                BroadCastReceiverUtil.sendBroadcast(this, "com.fz.peiyin.intent.action.QUIT_GROUP", "key_chat_group", group);
                ToastUtils.show(this, R.string.quit_group_success);
                finish();
            }
        }
    }
}
