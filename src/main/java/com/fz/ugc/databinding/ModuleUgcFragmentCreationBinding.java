/*
 * Abstract data binding for the creation fragment layout. It exposes the root and content layouts,
 * the refreshable list, the rank list, the date text and the time container, plus the viewModel
 * and clickListener variables. bind attaches the binding to a view already inflated from this
 * layout instead of inflating a new one.
 */
package com.fz.ugc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.ugc.R;
import com.fz.ugc.creation.CreationViewModel;

public abstract class ModuleUgcFragmentCreationBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final ConstraintLayout contentLayout;

  public final SwipeRefreshRecyclerView rankRefreshList;

  public final RecyclerView rankList;

  public final TextView dateText;

  public final View timeContainer;

  /**
   * The ViewModel whose date and creation date list LiveData the subclass reads and observes.
   */
  protected CreationViewModel mViewModel;

  protected View.OnClickListener mClickListener;

  /**
   * The imgArrow argument is accepted but kept in no field.
   */
  protected ModuleUgcFragmentCreationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, ImageView imgArrow,
      ConstraintLayout contentLayout, SwipeRefreshRecyclerView rankRefreshList,
      RecyclerView rankList, TextView dateText, View timeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.rankRefreshList = rankRefreshList;
    this.rankList = rankList;
    this.dateText = dateText;
    this.timeContainer = timeContainer;
  }

  public abstract void setViewModel(CreationViewModel viewModel);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static ModuleUgcFragmentCreationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleUgcFragmentCreationBinding bind(View view,
      Object component) {
    // Looks up the binding for this layout id, so the view must come from the
    // module_ugc_fragment_creation layout.
    return (ModuleUgcFragmentCreationBinding) ViewDataBinding.bind(component, view, R.layout.module_ugc_fragment_creation);
  }
}
