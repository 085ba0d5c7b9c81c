/*
 * Shows the group summary built on the create screen and submits it. onCreate reads the
 * FZGroupConfirmInfo from argument "key_group_info" before onCreateView binds the views and fills
 * them, so the data is present when fillGroupInfo runs. Submit passes groupInfo to the presenter,
 * whose callback showGroupConversation handles a newly created group. That callback tracks the
 * event, sends the new-group broadcast and a pending-matter broadcast, sets RESULT_OK so the
 * create screen also finishes, opens the group chat and closes this screen.
 */
package refactor.business.group.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.fz.peiyin.R;
import com.prilavex.peiyin.database.group.unprogressmatter.UnprogressedMatter;
import com.prilavex.peiyin.group.wrapper.GroupChatWrapperActivity;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.util.LocationUtil;

import refactor.business.group.contract.FZGroupConfirmContract$Presenter;
import refactor.business.group.contract.FZGroupConfirmContract$View;
import refactor.business.group.model.bean.FZGroupConfirmInfo;
import refactor.business.group.model.bean.FZGroupTag;
import refactor.common.base.FZBaseFragment;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZGroupConfirmFragment extends FZBaseFragment<FZGroupConfirmContract$Presenter> implements FZGroupConfirmContract$View, View.OnClickListener {

    /**
     * Holds the ButterKnife binding and is released in onDestroyView.
     */
    Unbinder unbinder;

    @BindView(R.id.img_title_left)
    ImageView imgLeft;
    @BindView(R.id.tv_title_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_group_author)
    TextView tvGroupAuthor;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_category)
    TextView tvGroupCategory;
    @BindView(R.id.tv_group_tag)
    TextView tvGroupTag;
    @BindView(R.id.tv_group_area)
    TextView tvGroupArea;

    private FZGroupConfirmInfo confirmInfo;
    private View rootView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fz_fragment_group_confirm, container, false);
        // Binding must come before initTitleBar and fillGroupInfo, which use the injected views.
        unbinder = ButterKnife.bind(this, rootView);
        initTitleBar();
        fillGroupInfo();
        return rootView;
    }

    private void initTitleBar() {
        tvTitle.setText(R.string.title_group_confirm);
        imgLeft.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.text_group_submit);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The ButterKnife binding attaches this method to both title views, so no setOnClickListener
     * call is needed.
     */
    @OnClick({R.id.img_title_left, R.id.tv_title_right})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:
                mActivity.finish();
                break;

            case R.id.tv_title_right:
                umengEvent("group_establish_goups_apply");
                // groupInfo carries the name, category_id and tag_id set by buildConfirmInfo, and
                // area_id if a city was picked.
                mPresenter.selectGroup(confirmInfo.groupInfo);
                break;
        }
    }


    @Override
    public void showGroupConversation(boolean isNewCreate, GroupImConversation conversation) {
        // When isNewCreate is false nothing happens here. The tracking reads the name and tag back
        // from the TextViews that fillGroupInfo filled, and turns the conversation id into a
        // string.
        if (isNewCreate) {
            // 创建小组
            FZSensorsTrack.trackEventVarargs("group_other", "group_behavior", "创建小组", "group_id", conversation.getId() + "",
                    "group_name", tvGroupName.getText().toString(), "group_label", tvGroupTag.getText().toString());
            showToast(R.string.create_group_success);

            // 发送创建小组的广播
            BroadCastReceiverUtil.sendActionBroadcast(mActivity, "com.fz.peiyin.intent.action.NEW_GROUP_CREATE", "key_chat_group", conversation);

            // Built for the current user's uid; a null matter means no pending-matter broadcast is
            // sent.
            UnprogressedMatter matter = UnprogressedMatter.createUnprogressMatterFromGroup(mActivity, conversation, getUser().uid);
            if (matter != null) {
                sendWaitProcessBroadcast(matter);
            }

            // RESULT_OK is set before finishing, so the create screen's request 1001 also finishes
            // it, and the chat screen is left in its place.
            mActivity.setResult(Activity.RESULT_OK);
            startActivity(GroupChatWrapperActivity.createIntent(mActivity, conversation));
            mActivity.finish();
        }
    }

    private void sendWaitProcessBroadcast(UnprogressedMatter matter) {
        // The message type and the matter go as extras under fixed keys on a fixed action.
        Intent in = new Intent();
        in.setAction("com.prilavex.peiyin.services.message.WAIT_PROCESS_NOTIFICATION");
        in.putExtra("key_system_message_type", "key_system_wait_proocess");
        in.putExtra("key_system_message_data", matter);
        BroadCastReceiverUtil.sendBroadcast(mActivity, in);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化用户选择的信息
        if (getArguments() != null) {
            // Without arguments confirmInfo stays null, and fillGroupInfo then leaves every field
            // unfilled.
            confirmInfo = (FZGroupConfirmInfo) getArguments().getSerializable("key_group_info");
        }
    }

    private void fillGroupInfo() {
        if (confirmInfo != null) {
            tvGroupAuthor.setText(FZLoginManager.getInstance().getUser().nickname);
            tvGroupName.setText(confirmInfo.groupInfo.name);
            tvGroupCategory.setText(confirmInfo.groupType.name);
            // Every tag is scanned: with several selected tags the last one wins, and with none
            // the tag view keeps its layout text.
            for (FZGroupTag groupTag:confirmInfo.groupType.tag){
                if (groupTag.isSelect){
                    tvGroupTag.setText(groupTag.name);
                }
            }
            tvGroupArea.setText(LocationUtil.getFullCityName(confirmInfo.groupInfo.area_id));
        }
    }
}
