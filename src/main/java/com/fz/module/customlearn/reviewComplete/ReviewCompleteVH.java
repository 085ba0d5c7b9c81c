/*
 * Binds one ReviewComplete row. findView inflates the item binding over the row's root view and
 * applies a gradient style to the word text. updateView pushes each item into the binding.
 * getLayoutResId names the item layout that the holder's base class works with.
 */
package com.fz.module.customlearn.reviewComplete;

import android.graphics.Color;
import android.view.View;

import com.fz.lib.ui.helper.GradientSpan;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.databinding.ModuleCustomlearnItemReviewCompleteBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class ReviewCompleteVH extends BaseViewHolder<ReviewComplete> {
    private ModuleCustomlearnItemReviewCompleteBinding binding;

    @Override
    public void updateView(ReviewComplete data, int position) {
        binding.setReviewComplete(data);
        // Running pending bindings at once keeps a recycled row from briefly showing the previous
        // item's data.
        binding.executePendingBindings();
    }

    @Override
    public void findView(View rootView) {
        binding = ModuleCustomlearnItemReviewCompleteBinding.inflate(rootView);
        // The gradient is set up once per holder here rather than in updateView, so it is not
        // redone on every bind.
        new GradientSpan.Builder()
                .setTextView(binding.wordText)
                .setStartColor(Color.parseColor("#2CD3D7"))
                .setEndColor(Color.parseColor("#2ACF6F"))
                .setHideBorder(true)
                .build()
                .apply();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_customlearn_item_review_complete;
    }
}
