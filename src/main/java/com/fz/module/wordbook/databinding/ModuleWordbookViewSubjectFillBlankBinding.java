/*
 * Declares the public face of the fill-in-the-blank subject view. It exposes the layout's four
 * views as final fields, holds the subject and click listener the view displays, and offers
 * inflate helpers that build the concrete binding for module_wordbook_view_subject_fill_blank.
 * Callers inflate, then call setSubject and setClickListener. The subclass stores both values in
 * the protected fields and updates the views on its next binding pass, so getSubject returns
 * whatever was last set, or null before any call.
 */
package com.fz.module.wordbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.wordbook.R;
import com.fz.module.wordbook.common.subject.fillBlank.FillBlankSubject;

public abstract class ModuleWordbookViewSubjectFillBlankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final TextView tvEn;

  @NonNull
  public final TextView tvTranslate;

  /**
   * Written by the subclass setter and only read by getSubject, so it stays null until setSubject
   * runs.
   */
  protected FillBlankSubject subject;

  protected View.OnClickListener clickListener;

  protected ModuleWordbookViewSubjectFillBlankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFirst, ImageView ivSecond, TextView tvEn,
      TextView tvTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.tvEn = tvEn;
    this.tvTranslate = tvTranslate;
  }

  /**
   * Delegates to the four-argument overload with the process-wide default binding component.
   */
  @NonNull
  public static ModuleWordbookViewSubjectFillBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleWordbookViewSubjectFillBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.module_wordbook_view_subject_fill_blank,
        root, attachToRoot, component);
  }

  public abstract void setSubject(@Nullable FillBlankSubject subject);

  @Nullable
  public FillBlankSubject getSubject() {
    return subject;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
