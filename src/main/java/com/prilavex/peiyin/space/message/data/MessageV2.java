package com.prilavex.peiyin.space.message.data;

import android.text.TextUtils;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * 消息实体
 */
public class MessageV2 implements Serializable, FZBean {

    private static final long serialVersionUID = 1L;
    public static final String FM_AUDIO = "audio";
    public static final String SHOW_TYPE = "shows";
    public static final String MEMBER_TYPE = "member";
    public static final String TV_TYPE = "record";
    public static final String SPE_TYPE = "weekly_column";

    public int id;
    public int tyid;
    public int from_uid;
    public String msg_type;
    public int status;
    public String avatar;
    public String content;
    public long create_time;
    public String nickname;
    public String audio_id;
    public int comment_id;

    public String audio;
    public int audio_timelen;
    public String fromtype;
    public boolean isPlaying;
    /**
     * 1是vip
     */
    private int is_vip;
    public String dubbing_type;

    /**
     * Both are required: a non-empty audio value and a non-zero audio_timelen.
     */
    public boolean isAudioComment() {
        return !TextUtils.isEmpty(audio) && audio_timelen != 0;
    }

    public boolean isMiniVideo() {
        return "mini_course".equals(fromtype);
    }

    /**
     * Only the value 1 counts as VIP. Any other value, including 0, does not.
     */
    public boolean isVip() {
        return is_vip == 1;
    }
}
