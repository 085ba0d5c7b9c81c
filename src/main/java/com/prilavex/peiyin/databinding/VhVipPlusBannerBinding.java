/*
 * Looks up the one required banner widget under a given root and wraps it, throwing a
 * NullPointerException that names the id when it is absent; the root is not kept, so the binding
 * exposes only the banner.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.fz.peiyin.R;

public final class VhVipPlusBannerBinding {
  @NonNull
  public final ConvenientBanner convenientBanner;

  private VhVipPlusBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConvenientBanner convenientBanner) {
    this.convenientBanner = convenientBanner;
  }

  @NonNull
  public static VhVipPlusBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.convenient_banner;
      ConvenientBanner convenientBanner = ViewBindings.findChildViewById(rootView, id);
      if (convenientBanner == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new VhVipPlusBannerBinding((ConstraintLayout) rootView, convenientBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
