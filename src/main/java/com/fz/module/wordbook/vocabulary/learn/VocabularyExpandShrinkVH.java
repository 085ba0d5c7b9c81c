/*
 * Shows the expand/collapse toggle row and reports taps to a callback, choosing onCollapse or
 * onExpand from the row's current isExpanded.
 */
package com.fz.module.wordbook.vocabulary.learn;

import android.view.View;

import com.fz.module.wordbook.R;
import com.fz.module.wordbook.databinding.ModuleWordbookVhVocabularyExpandShrinkBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class VocabularyExpandShrinkVH extends BaseViewHolder<Object> {
    ModuleWordbookVhVocabularyExpandShrinkBinding binding;
    VocabularyExpandShrink shrink;
    private Callback callback;

    public VocabularyExpandShrinkVH(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void findView(View mItemView) {
        binding = ModuleWordbookVhVocabularyExpandShrinkBinding.bind(mItemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_wordbook_vh_vocabulary_expand_shrink;
    }

    @Override
    public void updateView(Object item, int position) {
        // The cast throws ClassCastException if any object other than a VocabularyExpandShrink is
        // bound here.
        shrink = (VocabularyExpandShrink) item;
        binding.title.setText(shrink.getTitle());
        binding.icon.setImageResource(shrink.getResId());
        // A new listener is set on each bind, and it reads the shrink field at tap time, so it
        // acts on the most recently bound item. The holder never flips the state itself; that is
        // left to whoever handles the callback.
        mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shrink.isExpanded) {
                    callback.onCollapse();
                } else {
                    callback.onExpand();
                }
            }
        });
    }

    public interface Callback {
        void onExpand();

        void onCollapse();
    }
}
