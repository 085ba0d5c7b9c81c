/*
 * Registers an implementation of the main-course service at the router path
 * /serviceMainCourse/mainCourse so that lookups of that path resolve to an object. Every method
 * except getMyCoursesFromIntent has an empty body: open, send, update and join calls have no
 * effect, and init keeps nothing from the context.
 */
package com.prilavex.peiyin.framework.compat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.maincourse.service.IMyMainCourse;
import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.maincourse.service.MyMainCourseListener;

import java.util.List;

@Route(path = "/serviceMainCourse/mainCourse") public class MainCoursePlaceHolderService implements MainCourseService {
    @Override public void sendCourseRating(String id, String userId, String rating) {
    }

    @Override public void openCourseDetail(String courseId, String from, String courseIndex) {
    }

    @Override public void openCourseCategory(String from) {
    }

    @Override public void openCourseById(String courseId) {
    }

    @Override public void openCourseLegacy(String id, String entry) {
    }

    @Override public void updateCourseProgress(String courseId, String level, String lesson) {
    }

    @Override public void setMyCourseListener(MyMainCourseListener listener) {
    }

    @Override public void openCourseAlbum(String id) {
    }

    @Override public void refreshMyCourses() {
    }

    /**
     * Returns null for any intent, so callers that read course lists through this service must
     * handle a null list rather than an empty one.
     */
    @Override public List<IMyMainCourse> getMyCoursesFromIntent(Intent data) {
        return null;
    }

    @Override public void launchMyCourseList(Activity activity, int requestCode) {
    }

    @Override public void joinCourseGroup(String courseId, String groupNumber, String fromActivityName) {

    }

    @Override public void openOwnedCourse(String id) {

    }

    @Override public void init(Context context) {

    }
}
