/*
 * Renders one plan's block of today's courses. updateView sets the title, and on first use builds
 * an inner adapter that creates TodayPlanCourseVH cells. It then feeds that adapter the plan's
 * today_courses in a two-column grid and wires the detail link to open the plan through Router.
 * findView must bind the views before updateView runs.
 */
package com.fz.module.learn.learnPlan.myPlan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.module.learn.R;
import com.fz.module.learn.R2;
import com.fz.module.learn.learnPlan.home.LearnPlan;
import com.fz.module.service.router.Router;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

public class TodayPlanCourseWrapperVH<D extends LearnPlan> extends BaseViewHolder<D> {
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.rv_course)
    RecyclerView mRvCourse;

    @BindView(R2.id.tv_detail)
    TextView mTvDetail;

    private CommonRecyclerAdapter<LearnPlan.DailyCourse> adapter;

    @Override
    public void updateView(D data, int position) {
        mTvTitle.setText(data.title);

        // The adapter is built once per holder and kept across rebinds; later binds only replace
        // its data.
        if (adapter == null) {
            adapter = new CommonRecyclerAdapter<LearnPlan.DailyCourse>() {
                @Override
                public BaseViewHolder<LearnPlan.DailyCourse> createViewHolder(int viewType) {
                    // Each cell gets no top line and a bottom line.
                    return new TodayPlanCourseVH(false, true);
                }
            };
        }
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LearnPlan.DailyCourse dailyCourse = (LearnPlan.DailyCourse) adapter.getItem(position);
            }
        });
        adapter.setDatas(data.today_courses);
        // A two-span grid matches the even/odd column padding applied in TodayPlanCourseVH.
        mRvCourse.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRvCourse.setAdapter(adapter);

        // The listener is set again on every bind so it captures the current data. On a recycled
        // holder it would otherwise open the previous plan.
        mTvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plan's title and user_plan_id identify which plan detail to open.
                Router.getInstance().openLearnPlanDetail(data.title, data.user_plan_id, "", true);
            }
        });
    }

    @Override
    public void findView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_learn_item_learn_plan_course_wrapper;
    }
}
