/*
 * Declares the translation-only subject view: one TextView field, the TranslateSubject it shows,
 * and inflate helpers for module_wordbook_view_subject_translate. Callers inflate and then call
 * setSubject. The concrete subclass keeps the value in the protected field and writes its
 * translation text on the next binding pass.
 */
package com.fz.module.wordbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.wordbook.R;
import com.fz.module.wordbook.common.subject.translate.TranslateSubject;

public abstract class ModuleWordbookViewSubjectTranslateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTranslate;

  /**
   * Set only by the subclass setter; null until setSubject is first called.
   */
  protected TranslateSubject subject;

  protected ModuleWordbookViewSubjectTranslateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTranslate = tvTranslate;
  }

  @NonNull
  public static ModuleWordbookViewSubjectTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component; the three-argument overload passes the
   * default one.
   */
  @NonNull
  @Deprecated
  public static ModuleWordbookViewSubjectTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.module_wordbook_view_subject_translate, root, attachToRoot, component);
  }

  public abstract void setSubject(@Nullable TranslateSubject subject);
}
