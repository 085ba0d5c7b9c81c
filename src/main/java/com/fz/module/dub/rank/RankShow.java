/*
 * Read-only row model for one ranked video. fromEntity builds it from the server entity, the list
 * cell reads it, and the fragment's click handler uses its id, uid, courseId and title.
 */
package com.fz.module.dub.rank;

import com.fz.module.dub.data.entity.RankShowEntity;

/**
 * 排行榜视频
 */
public class RankShow {
    private String avatar;//头像
    private String courseId;//原作课程ID
    private String pic;//原作海报
    private String dav;
    private String nickname;//昵称
    private String id;//视频ID
    private String uid;//用户ID
    private String title;//课程名称

    private int dvType;
    private int duration;//时长
    private int views;//播放数
    /**
     * The value is 0 only until the constructor runs, and the constructor always overwrites it.
     */
    private int redisSupport = 0;
    private int isTalent; //是否是红人

    private boolean visible;

    /**
     * Parameter order matters because several neighbours share a type, so swapping views and
     * duration, or id and uid, would still compile.
     */
    public RankShow(String id, String uid, String pic, String title, String avatar, String avatarFrame, String nickname,int views,int duration,int redisSupport, boolean visible, boolean isVip, boolean isSvip, String dav, int dvType, int isTalent , String courseId) {
        this.id = id;
        this.uid = uid;
        this.pic = pic;
        this.title = title;
        this.avatar = avatar;
        this.nickname = nickname;
        this.views = views;
        this.duration = duration;
        this.redisSupport = redisSupport;
        this.visible = visible;
        this.dav = dav;
        this.dvType = dvType;
        this.isTalent = isTalent;
        this.courseId = courseId;
    }

    /**
     * Maps snake_case entity fields onto the constructor. visible is always true here, and is_vip
     * and is_svip become true only when they equal 1.
     */
    public static RankShow fromEntity(RankShowEntity entity) {
        return new RankShow(entity.id, entity.uid, entity.pic, entity.title, entity.avatar, entity.avatarFrame, entity.nickname, entity.views,entity.duration,entity.redis_support, true,
                entity.is_vip == 1, entity.is_svip == 1, entity.dav, entity.dv_type, entity.is_talent,entity.course_id);
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getDav() {
        return dav;
    }
    public String getPic() {
        return pic;
    }

    public int getDuration() {
        return duration;
    }

    public int getDvType() {
        return dvType;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getViews() {
        return views;
    }

    public int getRedisSupport() {
        return redisSupport;
    }


    /**
     * Raw int flag as received from the entity; it is not turned into a boolean.
     */
    public int getIsTalent() {
        return isTalent;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

}
