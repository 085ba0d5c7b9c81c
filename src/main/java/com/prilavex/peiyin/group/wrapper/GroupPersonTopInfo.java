package com.prilavex.peiyin.group.wrapper;

/**
 * The user's own place in the group's rank.
 */
public class GroupPersonTopInfo {
    public String nickname;
    public String avater;
    public int persionliveness;
    public int persiontop;
}
