/*
 * Shows a privilege in a vertical item using item_vip_privilege with a remote icon. findView
 * resizes the image to a fixed square when the views are found, then updateView casts each item to
 * FZVipPrivilegeVertical and fills the icon and title from its privilege.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.me.model.bean.FZVipPrivilegeVertical;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZVipPrivilegeVerticalVH extends FZBaseViewHolder<Object> {

    @BindView(R.id.img_image)
    ImageView mImgImage;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    public void findView(View view) {
        super.findView(view);
        // mImgImage is read right after super.findView, so it must already be bound by then. The
        // icon is forced to 50dp by 50dp, and FIT_XY stretches the picture to fill that square
        // whatever its aspect ratio.
        ViewGroup.LayoutParams layoutParams = mImgImage.getLayoutParams();
        layoutParams.width = FZScreenUtils.dp2px(mContext, 50);
        layoutParams.height = FZScreenUtils.dp2px(mContext, 50);
        mImgImage.setLayoutParams(layoutParams);
        mImgImage.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    public void updateView(Object object, int position) {
        FZVipPrivilegeVertical data = (FZVipPrivilegeVertical) object;
        FZImageLoadHelper.create().load(mContext, mImgImage, data.privilege.icon);
        mTvTitle.setText(data.privilege.desc);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.item_vip_privilege;
    }
}
