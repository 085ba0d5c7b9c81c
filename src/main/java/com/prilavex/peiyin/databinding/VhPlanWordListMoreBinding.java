/*
 * Abstract data binding for a view-more row whose only typed field is its ConstraintLayout root,
 * which a concrete subclass passes in.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VhPlanWordListMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  protected VhPlanWordListMoreBinding(Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
