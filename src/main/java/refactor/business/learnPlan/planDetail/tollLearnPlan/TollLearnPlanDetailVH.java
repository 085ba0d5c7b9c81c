/*
 * Detail header for the paid plan: creates paid-plan course rows, and opens dub shows and original
 * videos with the user plan id attached.
 */
package refactor.business.learnPlan.planDetail.tollLearnPlan;

import android.content.Intent;

import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;

import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.dub.model.CourseFrom;
import refactor.business.learnPlan.home.LearnPlan;
import refactor.business.learnPlan.planDetail.LearnPlanDetailVH;
import refactor.common.baseUi.FZBaseViewHolder;

public class TollLearnPlanDetailVH extends LearnPlanDetailVH {

    private String userPlanId;

    TollLearnPlanDetailVH(boolean isLearnMode, String userPlanId) {
        super(isLearnMode);
        this.userPlanId = userPlanId;
    }

    @Override
    protected FZBaseViewHolder createCourseViewHolder(boolean showLockView, boolean showCompleteView) {
        // The lock flag becomes the row's learn-mode flag, and the complete flag is passed for
        // both homework and finish count.
        return new TollLearnPlanCourseVH<>(showLockView, showCompleteView, showCompleteView);
    }

    @Override
    protected void openDubShow(LearnPlan.DailyCourse entity) {
        Intent intent = FZShowDubActivity.getOtherShowIntent(entity.show_id);
        // The user plan id given to the constructor is added alongside the course id.
        intent.putExtra("user_plan_id", userPlanId);
        intent.putExtra("course_id", entity.course_id);
        mContext.startActivity(intent);
    }

    @Override
    protected void openOtherPlanDub(LearnPlan.DailyCourse entity) {
        DubService dubService = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
        // The dub service may be absent from the router. In that case nothing opens, but the
        // source label is still set below.
        if (dubService != null) {
            dubService.openUserPlanOriginalVideo(entity.course_id, entity.user_plan_id);
        }
        CourseFrom.source = "学习计划_配音训练营";
    }
}
