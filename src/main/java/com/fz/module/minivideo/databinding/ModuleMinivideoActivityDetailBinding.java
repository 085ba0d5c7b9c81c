/*
 * Declares the binding for the mini-video detail activity layout. It exposes the guide container
 * and the vertical pager, holds the host view model variable, and inflates
 * module_minivideo_activity_detail with no parent. The Impl subclass does the actual binding.
 */
package com.fz.module.minivideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.minivideo.R;
import com.fz.module.minivideo.common.ui.VerticalViewPager;
import com.fz.module.minivideo.detail.MiniVideoDetailHostViewModel;

public abstract class ModuleMinivideoActivityDetailBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final VerticalViewPager viewPager;

  protected MiniVideoDetailHostViewModel viewModel;

  /**
   * Of the ten views passed in, only constraintLayout and viewPager are kept as fields; the guide
   * image and text views are accepted but not stored.
   */
  protected ModuleMinivideoActivityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgGuideLeftLine, ImageView imgGuideLineUpDown1,
      ImageView imgGuideLineUpDown2, ImageView imgGuideRightLine, ImageView imgGuideUpDownHand,
      ConstraintLayout constraintLayout, TextView tvGuideSlideAuthor, TextView tvGuideSlideOut,
      TextView tvGuideSlideUpDown, VerticalViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implemented in the subclass, which stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable
      MiniVideoDetailHostViewModel viewModel);

  @NonNull
  public static ModuleMinivideoActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMinivideoActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent view and attachToRoot false, so the caller has to attach the
    // returned root view itself.
    return (ModuleMinivideoActivityDetailBinding)inflateInternal(inflater, R.layout.module_minivideo_activity_detail, null, false, component);
  }
}
