/*
 * Lists the users following a given uid, page by page, with a search box and, on the signed-in
 * user's own list, long-press pin and unpin. PullToRefreshListViewLayoutHelper2 drives paging by
 * calling dataHelper.load, which asks NetInterface for fans at an offset, filtered by the current
 * search text. A search restarts from the editor action, the search_btn click, or an
 * FZEventRefreshFollowList posted on EventBus. The fragment registers for that event in onCreate
 * and unregisters in onDestroy. A long press opens SimpleOptionDialog, whose choice starts a pin
 * or cancel-pin request and reorders the adapter at once.
 */
package com.prilavex.peiyin.space.fans;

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

import com.feizhu.publicutils.TaskUtils;
import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseFragment;
import com.prilavex.peiyin.data.bean.AttentionUserEntity;
import com.prilavex.peiyin.model.AttentionUser;
import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.SimpleResultTask;
import com.prilavex.peiyin.setting.SpaceActivity;
import com.prilavex.peiyin.space.attention.AttentionListAdapter;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.view.CLog;
import com.prilavex.peiyin.view.PullToRefreshListViewLayoutHelper2;
import com.prilavex.peiyin.view.SimpleOptionDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.event.FZEventRefreshFollowList;

public class FansFragment extends BaseFragment implements View.OnClickListener {
    /**
     * uid is stored both in the arguments, which survive recreation and are read back in onCreate,
     * and in the field for immediate use.
     */
    public static FansFragment newInstance(int uid) {
        FansFragment fragment = new FansFragment();
        Bundle args = new Bundle();
        args.putInt("uid", uid);
        fragment.setArguments(args);

        fragment.uid = uid;

        return fragment;
    }

    private int uid;

    private PullToRefreshListViewLayoutHelper2<AttentionUser> listHelper;
    private EditText searchEdit;

    private PullToRefreshListViewLayoutHelper2.IHepler<AttentionUser> dataHelper = new PullToRefreshListViewLayoutHelper2.IHepler<AttentionUser>() {
        @Override
        public List<AttentionUser> load(int pageIndex, int totalCount, int pageSize) throws Exception {
            AttentionUserEntity attentionUserEntity = NetInterface.getInstance()
                    .getFansUsers(uid, pageIndex * pageSize, pageSize, searchEdit.getText().toString());
            if (attentionUserEntity == null) {
                CLog.logInfo("FansFragment", "loadData attentionUserEntity == null");
                return null;
            }
            List<AttentionUser> lists = attentionUserEntity.lists;
            if (lists == null) {
                CLog.logInfo("FansFragment", "loadData attentionUserEntity.lists == null");
                return null;
            }

            return lists;
        }

        @Override
        public int getItemCursor(AttentionUser item) {
            return 0;
        }
    };
    private AttentionListAdapter adapter;
    private SimpleOptionDialog optionDialog;
    private Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The stored argument overrides the field, with the field's current value as fallback.
            uid = getArguments().getInt("uid", uid);
        }
        activity = getActivity();
        optionDialog = new SimpleOptionDialog((FragmentActivity) activity, optionChoiceListener);
        // Registration must be paired with the unregister in onDestroy, or EventBus keeps
        // delivering to a dead fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_contain_layout, null);
        LinearLayout contaner = (LinearLayout) view.findViewById(R.id.contaner);

        adapter = new AttentionListAdapter(activity, uid, false);
        listHelper = new PullToRefreshListViewLayoutHelper2<AttentionUser>(activity,
                adapter, dataHelper);
        listHelper.getListView().setDivider(null);
        listHelper.showNoResultTip(getResources().getString(R.string.text_no_fans), 0);
        listHelper.setOnItemClickListener(itemClickListener);
        LayoutInflater mInflater = LayoutInflater.from(activity);
        View wraper = mInflater.inflate(R.layout.fz_search, (ViewGroup) view, false);
        // Only when the list belongs to the signed-in user is the search bar attached and
        // long-press enabled; otherwise searchEdit is wired up but never placed in the layout.
        if (uid == getUser().uid) {
            ((ViewGroup) view).addView(wraper, 0);
            listHelper.setOnItemLongClickListener(itemLongClickListener);
        }
        searchEdit = (EditText) wraper.findViewById(R.id.et_search);
        searchEdit.setHint(R.string.hint_search_fans);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView arg0, int arg1, KeyEvent arg2) {
                FZAppUtils.hideSoftInput(activity, searchEdit);
                listHelper.startSearch();
                // Returning false leaves the editor's default action handling in place after the
                // search starts.
                return false;
            }
        });
        contaner.addView(listHelper.getContentView(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Touching the list hides the keyboard; returning false lets the list still scroll and
        // handle clicks.
        listHelper.getListView().setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FZAppUtils.hideSoftInput(activity, searchEdit);
                return false;
            }
        });

        return view;
    }

    private AdapterView.OnItemLongClickListener itemLongClickListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            // Subtracts header rows from the position: with one header, position 1 maps to adapter
            // index 0, and position 0 falls out of range.
            int truePosition = position - listHelper.getListView().getHeaderViewsCount();
            if (truePosition < 0 || truePosition >= adapter.getCount()) {
                // only handle the true data
                return true;
            }
            // pos变成数据
            AttentionUser user = (AttentionUser) adapter.getList().get(truePosition);
            // A sort of 0 offers the pin option; any other value offers the cancel option, and
            // both pass the user as the dialog's object.
            if (user.sort == 0) {
                optionDialog.show(user.nickname,
                        R.string.text_top_fans, 0, user);
            } else if (user.sort != 0) {
                optionDialog.show(user.nickname,
                        R.string.text_dlg_top_dub_cancel, 0, user);
            }
            return true;
        }
    };

    private SimpleOptionDialog.OnOptionChoiceListener optionChoiceListener = new SimpleOptionDialog.OnOptionChoiceListener() {
        @Override
        public void onOptionChosen(int option, Object object){
            // Only option 0 acts; any other option falls to the default case and does nothing.
            AttentionUser user  = (AttentionUser) object;
            if (user == null){
                return;
            }

            switch (option){
                case 0:
                    // Only one pin or cancel-pin request runs at a time. A tap while one runs just
                    // shows a toast.
                    if (!TaskUtils.isNotRunning(topTask) || !TaskUtils.isNotRunning(cancelTopTask)) {
                        ToastUtils.show(getActivity(), R.string.toast_wait_othertask);
                        break;
                    }
                    // 置顶,判断是置顶还是取消置项,再执行不同的操作
                    if (user.sort == 0) {
                        // The adapter moves the user immediately, without waiting for the
                        // request's outcome.
                        topTask = new TopMyFans(getActivity(), user.uid + "").execute();
                        adapter.moveToTop(user);
                    } else {
                        cancelTopTask = new CancelTopMyFans(getActivity(), user.uid + "")
                                .execute();
                        adapter.cancelTop(user);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Kept in fields so the guard in onOptionChosen can tell whether either request is still
     * running.
     */
    AsyncTask<?, ?, ?> topTask;
    AsyncTask<?, ?, ?> cancelTopTask;

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Same header correction as the long-press handler; a valid row opens that user's home
            // page.
            int truePosition = position - listHelper.getListView().getHeaderViewsCount();
            if (truePosition < 0 || truePosition >= adapter.getCount()) {
                // only handle the true data
                return;
            }

            AttentionUser somebody = (AttentionUser) adapter.getList().get(truePosition);
            SpaceActivity.startPersonHome(activity, somebody.uid, somebody.nickname);
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first load runs here because listHelper is only built in onCreateView.
        listHelper.loadInitialData();
    }

    /**
     * Clicking search_btn does the same as the keyboard action: hide the keyboard, then search.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_btn:
                FZAppUtils.hideSoftInput(activity, searchEdit);
                listHelper.startSearch();
                break;

            default:
                break;
        }
    }

    private class TopMyFans extends SimpleResultTask {
        private String userId;

        protected TopMyFans(Context context, String userId) {
            super(context);
            this.userId = userId;
        }

        @Override
        protected Result loadData() throws Exception {
            // Pins by sending the user id with the "fans" type to updateMemberType.
            return NetInterface.getInstance().updateMemberType(userId, "fans");
        }

        @Override
        protected void onResultSuccess() {

        }
    }

    private class CancelTopMyFans extends SimpleResultTask {
        private String userId;

        protected CancelTopMyFans(Context context, String userId) {
            super(context);
            this.userId = userId;
        }

        @Override
        protected Result loadData() throws Exception {
            // Cancels the pin by sending the same id and "fans" type to updateMemberStatus.
            return NetInterface.getInstance().updateMemberStatus(userId, "fans");
        }

        @Override
        protected void onResultSuccess() {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventRefreshFollowList event) {
        listHelper.startSearch();
    }
}
