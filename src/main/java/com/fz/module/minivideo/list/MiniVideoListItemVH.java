/*
 * Draws one mini video card and opens the author's page when the avatar is tapped. findView runs
 * once per holder: it builds the cover and avatar image options and sizes the cover for a
 * two-column grid. updateView then passes the item, the options and this listener to the binding
 * for each position. gridMode is fixed per holder and sets the round mask.
 */
package com.fz.module.minivideo.list;

import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.Injection;
import com.fz.module.minivideo.MiniVideoDependence;
import com.fz.module.minivideo.MiniVideoGlobalData;
import com.fz.module.minivideo.R;
import com.fz.module.minivideo.databinding.ModuleMinivideoItemMiniVideoListBinding;
import com.fz.module.service.router.Router;
import com.pelbelor.commonadapter.BaseViewHolder;

public class MiniVideoListItemVH extends BaseViewHolder<MiniVideoListItem> implements View.OnClickListener {
    protected ModuleMinivideoItemMiniVideoListBinding binding;

    private final boolean gridMode;
    private LoaderOptions coverOptions;
    private LoaderOptions avatarOptions;

    public MiniVideoListItemVH(boolean gridMode){
        this.gridMode = gridMode;
    }

    @Override
    public void findView(View view) {
        binding = ModuleMinivideoItemMiniVideoListBinding.bind(view);
        // Cover images are center-cropped and rounded, with a transparent image on load error.
        coverOptions = Injection.createPlaceholderOptions().setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                .setBorderWidth(FZUtils.dip2px(mContext,6))
                .setErrorResId(R.color.transparent)
                .setCornerRadius(R.color.transparent);
        avatarOptions = Injection.createCircleAvatarOptions();
        ViewGroup.LayoutParams layoutParams = binding.coverView.getLayoutParams();
        // two columns with 36dp of total horizontal spacing, cover ratio 170:248
        layoutParams.width = (FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext,36))/2;
        // Keeps the 170:248 ratio. At 1080px wide and density 3, the width is (1080 - 108) / 2 =
        // 486 and the height 486 * 248 / 170 = 708 after integer division.
        layoutParams.height = layoutParams.width * 248/170;
        binding.placeholderView.setBackgroundResource(R.drawable.module_minivideo_bg_list_item_round);
        binding.coverView.setLayoutParams(layoutParams);
    }
    @Override
    public void updateView(MiniVideoListItem item, int position) {
        binding.setRoundMask(gridMode);
        binding.setItem(item);
        binding.setCoverOptions(coverOptions);
        binding.setAvatarOptions(avatarOptions);
        binding.setListener(this);
        binding.executePendingBindings();
        // Read at bind time, so a change to MiniVideoGlobalData.currentPosition shows only when
        // rows are rebound.
        binding.durationView.setVisibility(MiniVideoGlobalData.currentPosition == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_minivideo_item_mini_video_list;
    }

    /**
     * The dependence is looked up on each tap, and nothing opens when it resolves to null. The uid
     * comes from the item now in the binding, so a recycled holder opens the author of the item it
     * currently shows.
     */
    @Override
    public void onClick(View v) {
        if (binding.avatarView == v){
            MiniVideoDependence mMiniVideoDependence = (MiniVideoDependence) Router.getInstance().navigateByPath("/dependenceMiniVideo/minivideo");
            if (mMiniVideoDependence != null){
                mMiniVideoDependence.openPersonHome(mContext,binding.getItem().getUid());
            }
        }
    }

}
