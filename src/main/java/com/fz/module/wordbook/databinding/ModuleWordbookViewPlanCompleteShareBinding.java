/*
 * Holds typed references to the views of the module_wordbook_view_plan_complete_share layout.
 * inflate turns that layout resource into a view tree and passes its root to bind. bind looks up
 * each required child by id and hands the found views to the private constructor, which stores the
 * root and the public view fields. Lookup is all-or-nothing: if any listed id is absent, bind
 * throws instead of returning a partly filled object, so every field of a returned instance is
 * non-null.
 */
package com.fz.module.wordbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.wordbook.R;

public final class ModuleWordbookViewPlanCompleteShareBinding {
  /**
   * Top of the inflated tree; bind casts the view it receives to ConstraintLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ImageView avatarImage;

  public final ImageView coverImage;

  public final TextView bookTitle;

  public final TextView count1;

  public final TextView count2;

  public final TextView count3;

  public final TextView countValue1;

  public final TextView countValue2;

  public final TextView countValue3;

  public final TextView englishText;

  public final TextView messageText;

  public final TextView nicknameText;

  public final TextView timeText;

  public final TextView chineseText;

  /**
   * Only reachable through bind, which has already checked every argument against null, so the
   * views are stored as given without further checks.
   */
  private ModuleWordbookViewPlanCompleteShareBinding(ConstraintLayout rootView,
      ImageView avatarImage, ImageView coverImage, ImageView imgIcon, ImageView imgQRCode,
      TextView bookTitle, TextView count1, TextView count2, TextView count3, TextView countValue1,
      TextView countValue2, TextView countValue3, TextView englishText, TextView messageText,
      TextView nicknameText, TextView timeText, TextView chineseText, View viewBgCount,
      View viewMask) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.bookTitle = bookTitle;
    this.count1 = count1;
    this.count2 = count2;
    this.count3 = count3;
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
   * Searches rootView and its descendants with findViewById in a fixed order; the first lookup
   * that returns null leaves the labeled block early, with id still holding the id that failed.
   * The assignment from the generic findViewById also throws ClassCastException if a view with the
   * right id has an unexpected type.
   */
  public static ModuleWordbookViewPlanCompleteShareBinding bind(View rootView) {
    // Declared outside the block so the failure path after it can still read the last id tried.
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
      TextView count1 = rootView.findViewById(id);
      if (count1 == null) {
        break missingId;
      }

      id = R.id.tvCount2;
      TextView count2 = rootView.findViewById(id);
      if (count2 == null) {
        break missingId;
      }

      id = R.id.tvCount3;
      TextView count3 = rootView.findViewById(id);
      if (count3 == null) {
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

      // Reached only when all eighteen lookups succeeded, so no argument here is null.
      return new ModuleWordbookViewPlanCompleteShareBinding((ConstraintLayout) rootView,
          avatarImage, coverImage, imgIcon, imgQRCode, bookTitle, count1, count2, count3,
          countValue1, countValue2, countValue3, englishText, messageText, nicknameText, timeText,
          chineseText, viewBgCount, viewMask);
    }
    // Turns the failing numeric id into its package:type/entry resource name; for example, when
    // imgCover is absent, id still equals R.id.imgCover and the message names that entry instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until some caller
   * adds it to one.
   */
  public static ModuleWordbookViewPlanCompleteShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModuleWordbookViewPlanCompleteShareBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here; adding the view as a separate step keeps bind working on the inflated root,
    // because inflating with attachToRoot true would return the parent.
    View root = inflater.inflate(R.layout.module_wordbook_view_plan_complete_share, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
