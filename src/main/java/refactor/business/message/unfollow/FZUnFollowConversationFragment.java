/*
 * Shows conversations whose senders are outside the follow list and reacts to user and system
 * events. A broadcast receiver, registered in onCreateView and unregistered in onDestroyView,
 * passes the target id of each new private message to the presenter. Clicking a row opens the chat
 * and remembers that conversation, so onResume can ask the presenter to reload it once.
 * Long-clicking an ImConversation offers deletion. The activity's right title button is dimmed to
 * 0.5 alpha and disabled while loading, when the list is empty or when nothing is unread, and
 * restored otherwise.
 */
package refactor.business.message.unfollow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.fz.peiyin.R;
import com.prilavex.peiyin.im.ImConversation;
import com.prilavex.peiyin.im.ImMessage;
import com.prilavex.peiyin.space.message.data.IConversation;
import com.prilavex.peiyin.space.message.user.PrivateMsgActivity;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;

import refactor.business.FZRedPointManager;
import refactor.business.message.view.viewholder.FZPrivateMessageVH;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZViewUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * Desc: 关注列表以外的人的到私信
 */
public class FZUnFollowConversationFragment extends FZListDataFragment<FZUnFollowConversationContract$Presenter, IConversation> implements FZUnFollowConversationContract$View {

    /**
     * Created in onCreateView and handed back for unregistering in onDestroyView, so the two
     * lifecycle calls must stay paired.
     */
    private BroadcastReceiver broadcastReceiver; // 接收新私信广播

    /**
     * The only action registered; onReceive compares against the same string.
     */
    private String[] receiverActions = new String[] {
            "com.prilavex.peiyin.services.message.ACTION_RECV_USER_MESSAGE_SHOW" };

    /**
     * Set on row click, then consumed and cleared in onResume so that only the conversation just
     * opened is reloaded, and only once.
     */
    private IConversation selectedConversation;

    public static FZUnFollowConversationFragment newInstance() {
        return new FZUnFollowConversationFragment();
    }

    @Override
    protected FZBaseViewHolder<IConversation> createItemViewHolder() {
        return new FZPrivateMessageVH(new FZPrivateMessageVH.OnLongClickListener() {
            @Override
            public void onItemLongClick(View v, int position) {
                // position indexes the presenter's list directly, so the adapter and the presenter
                // data must keep the same order.
                final IConversation conversation = mPresenter.getData().get(position);
                // Long clicks on other IConversation kinds do nothing.
                if (conversation instanceof ImConversation) {
                    new SimpleAlertDialog(mActivity, new OnButtonClick() {

                        @Override
                        public void onNegative() {
                            // Only the negative callback acts; onPositive is left empty.
                            mPresenter.deleteConversation(conversation);
                        }

                        @Override
                        public void onPositive() {
                        }
                    }, getString(R.string.title_dlg__tip_delete),
                            getString(R.string.confirm), getString(R.string.cancel)).show();
                }
            }
        });
    }

    public void onMarkAllReadClick() {

        // isFastClick drops quick repeated taps so mark-all-read is not started several times in a
        // row.
        if (!FZViewUtils.isFastClick()) {
            mPresenter.markAllRead();
        }
    }

    @Override
    public void onMarkAllRead() {

        // Reuses onAllMessagesRead so marking all read both sends the broadcast and disables the
        // button.
        onAllMessagesRead();
    }

    @Override
    public void showLoading() {
        super.showLoading();

        // 设置全部已读按钮无效
        if (getBaseActivity() != null) {
            getBaseActivity().rightTitleView.setEnabled(false);
            getBaseActivity().rightTitleView.setAlpha(0.5f);
        }
    }

    @Override
    public void onAllMessagesRead() {

        // 刷新消息中心
        BroadCastReceiverUtil.sendBroadcast(getContext(), "com.prilavex.peiyin.services.message.ACTION_CONVERSATION_PRIVATE_ALL_READ");

        // 设置全部已读按钮无效
        getBaseActivity().rightTitleView.setEnabled(false);
        getBaseActivity().rightTitleView.setAlpha(0.5f);
    }

    @Override
    public void showEmpty() {
        super.showEmpty();

        // 设置全部已读按钮无效
        getBaseActivity().rightTitleView.setEnabled(false);
        getBaseActivity().rightTitleView.setAlpha(0.5f);
    }

    @Override
    public void enableMarkAllRead() {

        // Full alpha undoes the 0.5 dimming set by showLoading, showEmpty and onAllMessagesRead.
        getBaseActivity().rightTitleView.setEnabled(true);
        getBaseActivity().rightTitleView.setAlpha(1f);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // 新私信广播接收器
        broadcastReceiver = BroadCastReceiverUtil.registerReceiver(mActivity, receiverActions, new BroadCastReceiverUtil.OnReceiveBroadcast() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (null != action) {
                    if (action.equals("com.prilavex.peiyin.services.message.ACTION_RECV_USER_MESSAGE_SHOW")) {
                        ImMessage msg = (ImMessage) intent.getSerializableExtra("chat_message_key");
                        // The message's targetId names the conversation that the presenter
                        // reloads, or adds if it is not yet listed.
                        mPresenter.handleReceivedMessage(msg.targetId);
                    }
                }
            }
        });

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // 注销广播接收器
        BroadCastReceiverUtil.unregisterReceiver(mActivity, broadcastReceiver);
    }

    @Override
    protected void onItemClick(View view, int position) {

        // 点击进入聊天窗口
        IConversation conversation = mPresenter.getData().get(position);

        // 缓存当前聊天对象
        selectedConversation = conversation;

        // 消息中心小红点个数减少
        FZRedPointManager.getInstance().addCount("private_msg", -conversation.getUnReadCount());

        // 聊天窗口
        if (conversation instanceof ImConversation) {

            // Only ImConversation rows open a chat, although the selection is cached for every row
            // type.
            startActivity(PrivateMsgActivity.createIntent(conversation));

            // Tracking errors are swallowed so they cannot affect the click.
            try {

                FZSensorsTrack.trackEventVarargs("message_center", "Click_MessageType", "私信");
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set only by onItemClick; on return from the chat the presenter reloads that
        // conversation, so its unread count and last message are current.
        if (null != selectedConversation) {
            mPresenter.updateConversation(selectedConversation);

            // 清空当前聊天对象
            selectedConversation = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
