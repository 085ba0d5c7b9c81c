/*
 * Binds one unit row of the book detail list from the Unit fields the presenter fills in. The
 * first and last flags choose the rounded top or bottom background and hide the divider on the
 * first row. freeType chooses the free-try or SVIP-only tag. status chooses the completion or
 * learning icon, or dims the title.
 */
package com.fz.module.syncpractice.practiceDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fz.module.syncpractice.R;
import com.pelbelor.commonadapter.BaseViewHolder;

public class PracticeDetailUnitVH<D extends PracticeDetailUnitVH.Unit> extends BaseViewHolder<D> {
    private TextView tagView;
    private TextView titleView;
    private ImageView statusView;
    private View lineView;

    @Override
    public void updateView(D data, int position) {
        // Every row except the first shows the divider line.
        lineView.setVisibility(data.isFirst()? View.GONE : View.VISIBLE);
        // first is checked before last, so a single-unit book, whose only row is flagged both,
        // gets only the rounded top.
        if (data.isFirst()) {
            mItemView.setBackgroundResource(R.drawable.module_sync_practice_bg_corner_10_white_top);
        } else if (data.isLast()) {
            mItemView.setBackgroundResource(R.drawable.module_sync_practice_bg_corner_10_white_bottom);
        } else {
            mItemView.setBackgroundResource(R.color.white);
        }
        titleView.setText(data.getTitle());

        // Only freeType 1 shows the free tag; every other value falls through to the SVIP-only
        // tag.
        if (data.getFreeType() == 1) {
            // 限免
            tagView.setText(R.string.module_sync_practice_free_try);
            tagView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tagView.setBackgroundResource(R.drawable.module_sync_practice_bg_corner_4_c1);
        } else {
            // 仅Svip
            tagView.setText(R.string.module_sync_practice_only_svip);
            tagView.setTextColor(ContextCompat.getColor(mContext, R.color.module_sync_practice_text_svip));
            tagView.setBackgroundResource(R.drawable.module_sync_practice_bg_corner_4_svip);
        }
        // Every branch sets both the icon visibility and the title alpha, so no setting from an
        // earlier bind carries over.
        if (data.getStatus() == 1) {
            statusView.setVisibility(View.VISIBLE);
            statusView.setImageResource(R.drawable.ic_sync_practice_unit_compelte);
            titleView.setAlpha(1f);
        } else if (data.getStatus() == 2) {
            statusView.setVisibility(View.VISIBLE);
            statusView.setImageResource(R.drawable.ic_sync_practice_unit_learning);
            titleView.setAlpha(1f);
        } else {
            // Status 3, or any other value, dims the title to 30 percent and hides the icon;
            // INVISIBLE keeps the icon's layout space.
            titleView.setAlpha(0.3f);
            statusView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void findView(View convertView) {
        tagView = convertView.findViewById(R.id.tv_tag);
        titleView = convertView.findViewById(R.id.tv_unit_title);
        statusView = convertView.findViewById(R.id.img_status);
        lineView = convertView.findViewById(R.id.view_line);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_sync_practice_item_detail_unit;
    }

    /**
     * Row model for the unit list. id, title, freeType and status are fixed at construction. first
     * and last stay false until the presenter sets them, and last can later move to a newer row.
     */
    public static class Unit {
        private String id;
        private String title;
        /**
         * 1 means free to try and 0 means otherwise, as set by the presenter.
         */
        private int freeType;
        /**
         * 1 means completed, 2 means learning and 3 means neither, as mapped by the presenter.
         */
        private int status;
        private boolean first;
        private boolean last;

        public Unit(String id, String title, int freeType, int status) {
            this.id = id;
            this.title = title;
            this.freeType = freeType;
            this.status = status;
        }

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public int getFreeType() {
            return freeType;
        }

        public String getTitle() {
            return title;
        }

        public boolean isFirst() {
            return first;
        }

        public boolean isLast() {
            return last;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        /**
         * Called again with false when a later page adds rows after this one.
         */
        public void setLast(boolean last) {
            this.last = last;
        }
    }
}
