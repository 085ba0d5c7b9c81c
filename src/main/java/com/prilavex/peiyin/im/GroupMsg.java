/*
 * Group-chat message whose album flag, cover addresses and task id are read from the shared
 * msgContent fields.
 */
package com.prilavex.peiyin.im;

public class GroupMsg extends ImMessage{
    public GroupMsg() {
        this.imType = IM_TYPE_GROUP;
    }

    public String getAlbumFlag() {
        return msgContent.extraType;
    }

    public String getTaskCovers() {
        return msgContent.dataUrl;
    }

    public int getTaskId() {
        // Throws NumberFormatException when dataId is null or not a decimal integer.
        return Integer.parseInt(msgContent.dataId);
    }

}
