/*
 * Shows a privilege in a horizontal item: the untyped item is cast to FZVipPrivilegeHorizontal,
 * and its nested privilege supplies both the icon URL and the title text.
 */
package refactor.business.me.view.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.me.model.bean.FZVipPrivilegeHorizontal;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZVipPrivilegeHorizontalVH extends FZBaseViewHolder<Object> {

    @BindView(R.id.img_icon)
    ImageView mImgIcon;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    public void updateView(Object object, int position) {
        // Any other item type throws ClassCastException here, so the adapter must feed only
        // FZVipPrivilegeHorizontal items to this holder.
        FZVipPrivilegeHorizontal data = (FZVipPrivilegeHorizontal) object;
        FZImageLoadHelper.create().load(mContext, mImgIcon, data.privilege.icon);
        mTvTitle.setText(data.privilege.desc);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_vip_privilege_horizontal;
    }
}
