/*
 * Shows one group member's dubbing works in a pull-to-refresh list under a header with that
 * member's avatar, name, last activity time and daily contribution, all taken from the
 * GroupDayTopInfo passed in the intent. The code relies on the hooks running in the order
 * initViews, initScreenData, initListeners, onAfterInit. The layout must exist before ll_container
 * is found, and the extras must be read before the header and list helper are built. Pages come
 * from dataHelper by group id and the member's uid. Tapping a row opens that dubbing show, and
 * tapping the avatar opens the member's home page.
 */
package com.prilavex.peiyin.im.view.imgroup;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.prilavex.peiyin.baseclass.BaseInitActivity;
import com.prilavex.peiyin.group.wrapper.GroupDayTopInfo;
import com.prilavex.peiyin.group.wrapper.PersonDayShowCourse;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.TimeUtil;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.PullToRefreshListViewLayoutHelper2;
import com.prilavex.peiyin.view.SimpleAlertDialog;

import java.util.List;

import refactor.business.FZIntentCreator;
import refactor.business.dub.activity.FZShowDubActivity;

/**
 * 小组个人配音榜，显示小组个人配音列表
 *
 */
public class GroupPersonDubbingListActivity extends BaseInitActivity implements AdapterView.OnItemClickListener {
    private PullToRefreshListViewLayoutHelper2<PersonDayShowCourse> listHelper;
    /**
     * shownumText holds topInfo.shownum as text for the title and stays null when no intent is
     * delivered.
     */
    private String groupId,shownumText;
    private GroupPersonAdapter adapter;
    private GroupDayTopInfo topInfo;
    /**
     * Copied from topInfo.uid; it filters which member's courses are loaded and picks whose home
     * page the avatar opens.
     */
    private int uid;

    /**
     * The extra keys must match the ones read in initScreenData; "group_Id" has an upper-case I.
     */
    public static Intent createIntent(Context context, String group_id, GroupDayTopInfo top_info) {
        Intent intent = new Intent(context, GroupPersonDubbingListActivity.class);
        intent.putExtra("group_Id", group_id);
        intent.putExtra("top_info", top_info);
        return intent;
    }

    /**
     * Supplies pages to the list helper. The start index sent to the server is offset times limit,
     * so offset 2 with limit 20 asks for items from index 40 on.
     */
    private PullToRefreshListViewLayoutHelper2.IHepler<PersonDayShowCourse> dataHelper = new PullToRefreshListViewLayoutHelper2.IHepler<PersonDayShowCourse>() {
        @Override
        public List<PersonDayShowCourse> load(int offset, int requestPage, int limit) throws Exception {
            return NetInterface.getInstance().getPersonDayShowCourses(groupId, offset * limit, limit,uid);
        }
        @Override
        public int getItemCursor(PersonDayShowCourse o) {
            return 0;
        }
    };

    /**
     * Needs topInfo, so it must run after the extras have been read in initScreenData.
     */
    private void initHeader(View view) {
        ImageView avatar = (ImageView) view.findViewById(R.id.iv_avater);
        TextView name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_toptime = (TextView) view.findViewById(R.id.tv_toptime);
        TextView tv_dubbing_num = (TextView) view.findViewById(R.id.tv_dubbing_num);

        // The activity itself receives this click; onClick below acts only on the iv_avater id.
        avatar.setOnClickListener(this);
        name.setText(topInfo.nickname);
        tv_toptime.setText(TimeUtil.formatRelativeTime(self2,topInfo.lasttime));
        tv_dubbing_num.setText(getString(R.string.text_day_contribution,topInfo.dailyliveness));
        ImageLoadHelper.getInstance().displayAvatar(self2, avatar, topInfo.avatar);
    }

    private void showHelpDialog() {
        SimpleAlertDialog alertDialog=new SimpleAlertDialog(self2,null,getString(R.string.text_dlg_work));
        alertDialog.hideCancelButton();
        alertDialog.show();
    }

    /**
     * listHelper is created in initScreenData, so loading has to wait until this point.
     */
    @Override
    protected void onAfterInit() {
        listHelper.loadInitialData();
    }

    @Override
    protected void initScreenData() {
        Intent intent=getIntent();
        if(intent !=null){
            groupId=intent.getStringExtra("group_Id");
            topInfo=(GroupDayTopInfo)intent.getSerializableExtra("top_info");
            // Concatenating with an empty string turns shownum into a String for the title format.
            shownumText=topInfo.shownum+"";
            uid=topInfo.uid;
        }
        titleView.setText(getString(R.string.title_dubbing,shownumText));
        Drawable drawable=getResources().getDrawable(R.drawable.ic_info);
        if(drawable!=null){
            // Bounds must be set by hand because setCompoundDrawables, unlike the
            // WithIntrinsicBounds variant, draws the drawable at the bounds it already has; width
            // and height both use size_title_icon.
            drawable.setBounds(0,0,getResources().getDimensionPixelSize(R.dimen.size_title_icon),getResources().getDimensionPixelSize(R.dimen.size_title_icon));
            titleView.setCompoundDrawables(null,null,drawable,null);
        }
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHelpDialog();
            }
        });
        // The header is inflated without a parent and filled from topInfo before the list helper
        // exists, then added to the list with a 60 dp height.
        View view = LayoutInflater.from(this).inflate(R.layout.weekhead,null);
        initHeader(view);
        adapter = new GroupPersonAdapter(this);
        listHelper = new PullToRefreshListViewLayoutHelper2<PersonDayShowCourse>(self2, adapter, dataHelper);
        listHelper.addHeaderView(view, FZAppUtils.dpToPx(60));
        // A fully transparent ColorDrawable hides the lines between rows.
        listHelper.getListView().setDivider(new ColorDrawable(0));

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.persondubing);
    }

    @Override
    protected void initListeners() {
        listHelper.setOnItemClickListener(this);
        listHelper.addOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshBase pullToRefreshBase) {
            }
        });
        listHelper.showNoResultTip(getResources().getString(R.string.text_no_dubbing), 0);
        LinearLayout ll_container=(LinearLayout)findViewById(R.id.ll_container);
        // ll_container comes from the persondubing layout set in initViews; the helper's content
        // view fills it in both directions.
        ll_container.addView(listHelper.getContentView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_avater) {

            // The member's uid is turned into a String for the intent creator.
            startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(self2, uid + ""));

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The click position counts rows ahead of the adapter's items; subtracting 2 treats the
        // first two rows as non-data rows, so position 2 maps to the first course.
        PersonDayShowCourse showCourse = adapter.getItem(i - 2);
        if (showCourse != null) {
            Intent intent = FZShowDubActivity.getShowIntentWithType(showCourse.id, "group_show");
            startActivity(intent);
        }
    }
}
