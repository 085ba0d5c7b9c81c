/*
 * Holds one comment on a mini video as a data-binding model, built from a server entity by
 * fromEntity, which also turns each reply entity into a nested Reply. The creation time arrives as
 * a string. If it parses as a long it is kept in time; otherwise the raw text goes to
 * createTimeText and time stays 0. Most fields are final, but playing, praiseCount, replies,
 * expanded and praised can change after construction. Only setPraiseCount and setPraised notify
 * bound views, so changes to the other three show up only when the view is bound again.
 */
package com.fz.module.minivideo.detail.comment;

import androidx.databinding.BaseObservable;

import com.fz.module.minivideo.BR;
import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.data.entity.MiniVideoCommentEntity;

import java.util.ArrayList;
import java.util.List;

public class MiniVideoComment extends androidx.databinding.BaseObservable {

    private final int audioLength;
    private final String id;
    private final String avatar;
    private final String avatarFrame;
    private final String nickname;
    private final int communityLevel;
    private final String comment;
    private final String uid;
    private final String audio;
    private final boolean vip;
    private final boolean svip;
    private final long time;
    private final String createTimeText;
    /**
     * Set by view holders when this item's voice clip starts or stops. setPlaying sends no
     * notification, so holders read it back in updateView.
     */
    private boolean playing;
    private int praiseCount;
    private final int iconType;
    private List<Reply> replies;
    private boolean expanded;

    private boolean praised;

    /**
     * A reply reuses every comment field but fixes some of them: no avatar frame, vip and svip
     * false, praise count and icon type 0, a null reply list and not praised. It also records the
     * user being replied to.
     */
    public static class Reply extends MiniVideoComment {

        private final String toUid;
        private final String toNickname;

        public Reply(String id, String nickname, String comment, String uid,
                     String audio, int audioLength, String toUid, String toNickname,
                     long time, String createTimeText, String avatar, int communityLevel) {
            super(id, avatar, null, nickname, comment, uid, audio, false, false, time, createTimeText, audioLength, 0, 0, null, false, communityLevel);
            this.toUid = toUid;
            this.toNickname = toNickname;
        }

        /**
         * Parses the time the same way as fromEntity. "123" gives time 123 and a null
         * createTimeText. Text that is not a number, such as "abc", gives time 0 and
         * createTimeText "abc". A null create_time also throws NumberFormatException, so it ends
         * with time 0 and a null createTimeText.
         */
        public static Reply fromReplyEntity(MiniVideoCommentEntity.ReplyEntity entity) {
            long time = 0;
            String createTimeText = null;
            try {
                time = Long.parseLong(entity.create_time);
            } catch (NumberFormatException e) {
                createTimeText = entity.create_time;
            }

            return new Reply(entity.id, entity.nickname, entity.comment, entity.uid,
                    entity.audio, entity.audio_time, entity.to_uid, entity.to_nickname, time, createTimeText, entity.avatar, entity.community_level);
        }

        public String getToNickname() {
            return toNickname;
        }

        public String getToUid() {
            return toUid;
        }
    }

    public MiniVideoComment(String id, String avatar, String avatarFrame, String nickname,
                            String comment, String uid,
                            String audio, boolean vip, boolean svip, long time, String createTimeText, int audioLength, int praiseCount, int iconType, List<Reply> replies, boolean praised, int communityLevel) {
        this.id = id;
        this.avatar = avatar;
        this.avatarFrame = avatarFrame;
        this.nickname = nickname;
        this.comment = comment;
        this.uid = uid;
        this.audio = audio;
        this.vip = vip;
        this.svip = svip;
        this.time = time;
        this.audioLength = audioLength;
        this.praiseCount = praiseCount;
        this.iconType = iconType;
        this.replies = replies;
        this.praised = praised;
        this.communityLevel = communityLevel;
        this.createTimeText = createTimeText;
    }

    /**
     * praised comes from the caller rather than the entity, and iconType is always 0. The reply
     * list is never null: it is empty when the entity has no replies.
     */
    public static MiniVideoComment fromEntity(MiniVideoCommentEntity entity, boolean praised) {
        List<Reply> replies = new ArrayList<>();
        if (FZUtils.isListNotEmpty(entity.reply)) {
            for (MiniVideoCommentEntity.ReplyEntity replyEntity : entity.reply) {
                replies.add(Reply.fromReplyEntity(replyEntity));
            }
        }
        long time = 0;
        String createTimeText = null;
        try {
            time = Long.parseLong(entity.create_time);
        } catch (NumberFormatException e) {
            createTimeText = entity.create_time;
        }
        return new MiniVideoComment(entity.id, entity.avatar, entity.avatar_frame, entity.nickname,
                entity.comment, entity.uid, entity.audio, entity.isVip(), entity.isSvip(), time, createTimeText,
                entity.getLen(), entity.supports, 0, replies, praised, entity.community_level);
    }

    public int getAudioLength() {
        return audioLength;
    }

    public String getComment() {
        // Returns an empty string for a null comment, so bound text views never receive null.
        return comment == null ? "" : comment;
    }

    public String getLevelText() {
        // Level 3 gives "LV3".
        return "LV" + communityLevel;
    }

    public String getCreateTimeText() {
        return createTimeText;
    }

    public int getCommunityLevel() {
        return communityLevel;
    }

    public String getNickname() {
        // Concatenating with "" turns a null nickname into the text "null".
        return nickname + "";
    }

    /**
     * With praiseCount 0 and praised true the result is 1. With praiseCount 5 the result is 5
     * whatever praised is.
     */
    public int getPraiseCount() {
        // A praised comment always shows at least one praise
        return praiseCount == 0 && praised ? 1 : praiseCount;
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

    public int getIconType() {
        return iconType;
    }

    public String getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public String getUid() {
        return uid;
    }

    public List<Reply> getReplies() {
        return replies;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isPraised() {
        return praised;
    }

    public boolean isSvip() {
        return svip;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
        // Fires the generated BR id so bound views refresh getPraiseCount, which also depends on
        // praised.
        notifyPropertyChanged(BR.praiseCount);
    }

    public void setReplies(List<Reply> replies) {
        this.replies = replies;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setPraised(boolean praised) {
        this.praised = praised;
        // The displayed count depends on praised, so only the praised id is sent here. Views bound
        // to the count alone will not refresh on this change.
        notifyPropertyChanged(BR.praised);
    }
}
