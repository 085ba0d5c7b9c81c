package com.prilavex.peiyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import refactor.business.me.myCenter.MyCenterHead;
import refactor.business.sign.main.data.TaskNetEntity;

/**
 * Base type for the my-center header layout. It exposes the laid-out views by name and holds the
 * variables that the concrete subclass binds. Instances are obtained through bind, and a subclass
 * supplies the views through the constructor.
 */
public abstract class ItemMyCenterHeadBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View viewMask;
    @NonNull
    public final com.fz.lib.ui.widget.AvatarView avatar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout profileContainer;
    @NonNull
    public final android.widget.ImageView avatarFrame;
    @NonNull
    public final android.widget.ImageView badgeIcon;
    @NonNull
    public final android.widget.ImageView levelIcon;
    @NonNull
    public final android.widget.ImageView vipIcon;
    @NonNull
    public final android.widget.ImageView genderIcon;
    @NonNull
    public final android.widget.ImageView cornerIcon;
    @NonNull
    public final android.widget.ImageView arrowIcon;
    @NonNull
    public final refactor.common.baseUi.widget.FZVipView vipView;
    @NonNull
    public final android.widget.ImageView crownIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout followLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fansLayout;
    @NonNull
    public final android.widget.LinearLayout statsLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout taskLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView taskList;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView idText;
    @NonNull
    public final android.widget.TextView signText;
    @NonNull
    public final android.widget.TextView followCountText;
    @NonNull
    public final android.widget.TextView fansCountText;
    @NonNull
    public final android.widget.TextView likeCountText;
    @NonNull
    public final android.widget.TextView workCountText;
    @NonNull
    public final android.widget.TextView dubCountText;
    @NonNull
    public final android.widget.TextView scoreText;
    @NonNull
    public final android.widget.TextView levelText;
    @NonNull
    public final android.widget.TextView coinText;
    @NonNull
    public final android.widget.TextView vipText;
    @NonNull
    public final android.widget.TextView dayText;
    @NonNull
    public final android.widget.TextView rankText;
    @NonNull
    public final android.widget.TextView tipText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView moneyText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView descText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView balanceText;
    @NonNull
    public final android.widget.TextView linkText;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.TextView noticeText;
    @NonNull
    public final android.widget.FrameLayout bannerLayout;
    @NonNull
    public final android.widget.LinearLayout buttonLayout;
    @NonNull
    public final android.widget.LinearLayout shareLayout;
    @NonNull
    public final android.widget.LinearLayout rechargeLayout;
    @NonNull
    public final android.widget.LinearLayout exchangeLayout;
    @NonNull
    public final android.widget.ImageView backgroundImage;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.ImageView shadowImage;
    // variables
    protected MyCenterHead mHead;
    /**
     * These variables are written by the subclass's setters. Only head and task status can be read
     * back through this class.
     */
    protected android.view.View.OnClickListener mClickListener;
    protected com.fz.lib.imageloader.LoaderOptions mAvatarOptions;
    protected com.fz.lib.imageloader.LoaderOptions mCoverOptions;
    protected TaskNetEntity.TaskEntity.TaskStatusEntity mTaskStatus;

    /**
     * Views arrive by position, so the argument order must match exactly what the subclass passes
     * from its bindings array. Swapping two arguments of the same type compiles but wires the
     * wrong view.
     */
    protected ItemMyCenterHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout headBg
        , android.view.View viewMask
        , android.view.View arrowIcon
        , android.view.View dividerLine
        , android.widget.ImageView settingsButton
        , com.fz.lib.ui.widget.AvatarView avatar
        , androidx.constraintlayout.widget.ConstraintLayout profileContainer
        , android.widget.ImageView headerIcon
        , android.widget.ImageView avatarFrame
        , android.widget.ImageView badgeIcon
        , android.widget.ImageView levelIcon
        , android.widget.ImageView vipIcon
        , android.widget.ImageView genderIcon
        , android.widget.ImageView cornerIcon
        , android.widget.ImageView arrowIcon2
        , refactor.common.baseUi.widget.FZVipView vipView
        , android.widget.ImageView crownIcon
        , android.widget.LinearLayout profileLayout
        , androidx.constraintlayout.widget.ConstraintLayout workLayout
        , androidx.constraintlayout.widget.ConstraintLayout dubLayout
        , androidx.constraintlayout.widget.ConstraintLayout followLayout
        , androidx.constraintlayout.widget.ConstraintLayout fansLayout
        , android.widget.LinearLayout statsLayout
        , android.widget.LinearLayout titleLayout
        , androidx.constraintlayout.widget.ConstraintLayout taskLayout
        , android.view.View taskDivider
        , androidx.recyclerview.widget.RecyclerView taskList
        , android.widget.Space taskSpace
        , android.widget.TextView nameText
        , android.widget.TextView idText
        , android.widget.TextView idLabelText
        , android.widget.TextView signText
        , android.widget.TextView signLabelText
        , android.widget.TextView followCountText
        , android.widget.TextView fansCountText
        , android.widget.TextView likeCountText
        , android.widget.TextView workCountText
        , android.widget.TextView dubCountText
        , android.widget.TextView scoreText
        , android.widget.TextView levelText
        , android.widget.TextView coinText
        , android.widget.TextView vipText
        , android.widget.TextView dayText
        , android.widget.TextView rankText
        , android.widget.TextView tipText
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView moneyLabelText
        , android.widget.TextView moneyText
        , android.widget.TextView timeText
        , android.widget.TextView descText
        , android.widget.TextView countLabelText
        , android.widget.TextView countText
        , android.widget.TextView balanceText
        , android.widget.TextView linkText
        , android.widget.TextView hintText
        , android.widget.TextView noticeText
        , android.widget.FrameLayout bannerLayout
        , android.widget.LinearLayout buttonLayout
        , android.widget.LinearLayout shareLayout
        , android.widget.LinearLayout rechargeLayout
        , android.widget.LinearLayout exchangeLayout
        , android.widget.ImageView backgroundImage
        , android.widget.ImageView coverImage
        , android.widget.ImageView shadowImage
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks, passed through
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // Every view field is final and @NonNull, so each is assigned exactly once here from a
        // non-null argument.
        this.viewMask = viewMask;
        this.avatar = avatar;
        this.profileContainer = profileContainer;
        this.avatarFrame = avatarFrame;
        this.badgeIcon = badgeIcon;
        this.levelIcon = levelIcon;
        this.vipIcon = vipIcon;
        this.genderIcon = genderIcon;
        this.cornerIcon = cornerIcon;
        // The public arrowIcon field is the ImageView passed as arrowIcon2. The View parameter
        // named arrowIcon is a different argument and is not kept.
        this.arrowIcon = arrowIcon2;
        this.vipView = vipView;
        this.crownIcon = crownIcon;
        this.followLayout = followLayout;
        this.fansLayout = fansLayout;
        this.statsLayout = statsLayout;
        this.taskLayout = taskLayout;
        this.taskList = taskList;
        this.nameText = nameText;
        this.idText = idText;
        this.signText = signText;
        this.followCountText = followCountText;
        this.fansCountText = fansCountText;
        this.likeCountText = likeCountText;
        this.workCountText = workCountText;
        this.dubCountText = dubCountText;
        this.scoreText = scoreText;
        this.levelText = levelText;
        this.coinText = coinText;
        this.vipText = vipText;
        this.dayText = dayText;
        this.rankText = rankText;
        this.tipText = tipText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.moneyText = moneyText;
        this.timeText = timeText;
        this.descText = descText;
        this.countText = countText;
        this.balanceText = balanceText;
        this.linkText = linkText;
        this.hintText = hintText;
        this.noticeText = noticeText;
        this.bannerLayout = bannerLayout;
        this.buttonLayout = buttonLayout;
        this.shareLayout = shareLayout;
        this.rechargeLayout = rechargeLayout;
        this.exchangeLayout = exchangeLayout;
        this.backgroundImage = backgroundImage;
        this.coverImage = coverImage;
        this.shadowImage = shadowImage;
    }
    /**
     * The subclass implements this; getHead returns whatever mHead it stored.
     */
    public abstract void setHead(@Nullable MyCenterHead Head);
    @Nullable
    public MyCenterHead getHead() {
        return mHead;
    }
    /**
     * The listener and the three option setters have no getter in this class, and badge options
     * have no field here. Their values live only in the subclass.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    public abstract void setAvatarOptions(@Nullable com.fz.lib.imageloader.LoaderOptions AvatarOptions);
    public abstract void setCoverOptions(@Nullable com.fz.lib.imageloader.LoaderOptions CoverOptions);
    public abstract void setBadgeOptions(@Nullable com.fz.lib.imageloader.LoaderOptions BadgeOptions);
    /**
     * getTaskStatus returns the mTaskStatus stored by this setter.
     */
    public abstract void setTaskStatus(@Nullable TaskNetEntity.TaskEntity.TaskStatusEntity TaskStatus);
    @Nullable
    public TaskNetEntity.TaskEntity.TaskStatusEntity getTaskStatus() {
        return mTaskStatus;
    }
    @Nullable
    public static ItemMyCenterHeadBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @Nullable
    public static ItemMyCenterHeadBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The layout id selects which binding is created for the view. The cast assumes the view
        // is the root of item_my_center_head.
        return (ItemMyCenterHeadBinding)bind(component, view, com.fz.peiyin.R.layout.item_my_center_head);
    }
}
