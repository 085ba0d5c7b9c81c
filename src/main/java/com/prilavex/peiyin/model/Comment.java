package com.prilavex.peiyin.model;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * One comment (a top-level one or a reply) of a CommentWrapper.
 */
public class Comment implements Serializable, FZBean {
    public long id;
    public int uid;
    public String nickname;
    public String to_nickname;
    public String avatar;
    public String comment;
    public String audio;
    public String audio_timelen;
    public String create_time;
    public String show_time;
}
