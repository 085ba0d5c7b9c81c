/*
 * Abstract binding for a layout that exposes its views as rootLayout, firstText and secondText. It
 * also holds a clickListener slot, which the generated subclass reads on each rebind and wraps
 * onto both text views.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView;

public abstract class ModuleCustomlearnFragmentLearnNewCompleteBinding extends ViewDataBinding {

  protected View.OnClickListener clickListener;
  public final ConstraintLayout rootLayout;
  public final TextView firstText;
  public final TextView secondText;

  /**
   * Receives every mapped view, but glCenter, layoutContent and srvContent are only passed through
   * and never stored, so callers cannot reach them from this class.
   */
  protected ModuleCustomlearnFragmentLearnNewCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glCenter, ConstraintLayout layoutContent, ConstraintLayout rootLayout,
      SwipeRefreshRecyclerView srvContent, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

}
