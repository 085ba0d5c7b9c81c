package refactor.business.plan;

import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.me.model.bean.FZPurchasedAlbum;
import refactor.business.plan.data.PlanPurchasedMainCourse;
import refactor.business.plan.data.PlanRecommendEntity;
import refactor.business.plan.data.PlanWordData;
import refactor.common.base.FZListDataContract$Presenter;

/**
 * Actions of the plan recommend list: each item type can be added to the learning plan and has a
 * hook for cancelling its plan.
 */
public interface BasePlanRecommendListContract$Presenter extends FZListDataContract$Presenter<Object> {
    void addWordsToPlan(PlanWordData planWordData);

    void addEasyToPlan(PlanRecommendEntity.EasyBean easyBean);

    void onCancelEasyPlan(PlanRecommendEntity.EasyBean easyBean);

    void addAlbumToPlan(FZPurchasedAlbum purchasedAlbum);

    void onCancelMainCoursePlan(PlanPurchasedMainCourse purchasedMainCourse);

    void addAudioToPlan(FZFmCourse fmCourse);

    void onCancelAudioPlan(FZFmCourse fmCourse);

    void onCancelAlbumPlan(FZPurchasedAlbum purchasedAlbum);

    void addMainCourseToPlan(PlanPurchasedMainCourse purchasedMainCourse);
}
