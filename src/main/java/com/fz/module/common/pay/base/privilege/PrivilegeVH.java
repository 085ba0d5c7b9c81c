/*
 * Binds one privilege to a grid cell: findView caches the icon and title views from the layout
 * given by getLayoutResId, and updateView fills them from the Privilege.
 */
package com.fz.module.common.pay.base.privilege;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.loaderOptions.CircleLoaderOptions;
import com.fz.module.common.pay.R;
import com.pelbelor.commonadapter.BaseViewHolder;

public class PrivilegeVH extends BaseViewHolder<Privilege>{

    private ImageView iconView;
    private TextView titleView;

    @Override
    public void updateView(Privilege data, int position) {
        // Loads the icon URL cropped to a circle and shows the default image color while loading
        // and when loading fails.
        ImageLoader.getInstance().display(iconView, new CircleLoaderOptions().setUrl(data.getIcon()).setPlaceholderResId(R.color.module_common_pay_image_default).setErrorResId(R.color.module_common_pay_image_default));
        titleView.setText(data.getTitle());
    }

    @Override
    public void findView(View root) {
        this.iconView = root.findViewById(R.id.img_icon);
        this.titleView = root.findViewById(R.id.tv_title);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_common_pay_item_privilege;
    }
}
