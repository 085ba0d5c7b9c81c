/*
 * Binds one WorksFollowEntity onto a view-binding layout. findView creates the binding from the
 * inflated item view, and updateView loads the cover, picture and round avatar through
 * ImageLoader, then fills the nickname, title and praise text. The adapter must call findView
 * before updateView, because updateView reads the binding field that findView sets.
 */
package com.fz.module.dub.works.viewhoder;

import android.text.TextUtils;
import android.view.View;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.dub.R;
import com.fz.module.dub.databinding.ModuleDubVhRealityShowBinding;
import com.fz.module.dub.works.data.WorksFollowEntity;
import com.pelbelor.commonadapter.BaseViewHolder;

public class RealityShowItemVH extends BaseViewHolder<Object> {
    ModuleDubVhRealityShowBinding binding;
    private WorksFollowEntity followEntity;

    @Override
    public void findView(View view) {
        binding = ModuleDubVhRealityShowBinding.bind(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_vh_reality_show;
    }

    @Override
    public void updateView(Object t, int position) {
        // The adapter passes a plain Object, so a row of any other type fails here with
        // ClassCastException.
        this.followEntity = (WorksFollowEntity)t;
        ImageLoader.getInstance().display(binding.coverUserImage, new LoaderOptions().setUrl(followEntity.cover)
                .setErrorResId(R.color.c7)
                .setCornerRadius(R.color.c7)
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP));
        ImageLoader.getInstance().display(binding.coverImage, new LoaderOptions().setUrl(followEntity.pic)
                .setErrorResId(R.color.c7)
                .setCornerRadius(R.color.c7)
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP));
        ImageLoader.getInstance().display(binding.avatarImage, new LoaderOptions().setUrl(followEntity.getHead())
                .setErrorResId(R.color.c7)
                .setCornerRadius(R.color.c7)
                .setTransformations(LoaderOptions.Transformation.CIRCLE));
        binding.nicknameText.setText(followEntity.getName());
        // When info is null or empty, the title falls back to getTitleText(); otherwise info is
        // shown as is.
        binding.titleText.setText(TextUtils.isEmpty(followEntity.info) ? followEntity.getTitleText() : followEntity.info);
        binding.praiseText.setText(followEntity.praiseCount);
    }
}
