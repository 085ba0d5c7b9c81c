/*
 * A gift card that has already been given away. To the base card it adds the receive and give
 * times, the giver nickname, the receiving user's id and a mutable flag that records whether a
 * reminder was sent today.
 */
package com.fz.module.viparea.myGiftCard.gifted;

import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.myGiftCard.GiftCardVH;

public class GiftedCard extends GiftCardVH.GiftCard {

    private long exchangeTime; // 领取时间
    private long giveTime; // 赠送时间
    private String giverNickname;
    private boolean reminded;
    private String receiveUid;

    public GiftedCard(String cardNo, boolean isStationLetter, String description, int type, long exchangeTime, long giveTime, String giverNickname, boolean reminded, String imageUrl, String receiveUid) {
        super(cardNo, isStationLetter, description, type, imageUrl);
        this.exchangeTime = exchangeTime;
        this.giveTime = giveTime;
        this.giverNickname = giverNickname;
        this.reminded = reminded;
        this.receiveUid = receiveUid;
    }

    /**
     * Each read passes the stored value through FZUtils.toMillis, so callers get the converted
     * time and not the raw constructor argument.
     */
    public long getGiveTime() {
        return FZUtils.toMillis(giveTime);
    }

    public String getGiverNickname() {
        return giverNickname;
    }

    public long getExchangeTime() {
        return FZUtils.toMillis(exchangeTime);
    }

    public String getReceiveUid() {
        return receiveUid;
    }

    public boolean isReminded() {
        return reminded;
    }

    /**
     * The only mutable field. It is set after a successful reminder so that rebinding shows the
     * button as disabled.
     */
    public void setReminded(boolean reminded) {
        this.reminded = reminded;
    }
}
