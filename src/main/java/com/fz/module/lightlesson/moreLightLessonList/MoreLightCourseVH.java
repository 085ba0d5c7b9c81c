/*
 * Binds one course to a grid cell: cover image, title, subtitle, view count, a status tag, and
 * either a regular price or a group-buy price. findView caches the child views and sizes the cover
 * from the screen width. It must run before updateView, which reuses those views on every bind.
 */
package com.fz.module.lightlesson.moreLightLessonList;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.R;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.text.DecimalFormat;

// 少口分类列表的item
public class MoreLightCourseVH extends BaseViewHolder<MoreLightLessonCourse> {

    /**
     * Must equal the span count of the hosting grid, because the padding side and the cover width
     * are derived from it.
     */
    private int columnCount = 2;
    private TextView tagView;
    private TextView titleView;
    private TextView subTitleView;
    private ImageView coverView;
    private FrameLayout coverLayout;
    private TextView countView;
    private TextView priceView;
    private LinearLayout groupLayout;
    private TextView groupPriceView;

    private int spacing = 0;
    private LoaderOptions loaderOptions;

    private int backgroundColor;

    public MoreLightCourseVH(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Counts above 9999 are shown in units of ten thousand with two decimals, so 25000 becomes
     * "2.50万", while 9999 stays "9999".
     */
    private static String formatCount(int views) {
        if (views > 9999) {
            return new DecimalFormat("0.00").format(views / 10000f) + "万";
        }
        return String.valueOf(views);
    }

    private void setItemPadding(int position) {
        // Even positions are the left column and get half the spacing on the right; odd positions
        // get it on the left. With spacing 9px, each side gets 4px, because 9/2 rounds down.
        if (position % columnCount == 0) {
            mItemView.setPadding(0, 0, spacing / 2, 0);
        } else {
            mItemView.setPadding(spacing / 2, 0, 0, 0);
        }
    }

    private void adjustCoverHeight() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) coverLayout.getLayoutParams();
        int screenWidth = FZUtils.getScreenWidth(mContext);
        // The height is the column width times 34/64. For example, a 1080px screen with 9px
        // spacing gives (1080-9)/2 = 535, then 535*34/64 = 284px, with integer division
        // throughout.
        layoutParams.height = (screenWidth - spacing * (columnCount - 1)) / columnCount * 34 / 64;
        coverLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void updateView(MoreLightLessonCourse data, int position) {
        setItemPadding(position);
        ImageLoader.getInstance().display(coverView, loaderOptions.setUrl(data.getPic()));
        titleView.setText(data.getTitle());
        subTitleView.setText(data.getDescription());
        countView.setText(formatCount(data.getViews()));
        // The background and visibility are reset on each bind because the holder is reused. A
        // bought course shows the bought tag even if free listening is also on.
        tagView.setBackgroundResource(R.drawable.module_lightlesson_bg_tag);
        tagView.setVisibility(View.VISIBLE);
        if (data.isBuy()) {
            tagView.setText(R.string.module_lightlesson_already_bought);
        } else if (data.isFreeListen()) {
            tagView.setText(R.string.module_lightlesson_free_listen);
        } else {
            tagView.setVisibility(View.GONE);
        }
        priceView.setVisibility(View.VISIBLE);
        // A collage_id of "0" shows the regular price. Any other value, including null, hides the
        // regular price and shows the group price.
        if ("0".equals(data.collage_id)) {
            groupLayout.setVisibility(View.GONE);
            if (data.isFree()) {
                priceView.setText(R.string.module_lightlesson_free);
            } else {
                // The VIP price appears only when the user service is found and reports a VIP
                // user.
                UserService userService = (UserService) Router.getInstance().navigateByPath("/serviceUser/user");
                if (userService != null) {
                    priceView.setText(mContext.getString(R.string.module_lightlesson_price, userService.isVip() ? data.getVipPrice() : data.getPrice()));
                } else {
                    priceView.setText(mContext.getString(R.string.module_lightlesson_price, data.getPrice()));
                }
            }
        } else {
            priceView.setVisibility(View.GONE);
            groupLayout.setVisibility(View.VISIBLE);
            groupPriceView.setText("¥" + data.collage_price);
            groupPriceView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void findView(View view) {
        // Set before adjustCoverHeight, which would otherwise compute the height with a zero gap.
        spacing = FZUtils.dip2px(mContext, 3);
        coverView = view.findViewById(R.id.img_cover);
        tagView = view.findViewById(R.id.tv_tag);
        ImageView iconView = view.findViewById(R.id.img_icon);
        countView = view.findViewById(R.id.tv_count);
        coverLayout = view.findViewById(R.id.layout_cover);
        titleView = view.findViewById(R.id.tv_video_title);
        subTitleView = view.findViewById(R.id.tv_video_sub_title);
        priceView = view.findViewById(R.id.tv_price);
        groupLayout = view.findViewById(R.id.layout_gourp);
        groupPriceView = view.findViewById(R.id.tv_group_price);
        adjustCoverHeight();
        loaderOptions = Injection.createDefaultOptions();
        if (backgroundColor != 0) {
            view.setBackgroundColor(backgroundColor);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_course_video;
    }
}
