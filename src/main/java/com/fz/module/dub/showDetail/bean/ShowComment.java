/*
 * Turns server comment entities into display objects for a show's comment list, and nests each
 * reply under its parent comment as a Replay. mapper walks the entity's reply list and maps each
 * entry through Replay.mapper, then builds the parent from the entity's own fields. Replay reuses
 * the parent's constructor and fields and adds the user it answers. selected is the only field
 * with a setter; everything else stays as constructed.
 */
package com.fz.module.dub.showDetail.bean;

import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.data.entity.CommentEntity;

import java.util.ArrayList;
import java.util.List;

public class ShowComment {
    private String audio;
    private String avatar;
    private String avatarFrame;
    private String comment;
    private List<Replay> replies; // 被回复评论
    private int len;
    private String nickName;
    private int supports;
    private long showTime;
    private String uid;
    private boolean vip;
    private boolean svip;
    /**
     * Always false for comments built by mapper.
     */
    private boolean extraFlag;
    /**
     * Defaults to false. This is the one piece of state that changes after construction.
     */
    private boolean selected;

    public ShowComment(String avatar, String avatarFrame, String nickName, String comment, String uid, String audio, boolean isVip, boolean isSvip, long showTime, int len, int supports, int commentCount, List<Replay> replies, boolean isExtra) {
        this.avatar = avatar;
        this.avatarFrame = avatarFrame;
        this.nickName = nickName;
        this.comment = comment;
        this.uid = uid;
        this.audio = audio;
        this.vip = isVip;
        this.svip = isSvip;
        this.showTime = showTime;
        this.len = len;
        this.supports = supports;
        this.replies = replies;
        this.extraFlag = isExtra;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public static ShowComment mapper(CommentEntity entity) {
        // The list is created before the entity is checked, so a top-level comment from mapper
        // always has a non-null replies list, empty when the entity has no replies.
        List<Replay> replyList = new ArrayList<>();
        if (!FZUtils.isListEmpty(entity.reply)) {
            for (CommentEntity.ReplyEntity replyEntity : entity.reply) {
                replyList.add(Replay.mapper(replyEntity));
            }
        }
        // Arguments go by position. Here show_time becomes showTime, getLen() gives len,
        // commentCount is passed as 0 and the extra flag is false.
        return new ShowComment(
                entity.avatar,
                entity.avatar_frame,
                entity.nickname,
                entity.comment,
                entity.uid,
                entity.audio,
                entity.isVip(),
                entity.isSvip(),
                entity.show_time,
                entity.getLen(),
                entity.supports,
                0,
                replyList,
                false
        );
    }

    public String getAudio() {
        return audio;
    }

    public int getLen() {
        return len;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public String getComment() {
        return comment;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSupports() {
        return supports;
    }

    public List<Replay> getReplies() {
        return replies;
    }

    public long getShowTime() {
        return showTime;
    }

    public String getUid() {
        return uid;
    }

    public boolean isExtraFlag() {
        return extraFlag;
    }

    public boolean isSvip() {
        return svip;
    }

    public boolean isVip() {
        return vip;
    }

    /**
     * Built through the parent constructor with null avatar, frame and replies, false vip flags,
     * and zero showTime and supports. A Replay's getReplies therefore returns null, and code
     * walking nested replies must not iterate it.
     */
    public static class Replay extends ShowComment {
        private String toUid;
        private String toNickname;

        public Replay(String nickName, String comment, String uid, String audio, int len, String toUId, String toNickName) {
            super(null, null, nickName, comment, uid, audio, false, false, 0, len, 0, 0, null, false);
            this.toNickname = toNickName;
            this.toUid = toUId;
        }

        /**
         * len comes from audio_timelen, not from getLen as on the parent comment; to_uid and
         * to_nickname name the user being answered.
         */
        public static Replay mapper(CommentEntity.ReplyEntity entity) {
            return new Replay(
                    entity.nickname,
                    entity.comment,
                    entity.uid,
                    entity.audio,
                    entity.audio_timelen,
                    entity.to_uid,
                    entity.to_nickname
            );
        }

        public String getToNickname() {
            return toNickname;
        }

        public String getToUid() {
            return toUid;
        }
    }
}
