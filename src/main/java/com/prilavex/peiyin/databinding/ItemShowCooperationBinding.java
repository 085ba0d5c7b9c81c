/*
 * Base binding for a two-sided cooperation item. It exposes side A and side B views (avatar,
 * animation, dub name, dub button and nickname) and a group for side B. One click-listener
 * variable is left to a subclass to apply, and the bind methods attach to an already inflated
 * view.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fz.lib.ui.widget.AvatarView;
import com.fz.peiyin.R;

public abstract class ItemShowCooperationBinding extends ViewDataBinding {
    @NonNull
    public final Group groupB;
    @NonNull
    public final AvatarView avatarA;
    @NonNull
    public final AvatarView avatarB;
    @NonNull
    public final LottieAnimationView lottieA;
    @NonNull
    public final LottieAnimationView lottieB;
    @NonNull
    public final TextView dubNameA;
    @NonNull
    public final TextView dubNameB;
    @NonNull
    public final TextView dubButtonA;
    @NonNull
    public final TextView dubButtonB;
    @NonNull
    public final TextView nicknameA;
    @NonNull
    public final TextView nicknameB;

    protected View.OnClickListener mClickListener;

    /**
     * Parameters are positional, and the order does not follow the field order: group, avatars,
     * animations, dub texts, dub names, buttons, nicknames, then the sponsor text. A subclass must
     * pass the views in exactly this sequence.
     */
    protected ItemShowCooperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Group groupB, AvatarView avatarA, AvatarView avatarB, LottieAnimationView lottieA,
        LottieAnimationView lottieB, TextView dubA, TextView dubB, TextView dubNameA, TextView dubNameB,
        TextView dubButtonA, TextView dubButtonB, TextView nicknameA, TextView nicknameB, TextView sponsor) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each stored view comes from its matching parameter; the parameters dubA, dubB and
        // sponsor are assigned to no field.
        this.groupB = groupB;
        this.avatarA = avatarA;
        this.avatarB = avatarB;
        this.lottieA = lottieA;
        this.lottieB = lottieB;
        this.dubNameA = dubNameA;
        this.dubNameB = dubNameB;
        this.dubButtonA = dubButtonA;
        this.dubButtonB = dubButtonB;
        this.nicknameA = nicknameA;
        this.nicknameB = nicknameB;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static ItemShowCooperationBinding bind(@NonNull View v) {
        // Binds an already inflated view using the default binding component.
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShowCooperationBinding bind(@NonNull View v, Object bindingComponent) {
        // The cast assumes the view was inflated from item_show_cooperation.
        return (ItemShowCooperationBinding)ViewDataBinding.bind(bindingComponent, v, R.layout.item_show_cooperation);
    }
}
