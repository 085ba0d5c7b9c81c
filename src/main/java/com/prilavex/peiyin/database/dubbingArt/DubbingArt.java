/*
 * Models one dubbing work as a single bean that Gson can read (the @SerializedName mapping) and
 * that xUtils persists as a row of table dubbing_art2. xUtils stores the @Column fields and skips
 * the @Transient ones. Most getters turn raw server flags into booleans, labels, colours or
 * resource ids. getNatures and getAdver build their lists on first call and cache them on the
 * instance. getCourse and getDubbingArtFromCourse copy the same eight course fields in opposite
 * directions. getDefaultVideoUrl picks a clip URL by combining getFZVideoData with the user's
 * saved video definition.
 */
package com.prilavex.peiyin.database.dubbingArt;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.fz.lib.media.video.FZVideoData;
import com.fz.lib.media.video.FZVideoDefinition;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.google.gson.annotations.SerializedName;
import com.prilavex.peiyin.database.course.Course;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Transient;
import com.lidroid.xutils.db.annotation.Unique;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import refactor.business.FZHeadIconHelper;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.advert.model.FZAdvertManager;
import refactor.business.dub.model.bean.FZDubReportHandle;
import refactor.business.dub.model.bean.FZNature;
import refactor.business.dub.model.bean.FZShowResult;
import refactor.business.loveReport.FZLoveReportManager;
import refactor.business.main.multisearch.SearchSpanUtils;
import refactor.business.me.model.bean.FZPersonSpace;
import refactor.common.base.FZBean;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZStringUtils;
import refactor.common.utils.FZTimeUtils;
import refactor.common.utils.FZVideoDefinitionUtils;

/**
 * @function 配音作品
 */
@Table(name = "dubbing_art2")
public class DubbingArt implements Serializable, FZBean, FZHeadIconHelper.IGetType, FZLoveReportManager.ILoveReport {
    @Transient
    private static final long serialVersionUID = 1L;
    /**
     * Each of these key constants equals the column name declared on a field below. IS_SHOW_HIDE
     * names the column behind is_hide, and COOPERATION_UID the one behind cooperate_uid.
     */
    @Transient
    public static final String CONTEST_ID = "contest_id";
    @Transient
    public static final String CONTEST_GROUPID = "contest_groupid";
    @Transient
    public static final String COOPERATION_ID = "cooperation_id";//配音合作作品id
    @Transient
    public static final String COOPERATION_UID = "cooperation_uid";//配音合作的uid
    @Transient
    public static final String AUDIO_ZIP = "audio_zip";
    @Transient
    public static final String DUB_DURATION = "dub_duration";
    @Transient
    public static final String IS_SHOW_HIDE = "is_show_hide";
    @Transient
    public static final String IS_TEXTBOOK = "is_textbook";
    @Transient
    public static final String SHOW_ROLE = "show_role";
    @Transient
    public static final String ROLE = "role";
    @Transient
    public static final String INFO = "info";



    /**
     * Like the constants above, these match the columns of gradeResult and gradeType near the end
     * of the class.
     */
    @Transient
    public static final String GRADE_RESULT = "grade_result";
    @Transient
    public static final String GRADE_TYPE = "grade_type";

    /**
     * _id is the local primary key, held in the database column named "id". The work's own id
     * lives in the field id, stored in column "art_id". equals compares both numbers, while
     * hashCode uses only id.
     */
    @Unique
    @Id(column = "id")
    public int _id;
    /**
     * 每个作品唯一标识
     */
    @Column(column = "art_id")
    public int id;

    /**
     * 用户ID
     */
    @Column(column = "uid")
    public int uid;

    /**
     * 用户昵称
     */
    @Column(column = "nickname")
    public String nickname;

    /**
     * 用户头像
     */
    @Column(column = "avatar")
    public String avatar;

    /**
     * 学校
     */
    @Column(column = "school")
    public String school;

    /**
     * 地区
     */
    @Column(column = "area")
    public String area;

    @Column(column = "word")
    public String word;

    /**
     * Transient, so it is filled only from parsed data and is never written to the table.
     */
    @Transient
    public String school_str;

    /**
     * 发布动态的时间
     */
    @Column(column = "create_time")
    public String create_time;


    /**
     * Copied to and from Course.audio by getCourse and getDubbingArtFromCourse.
     */
    @Column(column = "audio")
    public String audio;

    @Column(column = "audio_zip")
    public String audioZip;

    @Column(column = "course_title")
    public String course_title;

    /**
     * 作品的缩略图
     */
    @Column(column = "pic")
    public String pic;

    /**
     * Stored as a long and copied straight into Course.id when a Course is built from this work.
     */
    @Column(column = "course_id")
    public long course_id;

    @Column(column = "views")
    public int views;

    /**
     * Also copied one-to-one between this bean and Course.ishow by the two conversion methods.
     */
    @Column(column = "ishow")
    public long ishow;

    @Column(column = "is_share")
    public int is_share;
    /**
     * 作品点赞数
     */
    @Column(column = "supports")
    public int supports;

    /**
     * 英文字幕
     */
    @Column(column = "subtitle_en")
    public String subtitle_en;

    /**
     * 中文字幕
     */
    @Column(column = "subtitle_zh")
    public String subtitle_zh;

    /**
     * Free text that getInfoWithTopic scans for whitespace-separated "#" topics. It must be
     * non-null before that call.
     */
    @Column(column = "info")
    public String info;

    @Column(column = "contest_id")
    public String contestId;

    @Column(column = "contest_groupid")
    public String contestGroupId;

    /**
     * (是否)已点赞
     */
    @Column(column = "is_support")
    public int is_support;

    /**
     * 是否已关注
     */
    public int is_following;

    /**
     * Neither follow flag is read by any method here. Cooperator keeps its own is_following with a
     * 1/0 helper.
     */
    public int is_follow;

    /**
     * isDubFace reports true only when this equals 3.
     */
    public int dubbing_type;

    /**
     * 留言数
     */
    @Column(column = "comments")
    public int comments;

    /**
     * 打赏数
     */
    @Transient
    public int rewards;
    /**
     * Server score. getScore overrides it with the first entry of localScore, while isShowScore
     * reads this field directly and requires it to be above 60.
     */
    @Transient
    public int score;
    /**
     * 本地存储的分数
     */
    @Column(column = "localScore")
    public String localScore;
    /**
     * 任务：分享作品
     */
    @Transient
    private int taskShare;

    /**
     * 当前是否正在下载
     */
    @Transient
    public boolean isDownloading;

    /**
     * Dubbed work's video URL. It is copied to Course.video, separate from the course_video*
     * source clips used for definition selection.
     */
    @Column(column = "video")
    public String video;

    public String video_tch;


    @Transient
    public String app_version;


    @Transient
    public String course_disabled_remind;//下架描述

    @Column(column = "role")
    public int role;//role=4 说明是配音合作

    @Column(column = "show_role")
    public int show_role;

    @Transient
    public int is_needbuy;//是否需要付费
    @Transient
    public String evalue_original_json;
    @Transient
    public int evalue_type;
    @Transient
    public int is_talent;
    @Transient
    public int dv_type;

    public String mini_path;//小程序路径
    public String mini_id;//小程序id


    //社区级别
    public int community_level;
    /**
     * Gson fills this from the JSON key "rank". The Java field name plays no part in parsing.
     */
    @SerializedName(value = "rank")
    @Transient
    public int medal;

    @Transient
    public String series_name;

    //课程信息
    @Transient
    public Course.Role rolea;
    @Transient
    public Course.Role roleb;
    public String course_subtitle_en;
    @Transient
    public int course_status;



    @Transient
    public String publish_name;

    @Transient
    public String category_name;

    @Transient
    public boolean canShowReport;
    @Transient
    public String report_url;
    @Transient
    public String show_report_url;


    @Transient
    public int cooperates;
    @Transient
    public int my_shows;
    @Transient
    public int shows;
    @Transient
    public String nature;
    /**
     * nature_list and show_info are the only inputs to getNatures. Changing them after its first
     * call has no effect, because the result is cached.
     */
    @Transient
    private List<FZNature> nature_list;
    @Transient
    private String show_info;


    @Transient
    public String category;

    @Transient
    public Cooperator originator;
    @Transient
    public Cooperator partner;
    /**
     * Holds a number in text form. isOriginCooperation parses it with Integer.parseInt whenever it
     * is non-null.
     */
    @Column(column = "cooperation_uid")
    public String cooperate_uid;
    @Column(column = "cooperation_id")
    public String cooperate_id; //合作的作品id
    @Transient
    public String cooperate_avatar;
    @Transient
    public String cooperate_nickname;

    @Transient
    public String birthday;
    @Transient
    public int fans;
    @Transient
    public String tag;

    @Transient
    public String course_audio;
    /**
     * Standard-definition clip URL. It is the first entry of getFZVideoData and the fallback of
     * getDefaultVideoUrl whenever no better definition is available.
     */
    @Column(column = "course_video")
    public String course_video;
    @Transient//高清原唱视频
    public String course_video_hd;
    @Transient//超清原唱视频
    public String course_video_blue;

    //VIP 标签1-VIP 2-SVIP
    @Transient
    private int show_vip;

    /**
     * Delegates the birthday test on the birthday string to FZTimeUtils.
     */
    public boolean isBirthday() {
        return FZTimeUtils.isBirthday(birthday);
    }

    /**
     * Because the check is >= 1, an SVIP course (show_vip 2) also counts as a VIP course.
     */
    public boolean isVipCourse() {
        return show_vip >= 1;
    }

    public boolean isSVipCourse() {
        return show_vip >= 2;
    }

    /**
     * Describes one party of a cooperative dub. Its int flags mean true only at exactly 1.
     */
    public static class Cooperator implements FZBean, Serializable {
        public String uid;
        public String avatar;
        public String nickname;
        public int is_following;

        public int fans;
        public int show_role;
        public String show_role_name;

        public int is_svip;
        public int is_vip;
        public String avatar_frame;

        public boolean isFollowing() {
            return is_following == 1;
        }

        public boolean isVip() {
            return is_vip == 1;
        }

        public boolean isSvip() {
            return is_svip == 1;
        }

        /**
         * Stores the boolean as 1 or 0 so that isFollowing reads it back unchanged.
         */
        public void setFollowing(boolean is_following) {
            this.is_following = is_following ? 1 : 0;
        }

    }

    @Transient
    public String role_audio;
    @Transient
    public String dav;
    /**
     * Any non-empty sentence makes isNewCooperation true, and with it isCooperation, whatever role
     * holds.
     */
    public String sentence;
    /**
     * Raw show_tag values that getShowTag maps to labels and getShowTagColor maps to colours.
     */
    public static final String SHOW_TAG_BEST_SHOW = "best_show";
    public static final String SHOW_TAG_NEW_SHOW = "new_show";
    public static final String SHOW_TAG_SELECTED_SHOW = "seleted_show";
    //高秀 新秀 精编
    @Transient
    public String show_tag; //best_show高秀， new_show新秀, seleted_show精编

    @Transient
    public int fluency;
    @Transient
    public int accuracy;
    @Transient
    public int integrate;

    @Transient
    public int org_id;

    /**
     * advers caches the VIP-filtered result of adver, and getAdver fills it once on first call.
     */
    @Transient
    private List<FZAdvertBean> advers;
    @Transient
    private List<FZAdvertBean> adver;

    @Transient
    public String request_id;

    @Transient
    public String if_subtitle;
    @Transient
    public int status;
    /**
     * One of the two grants checked by isShowScore. The other is that the viewer owns the work.
     */
    @Transient
    public int score_show;
    @Transient
    public int is_best_show;
    @Transient
    public int permit_show;

    @Transient
    public int show_peoples;

    @Transient
    public String locationCommentId;
    @Transient
    public int locationCommentRankRow;

    @Transient
    public String scene_type;

    @Transient
    public String share_title;
    @Transient
    public String share_url;
    @Transient
    public String share_pic;
    @Transient
    public String share_talk;
    @Transient
    public int share_views;

    // 1是VIP 0 非vip
    @Transient
    private int is_vip;
    //1 是SVIP 0是非SVIP
    @Transient
    private int is_svip;

    @Transient
    public String is_jk;

    @Transient
    public int is_reward;

    @Transient
    private int is_score;

    @Transient
    public int isalbum;

    @Transient
    public int is_classic;

    /**
     * Only the value 1 makes getFZVideoData return a list. Any other value makes
     * getDefaultVideoUrl return course_video alone.
     */
    @Transient
    public int course_is_blue;

    @Transient
    public int show_medal_on;

    /**
     * 上传状态
     */
    @Transient
    public int uploadState;

    /**
     * 上传进度
     */
    @Transient
    public int uploadPercent;

    /**
     * Persisted in column "is_textbook", the same string as the IS_TEXTBOOK constant.
     */
    @Column(column = "is_textbook")
    public boolean isTextbook;

    /**
     * 是否开启了二刷功能，0关闭；1开启
     */
    @Transient
    public int second_learn;

    @Transient
    public double lon;
    @Transient
    public double lat;

    @Transient
    public String dif_volume;
    @Transient
    public float dif_level;
    @Transient
    public String course_tag;
    @Transient
    public String album_tag;

    @Transient
    public String avatar_frame;

    /**
     * Code 5 means Japanese and code 3 Chinese, and every other value is labelled English by
     * getLanguage. isJapan tests for 5 as well.
     */
    public int pronunciation;

    //0：默认，1保密
    @Column(column = "is_show_hide")
    public int is_hide;

    //标记用 1：标记，0：取消标记
    @Transient
    public int is_light_show;

    public String show_status;
    @Column(column = "album_id")
    public long album_id;
    @Transient
    public String album_title;

    public int isforbid_comment;

    // 作品分享次数
    public int shares;

    // 是否英语谈话日
    public int is_etd_day;

    @Transient
    public List<FZShowResult.GoodWordsBean> goodWords;
    @Transient
    public List<FZShowResult.BadWordsBean> badWords;

    /**
     * Returns the display label for show_tag. A null, empty or unrecognised tag yields "", so
     * callers always get a string.
     */
    public String getShowTag() {
        if (FZUtils.isEmptyString(show_tag)) {
            return "";
        }
        switch (show_tag) {
            case SHOW_TAG_BEST_SHOW:
                return "高秀";

            case SHOW_TAG_NEW_SHOW:
                return "新秀";

            case SHOW_TAG_SELECTED_SHOW:
                return "精编";
        }
        return "";
    }

    /**
     * Colour resource for the tag. Best shows get c11 and new shows c12, while selected, empty or
     * unknown tags all fall back to c1.
     */
    public int getShowTagColor() {
        if (FZUtils.isEmptyString(show_tag)) {
            return R.color.c1;
        }
        switch (show_tag) {
            case SHOW_TAG_BEST_SHOW:
                return R.color.c11;

            case SHOW_TAG_NEW_SHOW:
                return R.color.c12;

            case SHOW_TAG_SELECTED_SHOW:
                return R.color.c1;
        }
        return R.color.c1;
    }

    @Transient
    public DownloadCardInfo download_card_info;

    @Transient
    public int sort = 0;

    @Transient
    public String user_video;
    @Transient
    public String course_video_srt_size;
    @Transient
    public String course_video_hd_size;
    @Transient
    public String course_video_blue_size;
    @Transient
    public String cover;

    /**
     * The transient keyword also keeps this handle out of Java serialization and out of Gson's
     * default field handling, so it never survives a round trip.
     */
    @Transient
    public transient FZDubReportHandle reportHandle;

    @Transient
    public List<FZPersonSpace.MedalsBean> medals;

    /**
     * Holds integral and download-card data as raw ints, with no helper methods.
     */
    public static class DownloadCardInfo implements FZBean, Serializable {
        public int total_integral;  //总积分
        public int exchange_price;  //兑换下载卡所需要的积分
        public int is_exchange; //是否可以兑换
        public int has_download_privilege; //是否有下载特权
    }

    /**
     * Hash depends on id alone. Equal objects share id, so they always hash alike. For example, id
     * 5 gives 31 * 1 + 5 = 36.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + id;
        return result;
    }

    /**
     * Two works are equal only when the class matches and both the server id and the local _id
     * match. A row not yet saved (_id 0) and a saved copy of the same work are therefore unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        DubbingArt other = (DubbingArt) obj;
        if (id != other.id)
            return false;
        if (_id != other._id)
            return false;
        return true;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Builds a fresh Course from eight course-related fields of the given work. No other field is
     * copied.
     */
    public static Course getCourse(DubbingArt dubbingArt) {
        Course course = new Course();
        course.id = dubbingArt.course_id;
        course.title = dubbingArt.course_title;
        course.audio = dubbingArt.audio;
        course.subtitle_en = dubbingArt.subtitle_en;
        course.subtitle_zh = dubbingArt.subtitle_zh;
        course.pic = dubbingArt.pic;
        course.ishow = dubbingArt.ishow;
        course.video = dubbingArt.video;
        return course;
    }

    public int getRewards() {
        return rewards;
    }

    public void setRewards(int rewards) {
        this.rewards = rewards;
    }

    /**
     * Reverses getCourse and sets id to the supplied key. A null course still yields a new, empty
     * DubbingArt with default values.
     */
    public static DubbingArt getDubbingArtFromCourse(Course course, int key) {
        DubbingArt dubbingArt = new DubbingArt();
        if (course != null) {
            dubbingArt.id = key;
            dubbingArt.course_id = course.id;
            dubbingArt.course_title = course.title;
            dubbingArt.audio = course.audio;
            dubbingArt.subtitle_en = course.subtitle_en;
            dubbingArt.subtitle_zh = course.subtitle_zh;
            dubbingArt.pic = course.pic;
            dubbingArt.ishow = course.ishow;
            dubbingArt.video = course.video;
        }
        return dubbingArt;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }


    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getSchool_str() {
        return school_str;
    }

    public void setSchool_str(String school_str) {
        this.school_str = school_str;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getCourse_title() {
        return course_title;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public long getCourse_id() {
        return course_id;
    }

    public void setCourse_id(long course_id) {
        this.course_id = course_id;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public long getIshow() {
        return ishow;
    }

    public void setIshow(long ishow) {
        this.ishow = ishow;
    }

    public String getSubtitle_en() {
        return subtitle_en;
    }

    public void setSubtitle_en(String subtitle_en) {
        this.subtitle_en = subtitle_en;
    }

    public String getSubtitle_zh() {
        return subtitle_zh;
    }

    public long getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(long album_id) {
        this.album_id = album_id;
    }

    /**
     * Returns album_id as text, so an unset album reads as "0".
     */
    @Override
    public String getAlbumId() {
        return album_id + "";
    }

    public void setSubtitle_zh(String subtitle_zh) {
        this.subtitle_zh = subtitle_zh;
    }

    public int getSupports() {
        return supports;
    }

    public void setSupports(int supports) {
        this.supports = supports;
    }


    /**
     * Stores praise as 1 or 0. isPraised treats any value of 1 or above as praised.
     */
    public void setIsPraised(boolean isPraised) {
        this.is_support = isPraised ? 1 : 0;
    }

    public boolean isPraised() {
        return is_support >= 1;
    }

    public int getIs_support() {
        return is_support;
    }

    public void setIs_support(int is_support) {
        this.is_support = is_support;
    }

    public boolean isAlbum() {
        return isalbum == 1;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public boolean isForbiddenComment() {
        return isforbid_comment == 1;
    }

    public int getTaskShare() {
        return taskShare;
    }

    public void setTaskShare(int taskShare) {
        this.taskShare = taskShare;
    }


    /**
     * When course_is_blue is not 1, the definition preference is ignored. Otherwise the preferred
     * HD or super URL is used if present, and standard is the fallback. For example, a user
     * preferring SUPER with an empty course_video_blue gets course_video.
     */
    public String getDefaultVideoUrl(Context context) {
        if (getFZVideoData() == null) {
            return course_video;
        }
        FZVideoDefinition definition = FZVideoDefinitionUtils.getInstance().getDefinition(context);
        if (definition == FZVideoDefinition.STANDARD) {
            return course_video;
        } else if (definition == FZVideoDefinition.HEIGHT && !FZUtils.isEmptyString(course_video_hd)) {
            return course_video_hd;
        } else if (definition == FZVideoDefinition.SUPER && !FZUtils.isEmptyString(course_video_blue)) {
            return course_video_blue;
        } else {
            return course_video;
        }
    }

    /**
     * Lists the playable definitions in rising order. The standard clip always comes first,
     * followed by HD and super only when their URLs are non-empty. With an HD URL and no super URL
     * the array has 2 entries.
     */
    public FZVideoData[] getFZVideoData() {
        if (course_is_blue != 1) {
            return null;
        }
        ArrayList<FZVideoData> list = new ArrayList<>();
        list.add(new FZVideoData(course_video, course_video_srt_size));
        if (!TextUtils.isEmpty(course_video_hd)) {
            list.add(new FZVideoData(course_video_hd, course_video_hd_size, FZVideoDefinition.HEIGHT));
        }
        if (!TextUtils.isEmpty(course_video_blue)) {
            list.add(new FZVideoData(course_video_blue, course_video_blue_size, FZVideoDefinition.SUPER));
        }
        // Copies the list into an array of exactly the collected size, 1 to 3 entries.
        FZVideoData[] data = new FZVideoData[list.size()];
        for (int i = 0; i < data.length; i++) {
            data[i] = list.get(i);
        }
        return data;
    }

    /**
     * An empty avatar marks the work as a new preview.
     */
    public boolean isNewPreview() {
        return TextUtils.isEmpty(avatar);
    }

    //配音合作
    public boolean isNewCooperation() {
        return !FZUtils.isEmptyString(sentence);
    }

    public boolean isCooperation() {
        return role == 4 || isNewCooperation();
    }

    /**
     * Returns false only when cooperate_uid parses to a non-zero number and cooperate_id is
     * non-null and differs from this id. For example, uid "12", cooperate_id "88" and id 90 give
     * false, while cooperate_id "90" gives true.
     */
    public boolean isOriginCooperation() {
        if (cooperate_uid != null && Integer.parseInt(cooperate_uid) != 0) {
            if (cooperate_id != null && !cooperate_id.equals(String.valueOf(id))) {
                return false;
            }
        }
        return true;
    }

    public boolean isDubFace() {
        return dubbing_type == 3;
    }

    /**
     * Compares the version number by number with 7.3.0, so "7.3.0" and "7.10.0" count as current
     * and "6.12.5" does not. Returns false for a null or empty version. A version with no digits
     * at all leaves an empty number, which Integer.parseInt rejects with NumberFormatException.
     */
    public boolean isOverCurrentVersion() {
        if (FZStringUtils.isEmpty(app_version)) {
            return false;
        }
        // Strips any non-digit prefix, then splits on runs of non-digits. "v7.10.2" becomes
        // "7.10.2" and then ["7", "10", "2"].
        String[] version = Pattern.compile("[^0-9]+").split(app_version.replaceFirst("^[^0-9]+", ""));
        int[] current = {7, 3, 0};
        for (int i = 0; i < current.length; i++) {
            // Missing parts count as 0, so "7.3" compares as 7.3.0. The first part that differs
            // decides the result.
            int number = i < version.length ? Integer.parseInt(version[i]) : 0;
            if (number != current[i]) {
                return number > current[i];
            }
        }
        // Reached only when all three parts equal 7, 3 and 0.
        return true;
    }

    public boolean isBlackListed() {
        return "1".equals(is_blacklisted);
    }

    /**
     * Compared as the string "1" by isBlackListed, so null or any other text means the work is not
     * blacklisted.
     */
    public String is_blacklisted;


    public int getScore() {
        int score1 = score;
        // localScore is comma-separated, and its first item wins when non-empty. "85,3" gives 85,
        // while ",3" or "" leaves the server score in place.
        if (localScore != null && localScore.split(",").length > 0 && !TextUtils.isEmpty(localScore.split(",")[0])) {
            String score = localScore.split(",")[0];
            if (!TextUtils.isEmpty(score)) {
                score1 = Integer.parseInt(score);
            }
        }
        return score1;
    }

    public String getLevel() {
        return "LV" + community_level;
    }

    public boolean isSensitive() {
        return status == -2 || status == 0;
    }

    @Override
    public String getTag() {
        return tag;
    }

    public boolean isVip() {
        // An SVIP user is also reported as VIP.
        return is_vip == 1 || isSvip();
    }

    public boolean isSvip() {
        return is_svip == 1;
    }

    public String getLanguage() {
        switch (pronunciation) {
            case 5:
                return "日";

            case 3:
                return "中";

            default:
                return "英";
        }
    }

    public SpannableStringBuilder getInfoWithTopic() {
        // Any whitespace-delimited token that starts with "#" becomes a topic. "hi #fun #cat"
        // yields ["#fun", "#cat"], which are highlighted inside the full info text.
        String[] split = info.split("\\s+");
        List<String> topics = new ArrayList<>();
        for (String s : split) {
            if (s.startsWith("#")) {
                topics.add(s);
            }
        }
        return SearchSpanUtils.buildHighlight(info, topics);
    }

    public boolean isShowHide() {
        return is_hide == 1;
    }

    public boolean getIsLightShow() {
        return is_light_show == 1;
    }

    public boolean isShowRecommend() {
        return is_best_show != 1;
    }

    public boolean isEnglishTalkDay() {
        return is_etd_day == 1;
    }

    public boolean isSecondStudy() {
        return second_learn == 1;
    }

    /**
     * Filters adver only on the first call and keeps the result in advers. Later changes to adver
     * are not reflected.
     */
    public List<FZAdvertBean> getAdver() {
        if (advers == null) {
            advers = FZAdvertManager.filterByVip(adver);
        }
        return advers;
    }

    public boolean isShowScore() {
        // Either score_show is 1 or the logged-in user is the author, and in both cases score must
        // exceed 60. A score of exactly 60 is never shown.
        return (score_show == 1 || uid == FZLoginManager.getInstance().getUser().uid) && score > 60;
    }

    public boolean isPermitShow() {
        return permit_show >= 1;
    }

    @Transient
    private List<FZNature.ChildBean> natures;

    /**
     * Built once. The children of every nature are flattened in order, then show_info is appended
     * as its own tag.
     */
    public List<FZNature.ChildBean> getNatures() {
        if (natures == null) {
            List<FZNature.ChildBean> natureList = new ArrayList<>();
            natures = new ArrayList<>();
            if (FZUtils.isNotEmpty(nature_list)) {
                for (FZNature bean : nature_list) {
                    natureList.addAll(bean.child);
                }
            }
            // show_info is added last, so it is the first tag to be dropped by the cap below.
            if (!FZUtils.isEmptyString(show_info)) {
                natureList.add(new FZNature.ChildBean(show_info, "0", 1));
            }
            // 最多保留 5 个标签
            if (natureList.size() > 5) {
                // Example: two natures with three children each plus show_info make 7 tags, of
                // which only the first 5 are kept, so show_info is lost.
                natures.addAll(natureList.subList(0, 5));
            } else {
                natures.addAll(natureList);
            }
        }
        return natures;
    }

    @Override
    public String getObjId() {
        return id + "";
    }

    @Override
    public String getSceneType() {
        return scene_type;
    }

    /**
     * Every work reports the fixed recommendation type "show" and an empty integrity value.
     */
    @Override
    public String getRecType() {
        return "show";
    }

    @Override
    public String getIntegrity() {
        return "";
    }

    @Override
    public String getCreateTime() {
        return create_time;
    }

    public boolean isCanReward() {
        return is_reward == 1;
    }

    public boolean isCanDub() {
        return course_status == 1;
    }

    public boolean isCanShare() {
        return course_status == 1;
    }

    public boolean isJapan() {
        return pronunciation == 5;
    }

    @Override
    public int getIconType() {
        // Precedence: dv_type 2 gives icon type 5, then any text in dav gives 4, and otherwise
        // is_talent is returned as is.
        if (dv_type == 2) return 5;
        return FZHeadIconHelper.hasText(dav) ? 4 : is_talent;
    }

    public boolean isCanScore() {
        // Cooperative works can never be scored, even when is_score is set.
        return is_score != 0 && !isCooperation();
    }

    /**
     * The grade and dub-duration columns match the GRADE_TYPE, GRADE_RESULT and DUB_DURATION
     * constants.
     */
    @Column(column = "grade_type")
    public int gradeType;

    @Column(column = "grade_result")
    public String gradeResult;

    @Column(column = "dub_duration")
    public int dubDuratioin;

    /**
     * Returns null when medals is null or empty, so callers must check the result.
     */
    public FZPersonSpace.MedalsBean getFirstMedal() {
        if (medals != null && medals.size() > 0) {
            return medals.get(0);
        }
        return null;
    }
}
