/*
 * Binds the main screen's views: four RelativeLayout containers, several image and text views, and
 * an FZHomeViewPager. A caller either calls inflate, which creates the layout and then calls bind
 * on the new root, or calls bind directly on an existing root. bind checks seventeen required
 * children in a fixed order and throws at the first missing one. On success, every public field is
 * final and refers into the same RelativeLayout that getRoot returns.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

import refactor.business.main.home.view.FZHomeViewPager;

public final class FzFragmentMainBinding {
  /**
   * The root handed to bind, kept so that getRoot can give the whole tree to a caller to attach or
   * display.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgLearn;

  @NonNull
  public final ImageView imgLearnUnread;

  @NonNull
  public final ImageView imgMe;

  @NonNull
  public final ImageView imgMeUnread;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final RelativeLayout layoutHome;

  @NonNull
  public final RelativeLayout layoutLearn;

  @NonNull
  public final RelativeLayout layoutMe;

  @NonNull
  public final RelativeLayout layoutMsg;

  @NonNull
  public final TextView textHome;

  @NonNull
  public final TextView textLearn;

  @NonNull
  public final TextView textMe;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView tvLearnPointCount;

  @NonNull
  public final FZHomeViewPager viewPager;

  private FzFragmentMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHome,
      @NonNull ImageView imgLearn, @NonNull ImageView imgLearnUnread, @NonNull ImageView imgMe,
      @NonNull ImageView imgMeUnread, @NonNull ImageView imgMsg,
      @NonNull RelativeLayout layoutHome, @NonNull RelativeLayout layoutLearn,
      @NonNull RelativeLayout layoutMe, @NonNull RelativeLayout layoutMsg,
      @NonNull TextView textHome, @NonNull TextView textLearn, @NonNull TextView textMe,
      @NonNull TextView textMsg, @NonNull TextView textMsgUnread,
      @NonNull TextView tvLearnPointCount, @NonNull FZHomeViewPager viewPager) {
    this.rootView = rootView;
    this.imgHome = imgHome;
    this.imgLearn = imgLearn;
    this.imgLearnUnread = imgLearnUnread;
    this.imgMe = imgMe;
    this.imgMeUnread = imgMeUnread;
    this.imgMsg = imgMsg;
    this.layoutHome = layoutHome;
    this.layoutLearn = layoutLearn;
    this.layoutMe = layoutMe;
    this.layoutMsg = layoutMsg;
    this.textHome = textHome;
    this.textLearn = textLearn;
    this.textMe = textMe;
    this.textMsg = textMsg;
    this.tvLearnPointCount = tvLearnPointCount;
    this.viewPager = viewPager;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calling bind on a root whose tree lacks textMsgUnread throws an exception naming that id, even
   * when the other sixteen views all exist.
   */
  @NonNull
  public static FzFragmentMainBinding bind(@NonNull View rootView) {
    // Throws naming the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_home;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.img_learn;
      ImageView imgLearn = ViewBindings.findChildViewById(rootView, id);
      if (imgLearn == null) {
        break missingId;
      }

      id = R.id.imgLearnUnread;
      ImageView imgLearnUnread = ViewBindings.findChildViewById(rootView, id);
      if (imgLearnUnread == null) {
        break missingId;
      }

      id = R.id.img_me;
      ImageView imgMe = ViewBindings.findChildViewById(rootView, id);
      if (imgMe == null) {
        break missingId;
      }

      id = R.id.imgMeUnread;
      ImageView imgMeUnread = ViewBindings.findChildViewById(rootView, id);
      if (imgMeUnread == null) {
        break missingId;
      }

      id = R.id.img_msg;
      ImageView imgMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.layout_home;
      RelativeLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.layout_learn;
      RelativeLayout layoutLearn = ViewBindings.findChildViewById(rootView, id);
      if (layoutLearn == null) {
        break missingId;
      }

      id = R.id.layout_me;
      RelativeLayout layoutMe = ViewBindings.findChildViewById(rootView, id);
      if (layoutMe == null) {
        break missingId;
      }

      id = R.id.layout_msg;
      RelativeLayout layoutMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsg == null) {
        break missingId;
      }

      id = R.id.textHome;
      TextView textHome = ViewBindings.findChildViewById(rootView, id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.textLearn;
      TextView textLearn = ViewBindings.findChildViewById(rootView, id);
      if (textLearn == null) {
        break missingId;
      }

      id = R.id.textMe;
      TextView textMe = ViewBindings.findChildViewById(rootView, id);
      if (textMe == null) {
        break missingId;
      }

      id = R.id.textMsg;
      TextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      id = R.id.textMsgUnread;
      TextView textMsgUnread = ViewBindings.findChildViewById(rootView, id);
      if (textMsgUnread == null) {
        break missingId;
      }

      id = R.id.tvLearnPointCount;
      TextView tvLearnPointCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnPointCount == null) {
        break missingId;
      }

      // The id here is R.id.viewpager, without the underscore used by view_pager in the course
      // detail binding. The layout must declare exactly this id.
      id = R.id.viewpager;
      FZHomeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup has passed. A root of another class
      // throws ClassCastException here instead of the missing-view message.
      return new FzFragmentMainBinding((RelativeLayout) rootView, imgHome, imgLearn,
          imgLearnUnread, imgMe, imgMeUnread, imgMsg, layoutHome, layoutLearn, layoutMe, layoutMsg,
          textHome, textLearn, textMe, textMsg, textMsgUnread, tvLearnPointCount, viewPager);
    }
    // Reached only through a break, with id holding the id whose lookup returned null. That id is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates fz_fragment_main and binds it in one step. The returned binding's getRoot is the
   * inflated view, whether or not it was attached.
   */
  @NonNull
  public static FzFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than
    // parent, which is what bind needs. parent is still passed so the root's layout parameters are
    // generated from it.
    View root = inflater.inflate(R.layout.fz_fragment_main, parent, false);
    // Attaching happens by hand after inflation so that the returned root stays the inflated view.
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
