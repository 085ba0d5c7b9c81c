/*
 * Binds one LearningVideo into a list row. findView binds the row view, creates rounded image
 * options with 4 dp corners and sizes the cover image. updateView then hands the video and those
 * options to the data binding, so it relies on findView having run first.
 */
package com.fz.module.customlearn.learnhome;

import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.common.ui.RoundLoaderOptions;
import com.fz.module.customlearn.databinding.ModuleCustomlearnItemLearningVideoBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class LearningVideoVH extends BaseViewHolder<LearningVideo> {
    private ModuleCustomlearnItemLearningVideoBinding binding;
    private LoaderOptions loaderOptions;

    @Override
    public void updateView(LearningVideo data, int position) {
        binding.setVideo(data);
        binding.setLoaderOptions(loaderOptions);
        binding.executePendingBindings();
    }

    @Override
    public void findView(View convertView) {
        binding = ModuleCustomlearnItemLearningVideoBinding.bind(convertView);
        loaderOptions = new RoundLoaderOptions(FZUtils.dip2px(mContext, 4));

        // The cover is 125/375 of the screen width with a 125:60 aspect, e.g. 1080 px gives 360 x
        // 172 after integer division.
        int width = FZUtils.getScreenWidth(mContext) * 125 / 375;
        int height = width * 60 / 125;
        ViewGroup.LayoutParams layoutParams = binding.coverImage.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        binding.coverImage.setLayoutParams(layoutParams);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_customlearn_item_learning_video;
    }
}
