/*
 * Holds one comment on a dub, with its author, an optional voice clip and a list of replies; the
 * 0/1 int flags are exposed as booleans.
 */
package com.fz.module.dub.data.entity;

import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.data.IKeep;

import java.util.List;

public class CommentEntity implements IKeep {
    public String id;
    public String uid;
    public String nickname;
    public String avatar;
    public String avatar_frame;
    public int is_svip;
    public int is_vip;
    public String comment;
    public String audio;
    /**
     * Kept as a string here, while the reply's audio_timelen is an int; getLen converts this one.
     */
    public String audio_timelen;
    public long show_time;
    public int supports;
    public List<ReplyEntity> reply;

    public boolean isSvip() {
        return is_svip == 1;
    }

    public boolean isVip() {
        return is_vip == 1;
    }

    public static class ReplyEntity implements IKeep {
        public String id;
        public String uid;
        public String nickname;
        public String avatar;
        public String to_uid;
        public String to_nickname;
        public String comment;
        public String audio;
        public int audio_timelen;
        public long show_time;
    }

    /**
     * An empty string gives 0. Non-numeric text makes Integer.parseInt throw
     * NumberFormatException.
     */
    public int getLen() {
        return FZUtils.isEmptyString(audio_timelen) ? 0 : Integer.parseInt(audio_timelen);
    }
}
