/*
 * Carries the counters, flags and share data of one post and turns them into display values:
 * counts of ten thousand or more are shortened, and the 0/1 int flags are read and written as
 * booleans.
 */
package refactor.business.main.dynamic.model.bean;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 *
 * 看秀图片信息
 */

public class FZDynamicInfoBean implements FZBean, Serializable{
    public String id;
    public String title;
    public String pic;
    public int show_id;
    public int comments; // 评论量
    public int supports; // 顶次数
    public int views; // 播放量
    public int is_support; // 当前用户是否顶过, 0:未顶 1:已顶
    public int need_sex; // 0:不需要 1:要
    public int cooperates; // 合作人数
    public int is_hide; // 0:没有隐藏 1:隐藏; 合作秀专用
    public int role; // 男女角色 1:女 2:男; 合作秀专用
    public String share_url; // 分享链接
    public String share_title;
    public String share_pic;
    public String share_desc;
    public int show_role; // 看秀用户发布的合作秀需求 1:女 2:男

    public int second_learn; // 1:第二次跟练 0:默认
    public int sum_evaluate;// 看秀总分


    /**
     * Values under 10000 are printed whole; larger ones are divided by 10000 and formatted with
     * one decimal plus 万, e.g. 12345 gives 1.2345, shown as 1.2万, while 9999 stays 9999.
     */
    private String changeIntValue(int value){
        return value < 10000 ? "" + value : (String.format("%.1f",value / 10000f) + "万");
    }

    public String getCommentsString(){
        return changeIntValue(comments);
    }

    public String getSupportsString(){
        return changeIntValue(supports);
    }

    public String getViewsString(){
        return changeIntValue(views);
    }

    /**
     * Any nonzero need_sex marks a cooperation post, not just 1.
     */
    public boolean isCooperation() {
        return need_sex != 0;
    }

    public boolean isSupport() {
        return is_support == 1;
    }

    public boolean isHide() {
        return is_hide == 1;
    }

    public boolean isSecondStudy() {
        return second_learn == 1;
    }

    /**
     * Stores the flag as 1 or 0 so that isSupport reads it back.
     */
    public void setSupport(boolean isSupport) {
        is_support = isSupport ? 1 : 0;
    }

    @Override
    public String toString() {
        return "FZDynamicInfoBean{" +
                "title='" + title + '\'' +
                ", pic='" + pic + '\'' +
                ", comments=" + comments +
                ", views=" + views +
                '}';
    }
}
