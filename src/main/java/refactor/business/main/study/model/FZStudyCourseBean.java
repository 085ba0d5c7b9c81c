package refactor.business.main.study.model;

import refactor.common.base.FZBean;

/**
 * A course card of the study page: its cover and title.
 */
public class FZStudyCourseBean implements FZBean {
    public String pic; // 封面图
    public String title; // 课程标题
}
