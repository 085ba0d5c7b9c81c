/*
 * Binds one CompleteVocabulary to a row of the learn-complete list. The adapter supplies the item
 * and its position. The row hides its divider on the first position and shows either a first-learn
 * label or a learn count.
 */
package com.fz.module.wordbook.complete.learn;

import android.view.View;

import com.fz.module.wordbook.R;
import com.fz.module.wordbook.complete.CompleteVocabulary;
import com.fz.module.wordbook.databinding.ModuleWordbookItemLearnCompleteVocabularyBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class LearnCompleteVH extends BaseViewHolder<CompleteVocabulary> {

    private ModuleWordbookItemLearnCompleteVocabularyBinding binding;

    @Override
    public void updateView(CompleteVocabulary item, int position) {
        // INVISIBLE rather than GONE keeps the first row the same height as the others.
        binding.lineView.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.setVocabulary(item);
        // Applies the bound values at once, so the text set just below is written after them.
        binding.executePendingBindings();
        // A learnCount of 0 or 1 shows the first-learn text, while 3 shows the count string
        // formatted with 3.
        if (item.getLearnCount() <= 1) {
            binding.wordView.setText(R.string.module_wordbook_first_learn);
        }else {
            binding.wordView.setText(mContext.getString(R.string.module_wordbook_learn_count, item.getLearnCount()));
        }
    }

    @Override
    public void findView(View itemView) {
        // Binds the item view that the base holder inflated from getLayoutResId.
        binding = ModuleWordbookItemLearnCompleteVocabularyBinding.bind(itemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_wordbook_item_learn_complete_vocabulary;
    }
}
