/*
 * Binds one given gift card into a list row: formatted receive and give dates, the giver name with
 * a colored tail, a received or not-received status, and the remind-again and take-back buttons.
 * findView runs once per row view to look up the widgets and hook up clicks. updateView runs on
 * each bind and stores the card, so onClick can pass the card currently shown to the
 * GiftedCardListener.
 */
package com.fz.module.viparea.myGiftCard.gifted;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.R;
import com.fz.module.viparea.myGiftCard.GiftCardVH;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GiftedCardVH extends GiftCardVH<GiftedCard> implements View.OnClickListener {

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
    private View layoutGifted;
    private TextView receiveTimeView, giveTimeView, giveUserView,
            remindAgainView, receiveStatusView, takeBackView;
    private GiftedCardListener listener;
    /**
     * The last card bound to this row; onClick hands this card to the listener, so clicks always
     * refer to what the row currently shows.
     */
    private GiftedCard card;

    GiftedCardVH(GiftedCardListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(GiftedCard item, int position) {
        super.updateView(item, position);
        this.card = item;
        layoutGifted.setVisibility(View.VISIBLE);
        // When getExchangeTime returns 0 the card has no receive time, and a dash is shown in
        // place of a yyyy/MM/dd date.
        if (item.getExchangeTime() == 0) {
            receiveTimeView.setText(mContext.getString(R.string.module_viparea_receive_time,
                    "-"));
        } else {
            receiveTimeView.setText(mContext.getString(R.string.module_viparea_receive_time,
                    dateFormat.format(new Date(item.getExchangeTime()))));
        }
        giveTimeView.setText(mContext.getString(R.string.module_viparea_give_time,
                dateFormat.format(new Date(item.getGiveTime()))));
        // 前缀之后的用户名部分着色
        if (FZUtils.isEmpty(item.getGiverNickname())) {
            // Rows are recycled, so the click listener set on an earlier bind for a named giver is
            // cleared here, and a fixed placeholder name is shown instead.
            giveUserView.setOnClickListener(null);
            String nickname = "站外用户";
            SpannableString spannableString = new SpannableString(mContext.getString(R.string.module_viparea_give_user,
                    nickname));
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c3)),
                    5, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            giveUserView.setText(spannableString);
        } else {
            SpannableString spannableString = new SpannableString(mContext.getString(R.string.module_viparea_give_user,
                    item.getGiverNickname()));
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c3)),
                    5, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            giveUserView.setText(spannableString);
            giveUserView.setOnClickListener(this);
        }
        boolean received = false;
        // Type 1 marks a received card; GiftedPresenter sets it when gift_card_status is 2.
        if (item.getType() != 1) {
            receiveStatusView.setText(mContext.getString(R.string.module_viparea_receive_status_not_receive));
        } else {
            received = true;
            receiveStatusView.setText(mContext.getString(R.string.module_viparea_receive_status_received));
        }
        // A card already reminded today gets the reminded-today label and a disabled button, so it
        // cannot be tapped again.
        if (item.isReminded()) {
            remindAgainView.setText(R.string.module_viparea_reminded_today);
            remindAgainView.setBackgroundResource(R.drawable.module_viparea_bg_oval_c6);
            remindAgainView.setEnabled(false);
        } else {
            remindAgainView.setText(R.string.module_viparea_remind_again);
            remindAgainView.setBackgroundResource(R.drawable.module_viparea_bg_oval_c1);
            remindAgainView.setEnabled(true);
        }
        // Received cards hide both actions. Because rows are reused, the else branch must make
        // them visible again.
        if (received) {
            takeBackView.setVisibility(View.GONE);
            remindAgainView.setVisibility(View.GONE);
        } else {
            takeBackView.setVisibility(View.VISIBLE);
            remindAgainView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void findView(View root) {
        super.findView(root);
        layoutGifted = root.findViewById(R.id.layout_gifted);
        receiveTimeView = root.findViewById(R.id.tv_receive_time);
        giveTimeView = root.findViewById(R.id.tv_give_time);
        giveUserView = root.findViewById(R.id.tv_give_user);
        remindAgainView = root.findViewById(R.id.tv_remind_again);
        receiveStatusView = root.findViewById(R.id.tv_receive_status);
        takeBackView = root.findViewById(R.id.tv_take_back);
        // Only the remind and take-back listeners are set once here; giveUserView's listener is
        // set on each bind in updateView because it depends on the nickname.
        remindAgainView.setOnClickListener(this);
        takeBackView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by the identity of the clicked view; any other view is ignored.
        if (v == takeBackView) {
            listener.onTakeBackClick(card);
        } else if (v == remindAgainView) {
            listener.onRemindClick(card);
        } else if (v == giveUserView) {
            listener.onGiveUserClick(card);
        }
    }

    /**
     * Callbacks the hosting fragment implements for the three row actions; each one receives the
     * card bound at the time of the click.
     */
    public interface GiftedCardListener {
        void onTakeBackClick(GiftedCard card);
        void onRemindClick(GiftedCard card);
        void onGiveUserClick(GiftedCard card);
    }
}
