/*
 * Lists, as an ARouter IProvider, what the sync practice module needs from the host app. These are
 * methods that open other screens (course albums, videos, feedback, AI correction, web pages,
 * practice by type), plus a grading engine, the login state, a learning-status notification and a
 * check on whether a grade result can be AI-corrected.
 */
package com.fz.module.syncpractice.service;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;

public interface SyncPracticeDependence extends IProvider {

    void openCourseAlbum(Activity activity, String albumId, String bookId, String from);

    void openSyncPracticeVideo(Activity activity, String videoId, String syncPracticePartId);

    void openOriginalVideo(Activity activity, String courseId);

    void openFeedback(Activity activity, String unitId, String bookId);

    void openAiCorrection(Activity activity, GradeResult gradeResult);

    void openWebPage(Activity activity, String url);

    GradeEngine getGradeEngine();

    boolean isLoggedIn();

    void openPracticeWithType(Activity activity, int type, String preId);

    void notifyLearnStatus(int finished);

    boolean canAiCorrect(GradeResult result);
}
