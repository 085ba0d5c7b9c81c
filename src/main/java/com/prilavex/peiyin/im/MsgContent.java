/*
 * Holds the payload of one chat message, which Convetor writes with Gson into the extra of Rong
 * text and voice messages and parses back from text, image and voice extras. Most string fields
 * start empty, not null. The two flags are kept as 1/0 ints behind boolean accessors.
 */
package com.prilavex.peiyin.im;

import refactor.common.base.FZBean;

public class MsgContent implements FZBean {
    public String senderUserName = "";
    public String senderUserId = "";
    public String senderAvatar = "";
    public String receiveUserName = "";
    public String receiveUserId = "";
    public String receiveAvatar = "";
    public String content = "";
    public String dataName = "";
    public String dataUrl = "";
    public String dataId = "";
    public int dataSize;
    public int dubbingType;
    public String extraType = "";
    public int receivePeiyinRank;
    public int senderPeiyinRank;
    public String senderAvatarFrame;
    public int type;
    public int dvType;
    public int level;
    public String levelName  = "";
    public String withUsers  = "";
    public String timeString = "";

    // stored as 1/0 flags
    private int isSecondStudy;
    private int isAlbumVisible;

    /**
     * Only a stored 1 reads as true; 0 or any other number reads as false.
     */
    public boolean getIsSecondStudy() {
        return isSecondStudy == 1;
    }

    public boolean isAlbumVisible() {
        return isAlbumVisible == 1;
    }

    public void setIsAlbumVisible(boolean isAlbumVisible) {
        this.isAlbumVisible = isAlbumVisible ? 1 : 0;
    }

    public void setIsSecondStudy(boolean isSecondStudy) {
        this.isSecondStudy = isSecondStudy ? 1 : 0;
    }
}
