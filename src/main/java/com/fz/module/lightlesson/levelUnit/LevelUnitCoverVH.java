/*
 * A list header that shows a level's cover picture. The URL is fixed when the holder is built, and
 * the item passed to updateView is ignored. findView binds the layout inflated from
 * getLayoutResId, and updateView then loads the URL into the image with a 10 dp border, center
 * crop and rounding.
 */
package com.fz.module.lightlesson.levelUnit;

import android.view.View;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.databinding.ModuleLightlessonItemLevelUnitCoverBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class LevelUnitCoverVH extends BaseViewHolder<String> {

    /**
     * Set once in the constructor and reused on every updateView call.
     */
    private String coverUrl;

    private ModuleLightlessonItemLevelUnitCoverBinding binding;

    LevelUnitCoverVH(String cover) {
        coverUrl = cover;
    }

    /**
     * Always displays coverUrl, whatever item and position are passed in.
     */
    @Override
    public void updateView(String item, int position) {
        ImageLoader.getInstance().display(binding.coverImage,
                Injection.createDefaultOptions()
                        .setUrl(coverUrl)
                        .setBorderWidth(FZUtils.dip2px(mContext, 10))
                        .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
        );
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_level_unit_cover;
    }

    @Override
    public void findView(View convertView) {
        // updateView reads this binding, so findView has to run first.
        binding = ModuleLightlessonItemLevelUnitCoverBinding.bind(convertView);
    }
}
