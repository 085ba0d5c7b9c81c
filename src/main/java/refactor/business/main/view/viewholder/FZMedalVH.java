/*
 * Shows one medal image, loaded from the medal's picture URL.
 */
package refactor.business.main.view.viewholder;

import android.widget.ImageView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.main.model.bean.FZMedal;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZMedalVH extends FZBaseViewHolder<FZMedal> {

    @BindView(R.id.img_medal)
    ImageView mImgMedal;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_medal;
    }

    @Override
    public void updateView(FZMedal data, int position) {
        // The image loads in load mode 1, with R.color.c8 passed for both colour arguments.
        FZImageLoadHelper.create().setLoadMode(1).loadImage(mContext, mImgMedal, data.getPicUrl(), R.color.c8, R.color.c8);
    }
}
