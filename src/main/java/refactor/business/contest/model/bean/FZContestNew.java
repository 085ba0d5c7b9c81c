/*
 * Plain data bean for one entry of a contest's new-shows list, loaded page by page by
 * FZContestNewsPresenter.
 */
package refactor.business.contest.model.bean;

import refactor.common.base.FZBean;

public class FZContestNew implements FZBean {

    public String avatar; //头像
    public String create_time; //时间
    public String pic; //比赛封面
    public String course_title; //归属课程
    public String nickname;
    public String score; //得分
    public int id; //比赛id

}
