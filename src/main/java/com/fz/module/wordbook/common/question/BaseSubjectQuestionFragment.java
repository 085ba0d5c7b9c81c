/*
 * Lays out a question screen from one data-binding layout. A stem view, chosen by the runtime type
 * of the question's subject, goes into layoutSubject; a content view built by the subclass fills
 * layoutContent; and tvQuestionTip shows the subclass title. The same tvQuestionTip also serves as
 * the default tip view, so the streak badge logic hides and shows the title.
 */
package com.fz.module.wordbook.common.question;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fz.module.wordbook.common.subject.BaseSubject;
import com.fz.module.wordbook.common.subject.audio.AudioSubject;
import com.fz.module.wordbook.common.subject.audio.AudioSubjectView;
import com.fz.module.wordbook.common.subject.fillBlank.FillBlankSubject;
import com.fz.module.wordbook.common.subject.fillBlank.FillBlankSubjectView;
import com.fz.module.wordbook.common.subject.translate.TranslateSubject;
import com.fz.module.wordbook.common.subject.translate.TranslateSubjectView;
import com.fz.module.wordbook.common.subject.word.WordSubject;
import com.fz.module.wordbook.common.subject.word.WordSubjectView;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentBaseSubjectQuestionBinding;

public abstract class BaseSubjectQuestionFragment<Q extends BaseQuestion> extends BaseQuestionFragment<Q> {
    protected ModuleWordbookFragmentBaseSubjectQuestionBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super must run first because it sets viewModel and question, which createSubjectView
        // reads. The view it returns is discarded in favour of this binding's root.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ModuleWordbookFragmentBaseSubjectQuestionBinding.inflate(inflater, container, false);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The stem keeps its own height and sits centred in the FrameLayout.
        params.gravity = Gravity.CENTER;
        binding.layoutSubject.addView(createSubjectView(), params);

        binding.layoutContent.addView(createContentView(), new ViewGroup.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        binding.tvQuestionTip.setText(getTitleText());

        return binding.getRoot();
    }

    protected View createSubjectView() {
        // Each subject class maps to one stem view, which is given the shared view model. Any
        // other subject, including null, throws IllegalArgumentException.
        BaseSubject baseSubject = question.getSubject();
        if (baseSubject instanceof AudioSubject) {
            subjectView = new AudioSubjectView(viewModel);
        } else if (baseSubject instanceof WordSubject) {
            subjectView = new WordSubjectView(viewModel);
        } else if (baseSubject instanceof FillBlankSubject) {
            subjectView = new FillBlankSubjectView(viewModel);
        } else if (baseSubject instanceof TranslateSubject) {
            subjectView = new TranslateSubjectView(viewModel);
        } else {
            throw new IllegalArgumentException("无效的题干类型");
        }
        subjectView.createView(activity, binding.layoutSubject);
        subjectView.bind(question.getSubject(), binding);
        // Registering the stem view as a lifecycle observer lets it receive this fragment's
        // lifecycle events.
        getLifecycle().addObserver(subjectView);
        return subjectView.getView();
    }

    @Override
    protected TextView getGreatCountView() {
        return binding.tvGreat;
    }

    @Override
    protected TextView getDefaultTipView() {
        return binding.tvQuestionTip;
    }

    protected abstract String getTitleText();

    protected abstract View createContentView();
}
