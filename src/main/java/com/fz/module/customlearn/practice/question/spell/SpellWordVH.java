/*
 * Draws one spelling slot from a `SpellWord`, showing the typed letter, an optional gap for a
 * preceding space, and a red colour for a wrong letter once the answer is graded.
 */
package com.fz.module.customlearn.practice.question.spell;

import android.graphics.Color;
import android.view.View;

import com.fz.module.customlearn.R;
import com.fz.module.customlearn.databinding.ModuleCustomlearnItemSpellWordBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class SpellWordVH extends BaseViewHolder<SpellWord> {

    private ModuleCustomlearnItemSpellWordBinding binding;

    @Override
    public void updateView(SpellWord spellWord, int position) {
        binding.tvWord.setText(spellWord.getInput());
        // INVISIBLE rather than GONE, so an empty slot keeps its width in the row.
        binding.tvWord.setVisibility(spellWord.isVisible() ? View.VISIBLE : View.INVISIBLE);
        binding.spaceEmpty.setVisibility(spellWord.hasSpaceBefore() ? View.VISIBLE : View.GONE);

        // The fragment sets `checked` only after every slot has been filled, so input is non-null
        // here. Unchecked slots and correct letters share the default colour.
        if (spellWord.isChecked()) {
            binding.tvWord.setTextColor(spellWord.getInput().equals(spellWord.getAnswer()) ? Color.parseColor("#333333") : Color.parseColor("#FF554C"));
        } else {
            binding.tvWord.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public void findView(View itemView) {
        binding = ModuleCustomlearnItemSpellWordBinding.bind(itemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_customlearn_item_spell_word;
    }
}
