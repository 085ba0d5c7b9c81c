package com.prilavex.peiyin.model;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * A user on the signed-in user's block list.
 */
public class BlackInfo implements Serializable, FZBean {
    public String black_uid;
    public String nickname;
    public String avatar;
}
