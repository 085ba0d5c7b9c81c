package com.fz.module.viparea.myGiftCard.waitReceive;

import android.view.View;

import com.fz.module.viparea.R;
import com.fz.module.viparea.myGiftCard.GiftCardVH;

/**
 * Binds one card waiting to be received and forwards its receive button to the listener.
 */
public class WaitReceiveCardVH extends GiftCardVH<WaitReceiveCard> implements View.OnClickListener {
    private View receiveView;
    private WaitReceiveCard currentCard;
    private WaitReceiveCardListener listener;

    public WaitReceiveCardVH(WaitReceiveCardListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(WaitReceiveCard card, int position) {
        super.updateView(card, position);
        currentCard = card;
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        view.findViewById(R.id.layout_wait_receive).setVisibility(View.VISIBLE);
        receiveView = view.findViewById(R.id.tv_receive_status_receive);
        receiveView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (receiveView == v) {
            listener.onReceive(currentCard);
        }
    }

    public interface WaitReceiveCardListener {
        void onReceive(WaitReceiveCard card);
    }
}
