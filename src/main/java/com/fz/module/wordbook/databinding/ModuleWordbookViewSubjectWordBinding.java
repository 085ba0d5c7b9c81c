/*
 * Declares the word subject view. It exposes the audio icon, phonetic, translation and word views
 * as final fields, holds the WordSubject and click listener the view shows, and offers inflate
 * helpers for module_wordbook_view_subject_word. Callers inflate, then call setSubject and
 * setClickListener. The concrete subclass stores both values in the protected fields and applies
 * them to the views on its next binding pass.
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
import com.fz.module.wordbook.common.subject.word.WordSubject;

public abstract class ModuleWordbookViewSubjectWordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final TextView tvPhonetic;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final TextView tvWord;

  /**
   * Held here so the subclass can read it during its binding pass; null until setSubject is
   * called.
   */
  protected WordSubject subject;

  protected View.OnClickListener clickListener;

  protected ModuleWordbookViewSubjectWordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAudio, TextView tvPhonetic, TextView tvTranslate,
      TextView tvWord, View viewWordLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudio = ivAudio;
    this.tvPhonetic = tvPhonetic;
    this.tvTranslate = tvTranslate;
    this.tvWord = tvWord;
  }

  /**
   * Delegates to the four-argument overload with the default binding component.
   */
  @NonNull
  public static ModuleWordbookViewSubjectWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleWordbookViewSubjectWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.module_wordbook_view_subject_word, root, attachToRoot, component);
  }

  public abstract void setSubject(@Nullable WordSubject subject);

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
