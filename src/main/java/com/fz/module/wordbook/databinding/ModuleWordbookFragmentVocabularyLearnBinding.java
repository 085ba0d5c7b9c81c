/*
 * Declares typed handles to the vocabulary-learn layout's root, swipe-refresh list and a text
 * view, together with two abstract variables, a click listener and a VocabularyLearnViewModel.
 * Concrete storage, dirty tracking and rebinding are left to a subclass; bind and
 * bindWithComponent attach an instance to an already inflated root of
 * module_wordbook_fragment_vocabulary_learn.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.vocabulary.learn.VocabularyLearnViewModel;

public abstract class ModuleWordbookFragmentVocabularyLearnBinding extends ViewDataBinding {
  /**
   * Protected so a subclass implementing setClickListener and setViewModel can store and read
   * them; both stay null until set.
   */
  protected View.OnClickListener mClickListener;

  protected VocabularyLearnViewModel mViewModel;

  public final ConstraintLayout rootLayout;

  public final SwipeRefreshRecyclerView recyclerView;

  public final TextView textView;

  protected ModuleWordbookFragmentVocabularyLearnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, SwipeRefreshRecyclerView recyclerView,
      TextView textView, View viewSkipTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setViewModel(VocabularyLearnViewModel viewModel);

  public static ModuleWordbookFragmentVocabularyLearnBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleWordbookFragmentVocabularyLearnBinding bindWithComponent(View view,
    Object componentObject) {
    // The cast holds only when the view's binding was created for this layout id.
    return (ModuleWordbookFragmentVocabularyLearnBinding)ViewDataBinding.bind(componentObject, view, R.layout.module_wordbook_fragment_vocabulary_learn);
  }
}
