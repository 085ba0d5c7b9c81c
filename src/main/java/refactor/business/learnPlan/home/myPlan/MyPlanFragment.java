package refactor.business.learnPlan.home.myPlan;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.learnPlan.home.LearnPlan;
import refactor.business.learnPlan.home.LearnPlanHomeData;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZErrorViewHolder;

/**
 * My plans tab of the learn plan home: a row of joined plans, then one row per plan with today's
 * courses.
 */
public class MyPlanFragment extends FZListDataFragment<MyPlanContract$Presenter, Object> implements MyPlanContract$View {

    @Override
    protected void initRefreshView(ViewGroup refreshView) {
        super.initRefreshView(refreshView);
        this.refreshView.setLoadMoreEnable(false);
        this.refreshView.getSwipeRefreshLayout().setBackgroundColor(Color.WHITE);
    }

    @Override
    protected CommonRecyclerAdapter<Object> createAdapter() {
        return new CommonRecyclerAdapter<Object>(mPresenter.getData()) {
            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                switch (viewType) {
                    case 1:
                        return new MyPlanWrapperVH();
                    case 2:
                        return new TodayPlanCourseWrapperVH();
                }
                return new FZErrorViewHolder<>();
            }

            @Override
            public int getItemViewType(int position) {
                Object item = getItem(position);
                if (item instanceof LearnPlanHomeData.JoinPlan) {
                    return 1;
                }
                if (item instanceof LearnPlan) {
                    return 2;
                }
                return super.getItemViewType(position);
            }
        };
    }

    @Override
    protected void onItemClick(View view, int position) {
    }

    @Override
    protected BaseViewHolder<Object> createItemViewHolder() {
        return null;
    }
}
