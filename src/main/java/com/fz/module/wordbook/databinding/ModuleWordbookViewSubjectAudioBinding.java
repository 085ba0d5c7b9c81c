/*
 * Binds the module_wordbook_view_subject_audio layout, whose root is itself an ImageView, so bind
 * does no child lookup, and getRoot and audioImage return the same object.
 */
package com.fz.module.wordbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fz.module.wordbook.R;

public final class ModuleWordbookViewSubjectAudioBinding {
  private final ImageView rootView;

  public final ImageView audioImage;

  private ModuleWordbookViewSubjectAudioBinding(ImageView rootView, ImageView audioImage) {
    this.rootView = rootView;
    this.audioImage = audioImage;
  }

  public ImageView getRoot() {
    return rootView;
  }

  /**
   * Checks for null explicitly because there is no findViewById call to fail first; the casts then
   * require the root to be an ImageView, or throw ClassCastException.
   */
  public static ModuleWordbookViewSubjectAudioBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView audioImage = (ImageView) rootView;
    return new ModuleWordbookViewSubjectAudioBinding((ImageView) rootView, audioImage);
  }

  public static ModuleWordbookViewSubjectAudioBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null, and
    // the view is added after inflation so bind still receives the ImageView.
    View root = inflater.inflate(R.layout.module_wordbook_view_subject_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
