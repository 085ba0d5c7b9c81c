/*
 * Binds one privilege entry to a grid cell: its description text, a corner tag chosen by
 * edge_icon_type, and an icon loaded as a GIF or a static image. Icon size and text size can be
 * set beforehand through setIconSize and setDescTextSize, and bindData applies them on each bind.
 * findView must run before bindData because it fills the three view fields that bindData writes
 * to.
 */
package com.fz.module.viparea.vh;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.R;
import com.fz.module.viparea.base.MyBaseViewHolder;
import com.fz.module.viparea.common.MyImageLoader;
import com.fz.module.viparea.data.javabean.VipPrivilege;

import pl.droidsonroids.gif.GifImageView;

public class VipPrivilegeItemVH extends MyBaseViewHolder<VipPrivilege> {
    public TextView nameText;
    public GifImageView iconView;
    public ImageView svipTagView;
    /**
     * Icon width and height in dp; 0 keeps the size from the layout file.
     */
    private int iconWidth;
    private int iconHeight;
    /**
     * Description text size in sp; 0 keeps the size from the layout file.
     */
    private int textSize;

    public VipPrivilegeItemVH(boolean isSvip) {

    }


    /**
     * Takes effect at the next bindData, and only when both values are nonzero.
     */
    public void setIconSize(int iconWidth, int iconHeight) {
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
    }

    public void setDescTextSize(int textSize) {
        this.textSize = textSize;
    }

    @Override
    public void bindData(VipPrivilege data, int position) {

        nameText.setText(data.desc);

        // Tag visibility is set only for "0", "1" and "2". Any other value leaves the tag as an
        // earlier bind of this recycled holder set it.
        if ("0".equals(data.edge_icon_type)) {
            svipTagView.setVisibility(View.GONE);
        } else if ("1".equals(data.edge_icon_type)) {
            // 年度标签
            svipTagView.setVisibility(View.VISIBLE);
            svipTagView.setImageResource(R.drawable.ic_svip_year_tag);
        } else if ("2".equals(data.edge_icon_type)) {
            // Type "2" shows the privilege tag only when isBelongSvip() is true.
            svipTagView.setImageResource(R.drawable.ic_svip_privilege_tag);
            svipTagView.setVisibility(data.isBelongSvip() ? View.VISIBLE : View.GONE);
        }

        // The gray icon is used only when isGray is set and gray_icon is non-empty. For example,
        // isGray with an empty gray_icon falls back to icon.
        if (data.isGray && !TextUtils.isEmpty(data.gray_icon)) {
            // The file suffix picks the loader: "a.gif" goes to loadGif and any other path goes to
            // loadSimple.
            if (data.gray_icon.endsWith(".gif")) {
                MyImageLoader.getMyImageLoader().loadGif(mContext, iconView, data.gray_icon);
            } else {
                MyImageLoader.getMyImageLoader().loadSimple(iconView, data.gray_icon);
            }
        } else {
            // The null check keeps endsWith from throwing; a null icon goes to loadSimple.
            if (data.icon != null && data.icon.endsWith(".gif")) {
                MyImageLoader.getMyImageLoader().loadGif(mContext, iconView, data.icon);
            } else {
                MyImageLoader.getMyImageLoader().loadSimple(iconView, data.icon);
            }

        }

        // Both sizes must be nonzero. setIconSize(40, 0), for example, leaves the layout size
        // untouched; otherwise the dp values are converted through FZUtils.dip2px into the pixel
        // layout params.
        if (iconWidth != 0 && iconHeight != 0) {
            ViewGroup.LayoutParams mIconImageParams = iconView.getLayoutParams();
            mIconImageParams.width = FZUtils.dip2px(mContext, iconWidth);
            mIconImageParams.height = FZUtils.dip2px(mContext, iconHeight);
            // Reassigning the params makes the view request a new layout with the changed size.
            iconView.setLayoutParams(mIconImageParams);
        }

        if (textSize != 0) {
            // COMPLEX_UNIT_SP makes the stored number count as sp rather than pixels.
            nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_privilege_gridview_item;
    }

    @Override
    public void findView(View itemView) {
        nameText = itemView.findViewById(R.id.mTvName);
        iconView = itemView.findViewById(R.id.mImageIcon);
        svipTagView = itemView.findViewById(R.id.mImageSvip);
    }

}
