/*
 * Renders one day of a plan as a title row above a horizontal list of that day's courses.
 * updateView sets the title to a fixed today label or to a formatted day number. It then feeds
 * data.list to an inner CommonRecyclerAdapter, whose LearnPlanCourseVH holders are built with
 * isUserPlan. The adapter is attached through a horizontal LinearLayoutManager.
 */
package com.fz.module.learn.learnPlan.planDetail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.module.learn.R;
import com.fz.module.learn.learnPlan.home.LearnPlan;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

public class LearnPlanDetailVH<D extends LearnPlanDetail.DailyCourseWrapper> extends BaseViewHolder<D> {

  @BindView(2852)
  TextView mTvTitle;
  @BindView(2653)
  RecyclerView mRvCourse;

  private boolean isUserPlan;
  private CommonRecyclerAdapter<LearnPlan.DailyCourse> adapter;
  private int courseCount;

  LearnPlanDetailVH(boolean isUserPlan){
    this.isUserPlan = isUserPlan;
  }

  @Override
  public void updateView(D data, int position) {

    // Today's row shows a fixed label instead of its number; any other day passes data.day, e.g.
    // 3, into the module_learn_day_d format.
    if (data.isToday()) {
      mTvTitle.setText(R.string.module_learn_today);
    } else {
      mTvTitle.setText(mContext.getString(R.string.module_learn_day_d, data.day));
    }

    // The inner adapter is created once per holder and reused when the holder is rebound to
    // another day; only its data is replaced.
    if (adapter == null) {
      adapter = new CommonRecyclerAdapter<LearnPlan.DailyCourse>() {
        @Override
        public BaseViewHolder<LearnPlan.DailyCourse> createViewHolder(int viewType) {
          // Course holders use the single style when the day holds exactly one course.
          boolean isSingle = courseCount == 1;
          return new LearnPlanCourseVH(isSingle, isUserPlan, isUserPlan);
        }
      };
    }
    adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        LearnPlan.DailyCourse course = adapter.getItem(position);
        if (course != null) {
          if (!course.isComplete() && isUserPlan) {
          }
        }
      }
    });
    courseCount = data.list.size();
    adapter.setDatas(data.list);
    // The layout manager and adapter are set again on every bind, so the row always shows the
    // current day's list horizontally.
    mRvCourse.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL
        , false));
    mRvCourse.setAdapter(adapter);
  }

  @Override
  public void findView(View view) {
    ButterKnife.bind(this, view);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.module_learn_item_learn_plan_detail;
  }

}
