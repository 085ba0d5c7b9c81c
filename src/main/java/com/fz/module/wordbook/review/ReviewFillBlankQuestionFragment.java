/*
 * Fill-in-the-blank question fragment for the review screen whose ViewModel is the ReviewViewModel
 * in the host activity's store, so it works on the activity's shared question list.
 */
package com.fz.module.wordbook.review;

import androidx.lifecycle.ViewModelProvider;

import com.fz.module.wordbook.common.ViewModelFactory;
import com.fz.module.wordbook.common.question.BaseQuestionViewModel;
import com.fz.module.wordbook.common.question.fillblank.FillBlankQuestionFragment;

public class ReviewFillBlankQuestionFragment extends FillBlankQuestionFragment {

    @Override
    protected BaseQuestionViewModel createViewModel() {
       return new ViewModelProvider(requireActivity().getViewModelStore(),
                ViewModelFactory.getInstance()).get(ReviewViewModel.class);
    }
}
