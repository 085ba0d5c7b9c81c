/*
 * Declares the data-bound view holder for a rank-show list item: ten child views plus five
 * bindable inputs, namely avatar and cover loader options, a click listener, a rank number and the
 * show itself. A subclass implements the setters and turns the inputs into view updates. The
 * static bind methods inflate nothing; they attach a binding to a view that already uses the
 * module_dub_item_rank_show layout.
 */
package com.fz.module.dub.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.dub.R;
import com.fz.module.dub.rank.RankShow;

public abstract class ModuleDubItemRankShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarBadge;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView rankNumber;

  @NonNull
  public final TextView titleText;

  /**
   * Options for the avatar image load, kept apart from coverOptions so the two images can be
   * loaded with different settings.
   */
  protected LoaderOptions avatarOptions;

  protected View.OnClickListener clickListener;

  protected LoaderOptions coverOptions;

  /**
   * Boxed so it can be null; the implementation unboxes null to 0.
   */
  protected Integer rank;

  protected RankShow show;

  /**
   * The layoutNickname and viewMask parameters are accepted to match the layout, but they are not
   * kept as fields.
   */
  protected ModuleDubItemRankShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView avatarBadge, TextView countText, ImageView rankIcon,
      ImageView coverImage, FrameLayout layoutNickname, TextView scoreText,
      TextView nicknameText, TextView timeText, TextView rankNumber, TextView titleText,
      View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarBadge = avatarBadge;
    this.countText = countText;
    this.rankIcon = rankIcon;
    this.coverImage = coverImage;
    this.scoreText = scoreText;
    this.nicknameText = nicknameText;
    this.timeText = timeText;
    this.rankNumber = rankNumber;
    this.titleText = titleText;
  }

  public abstract void setAvatarOptions(@Nullable LoaderOptions avatarOptions);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setCoverOptions(@Nullable LoaderOptions coverOptions);

  public abstract void setRank(@Nullable Integer rank);

  public abstract void setShow(@Nullable RankShow show);

  @Nullable
  public RankShow getShow() {
    return show;
  }

  @NonNull
  public static ModuleDubItemRankShowBinding bind(@NonNull View view) {
    // Uses the process-wide default binding component that DataBindingUtil holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleDubItemRankShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails if the view was not inflated from module_dub_item_rank_show, because the binding is
    // looked up by that layout id.
    return (ModuleDubItemRankShowBinding) ViewDataBinding.bind(component, view, R.layout.module_dub_item_rank_show);
  }
}
