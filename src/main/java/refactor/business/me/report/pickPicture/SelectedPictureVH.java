/*
 * Shows one already chosen picture as a thumbnail by loading its display URL into the single image
 * view of the selected-picture item layout. Unlike PickPictureVH, it has no badge and handles no
 * taps.
 */
package refactor.business.me.report.pickPicture;

import android.widget.ImageView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.picturePicker.FZPicture;
import refactor.thirdParty.image.FZImageLoadHelper;

public class SelectedPictureVH extends FZBaseViewHolder<FZPicture> {
    @BindView(R.id.img_picture)
    ImageView mImgPicture;

    @Override
    public void updateView(FZPicture picture, int position) {
        FZImageLoadHelper.create().loadImage(mContext,mImgPicture,picture.getDisplayUrl());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_report_pick_picture_selected;
    }
}
