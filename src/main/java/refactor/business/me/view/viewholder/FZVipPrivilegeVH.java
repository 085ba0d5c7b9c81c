/*
 * Renders one FZEnumVipPrivilege constant from bundled resources: the enum gives an image resource
 * id for mImgImage and a string resource id that mContext resolves into the title.
 */
package refactor.business.me.view.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.me.model.bean.FZEnumVipPrivilege;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZVipPrivilegeVH extends FZBaseViewHolder<FZEnumVipPrivilege> {

    @BindView(R.id.img_image)
    ImageView mImgImage;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    public void updateView(FZEnumVipPrivilege data, int position) {
        mImgImage.setImageResource(data.getImgId());
        mTvTitle.setText(mContext.getString(data.getTitle()));
    }

    @Override
    public int getLayoutResId() {
        // FZVipPrivilegeVerticalVH uses the same item_vip_privilege layout but loads a remote icon
        // into it.
        return R.layout.item_vip_privilege;
    }
}
