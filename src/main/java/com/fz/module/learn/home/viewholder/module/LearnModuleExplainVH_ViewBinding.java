/*
 * Sets LearnModuleExplainVH's mRvExplain to the rv_explain view under the given source, failing if
 * it is absent or of another type; unbind clears that field once and throws IllegalStateException
 * on a second call.
 */
package com.fz.module.learn.home.viewholder.module;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.module.learn.R;

public class LearnModuleExplainVH_ViewBinding implements Unbinder {
  private LearnModuleExplainVH target;

  public LearnModuleExplainVH_ViewBinding(LearnModuleExplainVH target, View source) {
    this.target = target;

    target.mRvExplain = Utils.findRequiredViewAsType(source, R.id.rv_explain, "field 'mRvExplain'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LearnModuleExplainVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvExplain = null;
  }
}
