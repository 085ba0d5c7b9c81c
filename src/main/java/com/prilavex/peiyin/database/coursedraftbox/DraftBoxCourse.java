/*
 * Holds one dubbing draft as a row of the draftbox_course table: each annotated field is stored in
 * the column its annotation names, and the id string is the unique key. A draft is usually seeded
 * from a Course through the copying constructor. After that, the setters replace the audio,
 * subtitle and video paths, and the public fields carry scores, role and cooperation data. The
 * getters and flags answer the dubbing-course interface, and the static constants repeat several
 * column names as strings.
 */
package com.prilavex.peiyin.database.coursedraftbox;

import com.fz.lib.utils.FZUtils;
import com.prilavex.peiyin.database.course.Course;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Transient;
import com.lidroid.xutils.db.annotation.Unique;

import java.io.Serializable;

import refactor.business.dub.model.bean.FZIDubbingCourse;

@Table(name = "draftbox_course")
public class DraftBoxCourse implements Serializable, FZIDubbingCourse {

	@Transient
	private static final long serialVersionUID = 1L;

	@Column(column = "add_time")
	public long add_time;

	/**
	 * The id is both primary key and unique, so saveOrUpdate matches an existing row by this
	 * string; the Course constructor fills it from the course id.
	 */
	@Unique
	@Id(column = "id")
	public String id;

	@Column(column = "album_id")
	public long album_id;

	@Column(column = "category_id")
	public int category_id;

	@Column(column = "title")
	public String title;

	@Column(column = "description")
	public String description;

	@Column(column = "video")
	public String video;

	@Column(column = "audio")
	public String audio;

	@Column(column = "pic")
	public String pic;

	@Column(column = "subtitle_en")
	public String subtitle_en;

	@Column(column = "subtitle_zh")
	public String subtitle_zh;

	@Column(column = "album_title")
	public String album_title;

	@Column(column = "video_srt")
	public String video_srt;

	/**
	 * complete_srt and max_srt both start at 0 for a draft built from a Course.
	 */
	@Column(column = "complete_srt")
	public int complete_srt;

	@Column(column = "max_srt")
	public int max_srt;

	/**
	 * Version 0 (FIRST_VERSION) makes isCanUpload return false; any positive value, such as
	 * NOW_VERSION 2, makes it return true.
	 */
	@Column(column = "version")
	public int version;

	@Column(column = "grade_engine_type")
	public int gradeEngineType;

	@Column(column = "scoreList")
	public String scoreList;

	/**
	 * Stored as a plain string and handed out unchanged by getDubCountList.
	 */
	@Column(column = "dub_count")
	public String dubCount;

	@Column(column = "dub_duration")
	public int dubDuration;

	@Column(column = "contest_groupid")
	public String contestGroupId;

	@Column(column = "contest_id")
	public String contestId;

	@Column(column = "role")
	public int role;

	@Column(column = "show_role")
	public int show_role;

	@Column(column = "aacooperation_sentence")
	public String cooperationSentence;

	@Column(column = "cooperation_id")
	public String cooperationId;

	@Column(column = "cooperation_name")
	public String cooperationName;

	@Column(column = "cooperation_uid")
	public String cooperationUid;

	@Column(column = "cooperation_avatar")
	public String cooperationAvatar;

	@Column(column = "cooperation_audio")
	public String cooperationAudio;

	@Column(column = "is_cooperation_original")
	public int isCooperationOriginal;

	public DraftBoxCourse() {
	}

	/**
	 * Copies the course's identity, album, text and media fields, turning the id into a string, so
	 * an id of 57 becomes the key "57". Fields not copied, such as version, role, scoreList and
	 * the cooperation data, keep their Java defaults of 0 or null. A null course throws
	 * NullPointerException on the first read.
	 */
	public DraftBoxCourse(Course course) {

		this.id = course.id + "";
		this.album_id = course.album_id;
		this.category_id = course.category_id;
		this.title = course.title;
		this.description = course.description;
		this.video = course.video;
		this.audio = course.audio;
		this.pic = course.pic;
		this.subtitle_en = course.subtitle_en;
		this.subtitle_zh = course.subtitle_zh;
		this.album_title = course.album_title;
		this.video_srt = course.video_srt;
		// The two counters are set to zero here rather than taken from the course.
		this.complete_srt = 0;
		this.max_srt = 0;
	}

	/**
	 * These constants are excluded from the mapping and spell out column names, including
	 * aacooperation_sentence, the column behind cooperationSentence.
	 */
	@Transient
	public final static String COOPERATION_AUDIO = "cooperation_audio";
	@Transient
	public final static String COOPERATION_AVATAR = "cooperation_avatar";
	@Transient
	public final static String COOPERATION_NAME = "cooperation_name";
	@Transient
	public final static String COOPERATION_SENTENCE = "aacooperation_sentence";
	@Transient
	public final static String COOPERATION_ID = "cooperation_id";
	@Transient
	public final static String COOPERATION_UID = "cooperation_uid";
	@Transient
	public final static String IS_COOPERATION_ORIGINAL = "is_cooperation_original";
	@Transient
	public final static String CONTEST_ID = "contest_id";
	@Transient
	public final static String CONTEST_GROUPID = "contest_groupid";
	@Transient
	public final static String SHOW_ROLE = "show_role";
	@Transient
	public final static String ROLE = "role";
	@Transient
	public final static String DUB_COUNT = "dub_count";
	@Transient
	public final static String GRADE_ENIGNE_TYPE = "grade_engine_type";
	@Transient
	public final static String DUB_DURATION = "dub_duration";
	@Transient
	public final static String VERSION = "version";
	/**
	 * FIRST_VERSION matches the default a new draft has; NOW_VERSION is positive, so a draft
	 * carrying it passes isCanUpload.
	 */
	@Transient
	public static final int FIRST_VERSION = 0;
	@Transient
	public static final int NOW_VERSION = 2;

	public boolean isAlbum() {
		// An album_id of 0 or below counts as no album, though getAlbumId still returns it as
		// text, for example "0".
		return album_id > 0;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getPic() {
		return pic;
	}

	/**
	 * The age argument is ignored, and every draft reports 0.
	 */
	public float getUpScore(int age) {
		return 0;
	}

	public String getAudio() {
		return audio;
	}

	/**
	 * getSrt and setSrt both read and write subtitle_en; subtitle_zh is not touched by either.
	 */
	public String getSrt() {
		return subtitle_en;
	}

	public String getAlbumId() {
		return album_id + "";
	}

	public String getVideo() {
		return video;
	}

	@Override
	public void setAudio(String netPath) {
		this.audio = netPath;

	}

	@Override
	public void setSrt(String netPath) {
		subtitle_en = netPath;
	}

	@Override
	public void setVideo(String netPath) {
		video = netPath;
	}

	public String getScoreList() {
		return scoreList;
	}

	public void setScoreList(String scoreList) {
		this.scoreList = scoreList;
	}

	public String getDubCountList() {
		return dubCount;
	}
	public int getDubDuration() {
		return dubDuration;
	}

	public void setDubDuration(int dubDuration) {
		this.dubDuration = dubDuration;
	}

	public boolean isCooperation() {
		// role 4 or a stored cooperation sentence marks a cooperative dub
		if (role != 4 && FZUtils.isEmptyString(cooperationSentence))
			return false;
		return true;
	}
	/**
	 * A draft made by the Course constructor keeps version 0 and returns false here until version
	 * is set above 0.
	 */
	public boolean isCanUpload(){
		if (version > 0)
			return true;
		return false;
	}

	public String getFeedbackUrl() {
		return "";
	}

	/**
	 * Drafts always refuse scoring, and getFeedbackUrl always returns an empty string.
	 */
	@Override
	public boolean isCanScore() {
		return false;
	}
}
