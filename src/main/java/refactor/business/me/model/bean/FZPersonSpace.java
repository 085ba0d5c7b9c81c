/*
 * Holds the profile data shown in a user's space, including medals, counts, VIP text and privacy
 * flags. Gson's SerializedName maps the keys rank, show_svip, vip_text and vip_button_text onto
 * differently named fields. Small helpers turn integer and string flags into booleans or display
 * values. The VIP, talent and badge flags and the avatar icon rule come from FZUserData.
 * getRemarkName asks FZRemarkDao for a remark by uid, and setBgColor styles a TextView from
 * community_level.
 */
package refactor.business.me.model.bean;

import android.graphics.Color;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.google.gson.annotations.SerializedName;
import com.prilavex.peiyin.model.UgcCctive;

import java.io.Serializable;
import java.util.List;

import refactor.common.base.FZBean;
import refactor.common.utils.FZTimeUtils;
import refactor.service.db.dao.FZRemarkDao;

/**
 * 个人空间-我的-查看他人信息
 */
public class FZPersonSpace extends FZUserData implements FZBean,Serializable {

    public static final int TEACHER_ON = 2;

    public int uid;
    public int is_follow;
    public int is_following;
    public int tch_id;
    public int uc_id;
    /**
     * The JSON key rank is read into medal, so renaming either the field or the key must keep this
     * annotation in step.
     */
    @SerializedName("rank")
    public int medal;
    public int community_level;//社区level有一个前缀LV(例如:LV1)
    public int grow_level;//成长等级
    /**
     * "3":"青铜","4":"白银","5":"黄金","6":"铂金","7":"钻石","8":"璀璨钻石"
     */
    public String grow_level_pic;//成长等级图片
    public int identity;//用户身份：0默认/1配音回头客/2配音大神
    public String user_number;
    public String tch_info;
    public String avatar_frame;
    public String nickname;
    public String avatar;
    public String area;
    public String school;
    public String birthday;
    public String svip_endtime;
    public String vip_endtime;

    public String not_vip_desc;
    public UgcCctive ugcactive;
    public String signature;
    public String school_str;
    public String school_identity;
    public String cover;
    public int sex;// 0:未知   1:男   2:女
    public String mobile;
    public String claims_url;
    public String reg_time;
    public String price;
    public String is_blacklisted;
    public int is_black;//1加入黑名单  0 未加入黑名单
    public int is_report;//是否已经举报 1已举报 0未举报
    public long total_time;//总共学习了多少分钟
    public List<MedalsBean> medals;
    public List<MedalsBean> certificate_medals;// 证书
    public String credit_score;// 信誉积分
    public String invite_code;
    @SerializedName("show_svip")
    public int showSvip;

    @SerializedName("vip_text")
    public String vipText;// VIP(badge里)
    @SerializedName("vip_button_text")
    public String vipButtonText;// (从Ta的空间进入发私信用)成为VIP
    public int support_collect;//对方是否开启收藏公开

    /**
     * Adds the LV prefix to the raw number, so community_level 3 yields LV3 and an absent value
     * (int default 0) yields LV0.
     */
    public String getCommunityLevel() {
        return "LV"+community_level;
    }

    /**
     * Only the value 1 counts as shown; 0 or any other number gives false.
     */
    public boolean getShowSvip(){
        return showSvip == 1;
    }

    /**
     * Only is_following is checked here; is_follow is a separate field that this method does not
     * read.
     */
    public boolean isFollowing(){
        return is_following == 1;
    }

    /**
     * The literal comes first, so a null is_blacklisted gives false instead of throwing; the int
     * field is_black is not consulted.
     */
    public boolean isBlackListed(){
        return "1".equals(is_blacklisted);
    }

    /**
     * Hands the raw birthday string to FZTimeUtils.isBirthday, so the accepted date format is
     * whatever that utility parses.
     */
    public boolean isBirthday(){
        return FZTimeUtils.isBirthday(birthday);
    }

    public static final int TALENT_NO = 0;// 不是达人
    public static final int TALENT_CHECK = 1;
    public static final int TALENT_ON = 2;// 是达人且正常
    public static final int TALENT_FREEZE = 3;// 是达人但被冻结

    public static final int MEDAL_FIRST=1;
    public static final int MEDAL_SECOND=2;
    public static final int MEDAL_THIRD=3;
    public static final int MEDAL_WIN=4;
    public static final int MEDAL_JURY=5;
    public int views;
    public int comments;
    public int shows;
    public int photos;
    public int words;
    public int dub_categories;//配音次数
    public int collects;
    public int is_notice;// 是否开启了 接收推荐个人信息推送开关
    public int invitale;//是否显示招募角标 1显示  0不显示
    public int follows;
    public int fans;
    public int unfans;
    public int unvisitors;
    public int messages;
    public int talent_status;//是否是配音达人  0否 1是冻结  2在运营
    public String dv_status;//认证状态（-1：未认证 0：审核中 1：审核失败 2：已认证
    public String medal_not_viewed;// 未查看的徽章
    /**
     * Null-safe like isBlackListed: only the exact string 1 gives true.
     */
    public boolean getMedalNotViewed(){
        return "1".equals(medal_not_viewed);
    }
    public int is_online;

    public String push_info;

    /**
     * Every call goes through the FZRemarkDao singleton with this uid and nickname, so the result
     * is looked up each time rather than stored in the bean.
     */
    public String getRemarkName() {
        return FZRemarkDao.getInstance().getRemarkNameById(uid, nickname);
    }

    /**
     * 按社区等级设置文字颜色和背景
     */
    public void setBgColor(TextView view){
        // Levels 0 to 8 each set their own text color and matching bg_tv_level_N drawable. Any
        // other level falls to default and changes nothing, so a reused view keeps whatever style
        // it had before.
        switch (community_level){
            case 0:
                view.setTextColor(Color.parseColor("#08655F"));
                view.setBackgroundResource(R.drawable.bg_tv_level_0);
                break;
            case 1:
                view.setTextColor(Color.parseColor("#7D8088"));
                view.setBackgroundResource(R.drawable.bg_tv_level_1);
                break;
            case 2:
                view.setTextColor(Color.parseColor("#AA6435"));
                view.setBackgroundResource(R.drawable.bg_tv_level_2);
                break;
            case 3:
                view.setTextColor(Color.parseColor("#BF750A"));
                view.setBackgroundResource(R.drawable.bg_tv_level_3);
                break;
            case 4:
                view.setTextColor(Color.parseColor("#C67416"));
                view.setBackgroundResource(R.drawable.bg_tv_level_4);
                break;
            case 5:
                view.setTextColor(Color.parseColor("#197C2C"));
                view.setBackgroundResource(R.drawable.bg_tv_level_5);
                break;
            case 6:
                view.setTextColor(Color.parseColor("#625E84"));
                view.setBackgroundResource(R.drawable.bg_tv_level_6);
                break;
            case 7:
                view.setTextColor(Color.parseColor("#3B64BB"));
                view.setBackgroundResource(R.drawable.bg_tv_level_7);
                break;
            case 8:
                view.setTextColor(Color.parseColor("#55407C"));
                view.setBackgroundResource(R.drawable.bg_tv_level_8);
                break;
            default:
                break;
        }
    }

    /**
     * Element type for both medals and certificate_medals; flags such as is_display, is_viewed and
     * is_time_limit arrive as strings and are not converted here.
     */
    public static class MedalsBean implements FZBean,Serializable{

        public String id;
        public String display_time;
        public String is_display;
        public String is_viewed;
        public int type;
        public long create_time;
        public String tyid;
        public String plan_id;
        public String is_time_limit;
        public String pic;
        public String description;
        public String content;
        public String zone_name;
        public String number;
        public String title;
        public int position;
        public String user_medal_id;
        public String group_name;
        public String db_description;
    }
}
