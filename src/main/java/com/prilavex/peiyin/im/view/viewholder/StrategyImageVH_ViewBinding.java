/*
 * Routes clicks on mImageStrategy in StrategyImageVH's layout to the holder's onClick through a
 * DebouncingOnClickListener, and unbind removes that listener. Only one unbind is allowed; a
 * second throws IllegalStateException.
 */
package com.prilavex.peiyin.im.view.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class StrategyImageVH_ViewBinding implements Unbinder {
  private StrategyImageVH target;
  
  private View strategyImageView;
  
  public StrategyImageVH_ViewBinding(final StrategyImageVH target,  View source) {
    this.target = target;
    
    View view;
    view = Utils.findRequiredView(source, R.id.mImageStrategy, "method 'onClick'");
    // Kept so unbind can detach the listener from the same view.
    strategyImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
  
  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    strategyImageView.setOnClickListener(null);
    strategyImageView = null;
  }
}
