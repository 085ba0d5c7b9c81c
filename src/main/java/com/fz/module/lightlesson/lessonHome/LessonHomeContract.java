package com.fz.module.lightlesson.lessonHome;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.lib.base.mvp.IBaseView;
import com.fz.module.lightlesson.lessonHome.data.CandyEntity;

/**
 * The course home page: the presenter loads the level's lessons and candy count, the view shows
 * them and reports where the user tapped.
 */
public interface LessonHomeContract {

    interface View extends IBaseView<Presenter> {

        void openAddTeacherPage(String url);

        void showLoading();

        void hideLoading();

        void showContent();

        void finish();

        void showHomeData(LessonHomeData data, CandyEntity candy);
    }

    interface Presenter extends IBasePresenter {

        String getCourseId();

        String getLevelId();

        String getLevelName();

        String getLearningClassId();

        String getIntroduceTeacher();

        void setFrom(String pageFrom);

        void loadCourseData(String pageFrom, String pageTo);

        void saveCourseData(String levelId, String learningClassId);
    }
}
