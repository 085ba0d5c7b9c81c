/*
 * A Lottie animation view that adds no behaviour of its own; its three constructors pass the
 * context, XML attributes and default style attribute unchanged to LottieAnimationView.
 */
package com.fz.module.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

public class FZLottieVipView extends LottieAnimationView {
    public FZLottieVipView(Context context) {
        super(context);
    }

    public FZLottieVipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FZLottieVipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
