package com.fz.module.viparea.myGiftCard.waitReceive;

import com.fz.module.viparea.myGiftCard.GiftCardVH;

/**
 * 待领取
 */
public class WaitReceiveCard extends GiftCardVH.GiftCard {

    public WaitReceiveCard(String cardId, boolean isVip, String month) {
        super(cardId, isVip, month, 3, null);
    }
}
