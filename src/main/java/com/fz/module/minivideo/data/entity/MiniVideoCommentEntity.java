/*
 * Holds one comment with its author details, optional audio and a list of nested replies, each
 * reply being a ReplyEntity with its own reply-to fields.
 */
package com.fz.module.minivideo.data.entity;

import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.IKeep;

import java.util.List;

public class MiniVideoCommentEntity implements IKeep {
    public String avatar;
    public String avatar_frame;
    public String comment;
    public String create_time;
    public String id;
    public int is_svip;
    public int is_vip;
    public String nickname;
    public int supports;
    public String uid;
    public String audio;
    public String audio_time;
    public int community_level;
    public List<ReplyEntity> reply;

    public static class ReplyEntity implements IKeep {
        public String comment;
        public String avatar;
        public String id;
        public String nickname;
        public String uid;
        public String create_time;
        public String audio;
        public int community_level;
        public String to_uid;
        public String to_nickname;
        /**
         * Unlike the outer class, a reply stores audio_time as an int.
         */
        public int audio_time;
    }

    /**
     * Only the value 1 counts for both isVip and isSvip; any other number gives false.
     */
    public boolean isVip() {
        return is_vip == 1;
    }

    public boolean isSvip() {
        return is_svip == 1;
    }
    /**
     * Parses audio_time as a float and truncates it: "12.8" gives 12, an empty value gives 0, and
     * text that is not a number throws NumberFormatException.
     */
    public int getLen(){
        return FZUtils.isEmptyString(audio_time) ? 0 : (int) Float.parseFloat(audio_time);
    }
}
