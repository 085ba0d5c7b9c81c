/*
 * Looks up the two Lottie animation views inside an already inflated layout and returns them as
 * fields of one object. The lookups run in order inside a labelled block. The first id that finds
 * no view breaks out, its resource name is resolved and a NullPointerException naming it is
 * thrown.
 */
package com.fz.module.minivideo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fz.module.minivideo.R;

public final class ModuleMinivideoVhPraiseAnimBinding {
  public final LottieAnimationView lottieMain;

  public final LottieAnimationView lottieStar;

  private ModuleMinivideoVhPraiseAnimBinding(RelativeLayout rootView,
      LottieAnimationView lottieMain, LottieAnimationView lottieStar) {
    this.lottieMain = lottieMain;
    this.lottieStar = lottieStar;
  }

  public static ModuleMinivideoVhPraiseAnimBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.lottie_main;
      LottieAnimationView lottieMain = (LottieAnimationView) rootView.findViewById(id);
      if (lottieMain == null) {
        break missingId;
      }

      id = R.id.lottie_star;
      LottieAnimationView lottieStar = (LottieAnimationView) rootView.findViewById(id);
      if (lottieStar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type fails with
      // ClassCastException; it is not kept after construction.
      return new ModuleMinivideoVhPraiseAnimBinding((RelativeLayout) rootView, lottieMain,
          lottieStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
