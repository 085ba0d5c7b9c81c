/*
 * Lets the presenter drive the detail page: placeholder states, rendering a CourseDetail,
 * refreshing the list, and handing off to the finished-lesson pages or the dub transition.
 */
package com.fz.module.lightlesson.detail;

import com.fz.lib.base.mvp.IBaseView;
import com.fz.module.lightlesson.data.entity.DubDataEntity;

public interface CourseDetailContract$View extends IBaseView<CourseDetailContract$Presenter> {

    void showLoading();

    void hideLoading();

    void showContent();

    void showCourseDetail(CourseDetail courseDetail);

    void openLesson(String courseId, String classId, String lessonId, String title, boolean isRedPacket, int lessonType);

    void showError();

    void refreshList();

    void showDubTransition(DubDataEntity dubData, String courseId, String classId, String lessonId);
}
