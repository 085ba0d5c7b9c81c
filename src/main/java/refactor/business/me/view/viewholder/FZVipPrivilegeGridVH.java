/*
 * Shows one VipPrivilege as a grid cell in fz_item_vip_privilege_grid: the icon is loaded from
 * data.icon into mImgIcon through FZImageLoadHelper, and data.desc becomes the title text.
 */
package refactor.business.me.view.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.module.viparea.data.javabean.VipPrivilege;
import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZVipPrivilegeGridVH extends FZBaseViewHolder<VipPrivilege> {

    @BindView(R.id.img_icon)
    ImageView mImgIcon;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    public void updateView(VipPrivilege data, int position) {
        FZImageLoadHelper.create().load(mContext, mImgIcon, data.icon);
        mTvTitle.setText(data.desc);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_vip_privilege_grid;
    }
}
