/*
 * Shows the plans in a two-column grid of LearnPlanVH cards, with pull refresh and load-more
 * turned off. Each card uses the presenter's removable mode, and its join and remove buttons call
 * the presenter directly, which reports success through onJoinSuccess and onRemoveSuccess. Tapping
 * a card opens a plan detail screen chosen by study_status and plan_type, and records an analytics
 * event on every path except the one for study_status 0.
 */
package refactor.business.learnPlan.home.morePlan;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;

import refactor.business.FZIntentCreator;
import refactor.business.learnPlan.home.LearnPlan;
import refactor.business.learnPlan.home.allPlan.LearnPlanVH;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class MorePlanFragment extends FZListDataFragment<MorePlanContract$Presenter, LearnPlan> implements MorePlanContract$View {
    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(mActivity, 2);
    }

    @Override
    protected FZBaseViewHolder<LearnPlan> createItemViewHolder() {
        // mPresenter must already be set when the adapter asks for a holder, because its removable
        // flag is read for each new card.
        LearnPlanVH vh = new LearnPlanVH(true, mPresenter.isRemovable());
        vh.setListener(new LearnPlanVH.LearnPlanListener() {
            @Override
            public void onRemove(LearnPlan learnPlan) {
                mPresenter.removePlan(learnPlan);
            }

            @Override
            public void onJoin(LearnPlan learnPlan) {
                mPresenter.joinPlan(learnPlan);
            }
        });
        return vh;
    }

    @Override
    public void onJoinSuccess() {
        showToast(R.string.join_plan_success);
        // Both success callbacks keep load-more off, matching loadData, since this list has no
        // further pages.
        setLoadMoreEnabled(false);
    }

    @Override
    public void onRemoveSuccess() {
        showToast(R.string.remove_success);
        setLoadMoreEnabled(false);
    }

    @Override
    protected void onItemClick(View view, int i) {
        final LearnPlan item = adapter.getItem(i);
        if (item == null) return;
        // A plan with study_status 0 opens its detail by plan_id. Any other status opens by
        // user_plan_id: plan_type 3 goes to the toll detail screen and other types go to the
        // regular detail screen with the extra true flag.
        if (item.study_status == 0) {
            mActivity.startActivity(AptIntent.create(FZIntentCreator.class).learnPlanDetailActivity(mActivity, item.title, item.plan_id, ""));
        } else {
            if (item.plan_type == 3) {
                mActivity.startActivity(AptIntent.create(FZIntentCreator.class).tollLearnPlanDetailActivity(mActivity, item.user_plan_id));
            } else {
                mActivity.startActivity(AptIntent.create(FZIntentCreator.class).learnPlanDetailActivity(mActivity, item.title, item.user_plan_id, "", true));
            }
            // The screen has already been started, so catching here only keeps an analytics error
            // out of the click handler. plan_type 1 gets one type label and any other value gets
            // the other.
            try {
                FZSensorsTrack.trackEventVarargs("learning_plan_detailpage", // 事件名称
                        "learning_plandetail_entrance", // 进入详情页路径
                        "我的计划-今日计划更多", // 进入详情页入口名称
                        "learning_plandetail_state", item.status, // 进入详情页的计划状态
                        "learning_plan_type", item.plan_type == 1 ? "个性" : "官方", // 进入详情页的计划类型
                        "learning_plan_name", item.title); // 进入详情页的计划名称
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void initRefreshView(ViewGroup viewGroup) {
        super.initRefreshView(viewGroup);
        // Both gestures are off because the presenter adds the whole list in one loadData call and
        // has nothing more to fetch.
        refreshView.setLoadMoreEnable(false);
        refreshView.setRefreshEnable(false);
        refreshView.getSwipeRefreshLayout().setBackgroundColor(Color.WHITE);
        int padding = FZScreenUtils.dp2px(mActivity, 10);
        // Pads the grid by 10dp on the left, top and right only.
        refreshView.getSwipeRefreshLayout().setPadding(padding, padding, padding, 0);
    }
}
