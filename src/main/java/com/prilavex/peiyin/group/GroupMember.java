/*
 * A serializable group member record. Besides real members, it can hold placeholder entries that
 * show a drawable instead of an avatar.
 */
package com.prilavex.peiyin.group;

import java.io.Serializable;

import refactor.common.base.FZBean;

public class GroupMember  implements Serializable ,FZBean{

    private static final long serialVersionUID = 1L;
    public int uid;
    public int level;
    public String nickname; // 昵称


    public String rank;
    public String avatar; // 头像

    public int gtype;

    public String create_time;
    /**
     * GroupMemberAdapter treats 0 as a real member whose avatar is loaded. It never offers
     * deletion for values 1 and 2.
     */
    public int attach = 0; //代表是何种类型 默认为0代表正常成员
    public int choise;
    /**
     * Used only when attach is not 0, in place of the avatar URL.
     */
    public int resId; //非正常成员时显示的图片资源

    /**
     * Builds a placeholder entry; uid, nickname and level keep their defaults.
     */
    public GroupMember(int attach,int resId) {
        super();
        this.attach = attach;
        this.resId=resId;
    }

    public GroupMember() {
        super();
    }
}
