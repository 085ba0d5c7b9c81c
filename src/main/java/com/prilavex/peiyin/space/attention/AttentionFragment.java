/*
 * Lists the users that a given user follows, paged and searchable, and lets the owner pin or unpin
 * a followed user with a long press. A pull-to-refresh helper pulls pages through dataLoader,
 * which calls the network with the current search text. The search button, the keyboard action and
 * any FZEventRefreshFollowList event all restart that search. The uid is set through newInstance,
 * and onCreate must run before onCreateView because the adapter and helper use the host activity
 * captured there; the first load starts in onViewCreated. Pinning changes the adapter at once
 * while a background task sends the change.
 */
package com.prilavex.peiyin.space.attention;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import aptintent.lib.AptIntent;

import com.feizhu.publicutils.TaskUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseFragment;
import com.prilavex.peiyin.data.bean.AttentionUserEntity;
import com.prilavex.peiyin.model.AttentionUser;
import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.SimpleResultTask;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.view.CLog;
import com.prilavex.peiyin.view.PullToRefreshListViewLayoutHelper2;
import com.prilavex.peiyin.view.SimpleOptionDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.FZIntentCreator;
import refactor.business.contact.activity.FZFindFriendActivity;
import refactor.business.event.FZEventRefreshFollowList;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;

public class AttentionFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Id of the user whose list is shown; comparing it with the logged-in uid decides whether the
     * search header and long-press pinning are offered.
     */
    private int uid;
    private EditText searchEdit;
    private Activity hostActivity;

    private PullToRefreshListViewLayoutHelper2<AttentionUser> listHelper;
    private AttentionListAdapter adapter;
    /**
     * The option handler refuses a new pin or unpin while this last-started pin task is not idle.
     */
    AsyncTask<?, ?, ?> topTask;
    AsyncTask<?, ?, ?> cancelTopTask;

    private SimpleOptionDialog optionDialog;

    public static AttentionFragment newInstance(int uid) {
        AttentionFragment fragment = new AttentionFragment();
        fragment.uid = uid;
        return fragment;
    }

    /**
     * Pages are fetched by offset: page 2 with pageSize 20 asks for records starting at 40. The
     * search box text is read on every load, so searchEdit must exist before the first load.
     */
    private PullToRefreshListViewLayoutHelper2.IHepler<AttentionUser> dataLoader = new PullToRefreshListViewLayoutHelper2.IHepler<AttentionUser>() {

        @Override
        public List<AttentionUser> load(int page, int cursor, int pageSize) throws Exception {
            AttentionUserEntity attentionUserEntity = NetInterface.getInstance().getAttentionUsers(uid, page * pageSize, pageSize, searchEdit.getText().toString());
            // A missing response and a missing list both come back as null, so the helper gets no
            // items either way.
            if (attentionUserEntity == null) {
                CLog.logInfo("AttentionFragment", "loadData attentionUserEntity == null");
                return null;
            }
            List<AttentionUser> lists = attentionUserEntity.lists;
            if (lists == null) {
                CLog.logInfo("AttentionFragment", "loadData attentionUserEntity.lists == null");
                return null;
            }
            return lists;
        }

        @Override
        public int getItemCursor(AttentionUser t) {
            return 0;
        }
    };

    @Override
    public void onClick(View v) {
        // Only the search button is handled; the keyboard is hidden before the search restarts.
        if (v.getId() == R.id.search_btn) {
            FZAppUtils.hideSoftInput(hostActivity, searchEdit);
            listHelper.startSearch();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once and reused by the dialog, adapter, list helper and keyboard calls; the
        // cast below requires the host to be a FragmentActivity.
        hostActivity = getActivity();
        optionDialog = new SimpleOptionDialog((FragmentActivity) hostActivity, optionChoiceListener);
        // Paired with the unregister in onDestroy, so refresh events reach this fragment for its
        // whole life.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.search_contain_layout, container, false);
        LinearLayout contaner = (LinearLayout) layout.findViewById(R.id.contaner);
        // The adapter is built in follow-list mode (true), so unfollowing someone from a row
        // removes that row.
        adapter = new AttentionListAdapter(hostActivity, uid, true);
        listHelper = new PullToRefreshListViewLayoutHelper2<>(hostActivity, adapter, dataLoader);
        listHelper.getListView().setDivider(null);//去除原来的分割线
        listHelper.showNoResultTip(getResources().getString(R.string.text_attention_nobody),0);
        listHelper.setOnItemClickListener(itemClickListener);
        View head = LayoutInflater.from(hostActivity).inflate(R.layout.fz_view_follow_head, null);
        // The header holding the search box and find-friends link is added only on one's own list,
        // and only then can rows be long-pressed. For other users the header is still inflated but
        // not attached, so searchEdit exists for dataLoader either way.
        if(uid == getUser().uid) {
            ((ViewGroup) layout).addView(head, 0);
            listHelper.setOnItemLongClickListener(itemLongClickListener);
        }
        searchEdit = (EditText) head.findViewById(R.id.et_search);
        searchEdit.setHint(R.string.hint_search_attentions);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                FZAppUtils.hideSoftInput(hostActivity, searchEdit);
                listHelper.startSearch();
                // Returning false lets the editor's default action handling go on after the search
                // starts.
                return false;
            }
        });

        //跳转到查找好友
        head.findViewById(R.id.layout_find_more_friends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(FZFindFriendActivity.newIntent(activity));
            }
        });

        // The helper's content view fills the container below the optional header.
        contaner.addView(listHelper.getContentView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Touching the list hides the keyboard; returning false leaves scrolling and clicks to the
        // list.
        listHelper.getListView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FZAppUtils.hideSoftInput(hostActivity, searchEdit);
                return false;
            }
        });
        return layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because startSearch updates the list views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventRefreshFollowList event) {
        listHelper.startSearch();
    }

    /**
     * Background request that marks a followed user as pinned. Success needs no local work,
     * because the adapter is reordered right after the task starts.
     */
    private class TopMyAttention extends SimpleResultTask {

        private String userId;


        protected TopMyAttention(Context context, String userId) {
            super(context);
            this.userId = userId;
        }

        @Override
        protected Result loadData() throws Exception {
            return NetInterface.getInstance().updateMemberType(userId, "attention");
        }

        @Override
        protected void onResultSuccess() {

        }
    }


    /**
     * Counterpart that clears the pin through updateMemberStatus; like the pin task, it changes
     * nothing locally on success.
     */
    private class CancelTopMyAttention extends SimpleResultTask {

        private String userId;


        protected CancelTopMyAttention(Context context, String userId) {
            super(context);
            this.userId = userId;
        }

        @Override
        protected Result loadData() throws Exception {
            return NetInterface.getInstance().updateMemberStatus(userId, "attention");
        }

        @Override
        protected void onResultSuccess() {

        }
    }


    private AdapterView.OnItemLongClickListener itemLongClickListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            // Subtracts header rows to get a data index; with one header, list position 1 maps to
            // item 0. Positions on a header or past the data are consumed by returning true.
            position -= listHelper.getListView().getHeaderViewsCount();
            if (position < 0 || position >= adapter.getCount())
                return true;
            AttentionUser au = adapter.getData().get(position);
            // A sort of 0 means unpinned, so the dialog offers pinning; any other value offers
            // unpinning. The user object is handed to the dialog and comes back in onOptionChosen.
            if (au.sort == 0) {
                optionDialog.show(au.nickname, R.string.text_dlg_top_attention, 0, au);
            } else if (au.sort != 0) {
                optionDialog.show(au.nickname, R.string.text_dlg_top_dub_cancel, 0, au);
            }
            return true;
        }
    };


    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Same header offset as the long-press handler. The profile is opened with flag 1 when
            // the list belongs to the logged-in user and 0 otherwise.
            position -= listHelper.getListView().getHeaderViewsCount();
            if (position < 0 || position >= adapter.getCount())
                return;
            AttentionUser au = adapter.getData().get(position);
            hostActivity.startActivity(AptIntent.create(FZIntentCreator.class).
                    personHomeActivity(hostActivity, au.uid + "", uid == FZLoginManager.getInstance().getUser().uid ? 1 : 0));
        }
    };

    private SimpleOptionDialog.OnOptionChoiceListener optionChoiceListener = new SimpleOptionDialog.OnOptionChoiceListener() {
        @Override
        public void onOptionChosen(int optionIndex, Object object) {
            // Only option index 0 is acted on, and a null user is ignored.
            AttentionUser au = (AttentionUser) object;
            if (au == null) {
                return;
            }
            switch (optionIndex) {
                case 0:
                    // While the last pin task is still busy, a wait toast is shown and nothing
                    // changes.
                    if (!TaskUtils.isIdle(topTask)) {
                        FZToast.show(getActivity(), R.string.toast_wait_othertask);
                        break;
                    }
                    // The adapter is updated right after the request starts, without waiting for
                    // its result.
                    if (au.sort == 0) {
                        topTask = new TopMyAttention(getActivity(),
                                au.uid + "").execute();
                        adapter.moveToTop(au);
                    } else {
                        cancelTopTask = new CancelTopMyAttention(getActivity(),
                                au.uid + "").execute();
                        adapter.cancelTop(au);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first page loads here, after onCreateView has built listHelper and searchEdit.
        listHelper.loadInitialData();
    }
}
