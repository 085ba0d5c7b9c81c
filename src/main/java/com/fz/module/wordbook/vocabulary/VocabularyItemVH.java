/*
 * Binds one VocabularyItem to a word row through data binding and lets its two buttons change the
 * word's mastered state through the shared VocabularyViewModel. findView creates the binding from
 * the row view and updateView relies on it, setting the item and this click listener on every
 * bind. A successful change makes the view model reload the plan info and all three lists.
 */
package com.fz.module.wordbook.vocabulary;

import android.view.View;

import com.fz.module.wordbook.R;
import com.fz.module.wordbook.databinding.ModuleWordbookItemVocabularyBinding;
import com.fz.module.wordbook.utils.TrackHelper;
import com.pelbelor.commonadapter.BaseViewHolder;

public class VocabularyItemVH extends BaseViewHolder<VocabularyItem> implements View.OnClickListener {

    private ModuleWordbookItemVocabularyBinding binding;
    private final VocabularyViewModel viewModel;

    public VocabularyItemVH(VocabularyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void updateView(VocabularyItem item, int position) {
        binding.setClickListener(this);
        binding.setVocabularyItem(item);
        // Applies the new item at once, so a reused row does not draw its previous word.
        binding.executePendingBindings();
        // The divider sits above a row, so the first row has none.
        binding.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void findView(View view) {
        binding = ModuleWordbookItemVocabularyBinding.bind(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_wordbook_item_vocabulary;
    }

    @Override
    public void onClick(View view) {
        // testText marks the word as mastered (true) and practiceText clears it (false).
        if (view == binding.testText) {
            // The item is the one set in the last updateView, so the change applies to the word
            // shown in this row.
            viewModel.masterWord(binding.getVocabularyItem(), true);
            TrackHelper.getInstance().trackPageClick("词书词汇详情", null, "按钮", "已掌握", null);
        } else if (view == binding.practiceText) {
            viewModel.masterWord(binding.getVocabularyItem(), false);
            TrackHelper.getInstance().trackPageClick("词书词汇详情", null, "按钮", "取消掌握", null);
        }
    }
}
