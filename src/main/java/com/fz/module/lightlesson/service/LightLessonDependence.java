package com.fz.module.lightlesson.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fz.lib.lib_grade.GradeEngine;

/**
 * Services this module needs from the hosting app, looked up through ARouter as a provider. Every
 * call depends on the host's implementation.
 */
public interface LightLessonDependence extends IProvider {
    GradeEngine getGradeEngine();
    void openWebPage(Activity activity, String url);
    void openWebPageWithTitle(Activity activity, String url);
    boolean isLoggedIn();
    void refreshUserInfo();
    boolean isDebugMode();
    void uploadStudyRecord(final String curVersionId, String courseId, String chapterId,
                           final String sectionNode,
                           String sectionId, final String topicId, int score, final int totalScore, int startCount, final int startNumber);
    boolean isCourseFinished();
    void shareContent(Context context, String title, String description, String url, String imageUrl);
    void openSharePage(Context context, String url);
    void showShareDialog(Activity activity, String title, String content, String url);

}
