/*
 * Shows a TranslateSubject by inflating its own layout binding and handing the subject to that
 * binding, whose layout reads the subject's fields. initView must run first, because createView
 * and bindData both use the binding it creates.
 */
package com.fz.module.customlearn.practice.subject.translate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentQuestionBinding;
import com.fz.module.customlearn.databinding.ModuleCustomlearnViewSubjectTranslateBinding;
import com.fz.module.customlearn.practice.PracticeViewModel;
import com.fz.module.customlearn.practice.subject.BaseSubjectView;

public class TranslateSubjectView extends BaseSubjectView<TranslateSubject> {

    private ModuleCustomlearnViewSubjectTranslateBinding binding;

    public TranslateSubjectView(PracticeViewModel viewModel) {
        super(viewModel);
    }

    @Override
    public View createView() {
        // binding is assigned only in initView, so this would dereference null if it ran first.
        return binding.getRoot();
    }

    @Override
    public void initView(Context context, ViewGroup container) {
        binding = ModuleCustomlearnViewSubjectTranslateBinding.inflate(LayoutInflater.from(context), container, false);
    }

    @Override
    public void bindData(TranslateSubject o, ModuleCustomlearnFragmentQuestionBinding fragmentBinding) {
        // The layout gets its values from the subject through data binding. This method does not
        // set any views by hand.
        binding.setSubject(o);
    }
}
