/*
 * View side of the course introduction screen; it receives the data to render from the presenter.
 */
package com.fz.module.lightlesson.courseIntroduce;

import com.fz.lib.base.mvp.IBaseView;

public interface CourseIntroduceContract$View extends IBaseView<CourseIntroduceContract$Presenter>{

    void showCourseIntroduce(CourseIntroduce courseIntroduce);
}
