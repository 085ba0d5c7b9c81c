/*
 * Binds a course card in a two-column grid: cover image, title, description, view count, a status
 * tag, and either a normal or a group price. findView must run before updateView. It sets spacing,
 * binds the views through ButterKnife, sizes the cover from the screen width and builds the image
 * options that updateView reuses. updateView then pads the card according to its column and fills
 * the fields.
 */
package refactor.business.main.view.viewholder;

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
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.text.DecimalFormat;

import refactor.business.data.javabean.MoreMainCourse;

public class MoreMainCourseVH extends BaseViewHolder<MoreMainCourse> {
    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.tv_tag)
    TextView mTvTag;
    @BindView(R.id.img_icon)
    ImageView mImgIcon;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.img_tv)
    ImageView mImgTv;
    @BindView(R.id.layout_cover)
    FrameLayout mLayoutCover;
    @BindView(R.id.tv_video_title)
    TextView mTvVideoTitle;
    @BindView(R.id.tv_video_sub_title)
    TextView mTvVideoSubTitle;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.layout_gourp)
    LinearLayout mLayoutGroupPrice;
    @BindView(R.id.tv_group_price)
    TextView mTvGroupPrice;

    /**
     * Column count read by both applyPadding and adjustCoverHeight.
     */
    private int columnCount = 2;
    private LoaderOptions imageOptions;
    private int spacing = 0;
    private int bgColor;

    @Override
    public void updateView(MoreMainCourse data, int position) {
        applyPadding(position);//好像每个item都有相邻的两边
        ImageLoader.getInstance().display(mImgCover, imageOptions.setUrl(data.getPic()));
        mTvVideoTitle.setText(data.getTitle());
        mTvVideoSubTitle.setText(data.getDescription());
        mTvCount.setText(formatViews(data.getViews()));
        // The tag is made visible again on each bind, so a recycled view that hid it earlier shows
        // it when needed.
        mTvTag.setBackgroundResource(R.drawable.module_maincourse_bg_tag);
        mTvTag.setVisibility(View.VISIBLE);

        if (data.isPay()) {
            mTvTag.setText(R.string.text_have_buy);
        } else if (data.isFreeListen()) {
            mTvTag.setText(R.string.test_listening);
        } else {
            mTvTag.setVisibility(View.GONE);
        }

        mTvPrice.setVisibility(View.VISIBLE);

        // A collage_id of "0" shows the regular price; any other value hides it and shows
        // collage_price in the group layout instead.
        if ("0".equals(data.collage_id)) {
            mLayoutGroupPrice.setVisibility(View.GONE); //设置是否显示拼团价格
            if (data.isFree()) {
                mTvPrice.setText(R.string.text_free);
            } else {
                // The VIP price is used only when the user service is found and reports VIP;
                // without the service the regular price is shown.
                UserService service = (UserService) Router.getInstance().navigateByPath("/serviceUser/user");
                if (service != null) {
                    mTvPrice.setText(mContext.getString(R.string.f_yuan, service.isVip()?data.getVipPrice():data.getPrice()));
                } else {
                    mTvPrice.setText(mContext.getString(R.string.f_yuan, data.getPrice()));
                }
            }
        } else {
            mTvPrice.setVisibility(View.GONE);
            mLayoutGroupPrice.setVisibility(View.VISIBLE);
            mTvGroupPrice.setText("¥" + data.collage_price);
            mTvGroupPrice.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Counts above 9999 are shown in units of ten thousand with two decimals plus the unit
     * character; for example, 12345 gives 1.23. Smaller counts print as they are.
     */
    private static String formatViews(int views) {
        if (views > 9999) {
            return new DecimalFormat("0.00").format(views / 10000f) + "万";
        } else {
            return String.valueOf(views);
        }
    }

    public MoreMainCourseVH() {
    }

    /**
     * @param bgColor 自定义颜色
     */
    public MoreMainCourseVH(int bgColor){
        // Zero, the default, makes findView keep the layout's own background.
        this.bgColor = bgColor;
    }

    /**
     * Even positions get half the gap on their right side and odd positions on their left, so two
     * neighbours together add up to one full gap. With a spacing of 36 px the padding is 36 on
     * top, 18 on the inner side and 12 at the bottom.
     */
    private void applyPadding(int position) {
        if (position % columnCount == 0) {
            mItemView.setPadding(0, spacing, spacing / 2, spacing / 3);
        } else {
            mItemView.setPadding(spacing / 2, spacing, 0, spacing / 3);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_maincourse_item_course_video;
    }

    @Override
    public void findView(View parentView) {
        // Set first, because adjustCoverHeight and later applyPadding both read it.
        spacing = FZUtils.dip2px(mContext, 12);
        ButterKnife.bind(this, parentView);
        adjustCoverHeight();
        imageOptions = new LoaderOptions().setBorderWidth(FZUtils.dip2px(mContext, 6))
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                .setCornerRadius(R.color.c7)
                .setErrorResId(R.color.c7);
        if(bgColor != 0)
            parentView.setBackgroundColor(bgColor);
    }

    private void adjustCoverHeight() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutCover.getLayoutParams();
        //减去列间隔后按列数算出itemView的宽
        int itemViewWidth = (FZUtils.getScreenWidth(mContext) - (columnCount - 1) * spacing) / columnCount;
        // The cover height is 34/64 of the column width, using integer division. For example, a
        // 1080 px screen with 36 px spacing gives a width of (1080 - 36) / 2 = 522 and a height of
        // 522 * 34 / 64 = 277.
        layoutParams.height = itemViewWidth * 34 / 64;
        mLayoutCover.setLayoutParams(layoutParams);
    }

}
