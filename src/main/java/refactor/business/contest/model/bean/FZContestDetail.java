package refactor.business.contest.model.bean;

import java.util.ArrayList;
import java.util.List;

import refactor.business.main.model.bean.FZICourseVideo;

public class FZContestDetail extends FZContest {


    public int rank_type; // 是否创建排行榜  0:不显示预估排行榜,无需显示提示信息  1:显示预估排行榜
    public String rule; //比赛规则
    public String prize; //比赛奖品
    public String code; // 暗号
    public String desc; // 比赛简介
    public String share_url; // 分享 链接
    public String share_pic; // 分享 图片
    public String share_title; // 分享 标题
    public String share_content; // 分享内容
    private List<FZContestCourse> course; // 课程

    /**
     * Returns a new list on every call, and an empty one when course is null. Callers may change
     * it without touching the bean.
     */
    public ArrayList<FZICourseVideo> getCourses() {
        ArrayList<FZICourseVideo> list = new ArrayList<>();
        if (course != null) {
            list.addAll(course);
        }

        return list;

    }

}
