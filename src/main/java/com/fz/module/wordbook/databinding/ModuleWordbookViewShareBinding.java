/*
 * Holds typed references to the views of the module_wordbook_view_share layout. inflate produces
 * the view tree and forwards its root to bind. bind fetches every required child by id before
 * constructing anything, so an instance only exists when the whole set was found. If any id is
 * absent, bind throws a NullPointerException naming that id and returns no object.
 */
package com.fz.module.wordbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.wordbook.R;

public final class ModuleWordbookViewShareBinding {
  /**
   * Root of the bound tree, returned by getRoot; set from the view passed to bind after a cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView avatarImage;

  public final ImageView coverImage;

  public final TextView bookTitle;

  public final TextView countValue1;

  public final TextView countValue2;

  public final TextView countValue3;

  public final TextView englishText;

  public final TextView messageText;

  public final TextView nicknameText;

  public final TextView timeText;

  public final TextView chineseText;

  /**
   * Private so instances come only from bind, after each view has been found; arguments are
   * assigned to the fields unchanged.
   */
  private ModuleWordbookViewShareBinding(ConstraintLayout rootView, ImageView avatarImage,
      ImageView coverImage, ImageView imgIcon, ImageView imgQRCode, TextView bookTitle,
      TextView count1Text, TextView count2Text, TextView count3Text, TextView countValue1,
      TextView countValue2, TextView countValue3, TextView englishText, TextView messageText,
      TextView nicknameText, TextView timeText, TextView chineseText, View viewBgCount,
      View viewMask) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.bookTitle = bookTitle;
    this.countValue1 = countValue1;
    this.countValue2 = countValue2;
    this.countValue3 = countValue3;
    this.englishText = englishText;
    this.messageText = messageText;
    this.nicknameText = nicknameText;
    this.timeText = timeText;
    this.chineseText = chineseText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each id in turn with findViewById, which covers rootView itself and its descendants,
   * and breaks out of the labeled block on the first null. A view whose id matches but whose class
   * does not fits the assigned variable throws ClassCastException instead.
   */
  public static ModuleWordbookViewShareBinding bind(View rootView) {
    // Kept outside the labeled block so the error path can report which lookup failed.
    int id;
    missingId: {
      id = R.id.imgAvatar;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.imgCover;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgQRCode;
      ImageView imgQRCode = rootView.findViewById(id);
      if (imgQRCode == null) {
        break missingId;
      }

      id = R.id.tvBookTitle;
      TextView bookTitle = rootView.findViewById(id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.tvCount1;
      TextView count1Text = rootView.findViewById(id);
      if (count1Text == null) {
        break missingId;
      }

      id = R.id.tvCount2;
      TextView count2Text = rootView.findViewById(id);
      if (count2Text == null) {
        break missingId;
      }

      id = R.id.tvCount3;
      TextView count3Text = rootView.findViewById(id);
      if (count3Text == null) {
        break missingId;
      }

      id = R.id.tvCountValue1;
      TextView countValue1 = rootView.findViewById(id);
      if (countValue1 == null) {
        break missingId;
      }

      id = R.id.tvCountValue2;
      TextView countValue2 = rootView.findViewById(id);
      if (countValue2 == null) {
        break missingId;
      }

      id = R.id.tvCountValue3;
      TextView countValue3 = rootView.findViewById(id);
      if (countValue3 == null) {
        break missingId;
      }

      id = R.id.tvEn;
      TextView englishText = rootView.findViewById(id);
      if (englishText == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView nicknameText = rootView.findViewById(id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvZh;
      TextView chineseText = rootView.findViewById(id);
      if (chineseText == null) {
        break missingId;
      }

      id = R.id.viewBgCount;
      View viewBgCount = rootView.findViewById(id);
      if (viewBgCount == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      // All eighteen lookups succeeded at this point; the cast still fails if the layout's root is
      // not a ConstraintLayout.
      return new ModuleWordbookViewShareBinding((ConstraintLayout) rootView, avatarImage,
          coverImage, imgIcon, imgQRCode, bookTitle, count1Text, count2Text, count3Text,
          countValue1, countValue2, countValue3, englishText, messageText, nicknameText, timeText,
          chineseText, viewBgCount, viewMask);
    }
    // Example: if tvTime is missing, the loop breaks with id equal to R.id.tvTime, and
    // getResourceName turns it into its package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * No parent is given, so the inflated root carries no container layout params until it is added
   * elsewhere.
   */
  public static ModuleWordbookViewShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModuleWordbookViewShareBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflating with true would return the
    // parent rather than this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.module_wordbook_view_share, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }
}
