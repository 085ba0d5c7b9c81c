/*
 * Lists the user's group chat conversations plus a pending-matters entry whose visibility and
 * badge come from FZRedPointManager counts. The RecyclerView adapter is built on the presenter's
 * conversation list, and clicks read that same list, so the presenter fills it and the view only
 * signals changes. subscribe reloads it on every resume and whenever the group-message broadcast
 * registered in onCreate arrives. Opening a conversation lowers the group_msg red-point count by
 * that conversation's unread messages before starting the chat screen. Opening pending matters
 * clears the matter_notify count, but only for users who are not guests.
 */
package refactor.business.main.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.group.UnprogressMatterActivity;
import com.prilavex.peiyin.group.wrapper.GroupChatWrapperActivity;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.space.message.data.IConversation;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.FZRedPointManager;
import refactor.business.main.contract.FZGroupMsgContract$Presenter;
import refactor.business.main.contract.FZGroupMsgContract$View;
import refactor.business.main.view.viewholder.FZGroupMsgVH;
import refactor.common.base.FZBaseFragment;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZGroupMsgFragment extends FZBaseFragment<FZGroupMsgContract$Presenter> implements FZGroupMsgContract$View {

    @BindView(R.id.rv_groupMsg)
    RecyclerView rvGroupMsg;

    @BindView(R.id.layout_matter)
    LinearLayout mLayoutMatter;

    @BindView(R.id.tv_matter_count)
    TextView mTvMatterCount;

    Unbinder unbinder;

    private FZRedPointManager redPointManager;

    private BroadcastReceiver groupMsgReceiver;

    /**
     * Both arguments are ignored, so any matching broadcast simply reloads the conversations.
     */
    private void onGroupMessageReceived(Context context, Intent intent) {
        mPresenter.subscribe();
    }

    @Override
    public void showEmptyMessage() {
        // There is no separate empty layout; the adapter is only told that the presenter's list
        // changed.
        rvGroupMsg.getAdapter().notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_activity_groupmsg, container, false);
        unbinder = ButterKnife.bind(this, view);
        redPointManager = FZRedPointManager.getInstance();

        CommonRecyclerAdapter<IConversation> adapter = new CommonRecyclerAdapter<IConversation>(mPresenter.getConversations()) {
            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                return new FZGroupMsgVH();
            }
        };
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                IConversation conversation = mPresenter.getConversations().get(position);
                FZSensorsTrack.trackEventVarargs("check_news", "news_type", "小组消息");
                // The cast assumes every conversation here is a GroupImConversation, and anything
                // else throws ClassCastException.
                GroupImConversation groupConversation = (GroupImConversation) conversation;

                // Subtracts the unread count, so a badge of 7 with 3 unread here drops to 4. This
                // happens even when the fragment is detached and no chat is opened.
                redPointManager.addCount("group_msg", -conversation.getUnReadCount());
                if (isAdded()) {
                    startActivity(GroupChatWrapperActivity.createIntent(mActivity, groupConversation));
                }

                // Tracking failures are swallowed so they cannot break the click.
                try {
                    FZSensorsTrack.trackEventVarargs("GroupMessage", "Enter_GroupTalking");
                } catch (Exception e) {

                }
            }
        });
        rvGroupMsg.setLayoutManager(new LinearLayoutManager(mActivity));
        rvGroupMsg.setAdapter(adapter);

        int noticeCount = redPointManager.getCount("matter_notify");
        int doCount = redPointManager.getCount("matter_do");
        // The whole matters row depends on matter_do, while the badge depends only on
        // matter_notify. With matter_do at 0 and matter_notify at 3, the row stays hidden even
        // though its badge text is 3.
        mLayoutMatter.setVisibility(doCount > 0 ? View.VISIBLE : View.GONE);
        mTvMatterCount.setVisibility(noticeCount > 0 ? View.VISIBLE : View.GONE);
        mTvMatterCount.setText(String.valueOf(noticeCount));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        BroadCastReceiverUtil.unregisterReceiver(IShowDubbingApplication.getInstance(), groupMsgReceiver);
    }

    @OnClick(R.id.layout_matter)
    public void onMatterClick(View view) {
        // Proceeds only when redirectIfGuest returns false; otherwise that call handles the guest.
        if (!FZLoginManager.getInstance().redirectIfGuest()) {
            FZSensorsTrack.trackEventVarargs("check_news", "news_type", "待处理事项");
            YouMengEvent.trackEvent("group_Mygroup_pending_matters");
            // Zeroes the notify badge count before opening the screen, leaving the matter_do count
            // as it is.
            redPointManager.setCount("matter_notify", 0);
            startActivity(new Intent(mActivity, UnprogressMatterActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered against the application instance rather than the activity. The returned
        // handle is kept so onDestroyView can unregister it.
        groupMsgReceiver = BroadCastReceiverUtil.registerReceiver(
                IShowDubbingApplication.getInstance(),
                new String[]{"com.prilavex.peiyin.services.message.ACTION_RECV_GROUP_MESSAGE_SHOW"},
                (context, intent) -> FZGroupMsgFragment.this.onGroupMessageReceived(context, intent));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment returns to the foreground, on top of the reloads
        // triggered by the broadcast.
        mPresenter.subscribe();
    }

}
