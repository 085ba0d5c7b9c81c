/*
 * Shows a translation subject by inflating its own data-binding layout and handing the subject to
 * that binding. createView must run before getView or bind, because both use the binding it
 * creates. The view model goes only to the base class, and the parent question binding passed to
 * bind is not used here.
 */
package com.fz.module.wordbook.common.subject.translate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.module.wordbook.common.question.BaseQuestionViewModel;
import com.fz.module.wordbook.common.subject.BaseSubjectView;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentBaseSubjectQuestionBinding;
import com.fz.module.wordbook.databinding.ModuleWordbookViewSubjectTranslateBinding;

public class TranslateSubjectView<S extends TranslateSubject> extends BaseSubjectView<S> {
    private ModuleWordbookViewSubjectTranslateBinding binding;

    public TranslateSubjectView(BaseQuestionViewModel viewModel) {
        super(viewModel);
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void createView(Context context, ViewGroup parent) {
        // Inflated with attachToRoot false, so the caller decides where the returned root view is
        // added.
        binding = ModuleWordbookViewSubjectTranslateBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    @Override
    public void bind(S subject, ModuleWordbookFragmentBaseSubjectQuestionBinding parent) {
        binding.setSubject(subject);
    }
}
