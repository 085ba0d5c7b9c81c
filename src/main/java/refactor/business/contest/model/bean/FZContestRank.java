/*
 * Data bean for one ranking row; uid and score are strings, and rankType starts at 1.
 */
package refactor.business.contest.model.bean;

import refactor.common.base.FZBean;

public class FZContestRank implements FZBean {

    public int rankType = 1;//type为1是指是别的用户，为2时，是自己

    public int id;
    public String uid;
    public String nickname;
    public String avatar;
    public String course_title;
    public String score;
    public String create_time; //时间

}
