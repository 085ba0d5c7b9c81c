/*
 * Declares the abstract base for the result-effect layout binding. It extends ViewDataBinding and
 * exposes two of the layout's views as public final fields, which a concrete subclass supplies
 * through the protected constructor.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ModuleWordbookViewResultEffectBinding extends ViewDataBinding {
  public final ImageView effectImage;

  public final ConstraintLayout rootLayout;

  protected ModuleWordbookViewResultEffectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView effectImage, ImageView imgCorrectEffect,
      ImageView imgCorrectEffectText, ConstraintLayout rootLayout, TextView tvCorrectCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.effectImage = effectImage;
    this.rootLayout = rootLayout;
  }
}
