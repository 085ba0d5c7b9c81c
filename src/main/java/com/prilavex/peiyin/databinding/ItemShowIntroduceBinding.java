/*
 * Abstract binding for the item_show_introduce layout. It holds the author, follow, statistics,
 * description and course views as final fields, plus a dubbing-art item and a click listener that
 * a subclass binds through the two abstract setters. bind attaches to an already inflated view,
 * and getDubbingArt returns whatever was last stored in mDubbingArt.
 */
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

public abstract class ItemShowIntroduceBinding extends ViewDataBinding {
    @NonNull
    public final AvatarView imgAvatar;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final ImageView imgVip;
    @NonNull
    public final FrameLayout layoutDubbedUsers;
    @NonNull
    public final LinearLayout layoutAuthorInfo;
    @NonNull
    public final LottieAnimationView lottieFollow;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView tvDubbedCount;
    @NonNull
    public final TextView tvFans;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final GifTextView gifText;
    @NonNull
    public final TextView tvViews;
    @NonNull
    public final TextView tvShowTag;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final TextView tvOneBreath;
    @NonNull
    public final TextView courseTitleText;

    /**
     * Stored by the subclass setter and returned as the same reference by getDubbingArt.
     */
    protected DubbingArt mDubbingArt;

    protected View.OnClickListener mClickListener;

    /**
     * Views are positional, and the order differs from the field order. A guideline sits between
     * the author layout and the follow animation, firstView and secondView follow the course
     * title, and imgVip comes last, so a subclass must pass each view in exactly that slot.
     */
    protected ItemShowIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AvatarView imgAvatar, ImageView imgArrow, FrameLayout layoutDubbedUsers, LinearLayout layoutAuthorInfo,
        Guideline guideline, LottieAnimationView lottieFollow, TextView title, TextView subtitle,
        TextView tvDubbedCount, TextView tvFans, TextView tvFollow, TextView tvDescription,
        GifTextView gifText, TextView tvViews, TextView tvShowTag, TextView tvScore,
        TextView levelText, TextView createTimeText, TextView tvOneBreath, TextView courseTitleText,
        View firstView, View secondView, ImageView imgVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgAvatar;
        this.imgArrow = imgArrow;
        // imgVip is taken from the final parameter, not the position its field suggests.
        this.imgVip = imgVip;
        this.layoutDubbedUsers = layoutDubbedUsers;
        this.layoutAuthorInfo = layoutAuthorInfo;
        this.lottieFollow = lottieFollow;
        this.title = title;
        this.subtitle = subtitle;
        this.tvDubbedCount = tvDubbedCount;
        this.tvFans = tvFans;
        this.tvFollow = tvFollow;
        this.tvDescription = tvDescription;
        this.gifText = gifText;
        this.tvViews = tvViews;
        this.tvShowTag = tvShowTag;
        this.tvScore = tvScore;
        this.levelText = levelText;
        this.createTimeText = createTimeText;
        this.tvOneBreath = tvOneBreath;
        this.courseTitleText = courseTitleText;
    }

    public abstract void setDubbingArt(@Nullable DubbingArt dubbingArt);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static ItemShowIntroduceBinding bind(@NonNull View v) {
        // Binds an already inflated view using the default binding component.
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShowIntroduceBinding bind(@NonNull View v, Object bindingComponent) {
        // The cast assumes the view was inflated from item_show_introduce.
        return (ItemShowIntroduceBinding)ViewDataBinding.bind(bindingComponent, v, R.layout.item_show_introduce);
    }

    @Nullable
    public DubbingArt getDubbingArt() {
        // Returns the current value directly, or null if none has been stored.
        return mDubbingArt;
    }
}
