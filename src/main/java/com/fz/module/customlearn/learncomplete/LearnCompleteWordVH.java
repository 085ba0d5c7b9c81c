/*
 * Binds a LearnCompleteWord to the word-row layout through data binding; the fragment's adapter
 * uses this holder for view type 3.
 */
package com.fz.module.customlearn.learncomplete;

import android.view.View;

import com.fz.module.customlearn.R;
import com.fz.module.customlearn.databinding.ModuleCustomlearnItemLearnCompleteWordBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class LearnCompleteWordVH<D extends LearnCompleteWord> extends BaseViewHolder<D> {
    private ModuleCustomlearnItemLearnCompleteWordBinding binding;

    @Override
    public int getLayoutResId() {
        return R.layout.module_customlearn_item_learn_complete_word;
    }

    @Override
    public void findView(View view) {
        binding = ModuleCustomlearnItemLearnCompleteWordBinding.bind(view);
    }

    @Override
    public void updateView(D d, int position) {
        binding.setWord(d);
        // Applies the binding now rather than on the next frame, so a recycled row does not
        // briefly show the previous word's values.
        binding.executePendingBindings();
    }
}
