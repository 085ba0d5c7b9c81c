/*
 * Abstract binding for the new word question layout. It holds the imageView and titleView found in
 * that layout and keeps the click listener the layout binds. It declares setters for the
 * viewModel, clickListener, index and total variables, which a concrete subclass implements. The
 * static inflate methods inflate the layout without a parent and return it cast to this type.
 */
package com.fz.module.wordbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.wordbook.R;
import com.fz.module.wordbook.common.question.BaseQuestionViewModel;

public abstract class ModuleWordbookActivityNewWordQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final TextView titleView;

  protected ModuleWordbookActivityNewWordQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, FrameLayout layoutQuestion, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable BaseQuestionViewModel viewModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setIndex(int index);

  public abstract void setTotal(int total);

  @NonNull
  public static ModuleWordbookActivityNewWordQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Supplies the default binding component and delegates to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleWordbookActivityNewWordQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ModuleWordbookActivityNewWordQuestionBinding)inflateInternal(inflater, R.layout.module_wordbook_activity_new_word_question, null, false, component);
  }
}
