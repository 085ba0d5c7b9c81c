/*
 * A view holder renders one PracticeVocabulary per list row. findView binds the row layout once
 * per holder and gives the word text a gradient. updateView then rebinds the item for each
 * position the holder is reused for.
 */
package com.fz.module.customlearn.practice.complete;

import android.graphics.Color;
import android.view.View;

import com.fz.lib.ui.helper.GradientSpan;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.databinding.ModuleCustomlearnItemPracticeVocabularyBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class PracticeVocabularyVH extends BaseViewHolder<PracticeVocabulary> {
    private ModuleCustomlearnItemPracticeVocabularyBinding binding;

    @Override
    public void updateView(PracticeVocabulary item, int position) {
        binding.setVocabulary(item);
        // Forces the binding to apply now, so a recycled row does not briefly show the previous
        // word.
        binding.executePendingBindings();
    }

    @Override
    public void findView(View view) {
        binding = ModuleCustomlearnItemPracticeVocabularyBinding.bind(view);
        // Applied once per holder in findView, because the same text view is reused for every item
        // bound to it.
        new GradientSpan.Builder().setTextView(binding.wordText)
                .setStartColor(Color.parseColor("#2CD3D7"))
                .setEndColor(Color.parseColor("#2ACF6F"))
                .setHideBorder(true)
                .build().apply();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_customlearn_item_practice_vocabulary;
    }
}
