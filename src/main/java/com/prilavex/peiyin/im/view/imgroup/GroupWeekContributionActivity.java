/*
 * Shows a group's weekly contribution ranking in a pull-to-refresh list, under a header card with
 * the current user's name, activity, rank and avatar. Two loads run side by side.
 * GroupPersonTopTask fetches the user's own entry and reports through onLoadFinished. The list
 * helper pages ranking entries through dataHelper and passes results to onData. A non-zero
 * persiontop from the server sets the rank directly. When it is 0, onData searches the loaded list
 * for the user, which it can only do once the top task's result has arrived. Pulling to refresh
 * starts a new top task when the last one is idle.
 */
package com.prilavex.peiyin.im.view.imgroup;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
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
import com.prilavex.peiyin.baseclass.BaseInitActivity;
import com.prilavex.peiyin.group.wrapper.GroupPersonTopInfo;
import com.prilavex.peiyin.group.wrapper.GroupPersonTopTask;
import com.prilavex.peiyin.group.wrapper.GroupWeekTopInfo;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.setting.SpaceActivity;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.PullToRefreshListViewLayoutHelper2;
import com.prilavex.peiyin.view.SimpleAlertDialog;

import java.util.List;

/**
 * 群配音榜
 *
 */
public class GroupWeekContributionActivity extends BaseInitActivity implements AdapterView.OnItemClickListener, OnLoadFinishListener, PullToRefreshListViewLayoutHelper2.GetResultData{
    private RelativeLayout rootView3;
    private TextView nameText, activeText, rankingText, contributionText;
    private ImageView avatar;
    private String groupId;
    /**
     * Keeps the latest GroupPersonTopTask so the refresh listener can check that it is idle before
     * starting another.
     */
    private AsyncTask topTask;
    /**
     * Overwritten on every page load, so it holds only the most recently loaded page.
     */
    private List<GroupWeekTopInfo> topInfoList;
    /**
     * Set in onLoadFinished and null until the top task returns; onData and the avatar click both
     * check it first.
     */
    GroupPersonTopInfo personTopInfo;
    private PullToRefreshListViewLayoutHelper2<GroupWeekTopInfo> listHelper;
    private WeekContributeAdapter adapter;

    /**
     * The key "group_id" must match the one read in initScreenData.
     */
    public static Intent createIntent(Context context, String group_id) {
        Intent intent = new Intent(context, GroupWeekContributionActivity.class);
        intent.putExtra("group_id", group_id);
        return intent;
    }

    /**
     * Starts the current user's top task, so groupId must already be set. initScreenData reads it
     * before calling this.
     */
    private void initView(View view) {
        rootView3 = (RelativeLayout) view.findViewById(R.id.rel_rootview);
        rootView3.setBackgroundResource(R.color.white);
        view.findViewById(R.id.headline).setVisibility(View.VISIBLE);
        rankingText = (TextView) view.findViewById(R.id.tv_ranking_num);
        avatar = (ImageView) view.findViewById(R.id.iv_avater);
        nameText = (TextView) view.findViewById(R.id.tv_name);
        contributionText = (TextView) view.findViewById(R.id.tv_week_contribtion);
        contributionText.setTextColor(getResources().getColor(R.color.c3));
        activeText = (TextView) view.findViewById(R.id.tv_active);
        activeText.setTextColor(getResources().getColor(R.color.c11));

        avatar.setOnClickListener(this);
        rootView3.setOnClickListener(this);
        // The current user's entry is requested as soon as the header views exist, so
        // onLoadFinished has views to fill.
        topTask = new GroupPersonTopTask(this, this, groupId, 1).execute();
        View arrowView=rootView3.findViewById(R.id.img_arrow);
        arrowView.setVisibility(View.GONE);
    }

    private PullToRefreshListViewLayoutHelper2.IHepler<GroupWeekTopInfo> dataHelper = new PullToRefreshListViewLayoutHelper2.IHepler<GroupWeekTopInfo>() {
        @Override
        public List<GroupWeekTopInfo> load(int offset, int requestPage, int limit) throws Exception {
            // The start index is offset times limit, so offset 1 with limit 20 starts at index 20.
            topInfoList = NetInterface.getInstance().getGroupWeekTop(groupId, offset * limit, limit);

            return topInfoList;
        }
        @Override
        public int getItemCursor(GroupWeekTopInfo groupWeekTopInfo) {
            return 0;
        }
    };

    private void showHelpDialog() {
        SimpleAlertDialog alertDialog=new SimpleAlertDialog(self2,null,getString(R.string.text_dlg_week_contribution));
        alertDialog.hideCancelButton();
        alertDialog.show();
    }

    /**
     * listHelper is created in initScreenData, so the first load waits until here.
     */
    @Override
    protected void onAfterInit() {
            listHelper.loadInitialData();
    }

    @Override
    protected void initScreenData() {
        Intent intent=getIntent();
        if(intent !=null){
            groupId=intent.getStringExtra("group_id");
        }
        titleView.setText(R.string.title_week_contribution);
        Drawable drawable=getResources().getDrawable(R.drawable.ic_info);
        if(drawable!=null){
            drawable.setBounds(0,0,getResources().getDimensionPixelSize(R.dimen.size_title_icon),getResources().getDimensionPixelSize(R.dimen.size_title_icon));
            titleView.setCompoundDrawables(null,null,drawable,null);
            titleView.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.space_small));
        }
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHelpDialog();
            }
        });
        View view = LayoutInflater.from(this).inflate(R.layout.group_week_contribution, null);
        initView(view);
        adapter = new WeekContributeAdapter(this);
        listHelper = new PullToRefreshListViewLayoutHelper2<GroupWeekTopInfo>(self2, adapter, dataHelper,200);
        // Registers this activity to receive loaded results in onData.
        listHelper.setResultData(this);
        listHelper.getListView().setDividerHeight(0);
        // This listener restarts the header's top task on each pull, so the user's own entry is
        // refreshed along with the list.
        listHelper.addOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshBase pullToRefreshBase) {
                // A new top task is started only when the previous one is idle (TaskUtils.isIdle)
                if (TaskUtils.isIdle(topTask)) {
                    topTask = new GroupPersonTopTask(GroupWeekContributionActivity.this, GroupWeekContributionActivity.this, groupId, 1).execute();
                }
            }
        });
        listHelper.addHeaderView(view, FZAppUtils.dpToPx(300));
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.persondubing);
    }

    @Override
    protected void initListeners() {
        listHelper.setOnItemClickListener(this);
        listHelper.addOnRefreshListener(null);
        LinearLayout ll_container=(LinearLayout)findViewById(R.id.ll_container);
        ll_container.addView(listHelper.getContentView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onData(List t) {
        // The rank label is made visible on every result, even when no rank can be set yet.
        rankingText.setVisibility(View.VISIBLE);
        int uid;
        if(personTopInfo !=null){
            int position=personTopInfo.persiontop;
            if(position ==0){
                // no rank from the server: find the current user in the loaded list
                uid=IShowDubbingApplication.getInstance().getUid();
                // The rank is the 1-based list index, so a user found at index 4 is shown as 5; if
                // the user is not in the list, the label keeps its previous text.
                int size=t.size();
                for(int i=0;i<size;i++){
                    if(((GroupWeekTopInfo)t.get(i)).uid==uid){
                        rankingText.setText(String.valueOf(i+1));
                        break;
                    }
                }
            } else{
                rankingText.setText(String.valueOf(position));
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.iv_avater:
                if(personTopInfo !=null){
                    // The page opened is always the current user's home, with the id taken from
                    // the application and the nickname from the top-task result.
                    int personID=IShowDubbingApplication.getInstance().getUid();
                    SpaceActivity.startPersonHome(GroupWeekContributionActivity.this,personID,personTopInfo.nickname);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onLoadFinished(String tag, Object obj) {
        // Only a non-null result tagged GroupPersonTopTask is taken; it fills the header and is
        // kept for onData and the avatar click.
        if(obj !=null && tag.equals("GroupPersonTopTask")){
            personTopInfo =(GroupPersonTopInfo)obj;
            activeText.setText(String.valueOf(personTopInfo.persionliveness));
            nameText.setText(personTopInfo.nickname);
            int position=personTopInfo.persiontop;
            // A zero rank leaves the label untouched, so the list search in onData can supply it.
            if(position !=0){
                rankingText.setText(String.valueOf(position));
            }
            ImageLoadHelper.getInstance().displayAvatar(GroupWeekContributionActivity.this, avatar, personTopInfo.avater);
        }
    }

}
