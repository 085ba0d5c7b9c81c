/*
 * Course holds one dubbing course, both as a row of the download_course table and as an in-memory
 * object that carries extra @Transient data such as role, progress and scoring weights. Equality
 * and hashing depend only on the course id (column course_id), not on the row key _id or on
 * user_id, so rows for the same course under different users compare equal. The love-report
 * methods expose album id and course id as decimal strings and a fixed "course" type. Scoring
 * behaviour comes from the private is_score mode: isCanScore, getCoreType and getUpScore all
 * branch on it, and getUpScore also reads the score_weight range table, which has no setter in
 * this class.
 */
package com.prilavex.peiyin.database.course;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Transient;
import com.lidroid.xutils.db.annotation.Unique;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import refactor.business.loveReport.FZLoveReportManager;
import refactor.common.base.FZBean;
import refactor.thirdParty.FZLog;

/**
 * 配音课程数据(数据库download_course表)
 */
@Table(name = "download_course")
public class Course implements Serializable, FZBean , FZLoveReportManager.ILoveReport {
	@Transient
	private static final long serialVersionUID = 1L;

    /**
     * Values for the transient role field; within this class only ROLE_COOPERATION is tested, by
     * isCooperation.
     */
    public static final int ROLE_ALL = 0;  //角色全部
    public static final int ROLE_A = 1;  //甲角色
    public static final int ROLE_B = 2;  //乙角色
    public static final int ROLE_LOGOUT = -1;  //掉线
    public static final int ROLE_MORE = 3;  //反串
    public static final int ROLE_COOPERATION = 4;//连麦配音（查看结果）
	/**
	 * Primary key column "id" of the table, separate from the public id field, which maps to
	 * course_id; equals and hashCode ignore this key.
	 */
	@Id(column = "id")
	@Unique
	private int _id;
	@Column(column = "user_id")
	public long user_id;
	/**
	 * Course identity used by equals, hashCode and getObjId; CourseHandler queries it through the
	 * column name course_id.
	 */
	@Column(column = "course_id")
	public long id;
	@Column(column = "album_id")
	public long album_id;
	@Column(column = "album_title")
	public String album_title;
	@Column(column = "create_time")
	public String create_time;
	@Column(column = "title")
	public String title;
	@Column(column = "subtitle_zh")
	public String subtitle_zh;
	@Column(column = "subtitle_en")
	public String subtitle_en;
    /** 编辑Uid */
    @Column(column = "editor_uid")
    public int editor_uid;
	@Column(column = "editor")
	public String editor;
	@Column(column = "dif_level")
	public long dif_level;
	/**
	 * Queries must use the column name course_url; the Java field is coure_url.
	 */
	@Column(column = "course_url")
	public String coure_url;
	@Column(column = "video")
	public String video;
	@Column(column = "audio")
	public String audio;
	@Column(column = "pic")
	public String pic;
	@Column(column = "description")
	public String description;
	@Column(column = "feedback_url")
	public String feedback_url;
	@Column(column = "ishow")
	public long ishow;
	@Column(column = "category_id")
	public int category_id;  //技巧(Integer)
	@Column(column = "level")
	public int level;  //等级(Integer)
    @Column(column = "views")
    public int views;   //观看次数(Integer)
    /** 是否收藏(0是未收藏，1是收藏) */
    @Column(column = "is_collect")
    public int is_collect;
	@Column(column = "is_unlock")
    public int is_unlock;

    /**
     * Scoring modes stored in is_score: 0 none, 1 normal, 2 weighted, 3 paragraph, 4 paragraph
     * weighted. Any value of 1 or more allows scoring, 3 and 4 switch getCoreType to 2, and only 2
     * and 4 make getUpScore apply weights.
     */
    private static final int SCORE_NO = 0;
    private static final int SCORE_NORMAL = 1; //常规
    private static final int SCORE_SPECIAL = 2;//英文角色分数等于总分
    private static final int SCORE_PARAGRAPH = 3;//多人配音
    private static final int SCORE_PARAGRAPH_SPECIAL = 4;//多人配音
    @Column(column = "is_score")
    private int is_score;  //当前等级是否可配音打分  is_score>=1时，可以查看打分记录
    @Transient
    private List<ScoreWeight> score_weight;//权重分,英文角色分数等于总分时才有此项
	@Transient
    public int progress;
	@Transient
    public int secondProgress;
	@Transient
    public String role_audio;// 播放频率 参考时使用
	@Transient
    public String userPlanId;
	@Transient
	public String tag;
	@Transient
    public String shows;
	/**
	 * isScoreFree is true for any value of 1 or more.
	 */
	@Transient
	public int score_free;
	@Transient
	public String contest_id;
	/**
	 * Compared with the ROLE_* constants; ROLE_COOPERATION makes isCooperation return true.
	 */
	@Transient
	public int role;
	@Transient
	public String skip_url;
    @Transient
    public String video100;
    @Transient
    public String video300;
    /**
     * rolea and roleb describe the two sides only when the course is played as a cooperation
     * session.
     */
    @Transient
    public Role rolea;// 角色a、b 参与连麦时使用
    @Transient
    public Role roleb;// 角色a、b 参与连麦时使用

	@Column(column = "video_srt")
	public String video_srt;
	@Column(column = "download_state")
	public long download_state;
	@Column(column = "download_size")
	public long download_size;
	@Column(column = "download_msg")
	public String download_msg;
	
	public String aacLocalPath;
	@Transient
	public String copy;
    @Transient
    public String nature;
	@Transient
	public boolean isCacheSrt;  //是否缓存过字幕文件
	@Transient
	public String video_hls;  //hls视频地址
	@Transient
	public int dubbingGameMark;
	@Transient
	public long currentSize; //课程下载大小
	@Transient
	public String share_talk;
	@Transient
	public String category;//课程卡专用
	@Transient
	public int isalbum;//课程卡专用 1单节课程

	//是否购买
	public int strate_isbuy;
	//价格
	public float strate_price;
	//课程链接
	public String strate_url;
	@Transient
	public String scene_type;//场景题类型

	/**
	 * @return 是否为连麦课程
	 */
	public boolean isCooperation() {
		return role == Course.ROLE_COOPERATION;
	}

	@Transient
	public List<CourseEditor> editors;

	public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
	}

	public long getUser_id() {
		return user_id;
	}

	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getAlbum_id() {
		return album_id;
	}

	public void setAlbum_id(long album_id) {
		this.album_id = album_id;
	}

	public String getAlbum_title() {
		return album_title;
	}

	public void setAlbum_title(String album_title) {
		this.album_title = album_title;
	}

	@Override
	public String getCreateTime() {
		return create_time;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubtitle_zh() {
		return subtitle_zh;
	}

	public void setSubtitle_zh(String subtitle_zh) {
		this.subtitle_zh = subtitle_zh;
	}

	public String getSubtitle_en() {
		return subtitle_en;
	}

	public void setSubtitle_en(String subtitle_en) {
		this.subtitle_en = subtitle_en;
	}

    public int getEditor_uid() {
        return editor_uid;
    }

    public void setEditor_uid(int editor_uid) {
        this.editor_uid = editor_uid;
    }

	public String getEditor() {
		return editor;
	}
	public void setEditor(String editor) {
		this.editor = editor;
	}

	public long getDif_level() {
		return dif_level;
	}

	public void setDif_level(long dif_level) {
		this.dif_level = dif_level;
	}

	public String getVideo() {
		return video;
	}

	public void setVideo(String video) {
		this.video = video;
	}

	public String getAudio() {
		return audio;
	}

	public void setAudio(String audio) {
		this.audio = audio;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public long getIshow() {
		return ishow;
	}

	public void setIshow(long ishow) {
		this.ishow = ishow;
	}

	public int getCategory_id() {
		return category_id;
	}

	public void setCategory_id(int category_id) {
		this.category_id = category_id;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getIs_unlock() {
        return is_unlock;
    }

    public void setIs_unlock(int is_unlock) {
        this.is_unlock = is_unlock;
    }

	public String getVideo_srt() {
		return video_srt;
	}

	public void setVideo_srt(String video_srt) {
		this.video_srt = video_srt;
	}

	public long getDownload_state() {
		return download_state;
	}

	public void setDownload_state(long download_state) {
		this.download_state = download_state;
	}

	public long getDownload_size() {
		return download_size;
	}

	public void setDownload_size(long download_size) {
		this.download_size = download_size;
	}

	public String getDownload_msg() {
		return download_msg;
	}

	public void setDownload_msg(String download_msg) {
		this.download_msg = download_msg;
	}

	public String getCopy() {
		return copy;
	}

	public void setCopy(String copy) {
		this.copy = copy;
	}

	/**
	 * Only id is compared, so two objects with different titles or users but the same course id
	 * are equal; the getClass check means a subclass instance never equals a plain Course.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Course other = (Course) obj;
		if (id != other.id)
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the 64-bit id into 32 bits by XORing its high and low halves, matching equals,
		// which also uses only id. Example: id 0x100000002 gives 1 ^ 2 = 3.
		return (int) (id ^ (id >>> 32));
	}

	@Override
	public String getAlbumId() {
		// Concatenation gives the decimal text of the id, e.g. album_id 42 becomes "42".
		return "" + album_id;
	}

	@Override
	public String getObjId() {
		return "" + id;
	}

	@Override
	public String getIntegrity() {
		return "";
	}

	@Override
	public String getSceneType() {
		return scene_type;
	}

	@Override
	public String getTag() {
		return tag;
	}

	@Override
	public String getRecType() {
		// Fixed type string; every Course reports "course" whatever its role or scene_type.
		return "course";
	}

    /**
     * @return 是否可配音打分
     */
    public boolean isCanScore() {
        // Modes 1 to 4 all allow scoring; 0 and any negative value do not.
        return is_score >= SCORE_NORMAL;
    }

    /**
     * @return 2 for paragraph scoring, otherwise 1
     */
    public int getCoreType() {
        // Example: is_score 3 or 4 returns 2; 0, 1 and 2 return 1.
        if (is_score == SCORE_PARAGRAPH || is_score == SCORE_PARAGRAPH_SPECIAL) {
            return 2;
        } else {
            return 1;
        }
    }

	/**
	 * @return 是否有免费打分资格
	 */
	public boolean isScoreFree() {
		return score_free >= 1;
	}

    /**
     * 根据原始分，取应修正的权重系系数
     *
     * @return 默认为1
     */
    public float getUpScore(int oriScore) {
        // A missing or empty table returns 1 before the mode is checked.
        if (score_weight == null || score_weight.isEmpty()) {
            return 1;
        }
        float weight = 1;
        // In modes 0, 1 and 3 the weight stays 1 even when the table has entries.
        if (is_score == SCORE_SPECIAL || is_score == SCORE_PARAGRAPH_SPECIAL) {
            for (ScoreWeight item : score_weight) {
                // Both bounds are inclusive and the first matching range wins, so list order
                // settles overlaps; no match leaves 1. Example: ranges 0–59 weight 1.2 and 60–100
                // weight 1.0 give 1.2 for a score of 59 and 1.0 for 60.
                if (oriScore >= item.low && oriScore <= item.height) {
                    weight = item.weight;
                    FZLog.logMessage("score = " + oriScore + "\nweight = " + weight);
                    break;
                }
            }
        }
        return weight;
    }

    /**
     * One range of raw scores from low to height, both inclusive, with the factor getUpScore
     * returns for it.
     */
    public static class ScoreWeight implements FZBean, Serializable {
        public int height;
        public int low;
        public float weight;
    }

	/**
	 * One side of a cooperation course; SEX_MALE and SEX_FEMALE are the values defined for sex.
	 */
	public static class Role implements FZBean, Serializable {
        public static final int SEX_MALE = 1;
        public static final int SEX_FEMALE = 2;

        public String name;
        public String srt;
		public int sex;
	}
}
