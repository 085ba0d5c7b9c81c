package com.prilavex.peiyin.group.wrapper;

import java.io.Serializable;

/**
 * A member in the group's rank of the day: the day's liveness, dubbings and last one's time.
 */
public class GroupDayTopInfo implements Serializable {
    public int uid;
    public String nickname;
    public String avatar;
    public int dailyliveness;
    public int shownum;
    public long lasttime;
}
