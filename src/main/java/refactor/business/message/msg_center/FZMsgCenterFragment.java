package refactor.business.message.msg_center;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import aptintent.lib.AptIntent;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;
import com.prilavex.peiyin.im.ImManager;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.group.wrapper.GroupChatWrapperActivity;
import com.prilavex.peiyin.space.message.comment.CommentMessageActivity;
import com.prilavex.peiyin.space.message.data.IConversation;
import com.prilavex.peiyin.space.message.good.GoodMessageActivity;
import com.prilavex.peiyin.space.message.user.PrivateMsgActivity;
import com.prilavex.peiyin.space.message.xiaoqu.XiaoQuMessageActivity;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;

import refactor.business.FZIntentCreator;
import refactor.business.FZRedPointManager;
import refactor.business.main.activity.FZGroupMsgActivity;
import refactor.business.me.model.bean.FZSystemMsg;
import refactor.business.message.activity.FZNewFansActivity;
import refactor.business.message.notify.FZNewNotifyMessageActivity;
import refactor.business.message.view.viewholder.FZPrivateMessageVH;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.RefreshView.FZRefreshListener;
import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;
import refactor.common.login.FZLoginManager;

/**
 * The message centre: a header of message kinds with their unread counts (comments, likes, new
 * fans, visitors, groups, class notices, the assistant) above the list of conversations. A tap
 * on a conversation opens its chat, a long press offers to delete it.
 */
public class FZMsgCenterFragment extends FZBaseFragment<FZMsgCenterContract$Presenter> implements FZMsgCenterContract$View {
    TextView mTvSuportCount;
    TextView mTvCountNewFans;
    TextView mTvCountVisitor;
    TextView mTvCountGroup;
    FZSwipeRefreshRecyclerView mSrvMsgItems;
    LinearLayout layoutCommentBottom;
    LinearLayout layoutSuport;
    TextView tvCommentCount;
    TextView layoutGroupTv;
    FrameLayout layoutGroup;
    FrameLayout layoutVisitor;
    View viewLine;
    ViewGroup mLayoutXiaoQuJun;
    TextView mTvXQJUnreadCount;
    TextView mTvPrivateLetter;
    LinearLayout topLayout;
    LinearLayout mLayoutClass;
    TextView mTvClassMsgCount;
    View mLayoutReConnectIm;

    private Unbinder unbinder;
    private CommonRecyclerAdapter<IConversation> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_msg_center, container, false);
        unbinder = ButterKnife.bind(this, view);
        adapter = new CommonRecyclerAdapter<IConversation>(mPresenter.getConversations()) {
            @Override
            public BaseViewHolder<IConversation> createViewHolder(int viewType) {
                return new FZPrivateMessageVH(mPresenter.getConversations());
            }
        };
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                openConversation(adapter.getItem(position));
            }
        });
        adapter.setOnItemLongClickListener(new CommonRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View v, int position) {
                confirmDelete(adapter.getItem(position));
                return true;
            }
        });
        mSrvMsgItems.setLayoutManager(new LinearLayoutManager(mActivity));
        mSrvMsgItems.setAdapter(adapter);
        mSrvMsgItems.setLoadMoreEnable(false);
        mSrvMsgItems.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh();
            }

            @Override
            public void onLoadMore() {
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mLayoutReConnectIm.setVisibility(!FZLoginManager.getInstance().isGuest()
                && !ImManager.getIm().isConnected() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void openConversation(IConversation conversation) {
        if (conversation == null || FZLoginManager.getInstance().redirectIfGuest()) {
            return;
        }
        if (conversation instanceof GroupImConversation) {
            mPresenter.openGroupConversation((GroupImConversation) conversation);
            startActivity(GroupChatWrapperActivity.createIntent(mActivity, (GroupImConversation) conversation));
        } else {
            mPresenter.markConversationRead(conversation.getId());
            startActivity(PrivateMsgActivity.createIntent(conversation));
        }
    }

    private void confirmDelete(final IConversation conversation) {
        if (conversation == null) {
            return;
        }
        new SimpleAlertDialog(mActivity, new OnButtonClick() {
            @Override
            public void onNegative() {
                if (conversation instanceof GroupImConversation) {
                    mPresenter.deleteGroupConversation((GroupImConversation) conversation);
                } else {
                    mPresenter.deleteConversation(conversation);
                }
            }

            @Override
            public void onPositive() {
            }
        }, getString(R.string.title_dlg__tip_delete), getString(R.string.confirm), getString(R.string.cancel)).show();
    }

    public void onViewClicked(View v) {
        if (FZLoginManager.getInstance().redirectIfGuest()) {
            return;
        }
        FZIntentCreator creator = AptIntent.create(FZIntentCreator.class);
        String uid = FZLoginManager.getInstance().getUser().getStringUid();
        int id = v.getId();
        if (id == R.id.layout_comment_bottom) {
            FZRedPointManager.getInstance().setCount("comment", 0);
            startActivity(CommentMessageActivity.createIntent(mActivity));
        } else if (id == R.id.layout_suport) {
            FZRedPointManager.getInstance().setCount("support", 0);
            startActivity(GoodMessageActivity.createIntent(mActivity));
        } else if (id == R.id.layout_new_fans) {
            FZRedPointManager.getInstance().setCount("fans", 0);
            startActivity(FZNewFansActivity.createIntent(mActivity));
        } else if (id == R.id.layout_visitor) {
            startActivity(creator.visitorActivity(mActivity, uid));
        } else if (id == R.id.layout_group) {
            startActivity(new Intent(mActivity, FZGroupMsgActivity.class));
        } else if (id == R.id.layout_class) {
            FZRedPointManager.getInstance().setCount("matter_notify", 0);
            startActivity(new Intent(mActivity, FZNewNotifyMessageActivity.class));
        } else if (id == R.id.tv_connect_im) {
            ImManager.getIm().connect(mActivity, FZLoginManager.getInstance().getUser().rong_token);
            mLayoutReConnectIm.setVisibility(View.GONE);
        }
    }

    public void onXQJClick(View v) {
        mTvXQJUnreadCount.setVisibility(View.GONE);
        XiaoQuMessageActivity.buildJump(mActivity, false).start();
    }

    @Override
    public void showLoading() {
        mSrvMsgItems.showLoading();
    }

    @Override
    public String getTitle() {
        return getString(R.string.msg_center);
    }

    @Override
    public void updateSystemMsg(int types, FZSystemMsg msg) {
        TextView countView;
        switch (types) {
            case FZSystemMsg.TYPE_COMMENT:
                countView = tvCommentCount;
                break;
            case FZSystemMsg.TYPE_SUPPORT:
                countView = mTvSuportCount;
                break;
            case FZSystemMsg.TYPE_FANS:
                countView = mTvCountNewFans;
                break;
            case FZSystemMsg.TYPE_VISITOR:
                countView = mTvCountVisitor;
                break;
            case FZSystemMsg.TYPE_GROUP:
                countView = mTvCountGroup;
                break;
            case FZSystemMsg.TYPE_CLASS:
                countView = mTvClassMsgCount;
                break;
            case FZSystemMsg.TYPE_ASSISTANT:
                countView = mTvXQJUnreadCount;
                if (msg.content != null) {
                    mTvPrivateLetter.setText(msg.content);
                }
                break;
            default:
                return;
        }
        if (countView == null) {
            return;
        }
        countView.setVisibility(msg.count > 0 ? View.VISIBLE : View.GONE);
        countView.setText(msg.count > 99 ? "99+" : String.valueOf(msg.count));
    }

    @Override
    public void showEmptyView() {
        adapter.notifyDataSetChanged();
        mSrvMsgItems.showEmpty();
    }

    @Override
    public void hideLoading() {
        adapter.notifyDataSetChanged();
        mSrvMsgItems.hideLoading();
    }
}
