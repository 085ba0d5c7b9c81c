/*
 * Holds the account both as an ORMLite row keyed by uid and as an object whose field names follow
 * the server JSON through Gson. getDefaulUser builds a guest placeholder with uid -1 and empty or
 * "0" text values. The helper methods turn raw server values into app values: integer flags equal
 * to 1 become booleans, expiry strings in seconds become milliseconds, and text is trimmed or
 * masked for display. The time getters catch parsing failures and return 0 instead of throwing.
 */
package refactor.business.login.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Calendar;
import java.util.Date;

import refactor.common.base.FZBean;
import refactor.common.utils.FZTimeUtils;
import refactor.service.db.bean.FZDBBaseModel;

/**
 * Rows live in the table fzusermodel, not under the class name, and are identified by the uid
 * column.
 */
@DatabaseTable(tableName = "fzusermodel")
public class FZUser extends FZDBBaseModel implements FZBean {
    /**
     * ORMLite needs a no-argument constructor to create instances when reading rows.
     */
    public FZUser() {
    }

    /**
     * getDefaulUser builds its guest object through this overload.
     */
    public FZUser(int ignored) {
    }

    // 用户等级1 表示初级，2表示中级
    public static final int LIVE_LEVEL_BEGINNER = 1;
    public static final int LIVE_LEVEL_ADVANCE = 2;//中级
    public static final String SCHOOL_CLASS_NONE = "0";
    public static final String SCHOOL_CLASS_STUDENT = "2";//在校学生
    public static final String SCHOOL_CLASS_TEACHER = "1";//在校教师
    /**
     * Login type codes; FZLoginModel.loginByThirdParty sends the same numbers as type, and
     * TYPE_GUESTER marks the default guest.
     */
    public static final String TYPE_GUESTER = "0";
    public static final String TYPE_MOBILE = "1";
    public static final String TYPE_QQ = "2";
    public static final String TYPE_WEIBO = "3";
    public static final String TYPE_WEIXIN = "4";
    public static final String TYPE_ISHOW = "5";
    public static final String TYPE_ID = "6";
    public static final int STATUS_BANNED = -1;// 用户被禁止登录
    public static final int STATUS_DEVICE_BANNED = -2;// 设备登录被禁止
    public static final int STATUS_NORMAL = 1;// 正常状态
    public static final int STATUS_SAY_BANNED = 0;// 用户被禁止说话
    public static final int GENDER_FEMALE = 2;// 女
    public static final int GENDER_MALE = 1;//男

    public String applog_time;
    @DatabaseField
    public String area;
    /**
     * 认证后手机号
     */
    @DatabaseField(defaultValue = "")
    public String auth_mobile;
    @DatabaseField
    public String auth_token;
    @DatabaseField
    public String avatar; // 用户头像信息
    @DatabaseField
    public String avatar_frame;
    @DatabaseField
    public String birthday;
    @DatabaseField
    public String campus;
    public String device_model;
    @DatabaseField
    public int dif_level;
    @DatabaseField
    public String dv_status;
    @DatabaseField
    public int dv_type;
    @DatabaseField
    public String email; // 用户邮箱信息
    @DatabaseField
    public long endtime;
    /**
     * 禁言到期时间
     */
    @DatabaseField
    public String forbid_end_time;
    @DatabaseField
    public String group_white;
    @DatabaseField
    public int identity;
    @DatabaseField
    public String img_url;
    public String isPad;
    @DatabaseField
    public int is_new;
    @DatabaseField
    public String isset_downgrade;
    public String lan;
    @DatabaseField
    public String libu_level;
    /**
     * Gson fills this field from the JSON key "rank". It is not a column, so a user read back from
     * the database has medal 0.
     */
    @SerializedName(value = "rank")
    public int medal;
    @DatabaseField(defaultValue = "")
    public String mobile;
    @DatabaseField(defaultValue = "")
    public String mobile_total;
    @DatabaseField
    public String msglog_url;//IM日志
    @DatabaseField
    public int new_user;
    public int share_get_vip;
    @DatabaseField
    public int status;
    @DatabaseField
    public String study_stage;
    @DatabaseField
    public String study_stage_grade;
    @DatabaseField
    public int is_pwd_seted;// 是否设置过密码

    @DatabaseField
    public int birthday_gift_pop;
    @DatabaseField
    public int is_modelvip;
    @DatabaseField
    public long modelvip_endtime;//模拟考专场，在线模考

    @DatabaseField
    public int is_vip;
    /**
     * 会员到期时间
     */
    @DatabaseField
    public String vip_endtime;
    @DatabaseField
    public int is_svip;
    /**
     * 超级会员到期时间
     */
    @DatabaseField
    public String svip_endtime;

    @DatabaseField
    public int is_planvip;
    @DatabaseField
    public long plan_endtime;

    @DatabaseField
    public String nickname;
    /**
     * Primary key of the table; the guest from getDefaulUser uses -1.
     */
    @DatabaseField(id = true)
    public int uid;
    @DatabaseField
    public String upload_draft;
    @DatabaseField
    public String upload_evaluetoken;
    @DatabaseField
    public String upload_msgtoken;
    @DatabaseField
    public String upload_pictoken;
    @DatabaseField
    public String upload_token;// 上传所需要的token；
    @DatabaseField
    public int user_number;
    @DatabaseField
    public String video_upload_token;
    @DatabaseField
    public String white_password;
    @DatabaseField
    public String signature; // 用户签名信息
    @DatabaseField
    public int sex; // 用户性别信息，1为男，2为女
    @DatabaseField
    public int station;
    @DatabaseField
    public String school; // 用户学校类型：0 非院校，1在校教师，2在校学生
    @DatabaseField
    public String school_identity;
    @DatabaseField
    public String school_str; // 用户学校信息
    @DatabaseField
    public String type;
    @DatabaseField
    public int typeid;
    @DatabaseField
    public int uc_id;
    @DatabaseField
    public String refresh_token; // 用于刷新auth_token的
    @DatabaseField
    public String rong_token;
    @DatabaseField
    public int score_times;//可以重新配音的次数
    @DatabaseField
    public String openid;

    /**
     * Fields not set here keep Java defaults, so is_vip and is_svip are 0 and isVip() is false.
     * dif_level 1 makes isSetDiffLevel true, while study_stage "0" makes isSetStudyStage false.
     */
    public static FZUser getDefaulUser() {
        FZUser fzUserModel = new FZUser(0);
        fzUserModel.uid = -1;
        fzUserModel.email = "";
        fzUserModel.nickname = "";
        fzUserModel.mobile = "";
        fzUserModel.avatar = "";
        fzUserModel.sex = 0;
        fzUserModel.area = "0";
        fzUserModel.school = "0";
        fzUserModel.school_str = "";
        fzUserModel.signature = "";
        fzUserModel.campus = "";
        fzUserModel.auth_token = "";
        fzUserModel.rong_token = "";
        fzUserModel.upload_token = "";
        fzUserModel.birthday = "";
        fzUserModel.upload_msgtoken = "";
        fzUserModel.upload_pictoken = "";
        fzUserModel.msglog_url = "";
        fzUserModel.img_url = "";
        fzUserModel.type = FZUser.TYPE_GUESTER;
        fzUserModel.refresh_token = "";
        fzUserModel.uc_id = -1;
        fzUserModel.medal = -1;
        fzUserModel.user_number = -1;
        fzUserModel.station = 0;
        fzUserModel.typeid = 0;
        fzUserModel.dv_status = "";
        fzUserModel.new_user = 0;
        fzUserModel.group_white = "0";
        fzUserModel.white_password = "0";
        fzUserModel.study_stage = "0";
        fzUserModel.study_stage_grade = "0";
        fzUserModel.dif_level = 1;
        fzUserModel.birthday_gift_pop = 0;
        return fzUserModel;
    }

    public static boolean isSetDiffLevel(FZUser userModel) {
        // Any positive level counts as set: the guest's 1 does, 0 or a negative value does not.
        return userModel.dif_level > 0;
    }

    public static boolean isSetStudyStage(FZUser userModel) {
        // Only the exact text "0" means unset. A null study_stage counts as set, because
        // "0".equals(null) is false.
        return !"0".equals(userModel.study_stage);
    }

    public int getAge() {
        int age = 0;
        // A null birthday throws NullPointerException here. With more than four characters, the
        // first four are parsed as a year and the age is the current calendar year minus it,
        // ignoring month and day. Four or fewer characters give 0, and non-digit leading
        // characters throw NumberFormatException uncaught.
        int length = birthday.length();
        if (length > 4) {
            int birth = Integer.parseInt(birthday.substring(0, 4));
            age = Calendar.getInstance().get(Calendar.YEAR) - birth;
        }
        return age;
    }

    public Date getBirthDayDate() {
        return FZTimeUtils.parseDefaultDate(birthday);
    }

    public long getForbidEndTime() {
        try {
            // Converts seconds to milliseconds, e.g. "1500" gives 1500000. A null or non-numeric
            // value is caught, its stack trace printed, and 0 returned.
            return Long.parseLong(forbid_end_time) * 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int getFreeDubCount() {
        return score_times;
    }

    public long getGeneralVipEndTime() {
        // Returning 0 for null or empty text before parsing avoids the exception path used in the
        // other time getters.
        if (TextUtils.isEmpty(vip_endtime)) {
            return 0;
        }
        try {
            return Long.parseLong(vip_endtime) * 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public String getGigAvatar() {
        if (avatar == null || avatar.isEmpty()) {
            return "";
        }
        // Cuts at the first '-' only when it is past the start: "a.jpg-small" gives "a.jpg". A
        // leading dash or no dash returns the whole string.
        int Index = avatar.indexOf("-");
        String gigAvatar;
        if (Index > 0) {
            gigAvatar = avatar.substring(0, Index);
        } else {
            gigAvatar = avatar;
        }
        return gigAvatar;
    }

    public String getHideAuthMobile() {
        // Applies only to exactly 11 characters: it keeps the first three and everything from
        // index 7, so "abcdefghijk" becomes "abc****hijk". Any other length or null gives "".
        if (auth_mobile != null && auth_mobile.length() == 11) {
            // 隐藏第4到第7位
            return auth_mobile.substring(0, 3) + "****" + auth_mobile.substring(7);
        }
        return "";
    }

    public String getOpenid() {
        return openid;
    }

    public long getSVipDueTime() {
        // Same computation as getSVipEndTime. With no empty check, null or empty text goes through
        // the catch and yields 0 after a stack trace.
        try {
            return Long.parseLong(svip_endtime) * 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public long getSVipEndTime() {
        try {
            return Long.parseLong(svip_endtime) * 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public String getStringUid() {
        return String.valueOf(uid);
    }

    public String getStudyStageGrade() {
        return study_stage_grade;
    }

    public String getUserStatus() {
        // is_vip is checked first, so a user with both flags gets the first label; the super-VIP
        // label is reached only when is_vip is not 1.
        if (isGeneralVip()) {
            return "会员";
        } else if (isSVip()) {
            return "超级会员";
        }
        return "非会员";
    }

    public long getVipDueTime() {
        try {
            // Empty vip_endtime means only the super-VIP time is used. Otherwise the later of the
            // two is returned in milliseconds: vip "100" and svip "200" give 200000. A non-empty
            // but non-numeric vip_endtime lands in the catch and returns 0 even if svip_endtime is
            // valid.
            if (TextUtils.isEmpty(vip_endtime)) {
                return getSVipDueTime();
            }
            return Math.max(Long.parseLong(vip_endtime) * 1000, getSVipDueTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public long getVipEndTime() {
        try {
            // Same logic as getVipDueTime, built on getSVipEndTime.
            if (TextUtils.isEmpty(vip_endtime)) {
                return getSVipEndTime();
            }
            return Math.max(Long.parseLong(vip_endtime) * 1000, getSVipEndTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public String getVipEndTimeStr() {
        // Returns the raw seconds text, not milliseconds. vip_endtime wins when non-empty,
        // otherwise svip_endtime is returned as is, possibly null.
        if (TextUtils.isEmpty(vip_endtime)) {
            return svip_endtime;

        } else {
            return vip_endtime;
        }
    }

    public boolean isBirthday() {
        return FZTimeUtils.isBirthday(birthday);
    }

    public boolean isCanGetVip() {
        // share_get_vip is not a column, so this is false for a user loaded from the database.
        return share_get_vip == 1;
    }

    public boolean isGeneralVip() {
        return is_vip == 1;
    }

    public boolean isMockExamVip() {
        return is_modelvip == 1;
    }

    public boolean isNewUser() {
        return is_new == 1;
    }

    public boolean isOpenGroupWhite() {
        return false;
    }

    public boolean isPlanVip() {
        return is_planvip == 1;
    }

    public boolean isSVip() {
        return is_svip == 1;
    }

    public boolean isSetDownGrade() {
        return "1".equals(isset_downgrade);
    }

    public boolean isSettingGroupWhite() {
        return "1".equals(white_password);
    }

    public boolean isShowVipBirthdayGift() {
        return birthday_gift_pop == 1;
    }

    public boolean isVip() {
        // True if either the general or the super VIP flag is 1.
        return is_vip == 1 || is_svip == 1;
    }

    public void setIsPlanVip(boolean isPlanVip) {
        // The setters store 1 or 0, so the matching == 1 checks return exactly the boolean that
        // was set.
        this.is_planvip = isPlanVip ? 1 : 0;
    }

    public void setIsSVip(boolean isSVip) {
        this.is_svip = isSVip ? 1 : 0;
    }

    public void setIsVip(boolean isVip) {
        this.is_vip = isVip ? 1 : 0;
    }

    public void setMockExamVip(boolean mockExamVip) {
        is_modelvip = mockExamVip ? 1 : 0;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    @Override
    public String toString() {
        // Lists a fixed subset of fields; uid, status and the VIP flags and end times do not
        // appear.
        return "FZUser{" +
                "email='" + email + '\'' +
                ", nickname='" + nickname + '\'' +
                ", mobile='" + mobile + '\'' +
                ", avatar='" + avatar + '\'' +
                ", sex=" + sex +
                ", area='" + area + '\'' +
                ", school='" + school + '\'' +
                ", school_str='" + school_str + '\'' +
                ", signature='" + signature + '\'' +
                ", campus='" + campus + '\'' +
                ", auth_token='" + auth_token + '\'' +
                ", refresh_token='" + refresh_token + '\'' +
                ", rong_token='" + rong_token + '\'' +
                ", upload_token='" + upload_token + '\'' +
                ", upload_msgtoken='" + upload_msgtoken + '\'' +
                ", upload_pictoken='" + upload_pictoken + '\'' +
                ", birthday='" + birthday + '\'' +
                ", msglog_url='" + msglog_url + '\'' +
                ", img_url='" + img_url + '\'' +
                ", type='" + type + '\'' +
                ", user_number=" + user_number +
                ", uc_id=" + uc_id +
                ", medal=" + medal +
                ", station=" + station +
                ", typeid=" + typeid +
                '}';
    }
}
