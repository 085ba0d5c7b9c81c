/*
 * Variant of MainCourseVH that lays its cards out in a row: cards after the first get a left
 * margin of itemSpacing, and every cover uses one size cached in static fields shared by all
 * instances.
 */
package com.fz.module.learn.home.viewholder.courseVideo;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.utils.FZUtils;

public class MainCourseHomeVH extends MainCourseVH {
    private static int coverWidth = -1;
    private static int coverHeight = -1;

    @Override
    protected void updateItemPadding(int position) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mItemView.getLayoutParams();
        // The margin is set on both branches because a recycled view may still hold the other
        // value.
        if (position != 0) {
            params.leftMargin = itemSpacing;
        } else {
            params.leftMargin = 0;
        }
        mItemView.setLayoutParams(params);
    }

    @Override
    protected void updateCoverSize() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLayoutCover.getLayoutParams();
        // Computed once from the first instance's screen width, using the same formula as
        // LightLessonVH but its own cache. For example, 1080 px with 9 px spacing gives
        // 1062*111/123/2 = 479 wide and 254 high.
        if (coverWidth < 0) {
            int screenWidth = FZUtils.getScreenWidth(mContext) - itemSpacing * 2;
            coverWidth = screenWidth * 111 / 123 / 2;
            coverHeight = coverWidth * 34 / 64;
        }
        params.width = coverWidth;
        params.height = coverHeight;
        mLayoutCover.setLayoutParams(params);
    }

}
