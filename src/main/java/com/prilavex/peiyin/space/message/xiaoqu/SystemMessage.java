/*
 * A serializable bean for one system or cooperation message: sender profile, content, media lists,
 * creation time, and local-only fields for the image path and sending state. It also acts as a
 * Comparator that orders messages by creation time, earliest first.
 */
package com.prilavex.peiyin.space.message.xiaoqu;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

import refactor.common.base.FZBean;

/**
 * 消息Bean
 *
 */
public class SystemMessage implements Serializable, Comparator<SystemMessage>, FZBean, Cloneable
{


    public final static String TYPE_SHOW = "show";
    public final static String TYPE_COOPERATION = "cooperate";

    public final static int DATA_TYPE_TEXT = 0;
    public final static int DATA_TYPE_PIC = 1;
    public final static int DATA_TYPE_AUDIO = 2;

    public final static int DATA_TYPE_VIDEO = 100;

    public final static int DATA_TYPE_MORE = 3;//pic audio

    public String title;
    public String avatar;// 用户头像；
    public String nickname;// 昵称
    public String type;// 消息类型(show和cooperate)
    public long id;// 消息id；
    public String content;// 消息内容
    public String desc;// 描述
    public long create_time;
    public String pic;// 消息图片
    public int from_uid;// 发消息的id
    public String video;// 消息视频
    public List<String> video_list;

    /**
     * Sort key for compare; it is simply the create_time field.
     */
    public long getSendTime() {
        return create_time;
    }

    /**
     * Returns the private url field; nothing in this class assigns it.
     */
    public String getWebUrl() {
        return url;
    }

    public List<String> img_list;
    public String timelen;// 时间
    public int msg_type;
    public int reply;// 是否能回复
    public boolean isUpload;
    /**
     * 本地消息
     */
    public String picLocal;// 存的本地图片地址
    /**
     * Holds one of the STATE_ constants defined below.
     */
    public int sendState;// 发送状态
    public long startime = 0;
    public boolean isShowCreateTime = false;// 是否显示创建时间

    @Override
    public int compare(SystemMessage lhs, SystemMessage rhs) {
        // Long.compare avoids the overflow that subtracting two longs could cause; with
        // create_time 100 and 200 it returns a negative value, so the earlier message sorts first.
        return Long.compare(lhs.getSendTime(), rhs.getSendTime());
    }

    public final static int STATE_NOMAL = 0;//默认状态
    /**
     * 正在发送或者下载
     */
    public final static int STATE_SEDDING_OR_LOADING = 1;// 发送中
    /**
     * 发送或下载失败
     */
    public final static int STATE_SEND_OR_LOAD_FAIL = 2;

    private String url;
}
