package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fz.lib.ui.widget.AvatarView;
import com.fz.peiyin.R;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

import pl.droidsonroids.gif.GifTextView;

/**
 * Binding for R.layout.item_show_introduce, taking a DubbingArt and a click listener as variables.
 * Callers can reach only the views held in the fields below.
 */
public abstract class ItemShowIntroduceBinding extends ViewDataBinding {
    @NonNull
    public final AvatarView avatar;
    @NonNull
    public final ImageView image;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LottieAnimationView lottie;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final GifTextView gifText;
    @NonNull
    public final TextView seventhText;
    @NonNull
    public final TextView eighthText;
    @NonNull
    public final TextView ninthText;
    @NonNull
    public final TextView tenthText;
    @NonNull
    public final TextView eleventhText;
    @NonNull
    public final TextView twelfthText;
    @NonNull
    public final TextView thirteenthText;

    protected DubbingArt mDubbingArt;

    protected View.OnClickListener mClickListener;

    /**
     * Views are positional and fifteen of them are TextView, so swapped arguments still compile
     * yet wire the wrong views.
     */
    protected ItemShowIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AvatarView avatar, ImageView image, FrameLayout frame, LinearLayout contentLayout,
        Guideline guideline, LottieAnimationView lottie, TextView title, TextView subtitle,
        TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText,
        GifTextView gifText, TextView seventhText, TextView eighthText, TextView ninthText,
        TextView tenthText, TextView eleventhText, TextView twelfthText, TextView thirteenthText,
        View firstView, View secondView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.image = image;
        this.frame = frame;
        this.contentLayout = contentLayout;
        this.lottie = lottie;
        this.title = title;
        this.subtitle = subtitle;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.gifText = gifText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
    }

    /**
     * Null is accepted, and the implementing class decides how the views react.
     */
    public abstract void setDubbingArt(@Nullable DubbingArt dubbingArt);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * v must be the root of an inflated item_show_introduce layout. The default binding component
     * is used.
     */
    @NonNull
    public static ItemShowIntroduceBinding bind(@NonNull View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShowIntroduceBinding bind(@NonNull View v, Object bindingComponent) {
        return (ItemShowIntroduceBinding)ViewDataBinding.bind(bindingComponent, v, R.layout.item_show_introduce);
    }

    /**
     * Returns mDubbingArt, which stays null until a value is set.
     */
    @Nullable
    public DubbingArt getDubbingArt() {
        return mDubbingArt;
    }
}
