/*
 * Turns a MoreShowEntity into the display values for one dubbing show in a list, and exposes them
 * through getters and the FZCourseTrack flags. fromEntity builds an instance from an entity. It
 * first copies show_audio into audio and video into course_video on that entity. It then converts
 * the numeric id, uid and course_id to strings and keeps the entity itself, so callers can reach
 * fields that were not copied. Only dubbingType is public; the other values are set once by the
 * constructor and have no setters.
 */
package refactor.business.dub.model.bean;

import com.fz.module.dub.utils.FZCourseTrack;

/**
 * 配音秀
 */

public class MoreShow implements FZCourseTrack {
    /**
     * Read by isDubbingTypeThree, which is true only when the value is exactly 3.
     */
    public int dubbingType;
    private String userId;
    private String showId;
    private String cover;
    private String title;
    private String avatar;
    private String avatarFrame;
    private String nickname;
    private int viewCount;
    private int duration;

    @Override
    public boolean isVip() {
        return vip;
    }

    public boolean isDubbingTypeThree() {
        return dubbingType == 3;
    }

    private boolean vip;
    private boolean svip;

    private String courseId;
    private MoreShowEntity entity;

    public MoreShow(String showId, String userId, String cover, String title, String avatar, String avatarFrame,
                    String nickname, int viewCount, int duration, boolean vip, boolean svip, boolean needbuy, String courseId,
                    MoreShowEntity entity, int dubbingType) {
        this.userId = userId;
        this.showId = showId;
        this.cover = cover;
        this.title = title;
        this.avatar = avatar;
        this.avatarFrame = avatarFrame;
        this.nickname = nickname;
        this.viewCount = viewCount;
        this.duration = duration;
        this.vip = vip;
        this.svip = svip;
        this.courseId = courseId;
        this.entity = entity;
        this.dubbingType = dubbingType;
    }

    /**
     * Changes the entity passed in, so anyone else holding it sees the new audio and course_video.
     * Ids become strings by appending "", so an id of 42 gives "42". A null entity throws
     * NullPointerException at the first assignment.
     */
    public static MoreShow fromEntity(MoreShowEntity entity) {
        // These copies run before the constructor call, so the entity stored in the new object
        // already has them.
        entity.audio = entity.show_audio;
        entity.course_video = entity.video;
        return new MoreShow(entity.id + "", entity.uid + "", entity.pic, entity.title,
                entity.avatar, entity.avatarFrame, entity.nickname, entity.views, entity.duration, entity.isVip(), entity.isSvip(), entity.is_needbuy == 1, entity.course_id + "", entity, entity.dubbing_type);
    }

    @Override
    public boolean isSvip() {
        return svip;
    }

    @Override
    public boolean isNeedBuy() {
        return false;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCover() {
        return cover;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Returns the same entity object the constructor received, including the fields fromEntity
     * changed.
     */
    public MoreShowEntity getEntity() {
        return entity;
    }

    public String getShowId() {
        return showId;
    }

    public String getNickname() {
        return nickname;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }
}
