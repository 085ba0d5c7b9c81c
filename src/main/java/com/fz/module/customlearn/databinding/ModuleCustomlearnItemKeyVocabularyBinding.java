/*
 * Declares the typed views and the two bound variables, a Vocabulary and a click listener, for a
 * key vocabulary list row. The generated subclass implements the setters and the rebinding. bind()
 * attaches a binding to a view already inflated from the key vocabulary item layout.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.R;
import com.fz.module.customlearn.video.Vocabulary;

public abstract class ModuleCustomlearnItemKeyVocabularyBinding extends ViewDataBinding {
  public final ImageView imageIcon;

  /**
   * Filled from binding slot 1, which is an inner ConstraintLayout. The outermost FrameLayout is
   * kept by the subclass.
   */
  public final ConstraintLayout rootLayout;

  public final TextView textPhonetic;

  public final TextView textTranslate;

  public final TextView textWord;

  /**
   * Holds the last Vocabulary given to setVocabulary. It is null until then, and getVocabulary
   * returns it as is.
   */
  protected Vocabulary mVocabulary;

  /**
   * Used by the subclass for both the icon and the inner layout, so clicks on either reach the
   * same listener.
   */
  protected View.OnClickListener mClickListener;

  protected ModuleCustomlearnItemKeyVocabularyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageIcon, ConstraintLayout rootLayout,
      TextView textKeyVocabulary, TextView textPhonetic, TextView textTranslate,
      TextView textWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.rootLayout = rootLayout;
    this.textPhonetic = textPhonetic;
    this.textTranslate = textTranslate;
    this.textWord = textWord;
  }

  public abstract void setVocabulary(Vocabulary vocabulary);

  public Vocabulary getVocabulary() {
    return mVocabulary;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static ModuleCustomlearnItemKeyVocabularyBinding bind(View view) {
    // Uses the default component registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCustomlearnItemKeyVocabularyBinding bind(View view,
      Object component) {
    // The cast relies on the view having been inflated from
    // module_customlearn_item_key_vocabulary.
    return (ModuleCustomlearnItemKeyVocabularyBinding)ViewDataBinding.bind(component, view, R.layout.module_customlearn_item_key_vocabulary);
  }
}
