/*
 * List of cards waiting to be given, built on BaseGiftCardListFragment with WaitGiveCardVH rows.
 * Item taps and long presses do nothing; only the row's two buttons act, opening either the
 * outside-give screen or the in-app give screen through VipAreaRouter.
 */
package com.fz.module.viparea.myGiftCard.waitGive;

import android.view.View;
import com.fz.lib.base.mvp.ListDataContract$Presenter;

import com.fz.module.viparea.VipAreaRouter;
import com.fz.module.viparea.myGiftCard.BaseGiftCardListFragment;
import com.pelbelor.commonadapter.BaseViewHolder;

public class WaitGiveFragment extends BaseGiftCardListFragment<ListDataContract$Presenter<WaitGiveCard>,WaitGiveCard> implements WaitGiveContract$View {

    @Override
    protected void onItemClick(View view, int position) {

    }

    @Override
    protected boolean handleItemLongClick(View view, int position) {
        // Returning false leaves the long press unconsumed.
        return false;
    }


    private void navigateToOutsideGive(WaitGiveCard card){
        // Passes the card's title, image URL, month, VIP flag and card number, in that order.
        VipAreaRouter.openGiveOutside(card.getTitle(),card.getImageUrl(),card.getMonth(),card.isVip(),card.getCardNo());
    }

    @Override
    protected BaseViewHolder<WaitGiveCard> createItemViewHolder() {
        return new WaitGiveCardVH(new WaitGiveCardVH.WaitGiveCardListener() {
            @Override
            public void onOutsideGive(WaitGiveCard card) {
                navigateToOutsideGive(card);
            }

            @Override
            public void onInsideGive(WaitGiveCard card) {
                VipAreaRouter.openGiveGiftCard(card.getCardNo(),card.getActiveNum());
            }
        });
    }

}
