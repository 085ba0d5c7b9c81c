/*
 * Declares what the wordbook module needs from its host as an ARouter IProvider: login state,
 * study stage, a recording engine, a stored time, and navigation, word-count and refresh
 * callbacks.
 */
package com.fz.module.wordbook;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fz.lib.lib_grade.GradeEngine;

public interface WordBookDependence extends IProvider {

    /**
     * 用户是否已登录
     * @return bool
     */
    boolean isLoggedIn();

    /**
     * 记下当前时间为词书时间
     */
    void saveWordBookTime();

    /**
     * 获取用户的学习阶段
     * @return studyStage
     */
    String getStudyStage();

    /**
     * 打开智能生词本
     */
    void openNewWords();

    /**
     * 录音工具引擎
     * @return GradeEngine
     */
    GradeEngine getGradeEngine();

    /**
     * 切换到学习页的课程页
     */
    void showLearnCourseTab();

    void openAddNewWord(String word);

    void setWordCount(int count);

    void refreshWordBook();

}
