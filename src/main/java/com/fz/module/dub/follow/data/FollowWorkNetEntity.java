/*
 * Maps one followed-work feed item from JSON with Gson. The top level carries a module string and
 * a feeds object. feeds holds the author's profile plus an info object that describes the dubbed
 * work, and info lists recent performers in lastShowPeoples. Annotated private fields are reached
 * through getters and setters, while unannotated public fields are read and written directly.
 * Every level implements IKeep, like the other entities in this package.
 */
package com.fz.module.dub.follow.data;

import com.fz.module.dub.data.IKeep;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level record. feeds is null when the JSON has no feeds key, so callers must check it before
 * reading the nested profile and work.
 */
public class FollowWorkNetEntity implements IKeep {

    /**
     * Gson fills this from the feeds key. setFeeds replaces the whole nested author and work
     * record at once.
     */
    @SerializedName("feeds")
    private FeedsEntity feeds;
    /**
     * Plain text from the module key, kept as returned; nothing in this class interprets it.
     */
    @SerializedName("module")
    private String module;

    public void setFeeds(FeedsEntity feeds) {
        this.feeds = feeds;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public FeedsEntity getFeeds() {
        return feeds;
    }

    public String getModule() {
        return module;
    }

    /**
     * Author of the work, with the work itself under info. Most profile values, including
     * flag-named ones such as is_vip and the user number, are kept as strings. Gson turns a JSON
     * number into its text, for example 12 becomes "12".
     */
    public static class FeedsEntity implements IKeep{

        /**
         * Profile strings of the author, each null when its key is absent.
         */
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("avatar_frame")
        private String avatarFrame;
        /**
         * Date-like values such as birthday and create_time stay as unparsed strings.
         */
        @SerializedName("birthday")
        private String birthday;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("dav")
        private String dav;
        @SerializedName("dv_type")
        private String dvType;
        @SerializedName("id")
        private String id;
        /**
         * is_svip, is_talent and is_vip stay strings, so callers compare text rather than
         * booleans. An absent key leaves null.
         */
        @SerializedName("is_svip")
        private String isSvip;
        @SerializedName("is_talent")
        private String isTalent;
        @SerializedName("is_vip")
        private String isVip;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("school")
        private String school;
        @SerializedName("school_str")
        private String schoolStr;
        /**
         * Kept as raw text; nothing in this class branches on it.
         */
        @SerializedName("type")
        private String type;
        @SerializedName("uc_id")
        private String ucId;
        @SerializedName("uid")
        private String uid;
        /**
         * A string here, while LastShowPeoplesEntity keeps the same user_number key as an int.
         */
        @SerializedName("user_number")
        private String userNumber;
        //info

        @SerializedName("info")
        private InfoEntity info;
        /**
         * The only public field here with an annotation, mapping community_level to
         * communityLevel. As an int it reads 0 when the key is absent, and Gson rejects
         * non-numeric text for it.
         */
        @SerializedName("community_level")
        public int communityLevel;
        /**
         * The fields from here on have no SerializedName, so Gson matches them by their Java
         * names, such as show_role and course_title, unless the Gson instance sets a naming
         * policy. show_role and role are ints that default to 0; the string fields default to
         * null.
         */
        public int show_role;
        public int role;
        public String course_title;
        public String mini_id;
        public String mini_path;
        public String cooperate_uid;
        public String cooperate_nickname;
        public String cooperate_id;
        public String user_shows;

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAvatarFrame(String avatarFrame) {
            this.avatarFrame = avatarFrame;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDav(String dav) {
            this.dav = dav;
        }

        public void setDvType(String dvType) {
            this.dvType = dvType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsSvip(String isSvip) {
            this.isSvip = isSvip;
        }

        public void setIsTalent(String isTalent) {
            this.isTalent = isTalent;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public void setSchoolStr(String schoolStr) {
            this.schoolStr = schoolStr;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUcId(String ucId) {
            this.ucId = ucId;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUserNumber(String userNumber) {
            this.userNumber = userNumber;
        }

        /**
         * Replaces the whole work record. getInfo returns the same object, so edits made through
         * it change this entity.
         */
        public void setInfo(InfoEntity info) {
            this.info = info;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAvatarFrame() {
            return avatarFrame;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDav() {
            return dav;
        }

        public String getDvType() {
            return dvType;
        }

        public String getId() {
            return id;
        }

        public String getIsSvip() {
            return isSvip;
        }

        public String getIsTalent() {
            return isTalent;
        }

        public String getIsVip() {
            return isVip;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSchool() {
            return school;
        }

        public String getSchoolStr() {
            return schoolStr;
        }

        public String getType() {
            return type;
        }

        public String getUcId() {
            return ucId;
        }

        public String getUid() {
            return uid;
        }

        public String getUserNumber() {
            return userNumber;
        }

        public InfoEntity getInfo() {
            return info;
        }

        /**
         * Details of the dubbed work. Counters such as comments, supports and views are strings.
         * course_id, is_recommend, recommend_expire, is_best_show, is_support and is_hide are ints
         * that read 0 when absent.
         */
        public static class InfoEntity implements IKeep{

            @SerializedName("comments")
            private String comments;
            @SerializedName("course_id")
            private int courseId;
            @SerializedName("cooperates")
            private String cooperates;
            /**
             * Kept as a string; no unit or parsing is applied here.
             */
            @SerializedName("duration")
            private String duration;
            @SerializedName("hot_comment")
            private String hotComment;
            @SerializedName("is_recommend")
            private int isRecommend;
            @SerializedName("recommend_expire")
            private int recommendExpire;
            @SerializedName("need_sex")
            private String needSex;
            @SerializedName("pic")
            private String pic;
            /**
             * A string here, whereas FeedsEntity keeps its own role key as an int; the two come
             * from different JSON levels.
             */
            @SerializedName("role")
            private String role;
            @SerializedName("second_learn")
            private String secondLearn;
            @SerializedName("share_url")
            private String shareUrl;
            @SerializedName("show_audio")
            private String showAudio;
            @SerializedName("show_id")
            private String showId;
            @SerializedName("show_report_url")
            private String showReportUrl;
            @SerializedName("show_tag")
            private String showTag;
            @SerializedName("supports")
            private String supports;
            @SerializedName("title")
            private String title;
            /**
             * The video location is stored as plain text, with no check in this class.
             */
            @SerializedName("video")
            private String video;
            /**
             * Starts as "0", and Gson keeps that value when the JSON omits views, because it
             * builds the object through the default constructor. An explicit null in the JSON
             * still overwrites it.
             */
            @SerializedName("views")
            private String views = "0";
            @SerializedName("hot_comment_nickname")
            private String hotCommentNickname;
            @SerializedName("is_best_show")
            private int isBestShow;

            @SerializedName("is_support")
            private int isSupport;
            @SerializedName("is_hide")
            private int isHide;

            /**
             * Starts as an empty list, so an absent key gives an empty list rather than null.
             * setLastShowPeoples can still store null.
             */
            @SerializedName("last_show_peoples")
            private List<LastShowPeoplesEntity> lastShowPeoples = new ArrayList<>();
            /**
             * Unannotated public fields are matched by their Java names, such as subtitle_en and
             * if_subtitle. fans is an int that defaults to 0.
             */
            public int fans;
            public String subtitle_en;
            public String video_tch;
            /**
             * A plain string that shares its name with the info object of FeedsEntity but sits one
             * level deeper, under the info key inside info.
             */
            public String info;
            public String if_subtitle;


            public void setComments(String comments) {
                this.comments = comments;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public void setCooperates(String cooperates) {
                this.cooperates = cooperates;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setHotComment(String hotComment) {
                this.hotComment = hotComment;
            }

            public void setIsRecommend(int isRecommend) {
                this.isRecommend = isRecommend;
            }

            public void setRecommendExpire(int recommendExpire) {
                this.recommendExpire = recommendExpire;
            }

            public void setNeedSex(String needSex) {
                this.needSex = needSex;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public void setSecondLearn(String secondLearn) {
                this.secondLearn = secondLearn;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public void setShowAudio(String showAudio) {
                this.showAudio = showAudio;
            }

            public void setShowId(String showId) {
                this.showId = showId;
            }

            public void setShowReportUrl(String showReportUrl) {
                this.showReportUrl = showReportUrl;
            }

            public void setShowTag(String showTag) {
                this.showTag = showTag;
            }

            public void setSupports(String supports) {
                this.supports = supports;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            /**
             * Overrides the "0" default; passing null makes getViews return null.
             */
            public void setViews(String views) {
                this.views = views;
            }

            public void setHotCommentNickname(String hotCommentNickname) {
                this.hotCommentNickname = hotCommentNickname;
            }

            public void setIsBestShow(int isBestShow) {
                this.isBestShow = isBestShow;
            }

            public void setIsSupport(int isSupport) {
                this.isSupport = isSupport;
            }

            public void setIsHide(int isHide) {
                this.isHide = isHide;
            }

            public void setLastShowPeoples(List<LastShowPeoplesEntity> lastShowPeoples) {
                this.lastShowPeoples = lastShowPeoples;
            }

            public String getComments() {
                return comments;
            }

            public int getCourseId() {
                return courseId;
            }

            public String getCooperates() {
                return cooperates;
            }

            public String getDuration() {
                return duration;
            }

            public String getHotComment() {
                return hotComment;
            }

            public int getIsRecommend() {
                return isRecommend;
            }

            public int getRecommendExpire() {
                return recommendExpire;
            }

            public String getNeedSex() {
                return needSex;
            }

            public String getPic() {
                return pic;
            }

            public String getRole() {
                return role;
            }

            public String getSecondLearn() {
                return secondLearn;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public String getShowAudio() {
                return showAudio;
            }

            public String getShowId() {
                return showId;
            }

            public String getShowReportUrl() {
                return showReportUrl;
            }

            public String getShowTag() {
                return showTag;
            }

            public String getSupports() {
                return supports;
            }

            public String getTitle() {
                return title;
            }

            public String getVideo() {
                return video;
            }

            public String getViews() {
                return views;
            }

            public String getHotCommentNickname() {
                return hotCommentNickname;
            }

            public int getIsBestShow() {
                return isBestShow;
            }

            public int getIsSupport() {
                return isSupport;
            }

            public int getIsHide() {
                return isHide;
            }

            /**
             * Returns the stored list itself, so adding or removing items through it changes this
             * entity.
             */
            public List<LastShowPeoplesEntity> getLastShowPeoples() {
                return lastShowPeoples;
            }

            /**
             * One recent performer of the work, using the same avatar, nickname, uid and id keys
             * as the author profile in FeedsEntity.
             */
            public static class LastShowPeoplesEntity implements IKeep{

                @SerializedName("avatar")
                private String avatar;
                @SerializedName("avatar_frame")
                private String avatarFrame;
                @SerializedName("birthday")
                private String birthday;
                @SerializedName("create_time")
                private String createTime;
                @SerializedName("id")
                private String id;
                @SerializedName("nickname")
                private String nickname;
                @SerializedName("uc_id")
                private String ucId;
                @SerializedName("uid")
                private String uid;
                /**
                 * An int, unlike the string user_number in FeedsEntity. A JSON number or a numeric
                 * string both parse, for example "1024" becomes 1024, but any other text makes
                 * Gson fail the parse.
                 */
                @SerializedName("user_number")
                private int userNumber;

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setAvatarFrame(String avatarFrame) {
                    this.avatarFrame = avatarFrame;
                }

                public void setBirthday(String birthday) {
                    this.birthday = birthday;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setUcId(String ucId) {
                    this.ucId = ucId;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public void setUserNumber(int userNumber) {
                    this.userNumber = userNumber;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getAvatarFrame() {
                    return avatarFrame;
                }

                public String getBirthday() {
                    return birthday;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getId() {
                    return id;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getUcId() {
                    return ucId;
                }

                public String getUid() {
                    return uid;
                }

                public int getUserNumber() {
                    return userNumber;
                }
            }
        }
    }


}
