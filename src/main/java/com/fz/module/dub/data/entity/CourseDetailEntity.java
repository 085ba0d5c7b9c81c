/*
 * Holds the full detail of a dubbing course: media URLs, pricing and purchase state, roles,
 * editors, explanations, ads and category data. Most flags arrive as ints or strings and are read
 * through small helpers that compare them to fixed codes, usually 1 for yes. The role and
 * pronunciation constants give the values that role and pronunciation are compared against, and
 * the VIP level in is_vip is tested by two pairs of identical helpers.
 */
package com.fz.module.dub.data.entity;

import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.data.IKeep;
import com.fz.module.dub.utils.FZCourseTrack;
import com.fz.module.service.service.AdJumpService;

import java.io.Serializable;
import java.util.List;

public class CourseDetailEntity implements IKeep, FZCourseTrack {
    /**
     * Role codes for the role field; only ROLE_COOPERATION (4) is tested in this class, by
     * isCooperation.
     */
    public static final int ROLE_LOGOUT = -1; // 未登录
    public static final int ROLE_ALL = 0;
    public static final int ROLE_A = 1;       // A角色
    public static final int ROLE_B = 2;       // B角色
    public static final int ROLE_MORE = 3;    // 多人
    public static final int ROLE_COOPERATION = 4;    //合作配音模式

    /**
     * Codes for vip_index_choose and pronunciation; pronunciation uses ENGLISH, CHINESE and
     * JAPANESE.
     */
    public static final int SCORE_NO = 0;
    public static final int CHOOSE_VIP = 1;   // 适合会员配音
    public static final int CHOOSE_SVIP = 2;   // 适合超级会员配音
    public static final int ENGLISH = 0;
    public static final int CHINESE = 3;
    public static final int JAPANESE = 5;
    public int copyright;
    public String update_time;
    public String tch_user_number;
    public String mini_id;
    public String mini_path;
    public String album_id;
    public String album_title;
    public int album_sort;
    public int isalbum; // 1 为专辑课, 0 为单节课
    public String create_time;
    public String id;
    public String title;
    public String tag;
    public String description;
    public String dif_volume;
    public float dif_level;
    public String pic;
    public String coure_url;
    public int course_num;
    public float strate_vip_price;
    public float strate_price;
    public String skip_url;
    public long limited_free_start_time;
    public long limited_free_end_time;
    public long free_eval_time;

    public String album_tag;

    // 课程级别
    public int level;
    public String grade;

    public String report_url;

    public String is_jk;
    public String share_pic;
    public String share_title;
    public String share_talk;

    public String category;
    public int category_id;

    public int is_needbuy;

    public String is_planed;

    // 发音 0英 3中 5日
    public int pronunciation;

    public List<Explain> explain;
    public List<String> free_publish_name;
    public String publish_name;
    //配音赠送的数量
    public int give_publish_num;

    // 课程供稿人
    public List<CourseEditor> editors;

    public String tch_name;
    public String tch_avatar;
    public String tch_uid;

    // 课程 喜爱度 评分人数
    public int shows;
    public int views;
    public int score_peoples;
    public int show_peoples;

    // 课程推荐
    public List<CourseAd> course_adver;
    public List<CourseAd> guesslove_adver;

    // 视频
    public String video;
    public String video_blue;
    public String video_hd;
    public String audio;

    public String video_blue_size;
    public String video_hd_size;
    public String video_srt_size;
    public String video_hls;

    // 1 VIP课, 2 SVIP课
    public int is_vip;
    public int only_view;
    public int vip_index_choose;

    public String audio_id;
    public String audio_lesson_id;
    public String video_tch;

    public String series_name;
    public List<Nature> nature_list;
    public String nature;

    public int status;

    public int is_score;
    public int ishow;

    // 付费解析
    public String strate_url;
    public String strate_pic;
    //判断用户是否购买了解析：0.未购买 1.已购买
    public int strate_isbuy;

    //是否购买了专辑：0.未购买 1.已购买
    public int album_isbuy;
    //是否展示付费解析  1.展示 0.不展示
    public int if_strate_buy;

    public String show_info;
    public int is_collect;
    //是否有付费解析
    public int is_strate;
    public int group_free;
    public int difficulty;
    //课程描述
    public String sub_title;
    public String copy;

    public Role rolea;
    public Role roleb;
    public String scene_type;
    public String bookOriginalId;

    public String request_id;
    public String course_slider;
    //课程有几句
    public String subtitle_num;
    //文稿数据
    public String subtitle_zh;
    public String subtitle_en;
    public String if_subtitle;
    public String feedback_url;
    public String role_audio;
    public int role;
    public String knowledge_points;
    public String knowledge_points_video;

    /**
     * Maps pronunciation to a one-character label: 5 gives Japanese, 3 gives Chinese, and any
     * other value, including 0, gives English.
     */
    public String getLanguage() {
        switch (pronunciation) {
            case JAPANESE:
                return "日";

            case CHINESE:
                return "中";

            default:
                return "英";
        }
    }

    /**
     * A difficulty of 0 is shown as half a step, 0.5; any other value is returned as a float, so 3
     * gives 3.0.
     */
    public float getFloatDifficulty() {
        return difficulty == 0 ? 0.5f : 1f * difficulty;
    }

    public boolean isExplain() {
        return is_strate == 1;
    }

    /**
     * Scoring needs is_score to be non-zero and the course not to be in cooperation mode (role 4).
     */
    public boolean isCanScore() {
        //可评分且不是合作配音模式
        return is_score != 0 && !isCooperation();
    }

    public boolean isOnlyView() {
        return only_view == 1;
    }

    public boolean isAlbumBought() {
        return album_isbuy == 1;
    }

    public boolean isShowExplain() {
        return if_strate_buy == 1;
    }

    public boolean isExplainBought() {
        return strate_isbuy == 1;
    }


    public boolean isJapan() {
        return pronunciation == JAPANESE;
    }

    public boolean isFreeListen() {
        return is_needbuy == 2;
    }

    public boolean isTextbookFree() {
        return group_free == 1;
    }

    /**
     * Status -2 or 0 counts as sensitive; every other status does not.
     */
    public boolean isSensitive() {
        return status == -2 || status == 0;
    }

    /**
     * Same test as isSvip; one serves course code and the other the FZCourseTrack interface.
     */
    public boolean isSvipCourse() {
        return is_vip == 2;
    }

    @Override
    public boolean isSvip() {
        return is_vip == 2;
    }

    /**
     * Same test as isVip, for the same reason as isSvipCourse.
     */
    public boolean isVipCourse() {
        return is_vip == 1;
    }

    @Override
    public boolean isVip() {
        return is_vip == 1;
    }

    /**
     * Both ends are exclusive, so a currentTime equal to the start or end is not free. currentTime
     * must use the same unit as the stored times.
     */
    public boolean isTimeLimitFree(long currentTime) {
        return currentTime > limited_free_start_time && currentTime < limited_free_end_time;
    }

    /**
     * An album course needs a non-empty album_id other than "0".
     */
    public boolean isAlbum() {
        return !FZUtils.isEmptyString(album_id) && !"0".equals(album_id);
    }

    /**
     * Fixed at 2; no field affects it.
     */
    public int getMaxFreeCount() {
        return 2;
    }

    /**
     * Only is_needbuy 1 means purchase is required; 2 is the free-listen case in isFreeListen.
     */
    @Override
    public boolean isNeedBuy() {
        return is_needbuy == 1;
    }

    /**
     * Any is_classic of 1 or more counts as classic.
     */
    public boolean isClassic() {
        return is_classic >= 1;
    }

    /**
     * True when any comma-separated token of category_ids is exactly "6"; a padded token such as "
     * 6" does not match. A null category_ids throws inside the try and gives false.
     */
    public boolean isSentence() {
        try {
            String[] cats = category_ids.split(",");
            for (String cat : cats) {
                if (cat.equals("6"))
                    return true;
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    /**
     * Read by isClassic above; the field is declared after the method, which is legal for instance
     * fields.
     */
    public int is_classic;
    //课程是否是蓝光课  1是蓝光课 0不是蓝光课
    public int is_blue;
    public String category_name;
    //标签
    public String category_ids;

    public boolean isBlue() {
        return is_blue == 1;
    }

    //合作模式
    public boolean isCooperation() {
        return role == ROLE_COOPERATION;
    }

    /**
     * svip_publish, declared just below, must be exactly 1.
     */
    public boolean isSvipPublisher() {
        return svip_publish == 1;
    }

    public int svip_publish;

    /**
     * Serializable, and so is its nested Teacher, so explanations can be put into a Bundle or
     * Intent as well as parsed.
     */
    public static class Explain implements IKeep, Serializable {
        public String id;
        public String explain_audio;
        public String explain_content;
        public float explain_audio_duration;
        public int sort;
        public String teacher_id;
        public int status;

        public Teacher teacher;

        public static class Teacher implements IKeep, Serializable {
            public String id;
            public String description;
            public String name;
            public String avatar;
        }
    }

    public static class Role implements IKeep {
        public String name;
        public String srt;
        public int sex;
    }

    public static class CourseEditor implements IKeep {
        public String nickname;
        public String uid;
        public String title;
    }

    /**
     * Adapts a recommendation ad to AdJumpService.AdJumpInterface; unlike
     * CourseDetailAdEntity.AdEntity it supplies content, share picture and tyid, and it is
     * shareable when is_share is 1.
     */
    public static class CourseAd implements IKeep, AdJumpService.AdJumpInterface {
        public String id;
        public String title;
        public String content;
        public String pic;
        public String share_pic;
        public int is_share;
        public String type;
        public String url;
        public int place;
        public String scheme_url;
        public String tyid;
        public int show_type;

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public String getSchemeUrl() {
            return scheme_url;
        }

        @Override
        public String getSharePic() {
            return share_pic;
        }

        @Override
        public String getStringType() {
            return type;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public String tyid() {
            return tyid;
        }

        @Override
        public boolean isShare() {
            return is_share == 1;
        }
    }

    /**
     * Tree node: child holds nested natures of the same type; the pid field sits beside it.
     */
    public static class Nature implements IKeep {

        public String nature_title;
        public String id;
        public String pid;

        public List<Nature> child;

    }

}
