/*
 * Declares the data-binding contract for a comment section title row: one TextView and a
 * CommentTitle variable that the generated subclass applies. Rows are bound from already inflated
 * views with bind, which creates the binding class registered for this layout id and casts it to
 * this type.
 */
package com.fz.module.dub.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.dub.R;
import com.fz.module.dub.showDetail.bean.CommentTitle;

public abstract class ModuleDubItemCommentTitleBinding extends ViewDataBinding {
  public final TextView titleText;

  /**
   * Set through setCommentTitle; null until then.
   */
  protected CommentTitle mCommentTitle;

  protected ModuleDubItemCommentTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setCommentTitle(CommentTitle commentTitle);

  public static ModuleDubItemCommentTitleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleDubItemCommentTitleBinding bind(View view,
      Object component) {
    return (ModuleDubItemCommentTitleBinding)bind(component, view, R.layout.module_dub_item_comment_title);
  }
}
