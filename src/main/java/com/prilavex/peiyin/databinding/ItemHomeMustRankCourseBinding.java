/*
 * Abstract binding base for the must-rank course item layout. It holds the six views that receive
 * course data, the course and loader-options variables, and static bind entry points. A concrete
 * subclass implements setCourse and setOptions. bind goes through ViewDataBinding.bind with this
 * layout's id to get that subclass.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;

import refactor.business.main.home.hotRank.HotRankCourse;

public abstract class ItemHomeMustRankCourseBinding extends ViewDataBinding {
  public final ImageView coverImage;
  public final TextView description;
  public final TextView dubCount;
  public final TextView hotCount;
  public final TextView author;
  public final TextView title;
  protected HotRankCourse mCourse;
  protected LoaderOptions mOptions;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already located by the subclass, in its slot order.
   */
  protected ItemHomeMustRankCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView description, TextView dubCount, TextView hotCount,
      TextView author, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.description = description;
    this.dubCount = dubCount;
    this.hotCount = hotCount;
    this.author = author;
    this.title = title;
  }

  public abstract void setCourse(HotRankCourse course);

  public abstract void setOptions(LoaderOptions options);

  /**
   * Uses the app-wide default DataBindingComponent, which is null when none has been set.
   */
  public static ItemHomeMustRankCourseBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view using the given binding component, passed as an Object.
   */
  @Deprecated
  public static ItemHomeMustRankCourseBinding bindWithComponent(View view,
      Object component) {
    // The cast relies on R.layout.item_home_must_rank_course resolving to a subclass of this type.
    return (ItemHomeMustRankCourseBinding) ViewDataBinding.bind(component, view, R.layout.item_home_must_rank_course);
  }
}
