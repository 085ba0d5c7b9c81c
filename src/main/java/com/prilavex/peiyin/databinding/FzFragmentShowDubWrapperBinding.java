/*
 * Abstract data-binding type for the dub-show wrapper layout. It exposes the views that code needs
 * as final fields and declares the fragment variable that the layout's click handling is bound to.
 * FzFragmentShowDubWrapperBindingImpl fills the fields and implements setFragment. bind() resolves
 * a binding for an existing view through the default binding component.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fz.peiyin.R;

import refactor.business.dub.view.FZShowDubWrapperFragment;
import refactor.business.main.home.view.FZHomeViewPager;
import refactor.common.baseUi.widget.DanMuView;

public abstract class FzFragmentShowDubWrapperBinding extends ViewDataBinding {
  /**
   * The fragment currently bound. It is written by setFragment in the subclass, read when bindings
   * run, and null until set.
   */
  protected FZShowDubWrapperFragment mFragment;

  @NonNull
  public final DanMuView barrageView;

  @NonNull
  public final ImageView clickableImage;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final TextView tabIntroduction;

  @NonNull
  public final TextView tabComment;

  @NonNull
  public final TextView tabCooperation;

  @NonNull
  public final View viewLineComment;

  @NonNull
  public final View viewLineCooperation;

  @NonNull
  public final View viewLineIntroduction;

  @NonNull
  public final View viewBottomBar;

  protected FzFragmentShowDubWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView backImage, @NonNull DanMuView barrageView, @NonNull ImageView errorImage,
      @NonNull ImageView clickableImage, @NonNull FZHomeViewPager infoViewPager,
      @NonNull ConstraintLayout layoutBlack, @NonNull LinearLayout titleLayout,
      @NonNull TextView tabTitle, @NonNull TextView tabIntroduction,
      @NonNull TextView tabComment, @NonNull TextView tabCooperation,
      @NonNull ViewPager videoViewPager, @NonNull View viewLineComment,
      @NonNull View viewLineCooperation, @NonNull View viewLineIntroduction,
      @NonNull View viewLineTitle, @NonNull View viewBottomBar) {
    // _localFieldCount goes straight to ViewDataBinding for observable-field tracking; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrageView = barrageView;
    this.clickableImage = clickableImage;
    this.tabTitle = tabTitle;
    this.tabIntroduction = tabIntroduction;
    this.tabComment = tabComment;
    this.tabCooperation = tabCooperation;
    this.viewLineComment = viewLineComment;
    this.viewLineCooperation = viewLineCooperation;
    this.viewLineIntroduction = viewLineIntroduction;
    this.viewBottomBar = viewBottomBar;
  }

  /**
   * After the next rebind, a non-null fragment receives the clicks of the four tab titles, the
   * clickable image and the bottom bar through its onClick. Passing null removes those listeners.
   */
  public abstract void setFragment(@Nullable FZShowDubWrapperFragment Fragment);

  @NonNull
  public static FzFragmentShowDubWrapperBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FzFragmentShowDubWrapperBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fz_fragment_show_dub_wrapper, because
    // ViewDataBinding.bind picks the binding class from the layout ID.
    return (FzFragmentShowDubWrapperBinding)ViewDataBinding.bind(component, view, R.layout.fz_fragment_show_dub_wrapper);
  }
}
