/*
 * Holds the root LinearLayout of dialog_fm_audio_comment, with no child view fields, and creates
 * it through inflate or bind.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fz.peiyin.R;

public final class DialogFmAudioCommentBinding {
  private final LinearLayout rootView;

  private DialogFmAudioCommentBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogFmAudioCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFmAudioCommentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root itself when attachToParent is true; in that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_fm_audio_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFmAudioCommentBinding bind(View rootView) {
    // A null root fails at once with the parameter name. A root that is not a LinearLayout fails
    // on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogFmAudioCommentBinding((LinearLayout) rootView);
  }
}
