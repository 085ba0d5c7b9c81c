/*
 * Holds typed references to the views of the layout R.layout.activity_dub_face_preview and a slot
 * for the activity that handles their clicks, leaving the binding logic to a concrete subclass.
 * The static inflate methods inflate that layout through the data binding library, which returns
 * the subclass instance. The caller then calls setActivity so the clickable views get their
 * listener.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.media.doubleplayersync.ExoDoubleSyncPlayer;
import com.fz.peiyin.R;

import refactor.business.dub.dubfacePreview.DubFacePreviewActivity;

public abstract class ActivityDubFacePreviewBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox cbShowVisible;
  @NonNull
  public final EditText etDescription;
  @NonNull
  public final ExoDoubleSyncPlayer exoPlayer;
  @NonNull
  public final ImageView imgClickable;
  @NonNull
  public final LinearLayout layoutContent;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView tvClickable;
  /**
   * Activity bound as the layout variable. The subclass's setActivity writes it, and it may be
   * null, in which case the clickable views carry no listener.
   */
  protected DubFacePreviewActivity mActivity;

  /**
   * The subclass resolves the views and passes them in a fixed parameter order. Swapping two
   * arguments of the same type would silently bind the wrong view.
   */
  protected ActivityDubFacePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbShowVisible, EditText etDescription, ExoDoubleSyncPlayer exoPlayer,
      ImageView imgClickable, LinearLayout layoutContent, RelativeLayout layoutShowVisible,
      RecyclerView recyclerView, TextView tvClickable, TextView tvShareTitle, View viewBlackBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbShowVisible = cbShowVisible;
    this.etDescription = etDescription;
    this.exoPlayer = exoPlayer;
    this.imgClickable = imgClickable;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.tvClickable = tvClickable;
  }

  public abstract void setActivity(@Nullable DubFacePreviewActivity activity);

  @NonNull
  public static ActivityDubFacePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, so any component configured through
    // DataBindingUtil applies here.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDubFacePreviewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must set the returned root as
    // content or add it to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dub_face_preview, null, false, component);
  }
}
