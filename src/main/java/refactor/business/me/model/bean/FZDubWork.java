/*
 * Holds one dubbing work as public fields, with int flags where 1 means yes; three helpers derive
 * the cooperation, second-study and hidden states from those fields.
 */
package refactor.business.me.model.bean;

import com.fz.lib.utils.FZUtils;
import com.google.gson.annotations.SerializedName;

import refactor.common.base.FZBean;

/**
 * 配音作品数据
 */
public class FZDubWork implements FZBean {

    public static final int FLAG_TOP = 1; /* 置顶 */
    public static final int FLAG_NORMAL = 2; /* 普通 */

    public int _id;
    /**
     * Gson fills medal from the JSON key "rank", so the name medal does not appear in the payload.
     */
    @SerializedName("rank")
    public int medal;
    public int id;
    public int uid;
    public String nickname;
    public String avatar;
    public String school_str;
    public long course_id;
    public long album_id;
    public String pic;
    public String word;
    public String course_title;
    public int views;
    public int supports;
    public int is_support;
    public int comments;
    public int is_following;
    public int is_reward;
    public int is_hide;
    public int rewards;
    public String score;
    public String subtitle_zh;
    public String subtitle_en;
    public String share_url;
    public String share_talk;
    public String tag; // 配音标签
    public String dubbing_type;
    public int role;
    public String audio;
    private int taskShare;
    public long ishow;
    public int sort = 0;
    public boolean isTopWork;
    public String video;
    public String area; //地区
    public String sentence;//推荐台词
    public String school; //学校
    public int is_follow;//1:是 0:否
    public String report_url;//举报内容的h5链接
    public int uploadState;
    public int uploadPercent;
    public int cooperates;
    public int flagCount;
    public int flag;
    public int show_role;
    public String show_status;
    public String create_time;
    public int second_learn;//二次学习标志0-否，1-是
    public int is_share; //  0：未发表 1:已发表
    public double lat; //纬度
    public double lon; //经度

    /**
     * False only when show_role is 0 and FZUtils.isEmptyString accepts sentence. Example:
     * show_role 0 with sentence "hi" gives true, and any nonzero show_role gives true whatever
     * sentence holds.
     */
    public boolean isCooperation(){
        return !(show_role == 0 && FZUtils.isEmptyString(sentence));
    }

    public boolean isSecondStudy() {
        return second_learn == 1;
    }

    public boolean isShowHide() {
        return is_hide == 1;
    }
}
