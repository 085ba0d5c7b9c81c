/*
 * Base holder for course video cards laid out in a grid. findView converts the spacing to pixels,
 * binds the views, sizes the cover from the screen width and picks the default image options, in
 * that order because the sizing uses itemSpacing and the bound cover layout. Each updateView sets
 * the side padding for the card's column, loads the cover, and fills the title, subtitle, view
 * count and tag. Subclasses change the geometry by overriding updateItemPadding and
 * updateCoverSize.
 */
package com.fz.module.learn.home.viewholder.courseVideo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.Injection;
import com.fz.module.learn.R;
import com.fz.module.learn.R2;
import com.fz.module.learn.common.bean.ICourseVideo;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.text.DecimalFormat;

public class BaseCourseVH<D extends ICourseVideo> extends BaseViewHolder<D> {
    @BindView(R2.id.img_cover)
    ImageView mImgCover;
    @BindView(R2.id.tv_tag)
    TextView mTvTag;
    @BindView(R2.id.img_icon)
    ImageView mImgIcon;
    @BindView(R2.id.tv_count)
    TextView mTvCount;
    @BindView(R2.id.img_tv)
    ImageView mImgTv;
    @BindView(R2.id.layout_cover)
    FrameLayout mLayoutCover;
    @BindView(R2.id.tv_video_title)
    TextView mTvVideoTitle;
    @BindView(R2.id.tv_video_sub_title)
    TextView mTvVideoSubTitle;
    @BindView(R2.id.tv_price)
    TextView mTvPrice;
    @BindView(R2.id.layout_gourp)
    LinearLayout mLayoutGroupPrice;
    @BindView(R2.id.tv_group_price)
    TextView mTvGroupPrice;

    private LoaderOptions loaderOptions;
    /**
     * Number of grid columns, which drives both the padding choice and the cover width.
     */
    private int columnCount = 2;
    protected int itemSpacing = 0;
    /**
     * Zero leaves the layout's own background unchanged.
     */
    private int backgroundColor;

    public BaseCourseVH() {
    }

    public BaseCourseVH(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Counts above 9999 are shown in units of ten thousand with two decimals. For example, 12345
     * becomes "1.23万", while 9999 stays "9999".
     */
    private static String formatCount(int count) {
        if (count > 9999) {
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format((float) count / 10000) + "万";
        } else {
            return String.valueOf(count);
        }
    }

    protected void updateItemPadding(int position) {
        // Even positions form the left column and get half the spacing on the right; odd positions
        // get half on the left. Together the two halves make the full itemSpacing gap between a
        // pair of cards.
        if (position % columnCount == 0) {
            mItemView.setPadding(0, 0, itemSpacing / 2, 0);
        } else {
            mItemView.setPadding(itemSpacing / 2, 0, 0, 0);
        }
    }

    protected void updateCoverSize() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLayoutCover.getLayoutParams();
        // The space between the columns is removed before dividing, and the height keeps a 64:34
        // width-to-height ratio. For example, a 1080 px screen with 9 px spacing gives (1080-9)/2
        // = 535 wide and 535*34/64 = 284 high, using integer division.
        int screenWidth = FZUtils.getScreenWidth(mContext) - itemSpacing * (columnCount - 1);
        int coverWidth = screenWidth / columnCount;
        params.height = coverWidth * 34 / 64;
        mLayoutCover.setLayoutParams(params);
    }

    @Override
    public void updateView(D data, int position) {
        updateItemPadding(position);
        ImageLoader.getInstance().display(mImgCover, loaderOptions.setUrl(data.getCover()));
        mTvVideoTitle.setText(data.getTitle());
        mTvVideoSubTitle.setText(data.getSubTitle());
        mTvCount.setText(formatCount(data.getViews()));
        // A null or empty tag hides the tag view, so a recycled card does not keep an earlier tag.
        if (!FZUtils.isEmptyString(data.getTag())) {
            mTvTag.setText(data.getTag());
            mTvTag.setVisibility(View.VISIBLE);
        } else {
            mTvTag.setVisibility(View.GONE);
        }
    }

    @Override
    public void findView(View mItemView) {
        itemSpacing = FZUtils.dip2px(mContext, 3);
        ButterKnife.bind(this, mItemView);
        updateCoverSize();
        loaderOptions = Injection.provideDefaultOptions();
        if (backgroundColor != 0) {
            mItemView.setBackgroundColor(backgroundColor);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_learn_item_course_video;
    }
}
