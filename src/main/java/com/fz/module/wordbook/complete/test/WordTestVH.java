/*
 * Binds one word row of the result list through data binding, after findView has bound the row's
 * layout.
 */
package com.fz.module.wordbook.complete.test;

import android.view.View;

import com.fz.module.wordbook.R;
import com.fz.module.wordbook.common.bean.Vocabulary;
import com.fz.module.wordbook.databinding.ModuleWordbookItemTestCompleteVocabluaryBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class WordTestVH extends BaseViewHolder<Vocabulary> {

    private ModuleWordbookItemTestCompleteVocabluaryBinding binding;

    @Override
    public void updateView(Vocabulary data, int position) {
        // INVISIBLE rather than GONE keeps the divider's space on the first row, so every row
        // keeps the same height.
        binding.divider.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.setVocabulary(data);
        binding.executePendingBindings();
    }

    @Override
    public void findView(View view) {
        binding = ModuleWordbookItemTestCompleteVocabluaryBinding.bind(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_wordbook_item_test_complete_vocabluary;
    }
}
