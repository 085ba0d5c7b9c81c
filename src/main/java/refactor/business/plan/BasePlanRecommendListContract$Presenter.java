package refactor.business.plan;

import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.me.model.bean.FZPurchasedAlbum;
import refactor.business.plan.data.PlanPurchasedMainCourse;
import refactor.business.plan.data.PlanRecommendEntity;
import refactor.business.plan.data.PlanWordData;
import refactor.common.base.FZListDataContract$Presenter;

/**
 * Callbacks for the plan recommend list. Each item type has a separate click and play action.
 */
public interface BasePlanRecommendListContract$Presenter extends FZListDataContract$Presenter<Object> {
    void onWordDataClick(PlanWordData planWordData);

    void onEasyItemClick(PlanRecommendEntity.EasyBean easyBean);

    void onEasyItemPlay(PlanRecommendEntity.EasyBean easyBean);

    void onPurchasedAlbumPlay(FZPurchasedAlbum purchasedAlbum);

    void onPurchasedMainCoursePlay(PlanPurchasedMainCourse purchasedMainCourse);

    void onFmCoursePlay(FZFmCourse fmCourse);

    void onFmCourseClick(FZFmCourse fmCourse);

    void onPurchasedAlbumClick(FZPurchasedAlbum purchasedAlbum);

    void onPurchasedMainCourseClick(PlanPurchasedMainCourse purchasedMainCourse);
}
