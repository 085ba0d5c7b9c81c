package com.fz.module.maincourse.service;

/**
 * 我的课程列表的监听
 */
public interface MyMainCourseListener {
}
