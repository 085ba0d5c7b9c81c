package com.prilavex.peiyin.group.groupEdit;

/**
 * The address of an uploaded group picture.
 */
public class GroupImageUrl {
    public String image;
}
