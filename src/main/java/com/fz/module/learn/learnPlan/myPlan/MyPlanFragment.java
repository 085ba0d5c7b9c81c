/*
 * Shows the my-plan screen as a pull-to-refresh list of mixed row objects supplied by the
 * presenter. The adapter maps each item's class to a view type and each view type to a holder, so
 * the two switch tables must stay in step. Item clicks and long clicks do nothing here. The
 * add-plan action reaches the presenter through the placeholder row's listener instead.
 */
package com.fz.module.learn.learnPlan.myPlan;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fz.lib.base.mvp.ListDataFragment;
import com.fz.module.learn.R;
import com.fz.module.learn.learnPlan.home.LearnPlan;
import com.fz.module.learn.learnPlan.home.LearnPlanHomeData;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

public class MyPlanFragment extends ListDataFragment<MyPlanContract$Presenter, Object> implements MyPlanContract$View {
    @Override
    protected void initContentViews() {
        super.initContentViews();
        // The refresh indicator uses resource color c1, and the refresh layout itself is painted
        // white.
        recyclerView.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(activity, R.color.c1));
        recyclerView.getXSwipeRefreshLayout().setBackgroundColor(Color.WHITE);
    }

    @Override
    protected CommonRecyclerAdapter<Object> createAdapter() {
        // The adapter is built over the presenter's item list, which showHomeData rebuilds.
        return new CommonRecyclerAdapter<Object>(presenter.getData()) {
            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                // View types: 1 joined plans, 2 placeholder, 3 today's progress, 4 a plan with its
                // courses; any other type returns null.
                switch (viewType) {

                    case 1:
                        return new MyPlanWrapperVH();

                    case 2:
                        // Routes the placeholder's add-plan tap to the presenter.
                        return new MyPlanEmptyVH(new MyPlanEmptyVH.MyPlanEmptyListener() {
                            @Override
                            public void onAddNewPlanClick() {
                                presenter.addNewPlan();
                            }
                        });

                    case 3:
                        return new MyPlanProgressVH();

                    case 4:
                        return new TodayPlanCourseWrapperVH();

                }
                return null;
            }

            @Override
            public int getItemViewType(int position) {
                // Each row class gets its own number; items matching none of them fall back to the
                // adapter's default type.
                Object item = getItem(position);
                if (item instanceof LearnPlanHomeData.JoinPlan) {
                    return 1;
                }
                if (item instanceof MyPlanProgress) {
                    return 3;
                }
                if (item instanceof MyPlanEmpty) {
                    return 2;
                }
                if (item instanceof LearnPlan) {
                    return 4;
                }
                return super.getItemViewType(position);
            }
        };
    }


    @Override
    protected boolean handleItemLongClick(View view, int position) {
        // Returning false reports long presses as unhandled.
        return false;
    }

    @Override
    protected void onItemClick(View view, int i) {

    }

    @Override
    protected BaseViewHolder<Object> createItemViewHolder() {
        return null;
    }

}
