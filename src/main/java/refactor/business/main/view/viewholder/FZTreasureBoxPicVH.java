/*
 * Shows one picture in a horizontal strip as a fixed 80dp square. findView sizes the image once,
 * and updateView sets the spacing and loads the picture URL.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.main.model.bean.FZImageInterface;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZTreasureBoxPicVH extends FZBaseViewHolder<FZImageInterface> {

    @BindView(R.id.img_pic)
    ImageView mImgPic;

    @Override
    public void updateView(FZImageInterface item, int position) {

        // The first item gets a 15dp leading margin, and every item has 10dp on its right as the
        // gap to the next one.
        if (position == 0) {
            rootView.setPadding(FZScreenUtils.dp2px(mContext, 15), 0, FZScreenUtils.dp2px(mContext, 10), 0);
        } else {
            rootView.setPadding(0, 0, FZScreenUtils.dp2px(mContext, 10), 0);
        }

        FZImageLoadHelper.create().loadImage(mContext, mImgPic, item.getPicUrl());
    }

    @Override
    public void findView(View contentView) {
        super.findView(contentView);
        ViewGroup.LayoutParams params = mImgPic.getLayoutParams();
        params.width = FZScreenUtils.dp2px(mContext, 80);
        params.height = FZScreenUtils.dp2px(mContext, 80);

        // FIT_XY stretches any aspect ratio to fill the 80dp square, so images are scaled rather
        // than cropped.
        mImgPic.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_single_pic;
    }
}
