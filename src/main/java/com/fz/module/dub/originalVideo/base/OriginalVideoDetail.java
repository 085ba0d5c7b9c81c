/*
 * Holds the detail data for one original video course: share cover and title, roles, mini id and
 * path, difficulty and flags, taken from a CourseDetailEntity, plus a list of items and a video
 * id. createDetail maps the entity onto the constructor. After construction, only enabled, videoId
 * and items can be changed, through their setters.
 */
package com.fz.module.dub.originalVideo.base;

import android.text.TextUtils;

import com.fz.module.dub.data.entity.CourseDetailEntity;
import com.fz.module.dub.originalVideo.bean.Role;
import com.fz.module.dub.originalVideo.vh.VideoVH;

import java.util.ArrayList;
import java.util.List;

public class OriginalVideoDetail {

    private String albumId;
    private String videoId;
    private String courseId;
    private List<Object> items;
    private boolean japan;

    private int difficulty;
    private String miniId;
    private String miniPath;
    private boolean enabled;
    private Role roleA, roleB;
    private String shareCover;
    //保存分享时视频文案
    private String shareTitle;
    private VideoVH.VideoInfo videoInfo;
    private String courseUrl;
    private int showPeoples;
    private String subtitleEn;

    private boolean cooperation;
    private boolean sensitive;
    private boolean onlyView;

    private boolean fromList;


    /**
     * items starts as an empty ArrayList, so getItems is non-null unless setItems later passes
     * null; videoId and enabled start as null and false.
     */
    public OriginalVideoDetail(VideoVH.VideoInfo videoInfo, String courseId, String albumId, String shareCover, String shareTitle,
                               String courseUrl, String subtitleEn, String feedbackUrl, boolean sentence, boolean cooperation,
                               Role roleA, Role roleB, boolean sensitive, int difficulty, int showPeoples, String miniId,
                               String miniPath, boolean onlyView, boolean japan, boolean fromList) {
        this.japan = japan;
        this.onlyView = onlyView;
        this.videoInfo = videoInfo;
        this.courseId = courseId;
        this.albumId = albumId;
        this.shareCover = shareCover;
        this.shareTitle = shareTitle;
        this.courseUrl = courseUrl;
        this.subtitleEn = subtitleEn;
        this.cooperation = cooperation;
        this.roleA = roleA;
        this.roleB = roleB;
        this.sensitive = sensitive;
        this.difficulty = difficulty;
        this.showPeoples = showPeoples;
        this.miniId = miniId;
        this.miniPath = miniPath;
        items = new ArrayList<>();
        this.fromList = fromList;
    }

    /**
     * The share cover falls back to entity.pic, and the share title to entity.title, when the
     * share_ value is null or empty; for example, share_title "" with title "Lesson 1" gives
     * "Lesson 1". Both roles go through Role.fromCourseRole, which reads the role's fields, so
     * entity.rolea and entity.roleb must be non-null.
     */
    public static OriginalVideoDetail createDetail(CourseDetailEntity entity, VideoVH.VideoInfo videoInfo, boolean fromList) {
        return new OriginalVideoDetail(
                videoInfo,
                entity.id, entity.album_id,
                TextUtils.isEmpty(entity.share_pic) ? entity.pic : entity.share_pic,
                TextUtils.isEmpty(entity.share_title) ? entity.title : entity.share_title,
                entity.coure_url, entity.subtitle_en, entity.feedback_url,
                entity.isSentence(), entity.isCooperation(),
                Role.fromCourseRole(entity.rolea), Role.fromCourseRole(entity.roleb),
                entity.isSensitive(), entity.difficulty,
                entity.show_peoples, entity.mini_id, entity.mini_path, entity.isOnlyView(), entity.isJapan(), fromList);
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getCourseId() {
        return courseId;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<Object> getItems() {
        return items;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public String getMiniId() {
        return miniId;
    }

    public String getMiniPath() {
        return miniPath;
    }

    public Role getRoleA() {
        return roleA;
    }

    public Role getRoleB() {
        return roleB;
    }

    public String getShareCover() {
        return shareCover;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getCourseUrl() {
        return courseUrl;
    }

    public int getShowPeoples() {
        return showPeoples;
    }

    public String getSubtitleEn() {
        return subtitleEn;
    }

    public VideoVH.VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isCooperation() {
        return cooperation;
    }

    public boolean isJapan() {
        return japan;
    }

    public boolean isOnlyView() {
        return onlyView;
    }

    public boolean isSensitive() {
        return sensitive;
    }

    public boolean isFromList() {
        return fromList;
    }

    // Has no effect: fromList is only set by the constructor.
    public void setFromList(boolean fromList) {
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * Stores the given reference as it is; a null here is later returned by getItems.
     */
    public void setItems(List<Object> items) {
        this.items = items;
    }

}
