/*
 * Binds one advertisement row of a banner list. bind copies the tag and title into two text views
 * and derives a tinted, rounded tag background from the entry's hex color. A click anywhere on the
 * row hands the most recently bound entry to an optional listener. The entity is kept in a field,
 * so the single click listener set in the constructor reports the current row after recycling.
 */
package com.fz.module.syncpractice.view.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.syncpractice.R;
import com.fz.module.syncpractice.bookMain.data.AdEntity;

public class LedBannerItemViewHolder extends RecyclerView.ViewHolder{

    private Context context;
    private TextView tagView;
    private TextView messageView;
    private int topPadding, bottomPadding;

    private AdEntity ad;

    private OnLedBannerItemListener listener;

    public interface OnLedBannerItemListener {
        void onItemClick(AdEntity ad);
    }

    public LedBannerItemViewHolder(View itemView, OnLedBannerItemListener listener) {
        super(itemView);
        context = itemView.getContext();
        this.listener = listener;
        tagView = itemView.findViewById(R.id.mTvTag);
        messageView = itemView.findViewById(R.id.mTvMessage);

        // Both padding fields are still 0 at this point, so every side of the row gets zero
        // padding.
        itemView.setPadding(0, topPadding, 0, bottomPadding);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ad is read at click time, so before the first bind the listener receives null.
                if(null != LedBannerItemViewHolder.this.listener) {
                    LedBannerItemViewHolder.this.listener.onItemClick(ad);
                }
            }
        });
    }

    public void bind(AdEntity ad,int pos) {
        LedBannerItemViewHolder.this.ad = ad;
        tagView.setText(ad.tag);
        messageView.setText(ad.title);
        int tagColor;
        try {
            tagColor = Color.parseColor(ad.tag_color);
            // Prefixing the hex digits with 36 adds an alpha byte, so #FF8800 becomes #36FF8800, a
            // faint version of the text color. An input that already has eight digits would become
            // ten digits and make parseColor throw.
            String bgColor = ad.tag_color.replace("#","#36");
            int tagBgColor = Color.parseColor(bgColor);
            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(FZUtils.dip2px(context,2));
            gd.setColor(tagBgColor);
            tagView.setBackground(gd);
        }catch (Exception e) {
            tagColor = Color.parseColor("#ffffff");
            int tagBgColor = context.getResources().getColor(R.color.c1);
            tagView.setBackgroundColor(tagBgColor);
        }
        tagView.setTextColor(tagColor);
    }
}
