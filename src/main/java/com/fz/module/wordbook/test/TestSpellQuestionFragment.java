/*
 * A spelling question page for the word test that changes only where its view model comes from.
 */
package com.fz.module.wordbook.test;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fz.module.wordbook.common.ViewModelFactory;
import com.fz.module.wordbook.common.question.BaseQuestionViewModel;
import com.fz.module.wordbook.common.question.spell.SpellQuestionFragment;

public class TestSpellQuestionFragment extends SpellQuestionFragment {
    @Override
    protected BaseQuestionViewModel createViewModel() {
        FragmentActivity activity = requireActivity();
        return new ViewModelProvider(activity.getViewModelStore(),ViewModelFactory.getInstance())
                .get(WordTestViewModel.class);
    }
}
