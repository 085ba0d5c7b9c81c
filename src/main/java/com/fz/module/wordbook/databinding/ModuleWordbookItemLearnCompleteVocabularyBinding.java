/*
 * Declares the views and the vocabulary variable of the learn-complete vocabulary row that an
 * implementation fills in. bind(View) passes the default DataBindingComponent to the two-argument
 * form, which binds the view as layout module_wordbook_item_learn_complete_vocabulary.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.wordbook.R;
import com.fz.module.wordbook.complete.CompleteVocabulary;

public abstract class ModuleWordbookItemLearnCompleteVocabularyBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView wordView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView dayView;
    @NonNull
    public final View lineView;
    /**
     * Last value passed to setVocabulary; null until set.
     */
    protected CompleteVocabulary vocabulary;

    public abstract void setVocabulary(@Nullable CompleteVocabulary item);

    /**
     * Parameter and field names differ: tvTitle is stored as wordView, tvWord as countView and
     * tvCount as dayView, which matters when matching fields to layout ids.
     */
    protected ModuleWordbookItemLearnCompleteVocabularyBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, TextView tvTitle, TextView tvWord, TextView tvCount, View viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.wordView = tvTitle;
        this.countView = tvWord;
        this.dayView = tvCount;
        this.lineView = viewLine;
    }

    @NonNull
    public static ModuleWordbookItemLearnCompleteVocabularyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleWordbookItemLearnCompleteVocabularyBinding bind(@NonNull View view, @Nullable Object obj) {
        // The binding component is taken as a plain Object and passed straight to
        // ViewDataBinding.bind.
        return (ModuleWordbookItemLearnCompleteVocabularyBinding) ViewDataBinding.bind(obj, view, R.layout.module_wordbook_item_learn_complete_vocabulary);
    }
}
