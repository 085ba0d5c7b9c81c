/*
 * Holds the detail of one published dub: author, course, media URLs, counts, sharing, scoring
 * state, medals and ads. Int flags are read through helpers that test for 1. isOverCurrentVersion
 * parses the publishing app version and checks it against a fixed minimum.
 */
package com.fz.module.dub.data.entity;

import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.data.IKeep;

import java.util.List;
import java.util.regex.Pattern;

public class ShowDetailEntity implements IKeep {
    /**
     * Role codes for the role field; only ROLE_COOPERATION (4) is tested here, by isCooperation.
     */
    public static final int ROLE_LOGOUT = -1; // 未登录
    public static final int ROLE_ALL = 0;
    public static final int ROLE_A = 1;         // A角色
    public static final int ROLE_B = 2;        // B角色
    public static final int ROLE_MORE = 3;      // 多人
    // 合作模式
    public static final int ROLE_COOPERATION = 4;    //合作配音模式

    public String pic;
    public String avatar;
    public String avatar_frame;
    public String nickname;
    public int is_svip;
    public int is_vip;
    public String info;
    public String audio;
    public String id;
    public String course_id;
    public String course_title;
    public String uid;
    public String dv_type;
    public String create_time;
    public int permit_show;

    public String is_talent;
    public String app_version;
    //角色 0=都 1=A 2=B
    public int role;
    public int show_role;
    //合作成员
    public String cooperate_uid;
    public String cooperate_nickname;
    public String cooperate_id;
    //报告链接
    public String report_url;
    //是否显示分享  1显示  0不显示
    public int is_share;
    //粉丝数
    public int fans;
    //是否是粉丝
    public int is_follow;
    //是否点赞  1已赞   0未赞
    public int is_support;
    //分享时配音链接
    public String share_url;
    public String evalue_original_json;

    public int is_following;
    public long update_time;
    public int supports;
    public int views;
    //评论数
    public int comments;
    public int duration;
    //是否显示评分
    public int score_show;

    //版本号是否不低于730
    public boolean isOverCurrentVersion() {
        if (FZUtils.isEmptyString(app_version))
            return false;
        String appVersion = app_version;
        String[] appV = Pattern.compile("[^0-9]+").split(appVersion.replaceFirst("^[^0-9]+", ""));
        int[] target = {7, 3, 0};
        for (int i = 0; i < target.length; i++) {
            int v = i < appV.length ? Integer.parseInt(appV[i]) : 0;
            if (v != target[i])
                return v > target[i];
        }
        return true;
    }

    public int score;
    //是否可评分 0不可以1可以
    public int is_score;
    public String subtitle_en;
    public List<MedalEntity> medals;
    public String course_video;
    public String course_video_blue;
    public String course_video_blue_size;
    public String course_video_hd;
    public String course_video_hd_size;
    public String course_video_srt_size;
    //课程是否是蓝光课
    public int course_is_blue;

    public String video;
    public String video_tch;
    public String show_report_url;

    public int show_vip;

    //广告信息
    public List<ShowDetailAdEntity> adver;

    /**
     * Adds nothing, so its ads behave as AdEntity: not shareable, with no content, tyid or share
     * picture.
     */
    public static class ShowDetailAdEntity extends CourseDetailAdEntity.AdEntity {
    }

    /**
     * is_follow is documented as whether the author is a fan; following is read separately from
     * is_following in isFollow.
     */
    public boolean isMyFans() {
        return is_follow == 1;
    }

    public boolean isPraised() {
        return is_support == 1;
    }

    public boolean isShare() {
        return is_share == 1;
    }

    public boolean isFollow() {
        return is_following == 1;
    }

    public boolean isCooperation() {
        return role == ROLE_COOPERATION;
    }

    /**
     * Holds one graded sentence: caption text, audio key, evaluation type, raw grade result and
     * score.
     */
    public static class GradeResultEntity implements IKeep {
        public String caption;
        public String captionZh;
        public String audioKey;
        public int evalueType;
        public String gradeResult;
        public int totalScore;
        public int index;
        public String dubCount;
    }

    /**
     * Scoring needs is_score to be non-zero and the dub not to be in cooperation mode (role 4).
     */
    public boolean isCanScore() {
        //1.是否可以评评分 2.是否是合作配音
        return is_score != 0 && !isCooperation();
    }

    public boolean isShowScore() {
        return score_show == 1;
    }

    public boolean isSvip() {
        return is_svip == 1;
    }

    public boolean isVip() {
        return is_vip == 1;
    }

    public static class MedalEntity implements IKeep {
        public String pic;
        public String title;
        public String db_description;
    }

    public boolean isBlueCourse() {
        return course_is_blue == 1;
    }


    /**
     * Uses show_vip, not is_vip, which describes the author.
     */
    public boolean isVipCourse() {
        return show_vip == 1;
    }
}
