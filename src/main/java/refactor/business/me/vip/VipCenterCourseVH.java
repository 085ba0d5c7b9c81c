/*
 * Binds one course to a grid cell: a cover image with rounded corners, a title, an optional
 * subtitle and a formatted count. The cover's height is fixed once when the views are found. The
 * side padding is chosen on each bind from the position.
 */
package refactor.business.me.vip;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.FZAppUtils;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class VipCenterCourseVH<D extends FZICourseVideo> extends FZBaseViewHolder<D> {


    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.img_icon)
    ImageView mImgIcon;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.layout_cover)
    FrameLayout mLayoutCover;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_sub_title)
    TextView mTvSubTitle;

    @Override
    public void updateView(D data, int position) {
        // Items sit in two columns; the outer edge gets the wider padding.
        if (position % 2 == 0) {
            // Even positions (0, 2, …) get 15dp left and 4dp right, and odd positions get the
            // mirror. For example, position 3 gets 4dp left and 15dp right.
            rootView.setPadding(FZScreenUtils.dp2px(mContext, 15), 0, FZScreenUtils.dp2px(mContext, 4), 0);
        } else {
            rootView.setPadding(FZScreenUtils.dp2px(mContext, 4), 0, FZScreenUtils.dp2px(mContext, 15), 0);
        }
        FZImageLoadHelper.create().loadRoundImage(mContext, mImgCover, data.getCover(), FZScreenUtils.dp2px(mContext, 3));
        mTvTitle.setText(data.getTitle());
        mTvSubTitle.setText(data.getSubTitle());
        // An empty or null subtitle hides its line entirely.
        if (TextUtils.isEmpty(data.getSubTitle())) {
            mTvSubTitle.setVisibility(View.GONE);
        } else {
            mTvSubTitle.setVisibility(View.VISIBLE);
        }
        mTvCount.setText(FZAppUtils.formatCountString(data.getCount()));
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutCover.getLayoutParams();
        // Half the screen width per cover, kept at a 168:95 aspect ratio.
        layoutParams.height = (FZScreenUtils.getScreenWidth(mContext) - 38) / 2 * 95 / 168;
        mLayoutCover.setLayoutParams(layoutParams);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_vip_center_course_item;
    }
}
