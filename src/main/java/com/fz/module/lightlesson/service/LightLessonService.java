package com.fz.module.lightlesson.service;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Light lesson module exported interface
 */
public interface LightLessonService extends IProvider {
    /**
     * The public entry points other modules use to reach light lessons, resolved as an ARouter
     * provider.
     */
    void openCourseDetail(String courseId, boolean enroll, String from);
    void openLessonPreview(String sectionId, String courseId, String from);
    void openLessonShare(String courseId, String lessonId, String courseTitle, String lessonTitle, String shareContent);
    void startLessonActivity(String lessonId, String lastSentenceId, String shareContent, int requestCode, int license,
                             String shareUrl, int extra, int modelId);
    /**
     * Returns a fragment for the caller to embed, rather than opening a screen itself.
     */
    Fragment newReviewFragment(String courseId, String courseTitle, String shareUrl);
    void openLessonReview(String sectionId, String courseId, String from);
    void openLessonList(String courseId, String courseTitle);
    void openLessonResult(String courseId, String lessonId);
    void clearLessonCache();
}
