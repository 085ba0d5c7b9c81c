/*
 * Looks up and holds typed references to the views of the choose-teacher layout. inflate builds
 * the tree detached from any parent, adds it to the parent if asked, and calls bind. bind finds
 * twenty child views by id in a fixed order and throws on the first one that is missing, naming
 * its resource. Only twelve of them plus the root are kept as fields; the rest are checked and
 * then dropped, so removing any of them from the layout still makes binding fail.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

import refactor.common.baseUi.webView.FZWebView;

public final class FragmentChooseTeacherBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnExamine;

  @NonNull
  public final Button btnIndenti;

  @NonNull
  public final ImageView imgAuth;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ConstraintLayout layoutReject;

  @NonNull
  public final ConstraintLayout layoutWait;

  /**
   * Filled from the view whose id is layoutt_auth.
   */
  @NonNull
  public final ScrollView layoutAuth;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMsg;

  /**
   * Filled from the id tvTitle; a different view with id tv_title is found as tvTitle_ and not
   * kept.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FZWebView webView;

  /**
   * Takes the root and all twenty views found, but does not store ivIcon, ivWait, layoutWechat,
   * tvReTag, tvTag, tvTitle_, tvWeTagLeft or tvWeTagRight.
   */
  private FragmentChooseTeacherBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull TextView btnExamine, @NonNull Button btnIndenti, @NonNull ImageView imgAuth,
      @NonNull ImageView ivIcon, @NonNull ImageView ivWait, @NonNull ImageView ivWechat,
      @NonNull ConstraintLayout layoutReject, @NonNull ConstraintLayout layoutWait,
      @NonNull ConstraintLayout layoutWechat, @NonNull ScrollView layoutAuth,
      @NonNull TextView tvContent, @NonNull TextView tvMsg, @NonNull TextView tvReTag,
      @NonNull TextView tvTag, @NonNull TextView tvTitle, @NonNull TextView tvTitle_,
      @NonNull TextView tvWeTagLeft, @NonNull TextView tvWeTagRight, @NonNull FZWebView webView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnExamine = btnExamine;
    this.btnIndenti = btnIndenti;
    this.imgAuth = imgAuth;
    this.ivWechat = ivWechat;
    this.layoutReject = layoutReject;
    this.layoutWait = layoutWait;
    this.layoutAuth = layoutAuth;
    this.tvContent = tvContent;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the layout root; attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_choose_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseTeacherBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it is the missing view's
    // id.
    int id;
    missingId: {
      id = R.id.btnAdd;
      // findChildViewById is generic, so a view of another class under this id throws
      // ClassCastException at the assignment, not a missing-view error.
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnExamine;
      TextView btnExamine = ViewBindings.findChildViewById(rootView, id);
      if (btnExamine == null) {
        break missingId;
      }

      id = R.id.btn_indenti;
      Button btnIndenti = ViewBindings.findChildViewById(rootView, id);
      if (btnIndenti == null) {
        break missingId;
      }

      id = R.id.img_auth;
      ImageView imgAuth = ViewBindings.findChildViewById(rootView, id);
      if (imgAuth == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivWait;
      ImageView ivWait = ViewBindings.findChildViewById(rootView, id);
      if (ivWait == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.layoutReject;
      ConstraintLayout layoutReject = ViewBindings.findChildViewById(rootView, id);
      if (layoutReject == null) {
        break missingId;
      }

      id = R.id.layoutWait;
      ConstraintLayout layoutWait = ViewBindings.findChildViewById(rootView, id);
      if (layoutWait == null) {
        break missingId;
      }

      id = R.id.layoutWechat;
      ConstraintLayout layoutWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechat == null) {
        break missingId;
      }

      // This id is layoutt_auth; the view found here becomes the layoutAuth field.
      id = R.id.layoutt_auth;
      ScrollView layouttAuth = ViewBindings.findChildViewById(rootView, id);
      if (layouttAuth == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvReTag;
      TextView tvReTag = ViewBindings.findChildViewById(rootView, id);
      if (tvReTag == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_title is a different id from tvTitle above; both views must exist, even though only the
      // first is kept.
      id = R.id.tv_title;
      TextView tvTitle_ = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle_ == null) {
        break missingId;
      }

      id = R.id.tvWeTagLeft;
      TextView tvWeTagLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvWeTagLeft == null) {
        break missingId;
      }

      id = R.id.tvWeTagRight;
      TextView tvWeTagRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeTagRight == null) {
        break missingId;
      }

      // Last check; reaching the return means all twenty views were found.
      id = R.id.web_view;
      FZWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new FragmentChooseTeacherBinding((ConstraintLayout) rootView, btnAdd, btnExamine,
          btnIndenti, imgAuth, ivIcon, ivWait, ivWechat, layoutReject, layoutWait, layoutWechat,
          layouttAuth, tvContent, tvMsg, tvReTag, tvTag, tvTitle, tvTitle_, tvWeTagLeft,
          tvWeTagRight, webView);
    }
    // getResourceName gives the full resource name, with its package, type id and entry name (for
    // example the entry web_view), so the exception names the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
