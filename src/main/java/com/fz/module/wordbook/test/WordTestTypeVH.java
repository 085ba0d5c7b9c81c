/*
 * Binds one WordTestType to its data-bound item layout. findView creates the binding, and
 * updateView sets the item and runs pending bindings at once, so a recycled row shows the new item
 * right away instead of on the next frame.
 */
package com.fz.module.wordbook.test;

import android.view.View;

import com.fz.module.wordbook.R;
import com.fz.module.wordbook.databinding.ModuleWordbookItemWordTestTypeBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class WordTestTypeVH extends BaseViewHolder<WordTestType> {

    private ModuleWordbookItemWordTestTypeBinding binding;

    @Override
    public void updateView(WordTestType item, int i) {
        binding.setType(item);
        binding.executePendingBindings();
    }

    @Override
    public void findView(View view) {
        binding = ModuleWordbookItemWordTestTypeBinding.bind(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_wordbook_item_word_test_type;
    }
}
