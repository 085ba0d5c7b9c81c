/*
 * Holds one top-level comment with its replies, a like count, a rank read from the JSON key "rank"
 * into medal, and a type that chooses the hot or new sort header. getIconType picks a head icon
 * type from the verification fields, and getMainComment copies the comment's own fields into a
 * standalone Comment.
 */
package com.prilavex.peiyin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import refactor.business.FZHeadIconHelper;
import refactor.common.base.FZBean;

public class CommentWrapper implements Serializable, FZBean, FZHeadIconHelper.IGetType {

    private static final long serialVersionUID = 1L;

    public long id;
    public int uid;
    public String nickname;
    public String to_nickname;
    public String avatar;
    public String comment;
    public String audio;
    public String audio_timelen;
    public String create_time;		//评论时间（中国时间）
    public String show_time;		//显示评论时间（针对时区做了字符串转转，中国时区时则显示评论时间）
    public int supports;           //点赞数
    public boolean isLiked;
    /**
     * Starts as an empty list, so it is non-null until deserialization or code assigns null.
     */
    public List<Comment> reply = new ArrayList<>();

    @SerializedName("rank")
    public int medal;//奖牌

    public static final int TYPE_NONE = 0;  //不显示排序标题
    public static final int TYPE_HOT = 1;   //显示热门 排序
    public static final int TYPE_NEW = 2;   //显示最新 排序
    public int type;
    private String dav;
    private int dv_type;// 如果昵称领取了认证，用来显示认证类型
    private int is_talent;
    public int is_vip;
    public int commentCount;//二级评论相关

    @Override
    public int getIconType() {
        // Checks run in order: dv_type 2 gives 5 even when dav has text, otherwise a dav with text
        // gives 4, otherwise is_talent is returned as is. For example, dv_type 0, empty dav and
        // is_talent 1 give 1.
        if (dv_type == 2) {
            return 5;
        } else if (FZHeadIconHelper.hasText(dav)) {
            return 4;
        } else {
            return is_talent;
        }
    }

    /**
     * Only id, uid, names, avatar, text, audio and times are copied. supports, isLiked, reply,
     * medal, type, the VIP and verification fields and commentCount are not carried over.
     */
    public Comment getMainComment() {
        Comment comment = new Comment();
        comment.id = id;
        comment.uid = uid;
        comment.nickname = nickname;
        comment.to_nickname = to_nickname;
        comment.avatar = avatar;
        comment.comment = this.comment;
        comment.audio = audio;
        comment.audio_timelen = audio_timelen;
        comment.create_time = create_time;
        comment.show_time = show_time;
        return comment;
    }

    public boolean isVip() {
        return is_vip == 1;
    }

}
