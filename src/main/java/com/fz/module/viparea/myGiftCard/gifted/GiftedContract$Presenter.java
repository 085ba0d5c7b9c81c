/*
 * Extends the list presenter contract for given cards with two actions: taking a card back and
 * reminding its receiver.
 */
package com.fz.module.viparea.myGiftCard.gifted;

import com.fz.lib.base.mvp.ListDataContract$Presenter;

public interface GiftedContract$Presenter extends ListDataContract$Presenter<GiftedCard> {

    void takeBack(GiftedCard card);

    void remind(GiftedCard card);

}
