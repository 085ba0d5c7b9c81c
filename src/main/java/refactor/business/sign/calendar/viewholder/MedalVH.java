/*
 * Binds one MedalBean into a list row: the image view loads the medal's pic URL and the text view
 * shows its title. Both view fields are assigned by MedalVH_ViewBinding.
 */
package refactor.business.sign.calendar.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.sign.calendar.data.SignInDetail;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

public class MedalVH extends FZBaseViewHolder<SignInDetail.MedalBean> {

    @BindView(R.id.img_medal)
    ImageView mImgMedal;

    @BindView(R.id.tv_medal)
    TextView mTvMedal;

    @Override
    public void updateView(SignInDetail.MedalBean data, int position) {
        // R.color.c8 is passed for both trailing resource arguments; position is not used.
        FZImageLoadHelper.create().setImageType(1).loadImage(mContext, mImgMedal, data.pic, R.color.c8, R.color.c8);
        mTvMedal.setText(data.title);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_medal;
    }
}
