package com.prilavex.peiyin.me.wallet;

/**
 * An activity of the wallet (recharge offer, event): its time, state and page; showPassLine is set
 * on screen for the first ended one.
 */
public class RechargeAdvert {
    public int id;
    public int type;
    public String title;
    public String desc;
    public String pic;
    public String url;
    public int is_share;
    public String share_pic;
    public String join_desc;
    public long begin_time;
    public long end_time;
    public int status;
    public int is_repeat;
    public int condition;
    public boolean showPassLine;
}
