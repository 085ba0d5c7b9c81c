/*
 * Wraps a layout whose RelativeLayout root holds a single FZWebView and gives typed access to
 * both. inflate creates the layout unattached, adds it to the parent if asked, and passes it to
 * bind, which checks that web_view exists.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

import refactor.common.baseUi.webView.FZWebView;

public final class FzFragmentFmAudioIntroduceBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FZWebView webView;

  private FzFragmentFmAudioIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull FZWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FzFragmentFmAudioIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.fz_fragment_fm_audio_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FzFragmentFmAudioIntroduceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web_view;
      FZWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new FzFragmentFmAudioIntroduceBinding((RelativeLayout) rootView, webView);
    }
    // Only web_view is ever looked up, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
