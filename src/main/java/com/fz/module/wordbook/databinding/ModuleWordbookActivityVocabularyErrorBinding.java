/*
 * Abstract binding for the vocabulary error layout. It exposes the root, a swipe-refresh recycler
 * view, a text view and a footer view, keeps the bound VocabularyErrorViewModel and click
 * listener, and declares setters for both for a concrete subclass. The inflate methods inflate the
 * layout without a parent, using either the default or a given binding component.
 */
package com.fz.module.wordbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.vocabulary.learn.VocabularyErrorViewModel;

public abstract class ModuleWordbookActivityVocabularyErrorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Assigned through setViewModel; the concrete subclass reads it when rebinding.
   */
  @Bindable
  protected VocabularyErrorViewModel mViewModel;

  @NonNull
  public final SwipeRefreshRecyclerView recyclerView;

  /**
   * Assigned through setClickListener and read by the subclass when rebinding.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Holds the view passed as tvRightText.
   */
  @NonNull
  public final TextView textView;

  /**
   * Holds the view passed as holderView, not the one passed as placeholderView.
   */
  @NonNull
  public final View footerView;

  protected ModuleWordbookActivityVocabularyErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, SwipeRefreshRecyclerView recyclerView,
      TextView tvRightText, View placeholderView, View holderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = root;
    this.recyclerView = recyclerView;
    this.textView = tvRightText;
    this.footerView = holderView;
  }

  public abstract void setViewModel(@Nullable VocabularyErrorViewModel viewModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ModuleWordbookActivityVocabularyErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleWordbookActivityVocabularyErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ModuleWordbookActivityVocabularyErrorBinding)inflateInternal(inflater, R.layout.module_wordbook_activity_vocabulary_error, null, false, component);
  }
}
