/*
 * Placeholder that, when the base leaves the retry button hidden, turns that button into a call to
 * action. It styles and sizes the button and wires it to the listener given at construction.
 */
package com.fz.module.viparea.myGiftCard;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.R;

public class GiftCardPlaceHolderView extends PlaceHolderView {

    /**
     * If null, the retry button stays as the base left it.
     */
    private View.OnClickListener clickListener;

    public GiftCardPlaceHolderView(Context context, View.OnClickListener listener) {
        super(context);
        this.clickListener = listener;
    }

    @Override
    public void showPlaceHolder() {
        // The base decides the retry button's visibility first; the check below reads that result.
        super.showPlaceHolder();
        // Reuse the hidden retry button as a "buy gift card" button
        if (retryButton.getVisibility() == View.GONE && clickListener != null) {
            retryButton.setText(R.string.module_viparea_to_buy_gift_card);
            retryButton.setBackgroundResource(R.drawable.module_viparea_bg_oval_c1);
            ViewGroup.LayoutParams params = retryButton.getLayoutParams();
            // 40 dp tall and 175 dp wide, converted to pixels for the screen density.
            params.height = FZUtils.dip2px(context,40);
            params.width = FZUtils.dip2px(context,175);
            retryButton.setLayoutParams(params);
            retryButton.setTextColor(Color.WHITE);
            retryButton.setVisibility(View.VISIBLE);
            retryButton.setOnClickListener(clickListener);
        }
    }
}
