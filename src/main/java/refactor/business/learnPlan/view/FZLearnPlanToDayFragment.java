/*
 * Shows today's courses across the user's plans, with a progress header on the list and an
 * empty-state overlay filled with the plan list from showPlans. The presenter supplies data
 * through showPlans, showComplete and the base list calls. setLoadMoreEnabled doubles as the hook
 * that hides the overlay once courses exist. A tap selects the course in the presenter and opens
 * that plan's detail screen.
 */
package refactor.business.learnPlan.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import refactor.business.learnPlan.activity.FZLearnPlanDetailActivity;
import refactor.business.learnPlan.contract.FZLearnPlanToDayContract$IPresenter;
import refactor.business.learnPlan.contract.FZLearnPlanToDayContract$IView;
import refactor.business.learnPlan.model.bean.FZILearnPlanComplete;
import refactor.business.learnPlan.model.bean.FZILearnPlanCourse;
import refactor.business.learnPlan.model.bean.FZLearnPlan;
import refactor.business.learnPlan.view.viewHolder.FZLearnPlanItemVH;
import refactor.business.learnPlan.view.viewHolder.FZLearnPlanToDayEmptyVH;
import refactor.business.learnPlan.view.viewHolder.FZLearnPlanToDayHeaderVH;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZLearnPlanToDayFragment extends FZListDataFragment<FZLearnPlanToDayContract$IPresenter, FZILearnPlanCourse> implements FZLearnPlanToDayContract$IView {

    FZLearnPlanToDayHeaderVH toDayHeader;
    FZLearnPlanToDayEmptyVH emptyHolder;

    @Override
    protected FZBaseViewHolder<FZILearnPlanCourse> createItemViewHolder() {
        return new FZLearnPlanItemVH();
    }

    @Override
    public void showPlans(List<FZLearnPlan> plans) {
        // emptyHolder only exists after onCreateView, so this must be called after the view is
        // built.
        emptyHolder.updateView(plans, 0);
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // Hides the empty overlay when the presenter holds any course, for example a size of 3.
        // With size 0 the overlay stays as it was. Load-more is then forced off, whatever was
        // asked.
        if (mPresenter.getData().size() > 0) {
            emptyHolder.hide();
        }
        super.setLoadMoreEnabled(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        refreshView.setLoadMoreEnable(false);
        // The overlay is attached over the root view, which must be a ViewGroup.
        emptyHolder = new FZLearnPlanToDayEmptyVH();
        emptyHolder.attachTo((ViewGroup) view);

        refreshView.getEmptyView().setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.reload();
            }
        });
        return view;
    }

    @Override
    protected void onItemClick(View view, int position) {
        FZILearnPlanCourse item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        // The item is cast to FZLearnPlan, so this path needs every course item to be an
        // FZLearnPlan. The presenter hears about the selection before the detail screen opens by
        // user_plan_id.
        mPresenter.selectCourse(item);
        mActivity.startActivity(FZLearnPlanDetailActivity.createIntent(mActivity, ((FZLearnPlan) item).user_plan_id+"", ((FZLearnPlan) item).title));
        // Tracking errors are ignored so they cannot affect the screen already launched. The
        // entrance label differs from the one used by the all-plans list.
        try {
            FZSensorsTrack.trackEventVarargs
                    ("learning_plan_detailpage",
                    "learning_plandetail_entrance", "我的计划-今日计划",
                    "learning_plandetail_state", ((FZLearnPlan) item).status,
                    "learning_plan_type", (((FZLearnPlan) item).plan_type == 1 ? "个性" : "官方"),
                    "learning_plan_name", ((FZLearnPlan) item).title);

        } catch (Exception ignored) {
        }
    }

    @Override
    public void showComplete(FZILearnPlanComplete complete) {
        toDayHeader.updateView(complete, 0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mPresenter may be null on early hints. Becoming visible leaves edit mode and calls
        // reload.
        if(isVisibleToUser && mPresenter != null && mPresenter.isEditMode()) {
            mPresenter.setEditMode(false);
            mPresenter.reload();
        }
    }

    @Override
    protected CommonRecyclerAdapter<FZILearnPlanCourse> createAdapter() {
        CommonRecyclerAdapter<FZILearnPlanCourse> adapter = super.createAdapter();
        // The header exists from adapter creation on, and showComplete depends on it.
        toDayHeader = new FZLearnPlanToDayHeaderVH();
        adapter.addHeader(toDayHeader);
        return adapter;
    }
}
