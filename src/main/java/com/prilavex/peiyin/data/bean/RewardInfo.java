/*
 * Holds one thanking user's uid, avatar and nickname as strings; toString prints each one in
 * single quotes.
 */
package com.prilavex.peiyin.data.bean;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * 答谢信息
 */

public class RewardInfo implements FZBean,Serializable {
    public String uid;  //答谢者uid
    public String avatar;   //头像
    public String nickname; //昵称

    @Override
    public String toString() {
        // A null field prints as null inside the quotes, because string concatenation turns null
        // into that text.
        return "RewardInfo{" +
                "uid='" + uid + '\'' +
                ", avatar='" + avatar + '\'' +
                ", nickname='" + nickname + '\'' +
                '}';
    }
}
