/*
 * Declares the binding type for the new-word-learning fragment layout. It keeps references to the
 * back and cover images, the two layouts, and the word and counter text views, plus clickListener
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

    public final ImageView imgBack;

    public final ImageView imgCover;

    public final ConstraintLayout layoutContent;

    public final ConstraintLayout layoutWord;

    public final TextView tvNewWord;

    public final TextView tvReviewWord;

    public final TextView tvNewWordCount;

    public final TextView tvReviewWordCount;

    public final TextView tvWordMeaning;

    public final TextView tvWordPhonetic;

    public final TextView tvWordExample;

    public final TextView tvWordTranslation;

    public final TextView tvWordTip;

    /**
     * Views arrive by position, so the implementation must pass them in exactly this order; only
     * the views assigned below are kept as fields.
     */
    protected ModuleWordbookFragmentNewWordLearningBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, ImageView imgCover, ConstraintLayout layoutContent, ConstraintLayout layoutWord, TextView tvNewWord, TextView tvReviewWord, TextView tvNewWordCount, TextView tvReviewWordCount, TextView tvWordMeaning, TextView tvWordPhonetic, TextView tvWordExample, TextView tvWordTranslation, TextView tvWordTip, View viewExtra) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgCover = imgCover;
        this.layoutContent = layoutContent;
        this.layoutWord = layoutWord;
        this.tvNewWord = tvNewWord;
        this.tvReviewWord = tvReviewWord;
        this.tvNewWordCount = tvNewWordCount;
        this.tvReviewWordCount = tvReviewWordCount;
        this.tvWordMeaning = tvWordMeaning;
        this.tvWordPhonetic = tvWordPhonetic;
        this.tvWordExample = tvWordExample;
        this.tvWordTranslation = tvWordTranslation;
        this.tvWordTip = tvWordTip;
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
