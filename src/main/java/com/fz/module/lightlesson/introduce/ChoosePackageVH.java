/*
 * Binds a purchasable package to a grid cell: updateView marks the card and the price as selected,
 * formats the current and original prices through the same string resource, and shows lesson time,
 * lesson count and an optional tag. Package holds these values as display strings, plus the level
 * id the choose dialog uses to list only the packages of the chosen level, and a selection flag
 * flipped by clicks.
 */
package com.fz.module.lightlesson.introduce;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.data.IKeep;
import com.pelbelor.commonadapter.BaseViewHolder;

public class ChoosePackageVH extends BaseViewHolder<ChoosePackageVH.Package> {
    private TextView priceView;
    private TextView originalPriceView;
    private TextView timeView;
    private TextView lessonCountView;
    private TextView tagView;
    private View contentView;

    @Override
    public void updateView(Package data, int position) {
        contentView.setSelected(data.isSelected());
        priceView.setSelected(data.isSelected());
        // The price is inserted into a formatted string resource, and only the first character of
        // the result is set to 16dp (the true flag makes the size density-independent), so the
        // rest keeps the size from the layout.
        SpannableString priceString = new SpannableString(mContext.getString(R.string.module_lightlesson_now_price, data.getPrice()));
        priceString.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceView.setText(priceString);

        // Prices compare as text, so "99" and "99.0" count as different and the original price
        // would show. INVISIBLE rather than GONE keeps the original-price slot's space, so cells
        // stay aligned.
        if (FZUtils.isEmptyString(data.getOriginalPrice()) || data.getOriginalPrice().equals(data.getPrice())) {
            originalPriceView.setVisibility(View.INVISIBLE);
        } else {
            // OR-ing into the current paint flags adds the strike-through while keeping the view's
            // other paint flags.
            originalPriceView.setPaintFlags(originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 删除线
            originalPriceView.setText(mContext.getString(R.string.module_lightlesson_now_price, data.getOriginalPrice()));
            originalPriceView.setVisibility(View.VISIBLE);
        }
        timeView.setText(data.getLessonTime());
        lessonCountView.setText(data.getLessonCount());

        if (FZUtils.isEmptyString(data.getTag())) {
            tagView.setVisibility(View.GONE);
        } else {
            tagView.setVisibility(View.VISIBLE);
            tagView.setText(data.getTag());
        }
    }

    @Override
    public void findView(View view) {
        priceView = view.findViewById(R.id.tv_price);
        originalPriceView = view.findViewById(R.id.tv_original_price);
        timeView = view.findViewById(R.id.tv_time);
        lessonCountView = view.findViewById(R.id.tv_lesson_count);
        tagView = view.findViewById(R.id.tv_tag);
        contentView = view.findViewById(R.id.layout_content);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_choose_package;
    }

    public static class Package implements IKeep {
        private String id; // ID
        private String price; // 现价
        private String originalPrice; // 原价
        private String lessonTime;  // 课程时长
        private String lessonCount; // 课程数量
        private String tag; // 标签
        private boolean isSelected; // 是否被选择
        /**
         * Matched against a Level id by the choose dialog so that only packages of the selected
         * level are listed.
         */
        private String levelId; // 等级ID

        public Package(String id, String price, String originalPrice, String lessonTime, String lessonCount, String tag, String levelId, boolean isSelected) {
            this.id = id;
            this.price = price;
            this.originalPrice = originalPrice;
            this.lessonTime = lessonTime;
            this.lessonCount = lessonCount;
            this.tag = tag;
            this.levelId = levelId;
            this.isSelected = isSelected;
        }

        public String getId() {
            return id;
        }

        public String getLessonCount() {
            return lessonCount;
        }

        public String getLessonTime() {
            return lessonTime;
        }

        public String getLevelId() {
            return levelId;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getPrice() {
            return price;
        }

        public String getTag() {
            return tag;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
