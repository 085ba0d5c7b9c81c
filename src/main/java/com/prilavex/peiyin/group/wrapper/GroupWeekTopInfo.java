package com.prilavex.peiyin.group.wrapper;

/**
 * A member in the group's rank of the week.
 */
public class GroupWeekTopInfo {
    public int uid;
    public String nickname;
    public String avatar;
    public int weekliveness;
}
