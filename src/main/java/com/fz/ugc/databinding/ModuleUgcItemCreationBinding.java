/*
 * Abstract data binding for one ranking item. It holds nine views, four images (cover, avatar,
 * rank, badge) and five texts (title, time, name, count, score), plus the rank, position,
 * imageOptions, coverOptions and clickListener variables, each with an abstract setter for a
 * subclass to implement. bind attaches the binding to a view already inflated from the item
 * layout, and getRank reads back the stored rank.
 */
package com.fz.ugc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.ugc.R;
import com.fz.ugc.creation.CreationRank;

public abstract class ModuleUgcItemCreationBinding extends ViewDataBinding {
  public final ImageView coverImage;

  public final ImageView avatarImage;

  public final ImageView rankImage;

  public final ImageView badgeImage;

  public final TextView titleText;

  public final TextView timeText;

  public final TextView nameText;

  public final TextView countText;

  public final TextView scoreText;

  /**
   * The item's data; position is a boxed Integer, so it can be null.
   */
  protected CreationRank rank;

  protected Integer position;

  protected LoaderOptions imageOptions;

  protected LoaderOptions coverOptions;

  protected View.OnClickListener clickListener;

  /**
   * The frame and shadow arguments are accepted but kept in no field.
   */
  protected ModuleUgcItemCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView avatarImage, ImageView rankImage, ImageView badgeImage,
      FrameLayout frame, TextView titleText, TextView timeText, TextView nameText,
      TextView countText, TextView scoreText, View shadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.rankImage = rankImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.timeText = timeText;
    this.nameText = nameText;
    this.countText = countText;
    this.scoreText = scoreText;
  }

  public abstract void setRank(CreationRank rank);

  public abstract void setPosition(Integer position);

  public abstract void setImageOptions(LoaderOptions imageOptions);

  public abstract void setCoverOptions(LoaderOptions coverOptions);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static ModuleUgcItemCreationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleUgcItemCreationBinding bind(View view,
      Object component) {
    // The view must come from the module_ugc_item_creation layout.
    return (ModuleUgcItemCreationBinding) ViewDataBinding.bind(component, view, R.layout.module_ugc_item_creation);
  }

  /**
   * Returns the rank field, which stays null until something stores a rank.
   */
  public CreationRank getRank() {
    return rank;
  }
}
