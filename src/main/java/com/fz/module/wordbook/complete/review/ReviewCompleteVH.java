/*
 * Binds one reviewed word to a list row through data binding; findView keeps the row's binding and
 * updateView fills it for each position.
 */
package com.fz.module.wordbook.complete.review;

import android.view.View;

import com.fz.module.wordbook.R;
import com.fz.module.wordbook.complete.CompleteVocabulary;
import com.fz.module.wordbook.databinding.ModuleWordbookItemReviewCompleteVocabluaryBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class ReviewCompleteVH extends BaseViewHolder<CompleteVocabulary> {

    private ModuleWordbookItemReviewCompleteVocabluaryBinding binding;

    @Override
    public void updateView(CompleteVocabulary data, int position) {
        // Only position 0 hides the divider; INVISIBLE keeps its space, so the first row is laid
        // out the same as the rest.
        binding.divider.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.setVocabulary(data);
        // Applies the new vocabulary at once rather than on the next frame, so a reused row does
        // not briefly show the previous word.
        binding.executePendingBindings();
    }

    @Override
    public void findView(View itemView) {
        binding = ModuleWordbookItemReviewCompleteVocabluaryBinding.bind(itemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_wordbook_item_review_complete_vocabluary;
    }

}
