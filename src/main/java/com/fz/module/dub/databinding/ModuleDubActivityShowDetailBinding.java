/*
 * Base data-binding class for the show-detail activity layout. It exposes public final references
 * to the views and holds three binding variables: a click listener, a ShowDetail and an
 * ObservableBoolean praise state. A generated subclass implements the setters for those variables.
 * inflate builds the layout through the data binding runtime without a parent, and the caller then
 * sets the variables to fill the views.
 */
package com.fz.module.dub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fz.module.dub.R;
import com.fz.module.dub.showDetail.bean.ShowDetail;

public abstract class ModuleDubActivityShowDetailBinding extends ViewDataBinding {
  public final ImageView backImage;

  public final ImageView coverImage;

  public final ConstraintLayout layoutContent;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout layoutVideo;

  public final TextView titleText;

  public final TextView commentText;

  public final TextView introText;

  public final TextView tvPraise;

  public final TextView shareText;

  public final TextView tvRemark;

  public final View firstLine;

  public final View secondLine;

  public final View commentLine;

  public final View introLine;

  public final ViewPager detailPager;

  protected View.OnClickListener mClickListener;

  /**
   * ShowDetail is the only variable with a getter. It returns whatever was last passed to
   * setShowDetail, or null before the first call.
   */
  protected ShowDetail mShowDetail;

  /**
   * Shared mutable state: once the subclass is observing it, flipping this ObservableBoolean
   * changes view visibility without calling the setter again.
   */
  protected ObservableBoolean mPraiseState;

  /**
   * titleLine is accepted but not stored, so that divider can be reached only by looking it up in
   * the layout.
   */
  protected ModuleDubActivityShowDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, ImageView coverImage,
      ConstraintLayout layoutContent, ConstraintLayout rootLayout, ConstraintLayout layoutVideo,
      TextView titleText, TextView commentText, TextView introText, TextView tvPraise,
      TextView shareText, TextView tvRemark, View firstLine, View secondLine, View commentLine,
      View introLine, View titleLine, ViewPager detailPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.coverImage = coverImage;
    this.layoutContent = layoutContent;
    this.rootLayout = rootLayout;
    this.layoutVideo = layoutVideo;
    this.titleText = titleText;
    this.commentText = commentText;
    this.introText = introText;
    this.tvPraise = tvPraise;
    this.shareText = shareText;
    this.tvRemark = tvRemark;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
    this.commentLine = commentLine;
    this.introLine = introLine;
    this.detailPager = detailPager;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setShowDetail(ShowDetail showDetail);

  public ShowDetail getShowDetail() {
    return mShowDetail;
  }

  public abstract void setPraiseState(ObservableBoolean praiseState);

  /**
   * Passes the default binding component, so the app-wide setting supplies any binding adapters.
   */
  public static ModuleDubActivityShowDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ModuleDubActivityShowDetailBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ModuleDubActivityShowDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_dub_activity_show_detail, null, false, bindingComponent);
  }
}
