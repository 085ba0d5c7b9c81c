/*
 * Declares, as an ARouter IProvider, what the light lesson module takes from its host. This covers
 * a grading engine, the pages it opens (work detail, course and lesson feedback, dub preview, web
 * pages), group sharing, ending the dub flow, and flags for debug mode and network notices.
 */
package com.fz.module.lightlesson.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fz.lib.lib_grade.GradeEngine;

public interface LightLessonDependence extends IProvider {
    GradeEngine getGradeEngine();
    void openLessonWorkDetail(Activity activity, String worksId);
    void openCourseFeedback(Activity activity, String courseId);
    boolean isWifiChangeNotify();
    void finishLightLessonDub();
    boolean isDebugMode();
    /**
     * Passes the dub's ids, media URLs and the highest score with its accuracy, fluency and
     * integrity parts as separate ints.
     */
    void openDubPreview(String videoId, String courseId, String lessonDetailId,
                        String lessonId,
                        String videoUrl, String audioUrl, int highestScore, int accuracy, int fluency, int integrity);
    boolean isNotifyNotWifi();
    void shareToGroup(Context context, String title, String content, String imgUrl, String url);
    void openWebPage(Context context, String url);
    void openLessonFeedback(Activity activity, String courseId, String classId, String lessonId);

}
