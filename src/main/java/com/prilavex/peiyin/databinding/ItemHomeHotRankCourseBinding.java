/*
 * Declares the hot-rank course row: a rank badge image, a cover, and text views for rank, title,
 * description and two counts. Three bindable inputs drive it: the course, the image-loading
 * options and the rank. The implementation uses the rank to choose between showing the badge or
 * the number, and formats the counts from the course. The static helpers bind an existing
 * item_home_hot_rank_course view.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;

import refactor.business.main.home.hotRank.HotRankCourse;

public abstract class ItemHomeHotRankCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRankBadge;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDubCount;

  @NonNull
  public final TextView tvHotCount;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTitle;

  /**
   * Supplies cover, title, description and the show and play counts.
   */
  @Bindable
  protected HotRankCourse course;

  /**
   * Passed to the image loader along with the course cover.
   */
  @Bindable
  protected LoaderOptions loaderOptions;

  /**
   * Boxed so it may be null; the implementation unboxes null to 0, which falls in the top-three
   * branch.
   */
  @Bindable
  protected Integer rank;

  protected ItemHomeHotRankCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRankBadge, ImageView ivCover, TextView tvDescription, TextView tvDubCount,
      TextView tvHotCount, TextView tvRank, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRankBadge = ivRankBadge;
    this.ivCover = ivCover;
    this.tvDescription = tvDescription;
    this.tvDubCount = tvDubCount;
    this.tvHotCount = tvHotCount;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
  }

  public abstract void setCourse(@Nullable HotRankCourse course);

  public abstract void setLoaderOptions(@Nullable LoaderOptions loaderOptions);

  public abstract void setRank(@Nullable Integer rank);

  @NonNull
  public static ItemHomeHotRankCourseBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeHotRankCourseBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_home_hot_rank_course.
    return (ItemHomeHotRankCourseBinding)bind(bindingComponent, view, R.layout.item_home_hot_rank_course);
  }
}
