package com.fz.module.lightlesson.introduce;

import com.fz.lib.base.mvp.IBaseView;
import com.fz.module.lightlesson.data.entity.GroupBookingDetailEntity;
import com.fz.module.lightlesson.data.entity.GroupBookingEntity;
import com.fz.module.lightlesson.data.entity.LessonCheckEntity;

import java.util.List;

public interface LightLessonIntroduceContract$View extends IBaseView<LightLessonIntroduceContract$Presenter> {

    /**
     * Called only after the course is found bought, from is "1", and isViewActive returns true.
     */
    void refreshPurchaseState();

    /**
     * 展示课程套餐选择页面
     *
     * @param lessonCheckEntity 课程检查数据
     * @param isTryListen 是否试听
     * @param isFreeBuy 是否免费购买
     * @param isSinglePackage 是否只有一个套餐
     * @param singlePackage 仅只有一个套餐时才有值
     */
    void showPackageChoice(LessonCheckEntity lessonCheckEntity, boolean isTryListen, boolean isFreeBuy,
                           boolean isSinglePackage, LightCoursePackage singlePackage);

    /**
     * 展示拼课页面
     *
     * @param lessonCheckEntity 课程检查数据
     * @param isTryListen 是否试听
     * @param groupBookingEntities 拼课数据
     * @param groupBookingDetail 拼课详情
     * @param groupId 拼课ID
     */
    void showGroupBooking(LessonCheckEntity lessonCheckEntity, boolean isTryListen,
                          List<GroupBookingEntity> groupBookingEntities, GroupBookingDetailEntity groupBookingDetail, String groupId);

    /**
     * 已购买课程时调用
     *
     * @param lessonCourseId 课程ID
     * @param where 来源页面
     */
    void showPurchaseRedirect(String lessonCourseId, String where);


    /**
     * 显示加载
     */
    void showLoading();

    /**
     * 显示错误
     */
    void showError();

    /**
     * Shown instead of package choice whenever the course check carries a promotion.
     */
    void showPromotion(LessonCheckEntity.Promotion promotion);

    /**
     * Receives collage_url when the check has is_collage equal to 1.
     */
    void showCollage(String url);

    /**
     * Guards refreshPurchaseState; the presenter skips that call when this returns false.
     */
    boolean isViewActive();
}
