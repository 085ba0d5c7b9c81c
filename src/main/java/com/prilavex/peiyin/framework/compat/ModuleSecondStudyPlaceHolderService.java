/*
 * Registers an implementation of the second-study service at the router path
 * /serviceSecondStudy/secondStudy. Each open, start, save and init method does nothing, so no
 * activity is launched and no record is written.
 */
package com.prilavex.peiyin.framework.compat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.secondstudy.service.ModuleSecondStudyService;

import java.util.ArrayList;

@Route(path = "/serviceSecondStudy/secondStudy") public class ModuleSecondStudyPlaceHolderService
        implements ModuleSecondStudyService {
    @Override public void openSecondStudyList(ArrayList<String> videoFreeIds, ArrayList<String> needToSwitch,
            String mainCourseId, int currentIndex) {
    }

    @Override public void startSecondStudyActivity(Activity activity, ArrayList<String> videoFreeIds,
            ArrayList<String> needToSwitch, String mainCourseId, int currentIndex, int requestCode) {
    }

    /**
     * The three intent readers return null and getScore returns 0 whatever intent is passed, so a
     * caller cannot tell a missing score from a real score of 0.
     */
    @Override public String getCourseId(Intent intent) {
        return null;
    }

    @Override public String getCover(Intent intent) {
        return null;
    }

    @Override public String getTitle(Intent intent) {
        return null;
    }

    @Override public int getScore(Intent data) {
        return 0;
    }

    @Override public void saveRecord(String filePath, String courseId) {

    }

    @Override public void openSecondStudy(String courseId) {

    }

    @Override public void init(Context context) {

    }
}
