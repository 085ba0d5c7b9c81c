/*
 * Holds the six views of the hot-course item and two bindable inputs: the course to show and the
 * image-loading options. The implementation turns them into a cover image, title, subtitle and
 * formatted duration. Callers set both inputs through the abstract setters, each of which
 * schedules a rebind. bind and bindWithComponent attach an existing item_home_hot_course view to
 * its binding.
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

import refactor.business.main.home.hot.HomeHotCourse;

public abstract class ItemHomeHotCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvDubCount;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHotCount;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Source of cover, title, subtitle and duration; when null the implementation passes null
   * strings and formats a zero duration.
   */
  @Bindable
  protected HomeHotCourse course;

  /**
   * Passed to the image loader together with the course cover string.
   */
  @Bindable
  protected LoaderOptions loaderOptions;

  protected ItemHomeHotCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCover, TextView tvSubtitle, TextView tvTitle, TextView tvDubCount,
      TextView tvDuration, TextView tvHotCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvDubCount = tvDubCount;
    this.tvDuration = tvDuration;
    this.tvHotCount = tvHotCount;
  }

  public abstract void setCourse(@Nullable HomeHotCourse course);

  public abstract void setLoaderOptions(@Nullable LoaderOptions loaderOptions);

  @NonNull
  public static ItemHomeHotCourseBinding bind(@NonNull View view) {
    // Uses the default binding component, so callers need not supply one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeHotCourseBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_home_hot_course.
    return (ItemHomeHotCourseBinding)bind(bindingComponent, view, R.layout.item_home_hot_course);
  }
}
