/*
 * Declares the contract other modules use to reach course features without depending on their
 * code: refreshing and observing the user's course list, launching that list with a request code
 * and reading the picked courses back from the returned Intent, and opening courses, details,
 * categories and albums, joining course groups, saving progress and sending ratings.
 */
package com.fz.module.maincourse.service;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

/**
 * As an ARouter IProvider, an implementation is found by its route path at runtime, and every id
 * crosses this boundary as a String.
 */
public interface MainCourseService extends IProvider {

    /**
     * 刷新列表
     */
    void refreshMyCourses();

    /**
     * 设置我的课程监听
     */
    void setMyCourseListener(MyMainCourseListener myCourseListener);

    /**
     * 跳转到我的课程列表
     */
    void launchMyCourseList(Activity activity, int requestCode);

    /**
     * 从 Intent 获取我的课程列表
     */
    List<IMyMainCourse> getMyCoursesFromIntent(Intent data);

    /**
     * 更新课程信息
     */
    void updateCourseProgress(String courseId, String lessonId, String index);

    /**
     * 打开已拥有的课程
     */
    void openOwnedCourse(String courseId);

    /**
     * 加入课程群
     */
    void joinCourseGroup(String courseId, String type, String status);

    /**
     * 根据课程ID打开课程
     */
    void openCourseById(String courseId);

    /**
     * 根据课程ID进入课程详情页
     */
    void openCourseDetail(String courseId, String site, String hasAuthority);

    /**
     * 打开课程分类
     */
    void openCourseCategory(String categoryId);

    /**
     * 进入视频合集详情
     */
    void openCourseAlbum(String albumId);

    /**
     * 打开课程详情页面
     */
    @Deprecated
    void openCourseLegacy(String courseId, String gradeId);

    /**
     * 提交评课
     */
    void sendCourseRating(String orderId, String lessonId, String goodRate);
}
