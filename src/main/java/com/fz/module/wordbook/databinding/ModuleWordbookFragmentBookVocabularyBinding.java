/*
 * Base data binding for the book vocabulary fragment layout. It holds the click listener and
 * VocabularyViewModel variables the layout reads, plus public references to its views. A subclass
 * fills the constructor from the mapped views. The static bind methods attach a binding to a view
 * that is already inflated.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fz.module.wordbook.R;
import com.fz.module.wordbook.vocabulary.VocabularyViewModel;

public abstract class ModuleWordbookFragmentBookVocabularyBinding extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    protected VocabularyViewModel viewModel;
    public final Group groupContent;
    public final ConstraintLayout contentLayout;
    public final ProgressBar progressBar;
    public final TextView tvEmpty;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvCount;
    public final TextView tvAction;
    public final View divider;
    public final ViewPager viewPager;

    /**
     * Fourteen views are accepted, but groupEmpty, layoutUpgrade, tvAd and divider2 are not
     * stored, leaving ten fields.
     */
    protected ModuleWordbookFragmentBookVocabularyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Group groupContent
            , ConstraintLayout contentLayout
            , ConstraintLayout groupEmpty
            , ConstraintLayout layoutUpgrade
            , ProgressBar progressBar
            , TextView tvEmpty
            , TextView tvTitle
            , TextView tvSubtitle
            , TextView tvAd
            , TextView tvCount
            , TextView tvAction
            , View divider
            , View divider2
            , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupContent = groupContent;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvCount = tvCount;
        this.tvAction = tvAction;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    /**
     * Abstract setters for the layout's two variables; the concrete binding decides how a change
     * is scheduled.
     */
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);

    public abstract void setViewModel(VocabularyViewModel ViewModel);

    /**
     * Uses the app-wide default DataBindingComponent.
     */
    public static ModuleWordbookFragmentBookVocabularyBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleWordbookFragmentBookVocabularyBinding bind(android.view.View view, Object component) {
        // The runtime returns the binding for this layout id. The cast expects the view to come
        // from module_wordbook_fragment_book_vocabulary.
        return (ModuleWordbookFragmentBookVocabularyBinding) bind(component, view, R.layout.module_wordbook_fragment_book_vocabulary);
    }
}
