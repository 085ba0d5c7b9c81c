/*
 * Draws one SpellWord as a letter cell, with a spacer in front of cells that start a new word. The
 * typed letter shows only while the cell is highlighted, so a deleted letter disappears even
 * though its input is still stored. After grading, a letter is red when it differs from the
 * answer.
 */
package com.fz.module.wordbook.common.question.spell;

import android.graphics.Color;
import android.view.View;

import com.fz.module.wordbook.R;
import com.fz.module.wordbook.databinding.ModuleWordbookItemSpellWordBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class SpellWordVH extends BaseViewHolder<SpellWord> {

    /**
     * Stays null until findView runs, so updateView must be called after it.
     */
    private ModuleWordbookItemSpellWordBinding binding;

    @Override
    public void updateView(SpellWord data, int position) {
        binding.tvWord.setText(data.getInput());
        binding.tvWord.setVisibility(data.isHighlighted() ? View.VISIBLE : View.INVISIBLE);
        binding.spaceEmpty.setVisibility(data.isSpaceBefore() ? View.VISIBLE : View.GONE);
        if (data.isChecked()) {
            String input = data.getInput();
            // A null input counts as wrong and is drawn red.
            int textColor = (input != null && input.equals(data.getAnswer())) ? Color.parseColor("#333333") : Color.parseColor("#FF554C");
            binding.tvWord.setTextColor(textColor);
        } else {
            // Reset to the default colour because recycled holders may still carry red from an
            // earlier checked cell.
            binding.tvWord.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public void findView(View convertView) {
        binding = ModuleWordbookItemSpellWordBinding.bind(convertView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_wordbook_item_spell_word;
    }
}
