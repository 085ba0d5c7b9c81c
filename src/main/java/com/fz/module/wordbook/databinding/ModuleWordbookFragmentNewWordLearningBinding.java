/*
 * Declares the binding type for the new-word-learning fragment layout: the answer buttons, the
 * word, its phonetic and translation views, the countdown and progress texts, plus clickListener
 * and viewModel variables that are set through abstract setters. bind attaches a binding to a view
 * inflated from module_wordbook_fragment_new_word_learning.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.wordbook.R;
import com.fz.module.wordbook.learn.NewWordLearnViewModel;

public abstract class ModuleWordbookFragmentNewWordLearningBinding extends ViewDataBinding {

    /**
     * These protected variables are written by the implementation's setters and read when the
     * bindings run.
     */
    protected View.OnClickListener clickListener;

    protected NewWordLearnViewModel viewModel;

    public final ImageView btnAudioPlay;

    public final ImageView ivAction;

    public final ConstraintLayout groupPronunciation;

    public final ConstraintLayout layoutRoot;

    public final TextView tvChinese;

    public final TextView tvEnglish;

    public final TextView tvPhoneticSymbol;

    public final TextView tvTranslateTip;

    public final TextView tvSlang;

    public final TextView tvSlangTitle;

    public final TextView tvAction;

    public final TextView tvWord;

    public final TextView countdownText;

    public final TextView progressText;

    /**
     * Views arrive by position, so the implementation must pass them in exactly this order.
     */
    protected ModuleWordbookFragmentNewWordLearningBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnAudioPlay, ImageView ivAction, ConstraintLayout groupPronunciation, ConstraintLayout layoutRoot, TextView tvChinese, TextView tvEnglish, TextView tvPhoneticSymbol, TextView tvTranslateTip, TextView tvSlang, TextView tvSlangTitle, TextView tvAction, TextView tvWord, TextView countdownText, View viewExtra) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAudioPlay = btnAudioPlay;
        this.ivAction = ivAction;
        this.groupPronunciation = groupPronunciation;
        this.layoutRoot = layoutRoot;
        this.tvChinese = tvChinese;
        this.tvEnglish = tvEnglish;
        this.tvPhoneticSymbol = tvPhoneticSymbol;
        this.tvTranslateTip = tvTranslateTip;
        this.tvSlang = tvSlang;
        this.tvSlangTitle = tvSlangTitle;
        this.tvAction = tvAction;
        this.tvWord = tvWord;
        this.countdownText = countdownText;
        this.progressText = _root.findViewById(R.id.progress_text);
    }

    /**
     * Uses the default binding component from DataBindingUtil, for callers that do not supply
     * their own.
     */
    public static ModuleWordbookFragmentNewWordLearningBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleWordbookFragmentNewWordLearningBinding bind(View view, Object component) {
        // Binds against the new-word-learning layout id; the cast relies on that layout producing
        // this binding type.
        return (ModuleWordbookFragmentNewWordLearningBinding)ViewDataBinding.bind(component, view, R.layout.module_wordbook_fragment_new_word_learning);
    }

    /**
     * Implementations store the listener and schedule a rebind, so it reaches the views only when
     * the bindings next run.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setViewModel(NewWordLearnViewModel viewModel);

}
