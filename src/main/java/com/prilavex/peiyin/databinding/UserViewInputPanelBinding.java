/*
 * View binding for an input panel whose thirteen child views include buttons, an EmojiEditText, a
 * ViewPager, an AudioRecorderView and several layouts. bind checks that every one of them exists
 * under the root and fails on the first absent id. The finished binding exposes only the
 * RelativeLayout root through getRoot.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fz.peiyin.R;
import com.prilavex.peiyin.emoji.EmojiEditText;
import com.prilavex.peiyin.view.audioRecorderButton.AudioRecorderView;

public final class UserViewInputPanelBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Receives every view that bind found but stores only the root, so callers reach child views
   * through the root after binding.
   */
  private UserViewInputPanelBinding(@NonNull RelativeLayout rootView, @NonNull Button audioBtn,
      @NonNull EmojiEditText content, @NonNull ViewPager emojiContains,
      @NonNull RelativeLayout emojiLayout, @NonNull Button expressionBtn,
      @NonNull ImageButton imgBtnMore, @NonNull LinearLayout layoutMore,
      @NonNull LinearLayout pageNum, @NonNull LinearLayout panelRyt,
      @NonNull AudioRecorderView recordBtn, @NonNull Button sendBtn, @NonNull TextView tvCamera,
      @NonNull TextView tvPhoto) {
    this.rootView = rootView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewInputPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.audio_btn;
      Button audioBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioBtn == null) {
        break missingId;
      }

      id = R.id.content;
      EmojiEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.emoji_contains;
      ViewPager emojiContains = ViewBindings.findChildViewById(rootView, id);
      if (emojiContains == null) {
        break missingId;
      }

      id = R.id.emoji_layout;
      RelativeLayout emojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (emojiLayout == null) {
        break missingId;
      }

      id = R.id.expression_btn;
      Button expressionBtn = ViewBindings.findChildViewById(rootView, id);
      if (expressionBtn == null) {
        break missingId;
      }

      id = R.id.img_btn_more;
      ImageButton imgBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMore == null) {
        break missingId;
      }

      id = R.id.layout_more;
      LinearLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.page_num;
      LinearLayout pageNum = ViewBindings.findChildViewById(rootView, id);
      if (pageNum == null) {
        break missingId;
      }

      id = R.id.panel_ryt;
      LinearLayout panelRyt = ViewBindings.findChildViewById(rootView, id);
      if (panelRyt == null) {
        break missingId;
      }

      id = R.id.record_btn;
      AudioRecorderView recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of any other type fails here with
      // ClassCastException.
      return new UserViewInputPanelBinding((RelativeLayout) rootView, audioBtn, content,
          emojiContains, emojiLayout, expressionBtn, imgBtnMore, layoutMore, pageNum, panelRyt,
          recordBtn, sendBtn, tvCamera, tvPhoto);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
