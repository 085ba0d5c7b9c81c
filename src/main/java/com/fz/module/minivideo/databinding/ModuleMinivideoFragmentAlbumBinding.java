/*
 * Declares the binding for the album fragment layout. It exposes the app bar, toolbar, cover,
 * action icons, title texts and the refreshable list as fields. It holds three variables:
 * loaderOptions for the cover image, the clickHandler shared by the action views, and the album
 * view model. The Impl subclass implements the setters and performs the binding, and the static
 * methods inflate module_minivideo_fragment_album.
 */
package com.fz.module.minivideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.module.minivideo.R;
import com.fz.module.minivideo.album.MiniVideoAlbumViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ModuleMinivideoFragmentAlbumBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final Group groupToolbar;

  public final ImageView imgBack;

  public final ImageView imgShare;

  public final ImageView imgCover;

  public final ImageView imgExpand;

  public final ImageView imgFavorite;

  public final ImageView imgPlay;

  public final CoordinatorLayout coordinatorLayout;

  public final ConstraintLayout contentLayout;

  public final SwipeRefreshRecyclerView refreshRecyclerView;

  public final Toolbar toolbar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView authorText;

  /**
   * Passed to the image loader together with the album cover when the cover is bound.
   */
  protected LoaderOptions loaderOptions;

  /**
   * One listener serves several views, so it must tell them apart by the View it receives.
   */
  protected View.OnClickListener clickHandler;

  /**
   * Supplies the album and loading-state LiveData that the subclass observes.
   */
  protected MiniVideoAlbumViewModel viewModel;

  /**
   * Parameter and field names differ in two places: appbar is stored as appBarLayout and
   * layoutContent as contentLayout. spaceCover and viewToolbar are accepted but not kept.
   */
  protected ModuleMinivideoFragmentAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      Group groupToolbar, ImageView imgBack, ImageView imgShare, ImageView imgCover,
      ImageView imgExpand, ImageView imgFavorite, ImageView imgPlay, CoordinatorLayout coordinatorLayout,
      ConstraintLayout layoutContent, Space spaceCover,
      SwipeRefreshRecyclerView refreshRecyclerView, Toolbar toolbar, TextView titleText,
      TextView subtitleText, TextView authorText, View viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.groupToolbar = groupToolbar;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.imgCover = imgCover;
    this.imgExpand = imgExpand;
    this.imgFavorite = imgFavorite;
    this.imgPlay = imgPlay;
    this.coordinatorLayout = coordinatorLayout;
    this.contentLayout = layoutContent;
    this.refreshRecyclerView = refreshRecyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.authorText = authorText;
  }

  /**
   * Each setter is implemented by the subclass, which marks its own dirty bit and requests a
   * rebind rather than updating views at once.
   */
  public abstract void setLoaderOptions(@Nullable LoaderOptions loaderOptions);

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  public abstract void setViewModel(@Nullable
      MiniVideoAlbumViewModel viewModel);

  @NonNull
  public static ModuleMinivideoFragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). attachToRoot decides whether root becomes the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMinivideoFragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal; root and attachToRoot are passed straight through, and
    // component selects the DataBindingComponent used for binding adapters.
    return (ModuleMinivideoFragmentAlbumBinding)inflateInternal(inflater, R.layout.module_minivideo_fragment_album, root, attachToRoot, component);
  }
}
