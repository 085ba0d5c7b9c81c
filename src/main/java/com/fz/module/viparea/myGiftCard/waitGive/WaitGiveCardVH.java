/*
 * List row for a card waiting to be given: it shows the card's active count and routes its two
 * give buttons to a WaitGiveCardListener. findView binds the views and click handlers, updateView
 * records the bound card, and each click passes that card to the listener.
 */
package com.fz.module.viparea.myGiftCard.waitGive;

import android.view.View;
import android.widget.TextView;

import com.fz.module.viparea.R;
import com.fz.module.viparea.myGiftCard.GiftCardVH;

public class WaitGiveCardVH extends GiftCardVH<WaitGiveCard> implements View.OnClickListener{
    private TextView cardCountText;
    private TextView insideGiveView;
    private TextView outsideGiveView;
    private View waitGiveLayout;
    /**
     * The last card passed to updateView; clicks report this card, so it is null if a button is
     * tapped before any update.
     */
    private WaitGiveCard currentCard;
    private WaitGiveCardListener listener;

    public WaitGiveCardVH(WaitGiveCardListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(WaitGiveCard t, int position) {
        super.updateView(t, position);
        currentCard = t;
        waitGiveLayout.setVisibility(View.VISIBLE);
        // The active count fills the format argument of module_viparea_gift_card_count.
        cardCountText.setText(mContext.getString(R.string.module_viparea_gift_card_count,t.getActiveNum()));
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        waitGiveLayout = view.findViewById(R.id.layout_wait_give);
        cardCountText = view.findViewById(R.id.tv_card_count);
        insideGiveView = view.findViewById(R.id.tv_inside_give);
        outsideGiveView = view.findViewById(R.id.tv_outside_give);
        insideGiveView.setOnClickListener(this);
        outsideGiveView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(insideGiveView == v){
            this.listener.onInsideGive(currentCard);
        }else if(outsideGiveView == v){
            this.listener.onOutsideGive(currentCard);
        }
    }

    public interface WaitGiveCardListener{
        void onOutsideGive(WaitGiveCard card);
        void onInsideGive(WaitGiveCard card);
    }
}
