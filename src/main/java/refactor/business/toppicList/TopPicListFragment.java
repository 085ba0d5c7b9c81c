/*
 * Shows topic tiles in a four-column grid that the presenter loads page by page. A click opens a
 * screen chosen by the tile's module string. Refresh and load-more from the refresh view are
 * forwarded to the presenter, which owns the item list. The presenter calls onTopPicsChanged after
 * the list changes, and onItemClick reads the same list by position. The level given to the
 * constructor goes into the course-filter intents as a string.
 */
package refactor.business.toppicList;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import com.fz.module.service.router.Router;
import com.fz.module.viparea.service.VipAreaService;

import refactor.business.FZIntentCreator;
import refactor.business.main.activity.FZSeriesListActivity;
import refactor.business.main.courseFilter.activity.FZCourseFilterActivity;
import refactor.business.main.dynamic.activity.FZDynamicActivity;
import refactor.business.main.publishingHome.activity.FZPressListActivity;
import refactor.business.me.activity.FZActivitiesActivity;
import refactor.business.specialColumn.activity.FZSpecialColListActivity;
import refactor.business.toppicList.bean.FZTopBean;
import refactor.business.toppicList.contract.FZTopPicContract$Presenter;
import refactor.business.toppicList.contract.FZTopPicContract$View;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.RefreshView.FZRefreshListener;

public class TopPicListFragment extends FZListDataFragment<FZTopPicContract$Presenter, FZTopBean> implements FZTopPicContract$View {

    private int level;
    private RecyclerView recyclerView;


    /**
     * title is accepted only to match the activity's call and is not stored.
     */
    public TopPicListFragment(int level, String title) {
        this.level = level;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // GridLayoutManager extends LinearLayoutManager, so the vertical orientation applies to a
        // grid of 4 spans per row.
        LinearLayoutManager manager = new GridLayoutManager(getContext(), 4);
        manager.setOrientation(RecyclerView.VERTICAL);
        return manager;
    }


    @Override
    protected FZBaseViewHolder<FZTopBean> createItemViewHolder() {
        return new TopPicListVH();
    }


    @Override
    public void onTopPicsChanged() {
        // Redraws every tile after the presenter clears or appends items.
        adapter.notifyDataSetChanged();
    }

    /**
     * Created in initRefreshView and used only when a best_show tile is clicked.
     */
    private FZIntentCreator intentCreator;

    @Override
    protected void onItemClick(View view, int position) {
        // position indexes the presenter's live list, the same list the grid shows.
        FZTopBean topBean = mPresenter.getTopList().get(position);
        // A module that matches no case does nothing on click.
        switch (topBean.module) {
            case "vip":
                // The vip area is reached through the router by path. When no service is
                // registered, the click does nothing.
                VipAreaService service = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
                if (service != null) {
                    service.startVipActivity("首页");
                }
                break;
            case "album":
                // An album tile passes level as text built by concatenation. The second_learn case
                // below passes null for level instead.
                startActivity(FZCourseFilterActivity.makeIntentWithLevel(
                        mActivity,
                        topBean.title,
                        topBean.id,
                        topBean.module,
                        "" + level)
                );
                break;
            case "second_learn":
                // 第二课堂
                startActivity(FZCourseFilterActivity.makeIntentWithLevel(
                        mActivity,
                        topBean.title,
                        topBean.id,
                        topBean.module,
                        null)
                );
                break;
            case "sentence":
                // A sentence tile opens the course filter with module "course" rather than its own
                // module value.
                startActivity(FZCourseFilterActivity.makeIntentWithLevel(
                        mActivity,
                        topBean.title,
                        topBean.id,
                        "course",
                        String.valueOf(level))
                );
                break;
            case "show":
                startActivity(FZDynamicActivity.createIntent(mActivity, topBean.title));
                break;
            case "blue_course":
                startActivity(FZCourseFilterActivity.makeIntentWithLevel(mActivity, topBean.title, topBean.id, "blue_course", String.valueOf(level)));
                break;
            case "month_hot_course":
            case "course":
                Intent intent = FZCourseFilterActivity.makeIntentWithLevel(
                        mActivity,
                        topBean.title,
                        topBean.id,
                        topBean.module,
                        String.valueOf(level)
                );
                // The source extra joins a fixed label with the tile title, for example the label
                // followed by "Hot".
                intent.putExtra("from", "首页" + topBean.title);
                startActivity(intent);
                // Sets a static flag on the filter activity class, only for the month_hot_course
                // and course modules, after the start call.
                FZCourseFilterActivity.sFilterFlag = true;
                break;
            case "weekly_column":
                startActivity(FZSpecialColListActivity.newIntentWithCategory(mActivity, topBean.id, topBean.title));
                break;
            case "series":
                startActivity(FZSeriesListActivity.newIntentWithSubject(mActivity, topBean.id, topBean.title, ""));
                break;
            case "seleted_album":
                // This target uses a builder that starts itself, instead of a plain startActivity
                // call.
                FZPressListActivity
                        .createJumpWithFrom(mActivity, "首页")
                        .start();
                break;
            case "activity":
                startActivity(FZActivitiesActivity.createIntent(mActivity));
                break;
            case "best_show":
                //最佳配音
                startActivity(intentCreator.bestShowActivity(mActivity,topBean.title));
                break;
        }

    }

    @Override
    protected void initRefreshView(ViewGroup container) {
        super.initRefreshView(container);
        // Set here, before any item can be clicked, so the best_show case has a creator.
        intentCreator = AptIntent.create(FZIntentCreator.class);
        recyclerView = refreshView.getRecyclerView();
        recyclerView.setHasFixedSize(true);
        refreshView.setLoadMoreEnable(true);
        refreshView.getSwipeRefreshLayout().setBackgroundColor(Color.WHITE);
        // The refresh view only forwards refresh and load-more to the presenter, which tracks the
        // paging offset.
        refreshView.setRefreshListener(new FZRefreshListener() {

            @Override
            public void onRefresh() {
                mPresenter.refresh();
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        });
    }

}
