/*
 * Declares the typed handle for the comment pop-up layout. It exposes three views as final fields
 * and three bound variables, whose abstract setters a concrete subclass implements to redraw the
 * views. The static inflate methods create the layout with no parent and no attachment, then cast
 * the data-binding inflater's result to this type.
 */
package com.fz.module.minivideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.minivideo.R;

public abstract class ModuleMinivideoPopCommentBinding extends ViewDataBinding {
  public final TextView lockedText;

  public final TextView commentText;

  public final View dividerView;

  /**
   * Held as boxed Booleans, so null is allowed; the subclass treats null as false when binding.
   */
  protected Boolean mVisibleFlag;

  protected Boolean mSecondaryFlag;

  protected View.OnClickListener mClickHandler;

  protected ModuleMinivideoPopCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lockedText, TextView commentText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockedText = lockedText;
    this.commentText = commentText;
    this.dividerView = dividerView;
  }

  public abstract void setVisibleFlag(Boolean visibleFlag);

  public abstract void setSecondaryFlag(Boolean secondaryFlag);

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  public static ModuleMinivideoPopCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMinivideoPopCommentBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent and false for attachment mean the caller must add the returned root to a
    // container itself.
    return (ModuleMinivideoPopCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_minivideo_pop_comment, null, false, bindingComponent);
  }
}
