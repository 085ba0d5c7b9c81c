/*
 * Binds a gift-card row. findView looks up the card image and texts and scales the image to the
 * screen width. updateView picks the VIP or SVIP artwork, label and colours from the card's vip
 * flag. It then shows the month, and the card number when one exists. GiftCard is the row model;
 * only its type can change after construction.
 */
package com.fz.module.viparea.myGiftCard;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.R;
import com.pelbelor.commonadapter.BaseViewHolder;

/**
 * D may be any GiftCard subclass, so richer card models can share this holder.
 */
public class GiftCardVH<D extends GiftCardVH.GiftCard> extends BaseViewHolder<D> {

    //tv_card_id
    //tv_fun_dubbing_vip
    //tv_month
    private ImageView imageView;
    private TextView vipText;
    private TextView monthText;
    private TextView cardIdText;

    @Override
    public void updateView(D data, int position) {
        // Both branches set the image, the label text and all three text colours, so a recycled
        // holder carries nothing over from its previous card.
        if (data.isVip()) {
            imageView.setImageResource(R.drawable.module_viparea_vip_gift_card);
            vipText.setText(R.string.module_viparea_fun_dubbing_vip);
            vipText.setTextColor(ContextCompat.getColor(mContext, R.color.module_vipare_gift_card_vip));
            monthText.setTextColor(ContextCompat.getColor(mContext, R.color.module_vipare_gift_card_vip));
            cardIdText.setTextColor(Color.parseColor("#745645"));
        } else {
            imageView.setImageResource(R.drawable.module_viparea_svip_gift_card);
            vipText.setText(R.string.module_viparea_fun_dubbing_svip);
            vipText.setTextColor(ContextCompat.getColor(mContext, R.color.module_vipare_gift_card_svip));
            monthText.setTextColor(ContextCompat.getColor(mContext, R.color.module_vipare_gift_card_svip));
            cardIdText.setTextColor(Color.parseColor("#F5E1A2"));
        }
        // Month text is set as given, with no formatting.
        monthText.setText(data.getMonth());
        // Visibility is set in both branches because holders are reused. An empty card id hides
        // the line, and otherwise the id is put into a format string.
        if (FZUtils.isEmptyString(data.getCardId())) {
            cardIdText.setVisibility(View.GONE);
        } else {
            cardIdText.setVisibility(View.VISIBLE);
            cardIdText.setText(mContext.getString(R.string.module_viparea_card_id, data.getCardId()));
        }
    }

    @Override
    public void findView(View view) {
        imageView = view.findViewById(R.id.img_gift_card);
        vipText = view.findViewById(R.id.tv_fun_dubbing_vip);
        monthText = view.findViewById(R.id.tv_month);
        cardIdText = view.findViewById(R.id.tv_card_id);

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Width is 319/375 of the screen width and height keeps a 319:180 ratio. On a 1080 px
        // screen, 1080*319/375 = 918 and 180*918/319 = 517 after integer division. Multiplying
        // before dividing limits truncation loss.
        layoutParams.width = FZUtils.getScreenWidth(mContext) * 319 / 375;
        layoutParams.height = 180 * layoutParams.width / 319;
        imageView.setLayoutParams(layoutParams);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_item_gift_card;
    }


    /**
     * Plain row model built once in the constructor; type is the only field with a setter.
     */
    public static class GiftCard {

        private boolean vip;
        private String cardId;
        private String month;
        private int type;
        private String imageUrl;

        /**
         * Argument order is cardId, vip, month, type, imageUrl, which differs from the field order
         * above.
         */
        public GiftCard(String cardId,boolean vip,String month,int type,String imageUrl) {
            this.cardId = cardId;
            this.vip = vip;
            this.month = month;
            this.type = type;
            this.imageUrl = imageUrl;
        }

        public String getCardId() {
            return cardId;
        }

        /**
         * Returns the same value as getCardId.
         */
        public String getCardNo() {
            return cardId;
        }

        public String getMonth() {
            return this.month;
        }

        public String getTitle() {
            // Joins a fixed prefix, VIP or SVIP chosen by the flag, and the month, with no
            // separators.
            return (isVip() ? "ExampleApp" + "VIP" : "ExampleApp" + "SVIP") + getMonth();
        }

        public String getImageUrl() {
            return this.imageUrl;
        }

        public int getType() {
            return this.type;
        }

        public boolean isVip() {
            return this.vip;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
