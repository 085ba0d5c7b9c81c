/*
 * Shows one reward user's avatar in the horizontal reward list of CooperationHeadVH, using
 * img_default_avatar as both the placeholder and the error image; a null item leaves the image as
 * it was.
 */
package refactor.business.dub.cooperation;

import android.widget.ImageView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.data.bean.RewardInfo;

import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

public class RewardUserVH extends FZBaseViewHolder<RewardInfo> {

    @BindView(R.id.user_icon_iv)
    ImageView mImgHead;

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_reward_item;
    }

    @Override
    public void updateView(RewardInfo data, int position) {

        if (data != null) {
            FZImageLoadHelper.create().loadImageWithPlaceholder(this, mImgHead, data.avatar,
                    R.drawable.img_default_avatar, R.drawable.img_default_avatar);
        }
    }

}
