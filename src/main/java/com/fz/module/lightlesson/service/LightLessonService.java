/*
 * Lists what the light lesson module offers other modules as an ARouter IProvider. It opens its
 * pages (creations, main page with or without a level, more lessons, introduction, preparation).
 * It reports dub results, creates the purchased-course fragment and refreshes the more-lessons
 * list.
 */
package com.fz.module.lightlesson.service;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Light lesson module exported interface
 */
public interface LightLessonService extends IProvider {
    void openMyCreation(String courseId, boolean unReadMessage, String from);
    void openMain(String courseId, String title, String from);
    void openMainWithLevel(String courseId, String levelId, String levelName, String from, String lessonId);
    void reportDubData(String courseId, String lessonId, String lessonDetailId, int level, int type,
                       String from, int candyNum, int recordLen);
    /**
     * Returns a Fragment so the caller can embed the purchased-course list in its own screen.
     */
    Fragment newPurchasedLightCourseFragment(String type, String from, String courseId);
    void openMore(String categoryId, String secondCategoryId, String title);
    void openLessonIntroduce(String lessonCourseId, String from);
    void openPrepare(String title, String lightLessonId);
    void refreshMoreLightLesson();
}
