/*
 * Serializable holder of a single video_url string.
 */
package com.prilavex.peiyin.data.bean;

import java.io.Serializable;

import refactor.common.base.FZBean;

public class PrivateVideoInfo implements Serializable,FZBean{

    public String video_url;
}
