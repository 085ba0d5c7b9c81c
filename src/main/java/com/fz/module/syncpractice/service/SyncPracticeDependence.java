package com.fz.module.syncpractice.service;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;

/**
 * Functions the host supplies to this module. Extending ARouter's IProvider lets the
 * implementation be looked up as a service at runtime.
 */
public interface SyncPracticeDependence extends IProvider {

    void openSyncPractice(Activity activity, String bookId, String unitId, String date);

    void openUnitDetail(Activity activity, String preid, String unitid);

    void openBookDetail(Activity activity, String preid);

    void openReport(Activity activity, String preid, String noticeResultId);

    void showGradeResult(Activity activity, GradeResult gradeResult);

    void openPracticeList(Activity activity, String date);

    GradeEngine getGradeEngine();

    boolean isLoggedIn();

    void openPracticeWithType(Activity activity, int type, String preId);

    void notifyLearnStatus(int finished);

    boolean isPassed(GradeResult result);
}
