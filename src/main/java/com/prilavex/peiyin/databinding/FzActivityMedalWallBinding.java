/*
 * View binding for fz_activity_medal_wall, whose root is an FZObservableScrollView. bind checks
 * nine children by id, in order, and throws on the first one missing. The binding keeps only six
 * of them as fields: the head image, the two RecyclerViews, the no-medal tips text, the right
 * title text and the nickname text. The header layout, the has-been container and the status fill
 * view must still be present for bind to succeed.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

import refactor.common.baseUi.widget.FZObservableScrollView;

public final class FzActivityMedalWallBinding {
  @NonNull
  private final FZObservableScrollView rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RecyclerView medalAllRv;

  @NonNull
  public final RecyclerView medalHasBeenRv;

  @NonNull
  public final TextView noMedalTips;

  @NonNull
  public final TextView titleTvRight;

  @NonNull
  public final TextView tvNickName;

  /**
   * The parameters follow bind's lookup order, with the root repeated as rootView2 in the position
   * where bind makes that cast.
   */
  private FzActivityMedalWallBinding(@NonNull FZObservableScrollView rootView,
      @NonNull LinearLayout headLayout, @NonNull ImageView imgHead,
      @NonNull ConstraintLayout layoutMedalHasBeen, @NonNull View mStatusFillBar,
      @NonNull RecyclerView medalAllRv, @NonNull RecyclerView medalHasBeenRv,
      @NonNull TextView noMedalTips, @NonNull FZObservableScrollView rootView2,
      @NonNull TextView titleTvRight, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.medalAllRv = medalAllRv;
    this.medalHasBeenRv = medalHasBeenRv;
    this.noMedalTips = noMedalTips;
    this.titleTvRight = titleTvRight;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public FZObservableScrollView getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload, so callers must pass a parent (or null) and the attach flag
   * explicitly.
   */
  @NonNull
  public static FzActivityMedalWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a non-null parent is required when
    // attachToParent is true, because the view is added to it by hand.
    View root = inflater.inflate(R.layout.fz_activity_medal_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FzActivityMedalWallBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id naming the missing view; the error path turns that id
    // into its resource name.
    missingId: {
      id = R.id.head_layout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.layout_medal_has_been;
      ConstraintLayout layoutMedalHasBeen = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedalHasBeen == null) {
        break missingId;
      }

      id = R.id.mStatusFillBar;
      // This lookup is typed as a plain View, so any kind of view carrying this id passes.
      View mStatusFillBar = ViewBindings.findChildViewById(rootView, id);
      if (mStatusFillBar == null) {
        break missingId;
      }

      id = R.id.medal_all_rv;
      RecyclerView medalAllRv = ViewBindings.findChildViewById(rootView, id);
      if (medalAllRv == null) {
        break missingId;
      }

      id = R.id.medal_has_been_rv;
      RecyclerView medalHasBeenRv = ViewBindings.findChildViewById(rootView, id);
      if (medalHasBeenRv == null) {
        break missingId;
      }

      id = R.id.no_medal_tips;
      TextView noMedalTips = ViewBindings.findChildViewById(rootView, id);
      if (noMedalTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an FZObservableScrollView.
      FZObservableScrollView rootView2 = (FZObservableScrollView) rootView;

      id = R.id.title_tv_right;
      TextView titleTvRight = ViewBindings.findChildViewById(rootView, id);
      if (titleTvRight == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new FzActivityMedalWallBinding((FZObservableScrollView) rootView, headLayout, imgHead,
          layoutMedalHasBeen, mStatusFillBar, medalAllRv, medalHasBeenRv, noMedalTips, rootView2,
          titleTvRight, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
