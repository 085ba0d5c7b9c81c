/*
 * Holds one work record parsed from JSON by Gson, with one field per key and plain getters and
 * setters around the private fields. Annotated fields take the key named in @SerializedName. The
 * public, unannotated fields take their own field name as the key under Gson's default naming
 * policy, and callers read or write them directly because they have no accessors. Nothing here
 * validates or converts values: getters return exactly what was parsed or last set, and setters
 * replace it without checks. Most values, counts and flags included, are Strings; only a few are
 * int.
 */
package com.fz.module.dub.works.data;

import com.fz.module.dub.data.IKeep;
import com.google.gson.annotations.SerializedName;

/**
 * A key missing from the JSON leaves its String field null and its int field 0, because Gson
 * writes only the keys it finds onto a newly constructed instance, so callers must handle both
 * defaults.
 */
public class WorkNetEntity implements IKeep {
    @SerializedName("album_id")
    private String albumId;
    @SerializedName("area")
    private String area;
    /**
     * A bare JSON number under this key still parses, because Gson's String reading turns 3 into
     * the text "3"; an object or array under the key instead fails the whole parse.
     */
    @SerializedName("assign_times")
    private String assignTimes;
    @SerializedName("audio")
    private String audio;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("avatar_frame")
    private String avatarFrame;
    @SerializedName("bg_pic")
    private String bgPic;
    @SerializedName("birthday")
    private String birthday;
    /**
     * Kept as text, so arithmetic needs a parse first; Integer.parseInt on a null or non-digit
     * value throws, so a missing comments key surfaces there rather than here.
     */
    @SerializedName("comments")
    private String comments;
    /**
     * Public and unannotated, so it binds to the key community_level by field name; Gson reads a
     * quoted "5" as 5 but fails the parse on "5.5" or on a value past Integer.MAX_VALUE.
     */
    public int community_level;
    @SerializedName("cooperate_id")
    private String cooperateId;
    /**
     * Bound by field name to cooperate_nickname; it has no getter or setter, so other code reads
     * and writes it directly, unlike the annotated cooperateId above.
     */
    public String cooperate_nickname;
    public String cooperate_uid;
    @SerializedName("cooperates")
    private String cooperates;
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("course_title")
    private String courseTitle;
    public String cover;
    @SerializedName("create_time")
    private String createTime;
    /**
     * Int field: a sent 0 and a missing data_from key both read back as 0, so the two cannot be
     * told apart after parsing.
     */
    @SerializedName("data_from")
    private int dataFrom;
    @SerializedName("dav")
    private String dav;
    @SerializedName("description")
    private String description;
    @SerializedName("dif_level")
    private String difLevel;
    /**
     * Public String bound to dubbing_type and kept as raw text, while dvType below is parsed as an
     * int.
     */
    public String dubbing_type;
    @SerializedName("duration")
    private String duration;
    @SerializedName("dv_type")
    private int dvType;
    @SerializedName("exp_id")
    private String expId;
    /**
     * Parsed with Gson's int reading, so a count above 2147483647 or a fractional value fails the
     * whole parse rather than being truncated.
     */
    public int fans;
    @SerializedName("hot_comment")
    private String hotComment;
    @SerializedName("hot_comment_nickname")
    private String hotCommentNickname;
    /**
     * Identifier kept as a String; compare it with equals, because == checks object identity, not
     * text.
     */
    @SerializedName("id")
    private String id;
    /**
     * Public yet annotated, so it reads the key if_subtitle despite its camel-case name; it has no
     * accessor and is used as a plain field.
     */
    @SerializedName("if_subtitle")
    public String ifSubtitle;
    @SerializedName("info")
    private String info;
    /**
     * Flag stored as text, like most of the is_ keys; a missing key gives null, so call equals on
     * the literal rather than on this field to avoid a NullPointerException.
     */
    @SerializedName("is_best_show")
    private String isBestShow;
    @SerializedName("is_blue")
    private String isBlue;
    @SerializedName("is_classic")
    private String isClassic;
    /**
     * One of three is_ flags held as int, together with isHide and isTalent; the rest are Strings,
     * so check each flag's type before comparing it.
     */
    @SerializedName("is_collect")
    private int isCollect;
    @SerializedName("is_explain")
    private String isExplain;
    @SerializedName("is_follow")
    private String isFollow;
    @SerializedName("is_following")
    private String isFollowing;
    @SerializedName("is_hide")
    private int isHide;
    @SerializedName("is_needbuy")
    private String isNeedbuy;
    @SerializedName("is_recommend")
    private String isRecommend;
    @SerializedName("is_support")
    private String isSupport;
    @SerializedName("is_svip")
    private String isSvip;
    @SerializedName("is_talent")
    private int isTalent;
    @SerializedName("is_vip")
    private String isVip;
    @SerializedName("isalbum")
    private String isalbum;
    /**
     * Public field bound by name to mini_id and paired with mini_path below; neither has
     * accessors.
     */
    public String mini_id;
    public String mini_path;
    @SerializedName("nature")
    private String nature;
    @SerializedName("need_sex")
    private String needSex;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("org_id")
    private String orgId;
    @SerializedName("original_audio")
    private String originalAudio;
    @SerializedName("permit_client")
    private String permitClient;
    @SerializedName("permit_show")
    private String permitShow;
    @SerializedName("pic")
    private String pic;
    /**
     * Defaults to 0 when rank is absent, which is the same value a sent 0 gives.
     */
    @SerializedName("rank")
    private int rank;
    @SerializedName("recommend_expire")
    private String recommendExpire;
    @SerializedName("request_id")
    private String requestId;
    @SerializedName("retrieve_id")
    private String retrieveId;
    /**
     * No setter exists for role, so its value comes only from the parsed JSON unless code inside
     * this class writes the field.
     */
    @SerializedName("role")
    private int role;
    @SerializedName("scene_type")
    private String sceneType;
    @SerializedName("school")
    private String school;
    @SerializedName("school_str")
    private String schoolStr;
    @SerializedName("second_learn")
    private String secondLearn;
    @SerializedName("share_url")
    private String shareUrl;
    @SerializedName("shares")
    private String shares;
    @SerializedName("show_audio")
    private String showAudio;
    @SerializedName("show_info")
    private String showInfo;
    @SerializedName("show_peoples")
    private String showPeoples;
    @SerializedName("show_report_url")
    private String showReportUrl;
    /**
     * Like role, showRole has a getter but no setter; it is an int, while the neighbouring show_
     * keys are Strings.
     */
    @SerializedName("show_role")
    private int showRole;
    @SerializedName("show_tag")
    private String showTag;
    @SerializedName("shows")
    private String shows;
    @SerializedName("sort")
    private String sort;
    @SerializedName("status")
    private String status;
    @SerializedName("strategy_id")
    private String strategyId;
    @SerializedName("sub_title")
    private String subTitle;
    @SerializedName("subtitle_en")
    private String subtitleEn;
    @SerializedName("supports")
    private String supports;
    @SerializedName("title")
    private String title;
    @SerializedName("uid")
    private String uid;
    /**
     * Bound by field name to user_shows; this field and user_video below are parsed separately
     * from the annotated shows and video fields.
     */
    public String user_shows;
    public String user_video;
    @SerializedName("video")
    private String video;
    @SerializedName("video_blue")
    private String videoBlue;
    @SerializedName("video_hd")
    private String videoHd;
    @SerializedName("video_size")
    private String videoSize;
    @SerializedName("video_srt_size")
    private String videoSrtSize;
    /**
     * Public String bound to video_tch with no accessor; like the other video fields, it is parsed
     * on its own with no fallback to video.
     */
    public String video_tch;
    @SerializedName("views")
    private String views;

    /**
     * Each getter returns the stored value as is, with no trimming or defaulting, so a null from
     * parsing reaches the caller unchanged.
     */
    public String getAlbumId() {
        return albumId;
    }

    public String getArea() {
        return area;
    }

    public String getAssignTimes() {
        return assignTimes;
    }

    public String getAudio() {
        return audio;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public String getBgPic() {
        return bgPic;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getComments() {
        return comments;
    }

    public String getCooperateId() {
        return cooperateId;
    }

    public String getCooperates() {
        return cooperates;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    /**
     * Raw create_time text with no parsing here; a malformed value is only noticed by whatever
     * later interprets it.
     */
    public String getCreateTime() {
        return createTime;
    }

    public int getDataFrom() {
        return dataFrom;
    }

    public String getDav() {
        return dav;
    }

    public String getDescription() {
        return description;
    }

    public String getDifLevel() {
        return difLevel;
    }

    /**
     * Duration comes back as raw text, so any unit or numeric conversion is the caller's job.
     */
    public String getDuration() {
        return duration;
    }

    public int getDvType() {
        return dvType;
    }

    public String getExpId() {
        return expId;
    }

    public String getHotComment() {
        return hotComment;
    }

    public String getHotCommentNickname() {
        return hotCommentNickname;
    }

    public String getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getIsBestShow() {
        return isBestShow;
    }

    public String getIsBlue() {
        return isBlue;
    }

    public String getIsClassic() {
        return isClassic;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public String getIsExplain() {
        return isExplain;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public String getIsFollowing() {
        return isFollowing;
    }

    public int getIsHide() {
        return isHide;
    }

    public String getIsNeedbuy() {
        return isNeedbuy;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public String getIsSupport() {
        return isSupport;
    }

    public String getIsSvip() {
        return isSvip;
    }

    public int getIsTalent() {
        return isTalent;
    }

    public String getIsVip() {
        return isVip;
    }

    public String getIsalbum() {
        return isalbum;
    }

    public String getNature() {
        return nature;
    }

    public String getNeedSex() {
        return needSex;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOriginalAudio() {
        return originalAudio;
    }

    public String getPermitClient() {
        return permitClient;
    }

    public String getPermitShow() {
        return permitShow;
    }

    public String getPic() {
        return pic;
    }

    public int getRank() {
        return rank;
    }

    /**
     * Returns the recommend_expire text untouched; no date or time parsing happens in this class.
     */
    public String getRecommendExpire() {
        return recommendExpire;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getRetrieveId() {
        return retrieveId;
    }

    /**
     * The only way to read role from outside, since the field is private and has no setter.
     */
    public int getRole() {
        return role;
    }

    public String getSceneType() {
        return sceneType;
    }

    public String getSchool() {
        return school;
    }

    public String getSchoolStr() {
        return schoolStr;
    }

    public String getSecondLearn() {
        return secondLearn;
    }

    /**
     * Returned unchecked, so an empty or malformed string is passed through exactly as it was
     * parsed or set.
     */
    public String getShareUrl() {
        return shareUrl;
    }

    public String getShares() {
        return shares;
    }

    public String getShowAudio() {
        return showAudio;
    }

    public String getShowInfo() {
        return showInfo;
    }

    public String getShowPeoples() {
        return showPeoples;
    }

    public String getShowReportUrl() {
        return showReportUrl;
    }

    public int getShowRole() {
        return showRole;
    }

    public String getShowTag() {
        return showTag;
    }

    public String getShows() {
        return shows;
    }

    public String getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getStrategyId() {
        return strategyId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSubtitleEn() {
        return subtitleEn;
    }

    public String getSupports() {
        return supports;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Returns only the video key; getVideoHd and getVideoBlue read separate fields, so one can be
     * null while another holds a value.
     */
    public String getVideo() {
        return video;
    }

    public String getVideoBlue() {
        return videoBlue;
    }

    public String getVideoHd() {
        return videoHd;
    }

    /**
     * Size values stay Strings, so comparing them as text puts "10" before "9"; parse them before
     * any numeric comparison.
     */
    public String getVideoSize() {
        return videoSize;
    }

    public String getVideoSrtSize() {
        return videoSrtSize;
    }

    /**
     * views is text, like shows and supports; Integer.parseInt turns "120" into 120 but throws on
     * null or on an empty string.
     */
    public String getViews() {
        return views;
    }

    /**
     * Setters store the given value with no null, empty or format check and touch no other field,
     * so they can leave the entity in any state.
     */
    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAssignTimes(String assignTimes) {
        this.assignTimes = assignTimes;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public void setBgPic(String bgPic) {
        this.bgPic = bgPic;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCooperateId(String cooperateId) {
        this.cooperateId = cooperateId;
    }

    public void setCooperates(String cooperates) {
        this.cooperates = cooperates;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Accepts any int; there is no range check, so a negative value is stored as given.
     */
    public void setDataFrom(int dataFrom) {
        this.dataFrom = dataFrom;
    }

    public void setDav(String dav) {
        this.dav = dav;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDifLevel(String difLevel) {
        this.difLevel = difLevel;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setDvType(int dvType) {
        this.dvType = dvType;
    }

    public void setExpId(String expId) {
        this.expId = expId;
    }

    public void setHotComment(String hotComment) {
        this.hotComment = hotComment;
    }

    public void setHotCommentNickname(String hotCommentNickname) {
        this.hotCommentNickname = hotCommentNickname;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIsBestShow(String isBestShow) {
        this.isBestShow = isBestShow;
    }

    public void setIsBlue(String isBlue) {
        this.isBlue = isBlue;
    }

    public void setIsClassic(String isClassic) {
        this.isClassic = isClassic;
    }

    /**
     * Writes the int flag directly; passing 2 stores 2, because nothing limits the value to 0 or
     * 1.
     */
    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsExplain(String isExplain) {
        this.isExplain = isExplain;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsFollowing(String isFollowing) {
        this.isFollowing = isFollowing;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public void setIsNeedbuy(String isNeedbuy) {
        this.isNeedbuy = isNeedbuy;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setIsSupport(String isSupport) {
        this.isSupport = isSupport;
    }

    public void setIsSvip(String isSvip) {
        this.isSvip = isSvip;
    }

    public void setIsTalent(int isTalent) {
        this.isTalent = isTalent;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public void setIsalbum(String isalbum) {
        this.isalbum = isalbum;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public void setNeedSex(String needSex) {
        this.needSex = needSex;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOriginalAudio(String originalAudio) {
        this.originalAudio = originalAudio;
    }

    public void setPermitClient(String permitClient) {
        this.permitClient = permitClient;
    }

    public void setPermitShow(String permitShow) {
        this.permitShow = permitShow;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * setRank(5) followed by getRank() returns 5; no other field is derived from rank, so nothing
     * else needs updating.
     */
    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRecommendExpire(String recommendExpire) {
        this.recommendExpire = recommendExpire;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setRetrieveId(String retrieveId) {
        this.retrieveId = retrieveId;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSchoolStr(String schoolStr) {
        this.schoolStr = schoolStr;
    }

    public void setSecondLearn(String secondLearn) {
        this.secondLearn = secondLearn;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShares(String shares) {
        this.shares = shares;
    }

    public void setShowAudio(String showAudio) {
        this.showAudio = showAudio;
    }

    public void setShowInfo(String showInfo) {
        this.showInfo = showInfo;
    }

    public void setShowPeoples(String showPeoples) {
        this.showPeoples = showPeoples;
    }

    /**
     * Replaces the show_report_url text without checking that it is a URL.
     */
    public void setShowReportUrl(String showReportUrl) {
        this.showReportUrl = showReportUrl;
    }

    public void setShowTag(String showTag) {
        this.showTag = showTag;
    }

    public void setShows(String shows) {
        this.shows = shows;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSubtitleEn(String subtitleEn) {
        this.subtitleEn = subtitleEn;
    }

    public void setSupports(String supports) {
        this.supports = supports;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Changes only video; videoHd and videoBlue keep their old values, so update them too when
     * swapping a work's media.
     */
    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoBlue(String videoBlue) {
        this.videoBlue = videoBlue;
    }

    public void setVideoHd(String videoHd) {
        this.videoHd = videoHd;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideoSrtSize(String videoSrtSize) {
        this.videoSrtSize = videoSrtSize;
    }

    /**
     * views stays a String, so a count must be passed as text, for example String.valueOf(120),
     * which gives "120".
     */
    public void setViews(String views) {
        this.views = views;
    }
}
