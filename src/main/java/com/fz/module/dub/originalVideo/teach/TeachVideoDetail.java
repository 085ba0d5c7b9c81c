/*
 * Holds one course for the teaching video screen, with no setters: its URLs, parsed subtitle cues,
 * purchase and membership flags, free-publish counts and an ad. create gathers these from a
 * CourseDetailEntity and an optional AlbumBindCourseEntity and decides access once. The getters
 * only read back stored values, except getTeachVideoUrl, which falls back to the plain video URL.
 */
package com.fz.module.dub.originalVideo.teach;

import com.fz.module.customlearn.video.Srt;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.data.entity.AlbumBindCourseEntity;
import com.fz.module.dub.data.entity.CourseDetailEntity;
import com.fz.module.dub.originalVideo.vh.VideoVH;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;

import java.util.List;

public class TeachVideoDetail {

    private String courseId, teachVideoUrl, videoUrl, objectId, albumId;
    private int maxFreeCount, givePublishNum, objectType;
    private List<Srt> srts;//字幕
    private boolean isSVip;
    private boolean needBuy;//是否要买课
    private boolean vipCourse;//vip课程
    private boolean svipPublisher;//svip发布者
    private boolean svipPublisherUnused;
    private List<String> freePublishName;
    private VideoVH.OpenVipAd openVipAd;

    public TeachVideoDetail(String courseId, String coursePic, String teachVideoUrl, String videoUrl,
                            List<Srt> srts, boolean isSVip, boolean isAlbum, boolean needBuy, boolean isVipCourse,
                            boolean isSvipPublisher, int maxFreeCount, int givePublishNum, List<String> freePublishName,
                            VideoVH.OpenVipAd openVipAd, String albumId, String objectId, int objectType) {
        this.courseId = courseId;
        this.teachVideoUrl = teachVideoUrl;
        this.videoUrl = videoUrl;
        this.srts = srts;
        this.isSVip = isSVip;
        this.needBuy = needBuy;
        this.vipCourse = isVipCourse;
        this.svipPublisher = isSvipPublisher;
        this.maxFreeCount = maxFreeCount;
        this.givePublishNum = givePublishNum;
        this.freePublishName = freePublishName;
        this.openVipAd = openVipAd;
        this.albumId = albumId;
        this.objectId = objectId;
        this.objectType = objectType;
    }

    /**
     * isSVip starts true and stays true for free-listen courses. Otherwise the first matching
     * branch decides: is_jk of "1" with a UserService uses the user's SVIP state, a course that
     * needs buying uses whether its album was bought, and a VIP course with a UserService uses the
     * user's VIP state. For example, a paid course with is_jk "1" but no UserService falls through
     * to the purchase check, and a course matching no branch keeps true.
     */
    public static TeachVideoDetail create(CourseDetailEntity data, List<Srt> srts, VideoVH.OpenVipAd openVipAd, AlbumBindCourseEntity bindCourseEntity) {
        UserService userService = (UserService) Router.getInstance().navigateByPath("/serviceUser/user");
        boolean isSVip = true;
        if (!data.isFreeListen()) {
            if ("1".equals(data.is_jk) && userService != null) {
                isSVip = userService.isSVip();
            } else if (data.isNeedBuy()) {
                isSVip = data.isAlbumBought();
            } else if (data.isVipCourse() && userService != null) {
                isSVip = userService.isVip();
            }
        }
        // Without a bind entity, objectId is null and objectType is 0.
        return new TeachVideoDetail(data.id, data.pic, data.video_tch, data.video, srts, isSVip, data.isAlbum(), data.isNeedBuy(), data.isVipCourse(), data.isSvipPublisher(), data.getMaxFreeCount(), data.give_publish_num, data.free_publish_name, openVipAd, data.album_id, bindCourseEntity != null ? bindCourseEntity.object_id : null, bindCourseEntity != null ? bindCourseEntity.object_type : 0);
    }

    public String getObjectId() {
        return objectId;
    }

    public int getObjectType() {
        return objectType;
    }

    public String getAlbumId() {
        return albumId;
    }

    public int getGivePublishNum() {
        return givePublishNum;
    }

    public String getCourseId() {
        return courseId;
    }

    public int getMaxFreeCount() {
        return maxFreeCount;
    }

    public VideoVH.OpenVipAd getOpenVipAd() {
        return openVipAd;
    }

    public List<String> getFreePublishName() {
        return freePublishName;
    }

    public List<Srt> getSrts() {
        return srts;
    }

    public String getTeachVideoUrl() {
        // Falls back to getVideoUrl when FZUtils.isEmptyString reports the teaching URL empty.
        if (FZUtils.isEmptyString(teachVideoUrl)) return getVideoUrl();
        return teachVideoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isSVip() {
        return isSVip;
    }

    public boolean isNeedBuy() {
        return needBuy;
    }

    public boolean isSvipPublisher() {
        return svipPublisher;
    }

    public boolean isVipCourse() {
        return vipCourse;
    }
}
