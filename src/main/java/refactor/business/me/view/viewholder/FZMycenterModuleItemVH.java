/*
 * Shows one personal-center module entry as an icon and a title, both read from the item's nested
 * module object.
 */
package refactor.business.me.view.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.me.model.bean.FZMycenterModuleItem;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZMycenterModuleItemVH extends FZBaseViewHolder<Object> {

    @BindView(R.id.img_image)
    ImageView imgImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void updateView(Object o, int i) {
        // Items must be FZMycenterModuleItem with a non-null module. The icon loads with the c7
        // color passed for both fallback slots.
        FZMycenterModuleItem mycenterModuleItem = (FZMycenterModuleItem) o;
        FZImageLoadHelper.create().loadSized(mContext, imgImage, mycenterModuleItem.module.icon, R.color.c7, R.color.c7);
        tvTitle.setText(mycenterModuleItem.module.title);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_mycenter_module_item;
    }
}
