/*
 * Holds the two image views and the list of the layout R.layout.activity_dub_face_show, plus the
 * activity variable, leaving the binding work to a concrete subclass. inflate passes the default
 * binding component and inflates the layout unattached. The caller then sets the activity so both
 * images forward their clicks to it.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;

import refactor.business.dub.activity.FZDubFaceShowActivity;

public abstract class ActivityDubFaceShowBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgSecond;
  @NonNull
  public final ImageView imgFirst;
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * Written through setActivity; null means the images have no click listener.
   */
  protected FZDubFaceShowActivity mActivity;

  protected ActivityDubFaceShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSecond, ImageView imgFirst, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSecond = imgSecond;
    this.imgFirst = imgFirst;
    this.recyclerView = recyclerView;
  }

  public abstract void setActivity(@Nullable FZDubFaceShowActivity activity);

  @NonNull
  public static ActivityDubFaceShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the app-wide default component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDubFaceShowBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dub_face_show, null, false, component);
  }
}
