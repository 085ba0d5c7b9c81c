/*
 * Holds a followed user's profile data. isVip is true only when is_vip is 1. The head icon type is
 * delegated to AvatarIcon using dv_type and is_talent.
 */
package com.prilavex.peiyin.model;

import com.fz.module.common.ui.icon.AvatarIcon;

import java.io.Serializable;

import refactor.business.FZHeadIconHelper;

/**
 * Description 关注的人
 */

public class AttentionUser implements Serializable,FZHeadIconHelper.IGetType {

    private static final long serialVersionUID = 1L;

    public String avatar;
    public String dav;
    public String area;
    public int uid;     //用户的uid
    public int id;      //关系表的id
    public int is_talent;
    public int fans;
    public String nickname;
    public String school;//老学校
    public String school_str;//新学校
    public int shows;
    public int sex;
    /**
     * is_follow and is_following share the same scale: 0 not followed, 1 followed, 2 mutual.
     */
    public int is_follow;//1:已关注，2：	互相关注，0:未关注此用户
    public int is_following;//1:已关注，2：	互相关注，0:未关注此用户
    public String signature;
    public int sort;

    private int dv_type;
    private int is_vip;

    @Override
    public int getIconType() {
        // Only dv_type and is_talent feed the icon here. The dav field is not consulted, unlike in
        // CommentWrapper.
        return AvatarIcon.get(dv_type, is_talent).getIcon();
    }

    public boolean isVip() {
        return is_vip == 1;
    }
}
