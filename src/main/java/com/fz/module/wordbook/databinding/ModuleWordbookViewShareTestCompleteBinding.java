/*
 * Holds typed references to the views of the module_wordbook_view_share_test_complete layout.
 * inflate creates the tree from that resource and calls bind on its root. bind checks for each
 * required child, including an android.widget.Space, and builds an instance only after all of them
 * are found. Otherwise it throws, naming the first missing id, so a returned binding never holds a
 * null view.
 */
package com.fz.module.wordbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.wordbook.R;

public final class ModuleWordbookViewShareTestCompleteBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the incoming view to ConstraintLayout
   * before storing it.
   */
  private final ConstraintLayout rootView;

  public final ImageView avatarImage;

  public final ImageView coverImage;

  public final TextView beatRateText;

  public final TextView bookTitle;

  public final TextView correctRateValue;

  public final TextView nicknameText;

  public final TextView testCountValue;

  public final TextView testDurationValue;

  public final TextView timeText;

  /**
   * Called only from bind once every lookup has returned a view; the arguments are stored as
   * passed.
   */
  private ModuleWordbookViewShareTestCompleteBinding(ConstraintLayout rootView,
      ImageView avatarImage, ImageView coverImage, ImageView imgIcon, ImageView imgQRCode,
      Space spaceBottom, TextView beatRateText, TextView bookTitle, TextView correctRateText,
      TextView correctRateValue, TextView messageText, TextView nicknameText,
      TextView testCountText, TextView testCountValue, TextView testDurationText,
      TextView testDurationValue, TextView timeText, View viewBgCount, View viewMask) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.beatRateText = beatRateText;
    this.bookTitle = bookTitle;
    this.correctRateValue = correctRateValue;
    this.nicknameText = nicknameText;
    this.testCountValue = testCountValue;
    this.testDurationValue = testDurationValue;
    this.timeText = timeText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Runs the lookups in a fixed order and stops at the first id that findViewById cannot find
   * under rootView, leaving id pointing at that entry. Each assignment also requires the found
   * view to match the declared type: for example, spaceBottom must be a Space or the assignment
   * throws ClassCastException.
   */
  public static ModuleWordbookViewShareTestCompleteBinding bind(View rootView) {
    // Lives outside the labeled block so the exception path can name the lookup that failed.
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

      id = R.id.spaceBottom;
      Space spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tvBeatRate;
      TextView beatRateText = rootView.findViewById(id);
      if (beatRateText == null) {
        break missingId;
      }

      id = R.id.tvBookTitle;
      TextView bookTitle = rootView.findViewById(id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.tvCorrectRate;
      TextView correctRateText = rootView.findViewById(id);
      if (correctRateText == null) {
        break missingId;
      }

      id = R.id.tvCorrectRateValue;
      TextView correctRateValue = rootView.findViewById(id);
      if (correctRateValue == null) {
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

      id = R.id.tvTestCount;
      TextView testCountText = rootView.findViewById(id);
      if (testCountText == null) {
        break missingId;
      }

      id = R.id.tvTestCountValue;
      TextView testCountValue = rootView.findViewById(id);
      if (testCountValue == null) {
        break missingId;
      }

      id = R.id.tvTestDuration;
      TextView testDurationText = rootView.findViewById(id);
      if (testDurationText == null) {
        break missingId;
      }

      id = R.id.tvTestDurationValue;
      TextView testDurationValue = rootView.findViewById(id);
      if (testDurationValue == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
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

      // Only reached after all eighteen lookups returned non-null views; the root cast requires a
      // ConstraintLayout at the top of the layout.
      return new ModuleWordbookViewShareTestCompleteBinding((ConstraintLayout) rootView,
          avatarImage, coverImage, imgIcon, imgQRCode, spaceBottom, beatRateText, bookTitle,
          correctRateText, correctRateValue, messageText, nicknameText, testCountText,
          testCountValue, testDurationText, testDurationValue, timeText, viewBgCount, viewMask);
    }
    // Example: with tvBeatRate absent, id still equals R.id.tvBeatRate here, and the message
    // carries that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so the root has no layout params from a container.
   */
  public static ModuleWordbookViewShareTestCompleteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModuleWordbookViewShareTestCompleteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching is done by hand so bind
    // always receives this layout's root, not the parent.
    View root = inflater.inflate(R.layout.module_wordbook_view_share_test_complete, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
