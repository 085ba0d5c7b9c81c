/*
 * Shows one day of a learning plan: a title that reads as today or as the day number, and a
 * horizontal list of that day's courses. A tap on a course opens either the user's finished dub or
 * the dubbing flow for that course, depending on its state and on isLearnMode. The course row
 * holder comes from createCourseViewHolder, and the click targets from openDubShow and
 * openOtherPlanDub. All three are protected, so a subclass can swap them.
 */
package refactor.business.learnPlan.planDetail;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fz.module.dub.service.DubService;
import com.fz.module.dub.service.OriginalVideoData;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.dub.model.CourseFrom;
import refactor.business.learnPlan.home.LearnPlan;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * 学习计划详情-每天课程信息VH
 * LearnPlanDetail.DailyCourseWrapper
 */

public class LearnPlanDetailVH<D extends LearnPlanDetail.DailyCourseWrapper> extends FZBaseViewHolder<D> {

    /**
     * Set once; passed to each course row holder and used in the click rule.
     */
    private boolean isLearnMode;

    @BindView(R.id.tv_title)   protected TextView mTvTitle;
    @BindView(R.id.rv_course)  RecyclerView       mRvCourse;

    private CommonRecyclerAdapter<LearnPlan.DailyCourse> courseAdapter;

    public LearnPlanDetailVH(boolean isLearnMode) {
        this.isLearnMode = isLearnMode;
    }

    @Override
    public void updateView(D wrapper, int pos) {
        if (wrapper.isToday()) {
            mTvTitle.setText(R.string.rank_today);
        } else {
            mTvTitle.setText(mContext.getString(R.string.day_d, wrapper.day));
        }
        // Made once per holder. Its factory reads the course count of the day bound now, so the
        // single-course flag follows rebinds.
        if (courseAdapter == null) {
            courseAdapter = new CommonRecyclerAdapter<LearnPlan.DailyCourse>() {
                @Override
                public BaseViewHolder<LearnPlan.DailyCourse> createViewHolder(int viewType) {
                    return createCourseViewHolder(getItemCount() == 1, isLearnMode);
                }
            };
        }
        // Set again on every bind; the listener reads courseAdapter at click time, so it always
        // sees the day currently bound.
        courseAdapter.setOnItemClickListener(this::onCourseClicked);

        courseAdapter.setDatas(wrapper.list);
        mRvCourse.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mRvCourse.setAdapter(courseAdapter);
    }

    /**
     * pos indexes the adapter's current data; a null item at that position is ignored.
     */
    private void onCourseClicked(View v, int pos) {
        LearnPlan.DailyCourse course = courseAdapter.getItem(pos);
        if (course != null) {
            // Done courses open the finished dub. An unfinished course in learn mode with
            // study_status 0 does nothing, and any other unfinished course opens dubbing.
            if (course.isComplete()) {
                //已配过
                openDubShow(course);
            } else if (!isLearnMode || course.study_status != 0) {
                //继续配音
                openOtherPlanDub(course);
            }
        }
    }

    /**
     * The same flag fills both of the last two constructor arguments.
     */
    protected FZBaseViewHolder createCourseViewHolder(boolean singleCourse, boolean isLearnMode) {
        return new LearnPlanCourseVH<>(singleCourse, isLearnMode, isLearnMode);
    }

    protected void openDubShow(LearnPlan.DailyCourse course) {
        Intent intent = FZShowDubActivity.getOtherShowIntent(course.show_id);
        intent.putExtra("course_id", course.course_id);
        mContext.startActivity(intent);
    }

    /**
     * The router may return no service, in which case nothing opens; the source label below is set
     * either way.
     */
    protected void openOtherPlanDub(LearnPlan.DailyCourse course) {
        DubService dubService = (DubService) Router.getInstance()
                .navigateByPath("/serviceDub/dub");
        if (dubService != null) {
            OriginalVideoData videoData = new OriginalVideoData("学习计划_其他学习计划",
                    null, null, null, null, null);
            dubService.setOriginalVideoData(videoData);
            dubService.openUserPlanOriginalVideo(course.course_id, course.user_plan_id);
        }
        CourseFrom.source = "学习计划_其他学习计划";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_learn_plan_detail;
    }
}
