/*
 * Holds a show id plus video, share and shows strings.
 */
package com.prilavex.peiyin.data.bean;

import refactor.common.base.FZBean;

public class Upload implements FZBean {
    public int show_id;
    public String video_url;
    public String share_url;
    public String shows;
}
