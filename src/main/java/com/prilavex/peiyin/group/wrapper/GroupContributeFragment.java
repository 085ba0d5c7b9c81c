/*
 * Shows a group's contribution ranking: a header with the current user's ranking data, above a
 * paged, pull-to-refresh list of ranking entries. The list helper pulls pages through pageHelper,
 * which calls NetInterface with the group id. The header is filled by GroupPersonTopTask through
 * onLoadFinished, both on first display and on every refresh. The group id is kept in saved state,
 * so a fragment rebuilt through the no-argument constructor can still load its data.
 */
package com.prilavex.peiyin.group.wrapper;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.feizhu.publicutils.TaskUtils;
import com.fz.peiyin.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.baseclass.BaseFragment;
import com.prilavex.peiyin.im.view.imgroup.GroupPersonDubbingListActivity;
import com.prilavex.peiyin.im.view.imgroup.GroupWeekContributionActivity;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.setting.SpaceActivity;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.PullToRefreshListViewLayoutHelper2;

import java.util.List;

public class GroupContributeFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, OnLoadFinishListener {
    private ImageView       avatarView;
    private TextView        nameView, activeView, rankingView;
    private GroupDubAdapter adapter;
    /**
     * Header request in flight; a new one starts only once TaskUtils reports this one finished, so
     * requests never overlap.
     */
    private AsyncTask       topTask;
    /**
     * Last header result; null until the first load succeeds, and the avatar click needs it.
     */
    private GroupPersonTopInfo topInfo;
    private PullToRefreshListViewLayoutHelper2<GroupDayTopInfo>                           listHelper;
    private RelativeLayout rootView;
    private String                                                                   groupId;
    private PullToRefreshListViewLayoutHelper2.IHepler<GroupDayTopInfo> pageHelper = new PullToRefreshListViewLayoutHelper2.IHepler<GroupDayTopInfo>() {
        @Override
        public List<GroupDayTopInfo> load(int offsetPage, int size, int select) throws Exception {
            return NetInterface.getInstance().getGroupDayTop(groupId, offsetPage * select, select);
        }

        @Override
        public int getItemCursor(GroupDayTopInfo groupDayTopInfo) {
            return 0;
        }
    };


    public static GroupContributeFragment newInstance(String groupId) {

        return new GroupContributeFragment(groupId);
    }

    @SuppressLint("ValidFragment")
    private GroupContributeFragment(String groupId) {
        this.groupId = groupId;
    }

    @SuppressLint("ValidFragment")
    public GroupContributeFragment() {
    }

    /**
     * Binds the header row's views; the ranking number stays hidden even though onLoadFinished
     * fills it.
     */
    private void initView(View inflate) {
        rootView = (RelativeLayout) inflate.findViewById(R.id.rel_rootview);
        inflate.findViewById(R.id.headline).setVisibility(View.VISIBLE);
        rankingView = (TextView) inflate.findViewById(R.id.tv_ranking_num);
        rankingView.setVisibility(View.GONE);
        avatarView = (ImageView) inflate.findViewById(R.id.iv_avater);
        nameView = (TextView) inflate.findViewById(R.id.tv_name);
        activeView = (TextView) inflate.findViewById(R.id.tv_active);
        activeView.setTextColor(getResources().getColor(R.color.c11));
        avatarView.setOnClickListener(this);
        rootView.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restores the id only after recreation, when the constructor did not set it.
        if (groupId == null && savedInstanceState != null) {
            groupId = savedInstanceState.getString("key_group_id");
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_group_dub, container, false);
        View viewHeader = LayoutInflater.from(getActivity()).inflate(R.layout.group_week_contribution, null, false);
        initView(viewHeader);
        LinearLayout contaner = (LinearLayout) view.findViewById(R.id.contaner);
        adapter = new GroupDubAdapter(getActivity());
        // The helper must exist before onViewCreated, which starts its first load.
        listHelper = new PullToRefreshListViewLayoutHelper2<>(getActivity(), adapter, pageHelper, 10);
        listHelper.getListView().setDivider(getResources().getDrawable(R.color.transparent));
        // Pull-to-refresh also reloads the header, starting a new header task only if the previous
        // one has finished.
        listHelper.addOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshBase refreshView) {
                if (TaskUtils.isTaskFinished(topTask))
                    topTask = new GroupPersonTopTask(IShowDubbingApplication.getInstance(), GroupContributeFragment.this, groupId, 1).execute();
            }
        });
        listHelper.setOnItemClickListener(this);
        listHelper.addHeaderView(viewHeader, FZAppUtils.dpToPx(0));
        contaner.addView(listHelper.getContentView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (TaskUtils.isTaskFinished(topTask))
            topTask = new GroupPersonTopTask(getActivity(), this, groupId, 1).execute();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions below 2 are rows ahead of the data, the header added in onCreateView among
        // them, and are ignored; position 2 opens adapter item 0.
        int position1 = position - 2;
        if (position1 >= 0) {
            GroupDayTopInfo groupDayTopInfo = adapter.getItem(position1);
            startActivity(GroupPersonDubbingListActivity.createIntent(getActivity(), groupId, groupDayTopInfo));
            YouMengEvent.trackEventWithValue("group_mygroup_contribution","click","see");
        }
    }
    /**
     * Stores the group id so onCreateView can read it after the fragment is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (groupId != null)
            outState.putString("key_group_id", groupId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listHelper.loadInitialData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the profile for the app's current uid, with the nickname from the header data;
            // it does nothing before that data has loaded.
            case R.id.iv_avater:
                if (topInfo != null) {
                    SpaceActivity.startPersonHome(getActivity(),IShowDubbingApplication.getInstance().getUid(), topInfo.nickname);
                    YouMengEvent.trackEventWithValue("group_mygroup_contribution","click","user_profile");
                }
                break;
            case R.id.rel_rootview:
                // The header row opens the weekly contribution page only when a group id is known.
                if (!TextUtils.isEmpty(groupId)) {
                    startActivity(GroupWeekContributionActivity.createIntent(getActivity(), groupId));
                    YouMengEvent.trackEventWithValue("group_mygroup_contribution","click","weekly_ranking");
                }
                break;
        }
    }


    @Override
    public void onLoadFinished(String taskName, Object result) {
        // Only non-null results from the header task update the header; other task names and null
        // results are ignored.
        if (result != null && taskName.equals("GroupPersonTopTask")) {
            topInfo = ((GroupPersonTopInfo)
                    result);
            activeView.setText(topInfo.persionliveness + "");
            nameView.setText(topInfo.nickname);
            rankingView.setText(topInfo.persiontop + "");
            ImageLoadHelper.getInstance().loadImage(getActivity(), avatarView, topInfo.avater);
        }
    }
}
