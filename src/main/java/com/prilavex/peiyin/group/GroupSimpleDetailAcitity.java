/*
 * Shows a group's profile and lets the user join it, open its chat, report it, or answer a pending
 * invitation to it. The screen is opened with a serialized group, a bare group id, or a pending
 * matter, and parseArguments turns whichever is present into groupId. onCreate then binds views,
 * creates the view model and calls loadData. When no group object was passed, the view model
 * fetches it and then its members, and each LiveData callback refills the views through
 * bindGroupInfo. Agree and refuse run background tasks that report through onLoadFinished, which
 * marks the matter handled and finishes with it as the result.
 */
package com.prilavex.peiyin.group;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.TaskUtils;
import com.fz.lib.logger.FZLogger;
import com.fz.peiyin.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.database.group.unprogressmatter.UnprogressedMatter;
import com.prilavex.peiyin.group.groupCreating.AutoNextLineLayout;
import com.prilavex.peiyin.group.groupCreating.GroupTag;
import com.prilavex.peiyin.group.groupEdit.GroupMemberActivity;
import com.prilavex.peiyin.group.wrapper.GroupChatWrapperActivity;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.util.OkHttpAndVolley;
import com.prilavex.peiyin.space.webview.WebViewActivity;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.LocationUtil;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.SimpleAlertDialog;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import refactor.common.baseBean.jump.FZOriginJump;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class GroupSimpleDetailAcitity  extends BaseActivity implements OnLoadFinishListener {

    /**
     * Holds the current agree or refuse task; onClick starts a new one only when TaskUtils reports
     * this one finished, so a tap while one runs just shows a wait toast.
     */
    private AsyncTask<?, ?, ?> requestTask;
    private Context context;
    /**
     * Set only when the screen is opened from a pending matter; while it is set, bindGroupInfo
     * switches the title and shows the agree and refuse buttons, and onLoadFinished updates it and
     * returns it to the caller.
     */
    private UnprogressedMatter unprogressMatter;
    /**
     * Either taken from the intent or filled in when the fetched group detail arrives;
     * bindGroupInfo skips every group field while it is null.
     */
    private GroupImConversation group;
    private GroupMemberAdapter memberAdapter;
    /**
     * Id used for the detail fetch and for analytics; parseArguments takes it from the group, the
     * group_id extra, or the matter's group_id.
     */
    private String groupId;
    @BindView(R.id.group_name)
    TextView tvGroupName;
    @BindView(R.id.group_num)
    TextView tvGroupNum;
    @BindView(R.id.group_detail)
    TextView tvGroupDetail;
    @BindView(R.id.group_area)
    TextView tvGroupArea;
    @BindView(R.id.group_member_num)
    TextView tvGroupMembers;
    @BindView(R.id.join)
    Button btnJoin;
    @BindView(R.id.btn_join)
    Button gotoGroup;
    @BindView(R.id.agree_apply)
    Button btnAgree;
    @BindView(R.id.refuse_apply)
    Button btnRefuse;

    @BindView(R.id.grid)
    GridView gvMembers;

    @BindView(R.id.pic)
    ImageView nvPic;

    //customed view

    @BindView(R.id.group_tags)
    AutoNextLineLayout autoNextLineLayout;

    @BindView(R.id.layout_notice)
    ViewGroup layoutNotice;
    @BindView(R.id.line)
    View line;

    @BindView(R.id.report_group_click)
    View reporGroupClick;

    @BindView(R.id.tv_rank)
    TextView tvRank;

    @BindView(R.id.tv_liveness)
    TextView tvLiveness;

    @BindView(R.id.tv_week_liveness)
    TextView tvWeekLiveness;

    /**
     * Full list from the last member response; the grid shows at most five of it, while the member
     * screen gets a copy of all of it.
     */
    private List<GroupMember> members;
    private ReadUnprogressMatter readMatterTask;

    private GroupSimpleDetailViewModel viewModel;

    /**
     * Sends the wait-process broadcast carrying the already updated matter and, when given, the
     * joined group; onLoadFinished calls it after an accepted invite and before finishing.
     */
    private void sendWaitProcessBroadcast(GroupImConversation chatGroup) {

        Intent intent = new Intent();
        intent.setAction("com.prilavex.peiyin.services.message.WAIT_PROCESS_NOTIFICATION");

        if (chatGroup!=null) {
            intent.putExtra("key_chat_group",chatGroup);
        }

        intent.putExtra("key_system_message_type", "key_system_wait_proocess");
        intent.putExtra("key_system_message_data", unprogressMatter);

        BroadCastReceiverUtil.sendBroadcast(this, intent);
    }

    /**
     * Hands the matter, with the status and result onLoadFinished just set, back to the caller
     * under RESULT_OK and closes the screen.
     */
    private void finishWithMatterResult() {
        Intent data = new Intent();
        data.putExtra("key_unprogress_matter", unprogressMatter);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Each factory stores a different extra key; parseArguments checks chat_group first, then
     * group_id, then unprogress_matter.
     */
    public static Intent createIntentFromMatter(Context context, UnprogressedMatter matter) {
        Intent intent = new Intent(context, GroupSimpleDetailAcitity.class);
        intent.putExtra("unprogress_matter", matter);
        return intent;
    }

    public static Intent createIntentFromConversation(Context context, GroupImConversation group) {
        Intent intent = new Intent(context, GroupSimpleDetailAcitity.class);
        intent.putExtra("chat_group", group);
        return intent;
    }

    public static Intent createIntentFromGroupId(Context context, String groupId) {
        Intent intent = new Intent(context, GroupSimpleDetailAcitity.class);
        intent.putExtra("group_id", groupId);
        return intent;
    }

    public static FZOriginJump createOriginJump(Context context) {
        return new FZOriginJump(context, GroupSimpleDetailAcitity.class);
    }



    /**
     * Starts the asynchronous loads and registers the LiveData observers; the observers are bound
     * to this activity's lifecycle, so they are removed when it is destroyed.
     */
    private void loadData() {
        // When answering a matter, a ReadUnprogressMatter task asks the server to remove it from
        // the waiting list by matter.id; its result is not used here.
        if (unprogressMatter != null) {
            readMatterTask = new ReadUnprogressMatter(context, unprogressMatter);
            readMatterTask.execute();
        }
        // Only a group id or a matter was given, so the group detail must be fetched; a group
        // passed in the intent is shown without this request.
        if (group == null) {
            viewModel.groupDetailLiveData.observe(this, new Observer<FZResponse<GroupImConversation>>() {
                @Override
                public void onChanged(FZResponse<GroupImConversation> groupImConversationFZResponse) {
                    // Any status other than 1 is a failure: its message is toasted and the screen
                    // closes, as with the disabled-group failure the view model builds.
                    if(groupImConversationFZResponse.status != 1){
                        ToastUtils.show(groupImConversationFZResponse.msg);
                        finish();
                    } else {
                        group = groupImConversationFZResponse.data;
                        bindGroupInfo();
                    }
                }
            });
            viewModel.fetchGroupDetail(groupId);
        }



        // Member responses arrive only through the view model's fetchMemberList, which
        // fetchGroupDetail starts after a successful detail response.
        viewModel.memberListLiveData.observe(this, new Observer<FZResponse<ArrayList<GroupMember>>>() {
            @Override
            public void onChanged(FZResponse<ArrayList<GroupMember>> groupImConversationFZResponse) {


                // The members row becomes clickable only once a member response has arrived, so
                // onClick's rl_less_members branch has a list to copy.
                findViewById(R.id.rl_less_members).setOnClickListener(GroupSimpleDetailAcitity.this);
                memberAdapter = new GroupMemberAdapter(context,groupId);
                gvMembers.setAdapter(memberAdapter);

                //判断是否加入了组

                members = groupImConversationFZResponse.data;
                // The grid shows at most five members: with 8 members, subList(0,5) shows the
                // first five and the full list stays in members.
                if(members.size() > 5){
                    memberAdapter.setData(members.subList(0,5));
                }else{
                    memberAdapter.setData(members);
                }

                bindGroupInfo();
                // An empty list leaves the join and chat buttons as they were.
                if (FZUtils.isListEmpty(members)) {
                    return;
                }
                // Membership is decided by matching the current user's uid against each member; a
                // member sees the button that opens the group chat, anyone else sees join.
                boolean isFoundMember = false;
                for (GroupMember member : members) {
                    if (member.uid == getCurrentUser().uid) {
                        isFoundMember = true;
                        break;
                    }
                }

                FZLogger.log(FZLogger.createTag(GroupSimpleDetailAcitity.class.getSimpleName()),
                        String.format("用户%s小组%s", isFoundMember ? "已加入" : "未加入", group.name + group.id));
                gotoGroup.setVisibility(isFoundMember ? View.VISIBLE : View.GONE);
                btnJoin.setVisibility(isFoundMember ? View.GONE : View.VISIBLE);

            }
        });

        // Status 1 opens the apply-to-join screen with the group's id and type; any other response
        // toasts its message, which is empty when the view model rejects a community level below
        // 1.
        viewModel.joinGorupLiveData.observe(this, new Observer<FZResponse>() {
            @Override
            public void onChanged(FZResponse fzResponse) {
                if (fzResponse.status==1){

                    ApplyJoinGroupActivity
                            .createJump(context)
                            .putGroupId(group.getId())
                            .putGroupType(group.gtype)
                            .start();

                }else {
                    com.feizhu.publicutils.ToastUtils.showToastText(GroupSimpleDetailAcitity.this,
                            fzResponse.msg);
                }
            }
        });
    }

    /**
     * Returns false when none of the three extras is present, so onCreate finishes at once. A
     * group id alone returns early with groupId as given; a matter alone yields groupId from its
     * group_id, e.g. group_id 42 becomes "42". A group object's id replaces any group_id extra.
     */
    private boolean parseArguments() {
        // Must be set here because loadData, the observers and onClick all use context.
        context = this;
        group = (GroupImConversation) getIntent().getSerializableExtra("chat_group");
        groupId = getIntent().getStringExtra("group_id");

        if (group == null) {
            if (groupId != null) {
                return true;
            }
            unprogressMatter = (UnprogressedMatter) getIntent().getSerializableExtra("unprogress_matter");
            if (unprogressMatter == null) {
                return false;
            }
        }

        if (group != null) {
            groupId = group.getId();
        } else {
            groupId = unprogressMatter.group_id + "";
        }
        return true;
    }

    /**
     * Called once from onCreate and again from each LiveData callback, so it reapplies listeners
     * and text every time and skips the group fields while group is null.
     */
    private void bindGroupInfo() {
        gotoGroup.setOnClickListener(this);
        btnJoin.setOnClickListener(this);

        // A matter means this is an invitation: the title changes and the agree and refuse buttons
        // are shown and wired.
        if (unprogressMatter != null) {
            titleView.setText(getResources().getString(R.string.text_invite_of_join_group));
            btnAgree.setVisibility(View.VISIBLE);
            btnRefuse.setVisibility(View.VISIBLE);
            btnAgree.setOnClickListener(this);
            btnRefuse.setOnClickListener(this);
        }

        if (group != null) {
            // The group name becomes the title only outside invitation mode, so the invitation
            // title set above is kept.
            if (unprogressMatter == null) {
                titleView.setText(group.getName());
            }

            tvGroupName.setText(group.getName());
            tvGroupNum.setText(getString(R.string.text_group_num, group.getId()));
            ImageLoadHelper.getInstance().loadRoundImage(this, nvPic, group.getHeadUrl(), getResources().getDimensionPixelSize(R.dimen.space_group_img_radius), R.drawable.group_img_grouphead, R.drawable.group_img_grouphead);


            // The tag field is parsed as a JSON array of GroupTag; if parsing or setting fails,
            // the exception is swallowed and the tag row keeps its earlier content.
            try {

                Gson gson = OkHttpAndVolley.getGson();
                Type type = new TypeToken<List<GroupTag>>(){}.getType();
                List<GroupTag> tags =(List) gson.fromJson(group.getTag(),type);
                autoNextLineLayout.setViewMargin(FZAppUtils.dpToPx(5));
                autoNextLineLayout.setTags(tags);
            }catch (Exception e){

            }


            tvGroupDetail.setText(group.getInfo());
            tvGroupArea.setText(LocationUtil.getFullCityName(group.area_id));
            tvGroupMembers.setText(getString(R.string.text_group_member_num, group.getCur_num(), group.getMaxNum()));
            tvLiveness.setText(String.valueOf(group.weekliveness));

            // A weektop of 0 shows the no-rank text in color c7 instead of a number.
            if(group.weektop == 0){
                tvRank.setText(R.string.text_no_rank);
                tvRank.setTextColor(getResources().getColor(R.color.c7));
            }else{
                tvRank.setText(String.valueOf(group.weektop));
            }

        }


        // The notice area and its divider are hidden on every bind.
        line.setVisibility(View.GONE);
        layoutNotice.setVisibility(View.GONE);


        tvWeekLiveness.setOnClickListener(this);
        reporGroupClick.setOnClickListener(this);


    }



    /**
     * redirectIfGuest sends guests to login before joining, opening the chat or reporting; agree,
     * refuse, members and liveness need no login check here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.join: {
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }
                viewModel.joinGroup();
                break;
            }
            case R.id.btn_join: {
                if (!FZLoginManager.getInstance().redirectIfGuest()) {
                    Intent intent = GroupChatWrapperActivity.createIntent(context, group);
                    startActivity(intent);
                }
                break;
            }
            case R.id.agree_apply: {
                // Only one agree or refuse task may run; while one is unfinished, taps just show
                // the wait toast.
                if (TaskUtils.isTaskFinished(requestTask)) {
                    requestTask = new AgreeInviteTask(context, this, unprogressMatter);
                    requestTask.execute();
                } else {
                    com.feizhu.publicutils.ToastUtils.showToast(context, R.string.toast_do_requesting_please_waiting);
                }
                break;
            }
            case R.id.refuse_apply: {
                if (TaskUtils.isTaskFinished(requestTask)) {
                    requestTask = new RefuseApplyOrInviteTask(context, this, unprogressMatter);
                    requestTask.execute();
                } else {
                    com.feizhu.publicutils.ToastUtils.showToast(context, R.string.toast_do_requesting_please_waiting);
                }
                break;
            }
            // Needs a logged-in user and a loaded group; nothing opens when report_url is null.
            case R.id.report_group_click: {
                if(FZLoginManager.getInstance().redirectIfGuest()){
                    return;
                }
                if(group==null){
                    break;
                }

                String url = group.report_url;
                if(url!=null){
                    startActivity(WebViewActivity.createIntent(this,  url ,getString(R.string.text_report_group)));
                }
                break;
            }
            case R.id.rl_less_members:{
                if(group == null){
                    return;
                }
                // Passes a copy of the full member list, not the five shown in the grid.
                startActivity(GroupMemberActivity.newIntent(context, new
                        ArrayList<>(members), group));
                break;
            }

            case R.id.tv_week_liveness:{
                showWeekLivenessInfo();
                break;
            }

            default: {
                break;
            }
        }
    }

    /**
     * One-button dialog explaining weekly liveness, opened by tapping tv_week_liveness.
     */
    private void showWeekLivenessInfo() {
        SimpleAlertDialog dialog = new SimpleAlertDialog(this, null, getString(R.string.text_week_liveness_info));
        dialog.setContentGravity(3);
        dialog.hideCancelButton();
        dialog.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_group_detail);

        // Views must be bound before parseArguments can lead to bindGroupInfo touching them.
        ButterKnife.bind(this);

        if (!parseArguments()) {
            finish();
            return;
        }
        // The view model must exist before loadData observes its LiveData.
        viewModel = new ViewModelProvider(this).get(GroupSimpleDetailViewModel.class);
        // The first bind shows a passed group or the invitation state before any network result
        // arrives.
        bindGroupInfo();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the read task so it does not keep running after the screen is gone.
        if (readMatterTask != null) {
            readMatterTask.cancel(true);
        }

        if(disposable!=null){
            disposable.dispose();
        }
    }

    /**
     * Ignores null results. A tag equal to AgreeInviteTask's simple class name means the invite
     * was accepted and the object is the joined group; any other tag is treated as a Result from
     * the refuse task, which counts only when Result.CheckResult passes.
     */
    @Override
    public void onLoadFinished(String tag, Object object) {
        if (object == null) {
            return;
        }

        if (AgreeInviteTask.class.getSimpleName().equals(tag)) {
            GroupImConversation chatGroup = (GroupImConversation) object;

            com.feizhu.publicutils.ToastUtils.showToast(context, R.string.toast_success);

           // Stamps the joined group with the current user's uid and nickname before it is
           // broadcast.
           chatGroup.setAccountName(getCurrentUser().uid + "");
           chatGroup.setNickName(getCurrentUser().nickname);

            UnprogressedMatter matter = unprogressMatter;
            // An accepted invite sets status 2 and result 1; a refusal below sets status 2 and
            // result 0.
            matter.status = 2;
            matter.result = 1;

            sendWaitProcessBroadcast(chatGroup);
            finishWithMatterResult();

        } else {
            if (Result.CheckResult((Result) object, context)) {
                com.feizhu.publicutils.ToastUtils.showToast(context, R.string.toast_success);

                UnprogressedMatter matter = unprogressMatter;
                matter.status = 2;
                matter.result = 0;
                finishWithMatterResult();
            }
        }

        // Runs after finishWithMatterResult, because finish does not end this method, and also
        // when CheckResult fails; tracking errors are swallowed.
        try{

            FZSensorsTrack.trackEventVarargs(
                    "group_other",
                    "group_behavior",
                    "浏览小组简介",
                    "group_id", groupId,
                    "group_name", tvGroupName.getText().toString());
        }catch (Exception e){

        }
    }



    private Disposable disposable;


}
