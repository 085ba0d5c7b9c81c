/*
 * Accessors through which the purchase view reads what the presenter has loaded, on top of the
 * subscribe and unsubscribe lifecycle that the implementation overrides from the base presenter.
 */
package com.fz.module.lightlesson.introduce;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.module.lightlesson.data.entity.GroupBookingDetailEntity;
import com.fz.module.lightlesson.data.entity.GroupBookingEntity;
import com.fz.module.lightlesson.data.entity.LearnLevelEntity;
import com.fz.module.lightlesson.data.entity.LessonCheckEntity;

import java.util.List;

public interface LightLessonIntroduceContract$Presenter extends IBasePresenter {

    List<LearnLevelEntity> getLearnLevels();

    List<LessonCheckEntity.LevelQuestion> getLevelQuestions();

    String getCourseId();

    String getContentType();

    LessonCheckEntity getLessonCheck();

    List<GroupBookingEntity> getGroupBookings();

    GroupBookingDetailEntity getGroupBookingDetail();

    /**
     * Two package lists exist: course packages with list and VIP prices, and display entries that
     * carry the price the user actually sees.
     */
    List<LightCoursePackage> getLightCoursePackages();

    List<ChoosePackageVH.Package> getChoosePackages();
}
