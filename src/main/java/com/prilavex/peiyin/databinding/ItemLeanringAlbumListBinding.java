/*
 * Abstract binding base for the album list item layout. It exposes a container view, texts and an
 * album cover, and it holds the album entity and image loader options. It also declares the
 * setters a subclass implements. bind and bindWithComponent go through ViewDataBinding.bind with
 * item_leanring_album_list to get the concrete subclass for that layout.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;

import refactor.business.learningCourses.albumList.AlbumListEntity;

public abstract class ItemLeanringAlbumListBinding extends ViewDataBinding {
  public final LinearLayout container;
  public final TextView title;
  public final ImageView albumCover;
  public final TextView authorName;
  public final TextView courseCount;
  public final TextView lessonCount;
  public final TextView subtitle;
  protected AlbumListEntity mEntity;
  protected LoaderOptions mOptions;

  /**
   * Takes nine views in the subclass's slot order. Only the seven assigned below are exposed as
   * fields; tvAlbimCountImage and viewMask have no field here.
   */
  protected ItemLeanringAlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView title, ImageView albumCover, TextView authorName,
      ImageView tvAlbimCountImage, TextView courseCount, TextView lessonCount, TextView subtitle,
      View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.albumCover = albumCover;
    this.authorName = authorName;
    this.courseCount = courseCount;
    this.lessonCount = lessonCount;
    this.subtitle = subtitle;
  }

  /**
   * These three setters are the targets that the subclass's setVariable routes to by BR id.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setOptions(LoaderOptions options);

  public abstract void setEntity(AlbumListEntity entity);

  /**
   * Delegates with the app-wide default DataBindingComponent.
   */
  public static ItemLeanringAlbumListBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view using the given binding component, passed as an Object.
   */
  @Deprecated
  public static ItemLeanringAlbumListBinding bindWithComponent(View view,
      Object component) {
    // The cast relies on R.layout.item_leanring_album_list resolving to a subclass of this type.
    return (ItemLeanringAlbumListBinding) ViewDataBinding.bind(component, view, R.layout.item_leanring_album_list);
  }
}
