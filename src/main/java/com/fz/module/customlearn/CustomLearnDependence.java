/*
 * Service a host module provides through ARouter's IProvider, so this module can get a grade
 * engine, start an intensify review with a word list, and ask whether review is available.
 */
package com.fz.module.customlearn;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.module.customlearn.intensifyreview.IntensifyWordItem;

import java.util.ArrayList;

/**
 * 依赖
 */

public interface CustomLearnDependence extends IProvider {
    GradeEngine getGradeEngine();
    void startIntensifyReview(Activity activity, int style, String routeId, ArrayList<IntensifyWordItem> wordList);
    boolean isReviewAvailable();
}
