/*
 * Shows one channel entry in the horizontal home channel strip: an icon loaded from the channel's
 * picture URL, its title, and a count badge. Each bind also resets the root layout's width. The
 * extra width given to each item is one fifth of the space left after a 30dp margin and five 60dp
 * items, so five entries together span the screen less that margin, apart from integer truncation.
 */
package refactor.business.main.view.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * 频道子视图
 */
public class FZHomeChannelItemVH extends FZBaseViewHolder<FZHomeWrapper.Channel> {
    @BindView(R.id.img_icon)
    ImageView mImgIcon;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.number)
    TextView mNumber;
    @BindView(R.id.root_layout)
    ConstraintLayout mRootLayout;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_home_channel_item;
    }

    @Override
    public void updateView(FZHomeWrapper.Channel data, int i) {
        // The icon is loaded from the channel's pic URL, and R.color.transparent is used as the
        // error image so a failed load leaves the slot empty.
        ImageLoader.getInstance().display(mImgIcon, new LoaderOptions()
                .setUrl(data.pic)
                .setPadding(1)
                .setErrorResId(R.color.transparent)
                .setCornerRadius(R.color.transparent)
        );
        mTvTitle.setText(data.title);
        // The badge shows only for a non-empty value other than "0": "3" is shown, while null, ""
        // or "0" hide the view entirely.
        if (!TextUtils.isEmpty(data.number) && !"0".equals(data.number)) {
            mNumber.setVisibility(View.VISIBLE);
            mNumber.setText(data.number);
        } else {
            mNumber.setVisibility(View.GONE);
        }
        // The 60dp base width is also the unit used to subtract five items from the screen width
        // below.
        int itemWidth = FZUtils.dip2px(mContext, 60);
        ViewGroup.LayoutParams layoutParams = mRootLayout.getLayoutParams();
        // Integer division runs before the doubling, so the remainder is dropped. For example,
        // itemWidth 20, screen width 1080 and margin 10 give (1080 - 10 - 100) / 10 * 2 = 194, so
        // the width is 214.
        layoutParams.width = itemWidth + ((FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 30) - itemWidth * 5) / 10 * 2);
        // The changed params are set back on the layout so the new width takes effect.
        mRootLayout.setLayoutParams(layoutParams);
    }
}
