/*
 * A gift card waiting to be given, which carries the server's active count alongside the base card
 * data; the base type receives the fixed value 2.
 */
package com.fz.module.viparea.myGiftCard.waitGive;

import com.fz.module.viparea.myGiftCard.GiftCardVH;

/**
 * 待赠送或待分享
 */

public class WaitGiveCard extends GiftCardVH.GiftCard {
    private int activeNum;
    public WaitGiveCard(String cardId, boolean isVip, String month, int activeNum,String share_url) {
        super(cardId, isVip, month,2,share_url);
        this.activeNum = activeNum;
    }

    public int getActiveNum() {
        return activeNum;
    }


    @Override
    public String getCardId() {
        return null;
    }
}
