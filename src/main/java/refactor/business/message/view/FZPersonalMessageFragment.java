/*
 * Lists private-message conversations: a tap opens the conversation and a long press offers to
 * delete it. onCreateView turns off refresh and load-more, builds the adapter over
 * mPresenter.getConversations(), and attaches handlers that read rows back through
 * adapter.getItem(position). The presenter redraws the list through refresh. Every onResume marks
 * all conversations read, and onDestroy forwards to the presenter after the base teardown.
 */
package refactor.business.message.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.space.message.data.IConversation;
import com.prilavex.peiyin.space.message.user.PrivateMsgActivity;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;

import refactor.business.message.contract.FZPrivateMessageContract;
import refactor.business.message.view.viewholder.FZPrivateMessageVH;
import refactor.common.base.FZBaseListFragment;
import refactor.common.login.FZLoginManager;

public class FZPersonalMessageFragment extends FZBaseListFragment<FZPrivateMessageContract.Presenter> implements FZPrivateMessageContract.View {
    /**
     * Created in onCreateView. refresh and setLoadMoreEnabled must not run before that.
     */
    private CommonAdapter<IConversation> adapter;

    public void loadData() {
        mPresenter.loadConversations();
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        super.setLoadMoreEnabled(enabled);
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View currentView = super.onCreateView(inflater, container, savedInstanceState);
        //隐藏下拉刷新，上拉加载更多布局
        refreshView.setRefreshEnable(false);
        refreshView.setLoadMoreEnable(false);
        refreshView.setLoadMoreEnabled(false);
        ListView listView = refreshView.getListView();
        listView.setBackgroundColor(getResources().getColor(R.color.c9));

        adapter = new CommonAdapter<IConversation>(mPresenter.getConversations()) {
            @Override
            public BaseViewHolder<IConversation> createViewHolder(int viewType) {
                // Each view holder gets the whole conversation list, not just its own row.
                return new FZPrivateMessageVH(mPresenter.getConversations());
            }
        };

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The channel is recorded before the guest check, so it is set even when a guest
                // is redirected. redirectIfGuest returning true stops the navigation.
                IShowDubbingApplication.getInstance().setChannel("event_id_message");
                if(FZLoginManager.getInstance().redirectIfGuest()) {
                    return ;
                }
                startActivity(PrivateMsgActivity.createIntent((IConversation) adapter.getItem(position)));
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // Deletion is wired to onNegative, and onPositive does nothing. The final position
                // is captured so the right row is deleted when the dialog is answered later.
                SimpleAlertDialog dialog = new SimpleAlertDialog(mActivity, new OnButtonClick() {
                    @Override
                    public void onNegative() {
                        mPresenter.deleteConversation((IConversation) adapter.getItem(position));
                    }

                    @Override
                    public void onPositive() {

                    }
                }, getString(R.string.title_dlg__tip_delete),
                        getString(R.string.confirm),
                        getString(R.string.cancel));
                dialog.show();
                // Returning true consumes the long press, so the item click listener does not also
                // fire.
                return true;
            }
        });

        listView.setAdapter(adapter);
        return currentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not just the first.
        mPresenter.markAllRead();
    }

    @Override
    public void refresh() {
        adapter.notifyDataSetChanged();
    }
}
