/*
 * Wraps a layout whose root is itself the subtitle text view, so bind needs no child lookup and
 * simply casts the root.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class VhFmDubSrtBinding {
  @NonNull
  public final TextView srtText;

  private VhFmDubSrtBinding(@NonNull TextView rootView, @NonNull TextView srtText) {
    this.srtText = srtText;
  }

  @NonNull
  public static VhFmDubSrtBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of at the cast.
    Objects.requireNonNull(rootView, "rootView");

    TextView srtText = (TextView) rootView;

    return new VhFmDubSrtBinding((TextView) rootView, srtText);
  }
}
