/*
 * Holds a group the server suggests joining and turns its level digits into readable school
 * ranges.
 */
package refactor.business.circle.main.bean;

import android.text.TextUtils;

import refactor.common.base.FZBean;

public class FZCircleRecommendGroup implements FZBean {
    public String glevel;       //群级别
    public String group_id;     //群id
    public String image;        //群图标
    public String name;         //群名称
    public int cur_num;         //当前群圈子成员 数量
    public int flag;            //1=是官方小组，且未推荐，2=已推荐，0=不是官方小组
    public int gtype;
    public String tips;         //已推荐提示

    /**
     * Each digit 1, 2 or 3 found anywhere in glevel appends its range, each padded with spaces, so
     * "13" yields the first and third ranges; a null or empty glevel gives null.
     */
    public String getGlevel() {
        if (TextUtils.isEmpty(glevel)) {
            return null;
        }

        StringBuilder student = new StringBuilder();
        if (glevel.contains("1")) {
            student.append(" 小学、初中 ");
        }
        if (glevel.contains("2")) {
            student.append(" 高中、大学 ");
        }
        if (glevel.contains("3")) {
            student.append(" 成人、托福雅思 ");
        }
        return student.toString();
    }

    public boolean isCompleted() {
        return flag == 2;
    }
}
