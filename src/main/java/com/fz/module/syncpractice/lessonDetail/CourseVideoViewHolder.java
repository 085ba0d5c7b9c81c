/*
 * Binds one recommended course to a card in a grid: findView caches the child views, takes the
 * context and sizes the cover once, and updateView fills the image, titles, explain icon and tag
 * for each item. Both the padding and the cover height assume spanCount columns separated by
 * spacing pixels.
 */
package com.fz.module.syncpractice.lessonDetail;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.syncpractice.R;
import com.fz.module.syncpractice.lessonDetail.data.LessonDetailEntity;
import com.pelbelor.commonadapter.BaseViewHolder;

public class CourseVideoViewHolder<T extends LessonDetailEntity.RecommendCourseEntity> extends BaseViewHolder<T> {
    /**
     * Must equal the hosting grid's span count, or the padding and cover height come out wrong.
     */
    private int spanCount = 2;
    private LessonDetailEntity.RecommendCourseEntity courseEntity;

    private ImageView explainIcon;
    private ImageView coverImage;
    private TextView titleText;
    private TextView subTitleText;
    private FrameLayout coverLayout;
    private TextView tagText;

    private Context context;

    private int spacing = 0;

    /**
     * Takes position % spanCount as the column, which holds only while each item spans one cell.
     * With spacing 9, position 0 gets right padding 4 and position 1 gets left padding 4.
     */
    private void itemViewPadding(int postion) {
        if (postion % spanCount == 0) {
            mItemView.setPadding(0, 0, spacing / 2, 0);
        } else {
            mItemView.setPadding(spacing / 2, 0, 0, 0);
        }
    }

    private void flushCoverLayout() {
        // The cast requires the cover container's parent to be a LinearLayout; any other parent
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) coverLayout.getLayoutParams();
        // Example: a 1080 px screen and spacing 9 give width (1080 - 9) / 2 = 535 and height 535 *
        // 34 / 64 = 284, all in integer division.
        int cardWidth = (FZUtils.getScreenWidth(context) - spacing * (spanCount - 1)) / spanCount;
        layoutParam.height = cardWidth * 34 / 64;
        coverLayout.setLayoutParams(layoutParam);
    }

    private void flushView() {
        // Returns without change if called before findView has set context.
        if (context == null) {
            return;
        }
        if (courseEntity != null) {
            // The flags are tried in the order isNeedbuy, isVip, isBlue. An item with several
            // flags set shows only the first match, and one with none set hides the tag.
            tagText.setVisibility(View.VISIBLE);
            if ("1".equals(courseEntity.isNeedbuy())) {
                tagText.setBackgroundResource(R.color.c12);
                tagText.setText(context.getString(R.string.module_sync_practice_payment));
            } else if ("1".equals(courseEntity.isVip())) {
                tagText.setBackgroundResource(R.color.c11);
                tagText.setText(context.getString(R.string.module_sync_practice_vip_course));
            } else if ("1".equals(courseEntity.isBlue())) {
                tagText.setBackgroundResource(R.color.c11);
                tagText.setText(R.string.module_sync_practice_hd);
            } else {
                tagText.setVisibility(View.GONE);
                tagText.setTag("");
            }
        }
    }

    @Override
    public void updateView(final T item, int position) {
        if (item != null) {
            mItemView.setVisibility(View.VISIBLE);
            itemViewPadding(position);
            ImageLoader.getInstance().display(coverImage, new LoaderOptions()
                    .setUrl(item.getPic())
                    .setCornerRadius(R.color.c7)
                    .setErrorResId(R.color.c7)
            );
            explainIcon.setVisibility(item.isExplain() ? View.VISIBLE : View.GONE);
            subTitleText.setText(item.getSubTitle());
            titleText.setText(item.getTitle());
            // Set before flushView, which reads this field instead of the parameter.
            courseEntity = item;
            flushView();
        }
    }

    @Override
    public void findView(View itemView) {
        context = itemView.getContext();
        coverLayout = itemView.findViewById(R.id.layout_cover);
        tagText = itemView.findViewById(R.id.tv_tag);
        coverImage = itemView.findViewById(R.id.img_cover);
        titleText = itemView.findViewById(R.id.tv_title);
        subTitleText = itemView.findViewById(R.id.tv_sub_title);
        explainIcon = itemView.findViewById(R.id.img_explain);
        spacing = FZUtils.dp2px(context, 3);
        flushCoverLayout();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_sync_practice_fz_item_result_course;
    }
}
