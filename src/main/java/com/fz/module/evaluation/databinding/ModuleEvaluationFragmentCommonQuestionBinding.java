/*
 * Holds the question layout's content container and title image as fields, plus a protected click
 * listener read by the implementation. The constructor receives every view the layout maps but
 * stores only these two, so other views are reached through the layout's own ids.
 */
package com.fz.module.evaluation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ModuleEvaluationFragmentCommonQuestionBinding extends ViewDataBinding {

  protected View.OnClickListener clickListener;
  public final LinearLayout contentLayout;
  public final ImageView titleImage;

  protected ModuleEvaluationFragmentCommonQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView titleImage, ImageView ivTitleImg,
      LinearLayout contentLayout, RecyclerView rvKeyWord, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleImage = titleImage;
    this.contentLayout = contentLayout;
  }
}
