/*
 * Base chat message, kept as public fields, ordered by time and Serializable. The imType and
 * msgType constants classify messages, status tracks sending, and createMsg picks the PrivateMsg
 * or GroupMsg subclass for a chat type.
 */
package com.prilavex.peiyin.im;

import java.io.Serializable;

import refactor.common.base.FZBean;

public class ImMessage implements Comparable<ImMessage>, Serializable, FZBean{

    public static final int IM_TYPE_NONE = 0;
    public static final int IM_TYPE_PRIVATE = 1;
    public static final int IM_TYPE_GROUP = 2;

    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_PIC = 1;
    public static final int MSG_TYPE_AUDIO = 2;
    public static final int MSG_TYPE_WORK = 3;
    public static final int MSG_TYPE_TASK = 4;
    public static final int MSG_TYPE_DUB_ART = 5;
    public static final int MSG_TYPE_NOTIFY = 6;
    public static final int MSG_TYPE_COURSE = 7;
    public static final int MSG_TYPE_STRATEGY = 8;
    public static final int MSG_TYPE_ALBUM = 9;
    public static final int MSG_TYPE_CONTEST = 10;
    public static final int MSG_TYPE_SIGN_IN = 11;
    public static final int MSG_TYPE_FM = 12;
    public static final int MSG_TYPE_RCOURSE = 13;
    public static final int MSG_TYPE_SPECOL = 14;
    public static final int MSG_TYPE_WEB = 15;
    public static final int MSG_TYPE_COOPERATION = 16;

    public static final int MSG_TYPE_DRAFT = 99;
    public static final int MSG_TYPE_TEXT_PIC = 98;

    public static final int NOTIFY_TYPE_DISTURB = 0;
    public static final int NOTIFY_TYPE_NOTIFY = 1;
    public static final int MSG_TYPE_MAIN_COURSE = 18;
    public static final int MSG_TYPE_DUB_FOLDER = 19;
    public static final int MSG_TYPE_MINI_VIDEO = 20;
    public static final int MSG_TYPE_MINI_VIDEO_ALBUM = 21;
    public static final int MSG_TYPE_SHOW_DUB_FACE = 22;

    public static final int STATUS_SENDING = 0;
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_FAIL = 2;

    public String imgSource = "";

    public String imgThumb = "";

    public boolean isShowTime;

    public int audioLen;

    public String audio = "";

    public boolean isSend;

    public boolean isPlaying;

    public boolean isListened;

    public boolean isRead;

    public long msgTime;

    public long msgId;

    public String msgUid;

    public String targetId = "";

    public int userId;

    /**
     * Never null on a new message, so subclasses can read its fields directly.
     */
    public MsgContent msgContent = new MsgContent();

    public int status = STATUS_SENDING;   //0：发送中 1：发送成功 2：发送失败

    /**
     * Subclass constructors overwrite this; a plain ImMessage stays IM_TYPE_NONE.
     */
    public int imType = IM_TYPE_NONE;

    /**
     * Returns null for IM_TYPE_NONE and for any unknown value, so callers must check the result
     * before use.
     */
    public static ImMessage createMsg(int imType) {
        ImMessage msg = null;
        switch (imType) {
            case IM_TYPE_NONE:
                break;
            case IM_TYPE_PRIVATE:
                msg = new PrivateMsg();
                break;
            case IM_TYPE_GROUP:
                msg = new GroupMsg();
                break;
            default:break;
        }
        return msg;
    }

    @Override
    public int compareTo(ImMessage imMessage) {
        // Sorts ascending by msgTime; Long.compare avoids the overflow that casting a subtraction
        // to int could cause, and equal times compare as 0.
        return Long.compare(msgTime, imMessage.msgTime);
    }
}
