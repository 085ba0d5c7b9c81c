/*
 * Holds one works-list item as a mutable bean: author, show, course, counters, cooperation and VIP
 * fields, all filled through setters. It extends BaseExposeItem so the list's exposure listener
 * can dispatch it, and it implements FZCourseTrack, where isVip, isSvip and isNeedBuy give
 * tracking its flags. Its only real logic is the community level: setBgColor styles a level
 * TextView from it, and getLevel turns it into text. Nested LastShowPeoplesEntity records hold the
 * people of the last show and are kept in a list that belongs to the entity.
 */
package com.fz.module.dub.works.data;

import android.graphics.Color;
import android.widget.TextView;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.module.dub.R;
import com.fz.module.dub.data.IKeep;
import com.fz.module.dub.showDetail.bean.VideoData;
import com.fz.module.dub.utils.FZCourseTrack;

import java.util.ArrayList;
import java.util.List;

public class WorksFollowEntity extends OnItemExposeListener.BaseExposeItem implements IKeep, FZCourseTrack {
    /**
     * Follow-state keys that callers can store through setFollowState; nothing in this class
     * compares followState against them.
     */
    public static final String FOLLOW_STATE_FOLLOWED = "follow_state_followed";
    public static final String FOLLOW_STATE_FOLLOW_EACH = "follow_state_follow_each";
    public static final String FOLLOW_STATE_FOLLOW_ME = "follow_state_follow_me";

    /**
     * Both start as empty strings, so getUid and getFollowState return "" rather than null until
     * they are set.
     */
    private String uid = "", followState = "";
    /**
     * Defaults to 0, which setBgColor treats as a styled level (case 0) and getLevel prints as
     * "LV0".
     */
    private int communityLevel;
    /**
     * Public flag that nothing in this class reads or writes; callers own its meaning.
     */
    public boolean loadCoverImg;

    private String tagState = "";
    private String name;
    private String id;
    private String miniId;
    private String miniPath;
    private String commonId;
    private String head;
    private String frame;
    private int role;
    public String info;
    // 点赞
    public String praiseCount;
    /**
     * Public fields like this one are written directly, with no setter and no default, so they
     * stay null until assigned.
     */
    public String user_video;
    public String pic;
    public String cover;
    public String create_time;
    public String dubbing_type;
    public String userShows;

    /**
     * Counts are kept as strings and never parsed here; zanNum and playNum default to "0" so a
     * display shows "0" rather than null before data arrives.
     */
    private String zanNum = "0";
    private int fans;
    private String hotComment;
    private String hotCommentName;
    //分享url地址
    private String shareUrl;
    private String commonNum;
    //uc_id
    private String ucId;
    private String videoDuration;
    private String views;
    private String playNum = "0";
    private String showId;
    //举报url地址
    private String showReportUrl;
    //课程id
    private String courseId;
    //课程title
    private String courseTitle;
    //专辑id
    private String albumId;
    private int showRole;
    //展示者id
    private String showUid;
    //是否点赞
    private boolean zanEd = false;

    private String cooperateId;
    private String cooperateName;
    private String cooperateUid;

    /**
     * Starts as "-1" until setApproveType stores a value; the class does not check the value.
     */
    private String approveType = "-1";

    public String getApproveType() {
        return approveType;
    }

    public void setApproveType(String approveType) {
        this.approveType = approveType;
    }

    //last show info
    public static class LastShowPeoplesEntity {
        /**
         * Plain holder with null defaults; the getters return only these four stored fields.
         */
        private String uid2;
        private String name2;
        private String avatarUrl;
        private String picUrl;

        public void setUid(String uid2) {
            this.uid2 = uid2;
        }

        public String getUid() {
            return uid2;
        }

        public void setName(String name2) {
            this.name2 = name2;
        }

        public String getName() {
            return name2;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setAvatarUrl(String url) {
            avatarUrl = url;
        }

        public void setPicUrl(String url) {
            picUrl = url;
        }

        /**
         * Accepts a value but stores nothing, so nothing a caller passes here can be read back.
         */
        public void setSubtitle(String subtitle) {
        }

        public void setFooter(String footer) {
        }
    }

    /**
     * Starts as an empty list, so getShowPeoplesEntities is non-null until the setter replaces it.
     * The setter keeps the caller's reference, which may be null, and the getter returns the same
     * list, so any change through either reference changes this entity.
     */
    private List<LastShowPeoplesEntity> showPeoplesEntities = new ArrayList<>();

    /**
     * Each VIP flag is readable twice, through isGenerallyVip/isSuperVip and through the tracking
     * overrides isVip/isSvip, and both pairs read these same fields.
     */
    private boolean isGenerallyVip = false;
    private boolean isSuperVip = false;


    public void setVideoData(VideoData videoData) {
        this.videoData = videoData;
    }

    public VideoData getVideoData() {
        return videoData;
    }

    private VideoData videoData;

    private String videoCover;

    public void setTitleText(String text) {
        titleText = text;
    }

    public String getTitleText() {
        return titleText;
    }

    private String titleText;

    public int getPlayState() {
        return playState;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
    }

    /**
     * Starts at 1 until setPlayState changes it; nothing in this class reads it.
     */
    private int playState = 1;

    public List<LastShowPeoplesEntity> getShowPeoplesEntities() {
        return showPeoplesEntities;
    }

    public void setShowPeoplesEntities(List<LastShowPeoplesEntity> showPeoplesEntities) {
        this.showPeoplesEntities = showPeoplesEntities;
    }

    public void setTagState(String tagState) {
        this.tagState = tagState;
    }

    public String getTagState() {
        return tagState;
    }

    public void setGenerallyVip(boolean generallyVip) {
        isGenerallyVip = generallyVip;
    }

    public void setSuperVip(boolean superVip) {
        isSuperVip = superVip;
    }

    public boolean isGenerallyVip() {
        return isGenerallyVip;
    }

    public boolean isSuperVip() {
        return isSuperVip;
    }

    @Override
    public boolean isSvip() {
        return isSuperVip;
    }

    @Override
    public boolean isVip() {
        return isGenerallyVip;
    }

    public int getCommunityLevel() {
        return communityLevel;
    }

    public boolean isZanEd() {
        return zanEd;
    }

    public void setZanEd(boolean zanEd) {
        this.zanEd = zanEd;
    }

    public int getShowRole() {
        return showRole;
    }

    public void setShowRole(int showRole) {
        this.showRole = showRole;
    }

    public String getShowUid() {
        return showUid;
    }

    public void setShowUid(String showUid) {
        this.showUid = showUid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFrame() {
        return frame;
    }

    public void setFrame(String frame) {
        this.frame = frame;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    @Override
    public boolean isNeedBuy() {
        return false;
    }

    public String getCommonId() {
        return commonId;
    }

    public void setCommonId(String commonId) {
        this.commonId = commonId;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getZanNum() {
        return zanNum;
    }

    public void setZanNum(String zanNum) {
        this.zanNum = zanNum;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public String getFollowState() {
        return followState;
    }

    public void setFollowState(String followState) {
        this.followState = followState;
    }

    public String getHotComment() {
        return hotComment;
    }

    public void setHotComment(String hotComment) {
        this.hotComment = hotComment;
    }

    public String getHotCommentName() {
        return hotCommentName;
    }

    public void setHotCommentName(String hotCommentName) {
        this.hotCommentName = hotCommentName;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getCommonNum() {
        return commonNum;
    }

    public void setCommonNum(String commonNum) {
        this.commonNum = commonNum;
    }

    public String getUcId() {
        return ucId;
    }

    public void setUcId(String ucId) {
        this.ucId = ucId;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getPlayNum() {
        return playNum;
    }

    public void setPlayNum(String playNum) {
        this.playNum = playNum;
    }

    public String getShowReportUrl() {
        return showReportUrl;
    }

    public void setShowReportUrl(String showReportUrl) {
        this.showReportUrl = showReportUrl;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getVideoCover() {
        return videoCover;
    }

    /**
     * 按社区等级设置等级标签的文字颜色和背景
     */
    public void setBgColor(TextView tvLevel) {
        // Each level from 0 to 8 sets a text color and a matching background drawable. Any other
        // value, such as -1 or 9, matches no case and leaves the TextView exactly as it was. For
        // example, level 3 gets the case-3 color and module_dub_bg_tv_level_3, while level 9 keeps
        // whatever style a recycled row last had.
        switch (this.getCommunityLevel()) {
            case 0:
                tvLevel.setTextColor(Color.parseColor("#08655F"));
                tvLevel.setBackgroundResource(R.drawable.module_dub_bg_tv_level_0);
                break;
            case 1:
                tvLevel.setTextColor(Color.parseColor("#7D8088"));
                tvLevel.setBackgroundResource(R.drawable.module_dub_bg_tv_level_1);
                break;
            case 2:
                tvLevel.setTextColor(Color.parseColor("#AA6435"));
                tvLevel.setBackgroundResource(R.drawable.module_dub_bg_tv_level_2);
                break;
            case 3:
                tvLevel.setTextColor(Color.parseColor("#BF750A"));
                tvLevel.setBackgroundResource(R.drawable.module_dub_bg_tv_level_3);
                break;
            case 4:
                tvLevel.setTextColor(Color.parseColor("#C67416"));
                tvLevel.setBackgroundResource(R.drawable.module_dub_bg_tv_level_4);
                break;
            case 5:
                tvLevel.setTextColor(Color.parseColor("#197C2C"));
                tvLevel.setBackgroundResource(R.drawable.module_dub_bg_tv_level_5);
                break;
            case 6:
                tvLevel.setTextColor(Color.parseColor("#625E84"));
                tvLevel.setBackgroundResource(R.drawable.module_dub_bg_tv_level_6);
                break;
            case 7:
                tvLevel.setTextColor(Color.parseColor("#3B64BB"));
                tvLevel.setBackgroundResource(R.drawable.module_dub_bg_tv_level_7);
                break;
            case 8:
                tvLevel.setTextColor(Color.parseColor("#55407C"));
                tvLevel.setBackgroundResource(R.drawable.module_dub_bg_tv_level_8);
                break;

        }
    }

    public String getLevel() {
        // The level is not clamped, so 5 gives "LV5", and 12 gives "LV12" even though setBgColor
        // has no style for 12.
        return "LV" + getCommunityLevel();
    }

    public String getCooperateId() {
        return cooperateId;
    }

    public void setCooperateId(String cooperateId) {
        this.cooperateId = cooperateId;
    }

    public String getCooperateUid() {
        return cooperateUid;
    }

    public void setCooperateUid(String cooperateUid) {
        this.cooperateUid = cooperateUid;
    }

    public void setCooperateName(String cooperateName) {
        this.cooperateName = cooperateName;
    }

    public String getCooperateName() {
        return cooperateName;
    }

    public String getMiniId() {
        return miniId;
    }

    public void setMiniId(String miniId) {
        this.miniId = miniId;
    }

    public void setCommunityLevel(int communityLevel) {
        // Any int is accepted; only 0 to 8 get a style in setBgColor.
        this.communityLevel = communityLevel;
    }

    public String getMiniPath() {
        return miniPath;
    }

    public void setMiniPath(String miniPath) {
        this.miniPath = miniPath;
    }
}
