/*
 * Declares the binding for the word-feedback layout: public references to the note field, content
 * group, root, wrong-part list and submit view, plus a bindable click listener that the concrete
 * subclass applies. The constructor receives six more views but keeps no field for them. The
 * static helpers bind a view that is already inflated.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.wordbook.R;

public abstract class ModuleWordbookFragmentWordFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNote;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvWrongPart;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The argument order must match the casts in the subclass. layoutContent, layoutEdit,
   * layoutPlan, tvChooseWrongPart, tvNote and viewBgSubmit are received but not stored.
   */
  protected ModuleWordbookFragmentWordFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNote, Group groupContent, NestedScrollView layoutContent,
      ConstraintLayout layoutEdit, ConstraintLayout layoutPlan, ConstraintLayout rootLayout,
      RecyclerView rvWrongPart, TextView tvChooseWrongPart, TextView tvNote, TextView tvSubmit,
      View viewBgSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNote = etNote;
    this.groupContent = groupContent;
    this.rootLayout = rootLayout;
    this.rvWrongPart = rvWrongPart;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Binds an existing view tree using DataBindingUtil's default component.
   */
  @NonNull
  public static ModuleWordbookFragmentWordFeedbackBinding inflateFromView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleWordbookFragmentWordFeedbackBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to module_wordbook_fragment_word_feedback, the layout id
    // handed to bind.
    return (ModuleWordbookFragmentWordFeedbackBinding) bind(component, view, R.layout.module_wordbook_fragment_word_feedback);
  }
}
