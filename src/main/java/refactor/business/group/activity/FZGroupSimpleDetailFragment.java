/*
 * Shows one group's detail page: a header, rows that depend on the user's level in the group, a
 * preview of up to five members, a do-not-disturb switch and buttons for the group's actions. The
 * presenter holds the conversation and member list. It drives this view through showLoadingView,
 * showContent, showErrorView and showDetail, and the fragment reads state back through the
 * presenter's getters. Broadcasts registered in onCreateView and unregistered in onDestroyView
 * write changes made on other screens into the presenter and refresh the affected views. Clicks go
 * through one onClick handler to other activities or to confirmation dialogs. Quitting a group
 * goes through the presenter and comes back via onQuitGroupSuccess.
 */
package refactor.business.group.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.CacheUtils;
import com.feizhu.publicutils.DateFormatUtil;
import com.feizhu.publicutils.ToastUtils;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.group.ApplyJoinGroupActivity;
import com.prilavex.peiyin.group.GroupMember;
import com.prilavex.peiyin.group.GroupMemberAdapter;
import com.prilavex.peiyin.group.groupDetail.AddSettingActivity;
import com.prilavex.peiyin.group.groupEdit.GroupEditActivity;
import com.prilavex.peiyin.group.groupEdit.GroupMemberActivity;
import com.prilavex.peiyin.group.groupEdit.GroupMyNickNameChangeActivity;
import com.prilavex.peiyin.group.wrapper.GroupChatWrapperActivity;
import com.prilavex.peiyin.im.ImManager;
import com.prilavex.peiyin.im.ResultCallback;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.view.CLog;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;
import com.prilavex.peiyin.view.SlipButton;

import java.util.ArrayList;

import refactor.business.group.contract.FZGroupSimpleDetailContract$Presenter;
import refactor.business.group.contract.FZGroupSimpleDetailContract$View;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.FZIEmptyView;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZListUtils;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.image.FZImageLoadHelper;

/**
 * Acts as the contract's View for its presenter, and is also the callback object passed to
 * registerReceiver, so broadcasts arrive in onReceive.
 */
public class FZGroupSimpleDetailFragment extends FZBaseFragment<FZGroupSimpleDetailContract$Presenter> implements FZGroupSimpleDetailContract$View, BroadCastReceiverUtil.OnReceiveBroadcast {

    /*----广播接收器----*/
    private BroadcastReceiver receiver;
    /**
     * Grid of member avatars, limited by showDetail to the first five members.
     */
    @BindView(R.id.grid)
    GridView gvMembers;
    /**
     * Stays null until showDetail receives a non-empty member list; onReceive checks it to choose
     * between a cheap refresh and a full redraw.
     */
    private GroupMemberAdapter memberAdapter;
    /**
     * Loading/error overlay attached to the inflated root in onCreateView; the three show methods
     * below only switch its state.
     */
    private FZIEmptyView emptyView;
    @BindView(R.id.mLayoutNickname)
    ViewGroup mLayoutNickname;
    @BindView(R.id.mLayoutRootGroupDetail)
    ViewGroup mLayoutRootGroupDetail;
    @BindView(R.id.mLayoutAddSetting)
    ViewGroup mLayoutAddSetting;
    @BindView(R.id.mLayoutDisturb)
    ViewGroup mLayoutDisturb;
    @BindView(R.id.mLayoutCleanHistory)
    ViewGroup mLayoutCleanHistory;
    @BindView(R.id.mLayoutExit)
    ViewGroup mLayoutExit;
    @BindView(R.id.mLayoutGroupCreateTime)
    ViewGroup mLayoutGroupCreateTime;

    @BindView(R.id.mDividerNickname)
    View mDividerNickname;
    @BindView(R.id.mDividerDisturb)
    View mDividerDisturb;
    @BindView(R.id.mDividerCleanHistory)
    View mDividerCleanHistory;



    @BindView(R.id.mImageIcon)
    ImageView mImageIcon;
    @BindView(R.id.mTvGroupName)
    TextView mTvGroupName;
    @BindView(R.id.mTvJoinDay)
    TextView mTvJoinDay;
    @BindView(R.id.mTvGroupId)
    TextView mTvGroupId;
    @BindView(R.id.mTvGroupDesc)
    TextView mTvGroupDesc;
    @BindView(R.id.mTvGroupNotice)
    TextView mTvGroupNotice;
    @BindView(R.id.mTvGroupCreateTime)
    TextView mTvGroupCreateTime;
    @BindView(R.id.mTvGroupNickname)
    TextView mTvGroupNickname;
    @BindView(R.id.group_member_num)
    TextView mTvMemberNum;
    @BindView(R.id.mTvGroupAddSetting)
    TextView mTvGroupAddSetting;
    /**
     * Its selected state maps to isTipPush == 0; showDetail sets the state and replaces the
     * listener on each call.
     */
    @BindView(R.id.mSlipDisturb)
    SlipButton mSlipDisturb;

    @BindView(R.id.mBtnComeIn)
    Button mBtnComeIn;
    @BindView(R.id.mBtnApply)
    Button mBtnApply;

    /**
     * Applies the two flags computed in showDetail. For example, level 0 gives (false, false), so
     * only the apply button and the header remain. Level 1 or 2 gives (true, true), which shows
     * every member row plus the join-setting row. Any other non-zero level, such as 3, gives
     * (true, false), which shows the member rows but hides the join-setting row and the
     * clean-history divider.
     */
    private void setLayoutsVisible(boolean inGroup, boolean canAddSetting) {
        mLayoutGroupCreateTime.setVisibility(inGroup ? View.VISIBLE : View.GONE);
        mLayoutNickname.setVisibility(inGroup ? View.VISIBLE : View.GONE);
        mDividerNickname.setVisibility(inGroup ? View.VISIBLE : View.GONE);

        mLayoutDisturb.setVisibility(inGroup ? View.VISIBLE : View.GONE);
        mLayoutCleanHistory.setVisibility(inGroup ? View.VISIBLE : View.GONE);

        // This divider needs both flags, so a member without edit rights sees no line after the
        // clean-history row.
        mDividerCleanHistory.setVisibility(canAddSetting&&inGroup ?View.VISIBLE:View.GONE);
        mDividerDisturb.setVisibility(inGroup ? View.VISIBLE : View.GONE);
        mLayoutExit.setVisibility(inGroup?View.VISIBLE:View.GONE);

        mBtnApply.setVisibility(!inGroup?View.VISIBLE:View.GONE);
        // Set to GONE whatever the flags are; in the code shown, nothing makes it visible again,
        // so its branch in onClick is reached only if something outside this code shows it.
        mBtnComeIn.setVisibility(View.GONE);

        mLayoutAddSetting.setVisibility(canAddSetting ? View.VISIBLE : View.GONE);
    }

    public static FZGroupSimpleDetailFragment newInstance() {
        return new FZGroupSimpleDetailFragment();
    }


    /**
     * Sends the clear-chat broadcast from onNegative, with the current conversation as a
     * serializable extra under "key_chat_group"; onPositive does nothing. This fragment does not
     * register for that action, so the clearing is done by whatever receives it.
     */
    private void showClearHistoryDialog() {
        new SimpleAlertDialog(getContext(), new OnButtonClick() {
            @Override
            public void onNegative() {
                BroadCastReceiverUtil.sendBroadcast(getContext(),
                        "com.fz.peiyin.intent.action.CLEAR_CHAT_MESESAGE",
                        "key_chat_group",
                        mPresenter.getConversation());
            }

            @Override
            public void onPositive() {

            }
        }, getResources().getString(R.string.text_dlg_clear_record)).show();

    }

    /**
     * On confirm, records the exit channel and then asks the presenter to quit the group. Toasting
     * and closing happen later, in onQuitGroupSuccess.
     */
    private void showExitGroupDialog() {
        new SimpleAlertDialog(getContext(), new OnButtonClick() {

            @Override
            public void onNegative() {
                // The channel is recorded before quitGroup is called, so it is already set when
                // the quit request starts.
                IShowDubbingApplication.getInstance().setChannel(
                        "event_id_group_detail_exit");
                mPresenter.quitGroup();
            }

            @Override
            public void onPositive() {

            }
        }, getResources().getString(R.string.text_dlg_sure_exitclass)).show();

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Dispatches on the action string; the four actions here are exactly the ones registered
        // in onCreateView.
        if (intent.getAction().equals("com.fz.peiyin.intent.action.CHANGE_GROUP_SUCCESS")) {
            GroupImConversation newGroup = (GroupImConversation) intent.getSerializableExtra("ChatGroup");
            if (newGroup != null) {
                // Replaces the presenter's conversation, then redraws the whole page with the
                // current members, because level, name or settings may all have changed.
                mPresenter.setConversation(newGroup);
                showDetail(mPresenter.getConversation(),
                        mPresenter.getMembers());
            }
        } else if (intent.getAction().equals("com.fz.peiyin.intent.action.CHANGE_MEMBER_GROUP_SUCCESS")) {
            ArrayList<GroupMember> members = (ArrayList<GroupMember>) intent.getSerializableExtra("GroupMembers");
            if (members != null) {
                mPresenter.setMembers(members);
                // When an adapter already exists, the list is only refreshed. Otherwise showDetail
                // runs in full, and it creates an adapter if the new list is non-empty.
                if (memberAdapter != null) {
                    memberAdapter.notifyDataSetChanged();
                } else {
                    showDetail(mPresenter.getConversation(), mPresenter.getMembers());
                }
            }
        } else if (intent.getAction().equals("com.fz.peiyin.intent.action.CHANGE_NICKNAME_GROUP_SUCCESS")) {
            String nickName = (String) intent.getSerializableExtra("NickName");
            if (nickName != null) {
                // Updates both the cached conversation and the label first, then looks for the
                // current user in the member list.
                mPresenter.getConversation().setNickName(nickName);
                mTvGroupNickname.setText(nickName);
                if (!FZListUtils.isEmpty(mPresenter.getMembers())) {
                    for (int i = 0; i < mPresenter.getMembers().size(); i++) {
                        GroupMember groupMember = (GroupMember) mPresenter.getMembers().get(i);
                        // Matches by uid against the logged-in user. It updates the first match,
                        // refreshes the grid and returns; if the user is not in the list, the list
                        // stays unchanged.
                        if (groupMember.uid == getUser().uid) {
                            groupMember.nickname = nickName;
                            mPresenter.getMembers().set(i, groupMember);
                            memberAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                }
            }

        } else if (intent.getAction().equals("com.fz.peiyin.intent.action.CHANGE_AVATAR_GROUP_SUCCESS")) {
            String url = intent.getStringExtra("url");
            if (url != null) {
                // Changes the conversation in place and sets it back on the presenter, then
                // reloads the icon with the same 12dp rounding and drawables that showDetail uses.
                GroupImConversation conversation = mPresenter.getConversation();
                conversation.headUrl = url;
                mPresenter.setConversation(conversation);
                FZImageLoadHelper.create().loadRoundImage(getContext(), mImageIcon, conversation.headUrl, FZUtils.dip2px(getContext(), 12), R.drawable.group_img_grouphead, R.drawable.group_img_grouphead);
            }
        }
    }

    @Override
    public void onQuitGroupSuccess() {
        // Logs, shows a toast and then closes the host; this runs only after the presenter reports
        // success, never directly from the dialog.
        FZLog.logTaggedMessage(TAG, "成功退出小组");
        ToastUtils.show(getContext(), R.string.quit_group_success);
        finish();
    }

    @Override
    public void showErrorView() {

        // These three methods only switch the overlay: error here, loading in showLoadingView,
        // hidden in showContent.
        emptyView.showErrorView();
    }

    @Override
    public void showLoadingView() {
        emptyView.showLoadingView();
    }

    @Override
    public void showContent() {
        emptyView.hide();
    }

    /**
     * Fills every view from the conversation, and decides visibility and editing rights from
     * getLevel(). It can be called again at any time, from the presenter or from onReceive, so
     * each call resets the title button, the switch listener and the member adapter.
     */
    @Override
    public void showDetail(final GroupImConversation conversation, ArrayList<GroupMember> members) {
        // level 0: not a member; 1 and 2: may edit the group
        setLayoutsVisible(conversation.getLevel() != 0, conversation.getLevel() == 1 || conversation.getLevel() == 2);
        // Only levels 1 and 2 get the right-hand title button, which opens the group editor with
        // the conversation captured in this call.
        if (conversation.getLevel() == 1 || conversation.getLevel() == 2) {
            getBaseActivity().rightTitleView.setVisibility(View.VISIBLE);
            getBaseActivity().rightTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(GroupEditActivity.createIntent(getContext(), conversation));
                }
            });
        } else {
            getBaseActivity().rightTitleView.setVisibility(View.GONE);
        }
        FZImageLoadHelper.create().loadRoundImage(getContext(), mImageIcon, conversation.headUrl, FZUtils.dip2px(getContext(), 12), R.drawable.group_img_grouphead, R.drawable.group_img_grouphead);
        mTvGroupName.setText(conversation.name);
        mTvGroupId.setText(getString(R.string.text_group_num, conversation.getId()));
        // The join-day label is only ever made visible here, and only for members.
        if (conversation.getLevel() != 0) {
            mTvJoinDay.setVisibility(View.VISIBLE);
            mTvJoinDay.setText(getString(R.string.join_x_day, conversation.join_days));
        }
        mTvGroupDesc.setText(conversation.getInfo());
        mTvGroupNotice.setText(conversation.group_bbs);
        mTvGroupCreateTime.setText(DateFormatUtil.formatDate(conversation.getTime()));
        mTvGroupNickname.setText(conversation.getNickName());

        // The switch is selected when isTipPush is 0.
        mSlipDisturb.setSelectState(conversation.getIsTipPush() == 0);
        mSlipDisturb.setChangeListener(new SlipButton.OnSelectChangeListener() {
            @Override
            public void onSelectChanged(boolean select, View v) {
                if (select) {
                    // Selecting stores 0 under the group id in the "file_setting" cache, updates
                    // the conversation and also calls the IM client with status 0. Deselecting
                    // stores 1 and updates only the cache and the conversation.
                    CacheUtils.putInt(getContext(),
                            "file_setting",
                            mPresenter.getGroupId(),
                            0);
                    mPresenter.getConversation()
                            .setIsTipPush(0);
                    ImManager.getImLocal()
                            .setGroupNotificationStatus(mPresenter.getGroupId(),
                                    0,
                                    new ResultCallback<Integer>() {

                                        @Override
                                        public void onSuccess(Integer integer) {
                                            CLog.logInfo(TAG, "conversationNotificationStatus == "
                                                    + integer);
                                        }

                                        @Override
                                        public void onError(int i) {

                                        }
                                    });
                } else {
                    CacheUtils.putInt(getContext(),
                            "file_setting",
                            mPresenter.getGroupId(),
                            1);
                    mPresenter.getConversation()
                            .setIsTipPush(1);
                }
            }
        });

        // Shown as current over limit; for example, cur_num 12 and limit_num 50 give "12/50".
        mTvMemberNum.setText(conversation.cur_num + "/" + conversation.limit_num);

        // A null or empty list returns here, so any adapter from an earlier call stays in place
        // with its old data.
        if (FZListUtils.isEmpty(members)) return;
        memberAdapter = new GroupMemberAdapter(getContext(), mPresenter.getGroupId());
        gvMembers.setAdapter(memberAdapter);
        // For example, 8 members show members 0 to 4; subList gives a view over the original list,
        // not a copy.
        if (members.size() > 5) {
            memberAdapter.setData(members.subList(0, 5));
        } else {
            memberAdapter.setData(members);
        }

    }


    /**
     * A single handler for all clickable rows and buttons. The binding class forwards each click
     * here after debouncing, and the switch picks the branch by view id.
     */
    @OnClick({R.id.rl_less_members, R.id.mLayoutNickname, R.id.mLayoutAddSetting, R.id.mLayoutCleanHistory, R.id.mBtnComeIn, R.id.mLayoutExit, R.id.mBtnApply,R.id.mLayoutNotice})
    public void onClick(View view) {
        switch (view.getId()) {
            // The notice row is clickable but does nothing.
            case R.id.mLayoutNotice:
                break;
            case R.id.rl_less_members:
                // Only this branch and the apply branch check for a missing conversation; the
                // other branches call getConversation() without a check.
                if (mPresenter.getConversation() == null) return;
                startActivity(GroupMemberActivity.newIntent(getContext(), mPresenter.getMembers(), mPresenter.getConversation()));
                break;
            case R.id.mLayoutNickname:
                startActivity(GroupMyNickNameChangeActivity.createIntent(getContext(), mPresenter.getGroupId(), mPresenter.getConversation().getNickName()));
                break;
            case R.id.mLayoutCleanHistory:
                showClearHistoryDialog();
                break;
            case R.id.mBtnComeIn:

                // A true result from redirectIfGuest ends the branch before any screen is opened.
                if (FZLoginManager.getInstance().redirectIfGuest()) return;
                startActivity(GroupChatWrapperActivity.createIntent(getContext(), mPresenter.getConversation()));
                break;
            case R.id.mBtnApply:
                if (FZLoginManager.getInstance().redirectIfGuest()) return;
                // Opening the apply screen needs a loaded conversation, because the group id and
                // group type are read from it.
                if (mPresenter.getConversation() == null || FZLoginManager.getInstance().redirectIfGuest())
                    return;
                ApplyJoinGroupActivity.createJump(getContext())
                        .putGroupId(mPresenter.getConversation().getId())
                        .putGroupType(mPresenter.getConversation().gtype)
                        .start();
                break;
            case R.id.mLayoutAddSetting:
                // Passes the current join setting so the settings screen starts from the group's
                // present value.
                startActivity(AddSettingActivity.createIntent(getContext(), mPresenter.getGroupId(), mPresenter.getConversation().join_set));
                break;
            case R.id.mLayoutExit:
                showExitGroupDialog();
                break;
            default:
                break;
        }
    }


    /**
     * Inflates the layout, binds the views and attaches the overlay in loading state, so nothing
     * is usable until the presenter calls showContent or showErrorView. It then registers for the
     * four change broadcasts handled in onReceive.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_activity_simple_group_detail, container, false);
        ButterKnife.bind(this, view);
        emptyView = new FZEmptyView(getContext());
        emptyView.attachTo((ViewGroup) view);
        // Loading stays until the presenter calls showContent or showErrorView.
        emptyView.showLoadingView();

        /*--------注册广播start--------*/
        receiver = BroadCastReceiverUtil
                .registerReceiver(getContext(), new String[]{"com.fz.peiyin.intent.action.CHANGE_GROUP_SUCCESS",
                        "com.fz.peiyin.intent.action.CHANGE_MEMBER_GROUP_SUCCESS",
                        "com.fz.peiyin.intent.action.CHANGE_NICKNAME_GROUP_SUCCESS",
                        "com.fz.peiyin.intent.action.CHANGE_AVATAR_GROUP_SUCCESS"}, this);
        /*--------注册广播end--------*/
        return view;
    }

    /**
     * Unregisters the receiver and clears the field, so a second call does nothing and no
     * broadcast reaches the views after they are destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (receiver != null) {
            BroadCastReceiverUtil.unregisterReceiver(getContext(), receiver);
            receiver = null;

        }
    }


}
