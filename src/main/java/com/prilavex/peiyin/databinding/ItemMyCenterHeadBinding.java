/*
 * Declares the base binding for the item_my_center_head layout. It holds 51 view references as
 * public final fields and the holders for the bound variables, while a concrete subclass must
 * implement the abstract setters. The protected constructor receives 65 views in one positional
 * argument list, keeps 51 of them as fields and passes the binding component, root and local
 * observable field count to ViewDataBinding. Callers get an instance through the static bind
 * methods and then set variables through the abstract setters; only head and taskStatus have
 * getters here.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import refactor.business.me.myCenter.MyCenterHead;
import refactor.business.sign.main.data.TaskNetEntity;

/**
 * Abstract, so instances come only from bind() or a subclass; bind() casts whatever binding
 * DataBindingUtil produces for this layout id to this type.
 */
public abstract class ItemMyCenterHeadBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is public and final, so callers read views straight off the binding instead
     * of searching the hierarchy; each is set once in the constructor and never reassigned.
     */
    @NonNull
    public final android.widget.RelativeLayout headerBackground;
    @NonNull
    public final android.view.View advertRowDivider;
    @NonNull
    public final com.fz.lib.ui.widget.AvatarView avatarView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vipBar;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.ImageView sexImage;
    @NonNull
    public final android.widget.ImageView inviteIcon;
    /**
     * The numbered advert icon, title and subtitle fields are declared in the order 4, 1, 3, 2.
     * Each is assigned from the constructor parameter of the same name, so the declaration order
     * has no effect.
     */
    @NonNull
    public final android.widget.ImageView advertIcon4;
    @NonNull
    public final android.widget.ImageView advertIcon1;
    @NonNull
    public final android.widget.ImageView advertIcon3;
    @NonNull
    public final android.widget.ImageView advertIcon2;
    /**
     * Typed as the custom FZVipView, so code that reads this field can call that widget's own
     * methods without a cast.
     */
    @NonNull
    public final refactor.common.baseUi.widget.FZVipView vipLogo;
    @NonNull
    public final android.widget.ImageView vipBgRight;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inviteLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout advertBottomRow;
    @NonNull
    public final android.widget.LinearLayout advertLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vipAdCard;
    /**
     * Only the RecyclerView reference is held here; nothing in this class sets an adapter or a
     * layout manager on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView medalRecyclerView;
    @NonNull
    public final android.widget.TextView vipAdTextView;
    @NonNull
    public final android.widget.TextView editProfileView;
    @NonNull
    public final android.widget.TextView fansCountView;
    @NonNull
    public final android.widget.TextView followCountView;
    @NonNull
    public final android.widget.TextView userLevelEntry;
    @NonNull
    public final android.widget.TextView certificateEntry;
    @NonNull
    public final android.widget.TextView inviteTitle;
    @NonNull
    public final android.widget.TextView advertSubtitle4;
    @NonNull
    public final android.widget.TextView advertTitle4;
    @NonNull
    public final android.widget.TextView advertSubtitle1;
    @NonNull
    public final android.widget.TextView advertTitle1;
    @NonNull
    public final android.widget.TextView advertSubtitle3;
    @NonNull
    public final android.widget.TextView advertTitle3;
    @NonNull
    public final android.widget.TextView advertSubtitle2;
    @NonNull
    public final android.widget.TextView advertTitle2;
    @NonNull
    public final android.widget.TextView userNumberView;
    @NonNull
    public final android.widget.TextView textView12;
    @NonNull
    public final android.widget.TextView praiseCountView;
    @NonNull
    public final android.widget.TextView vipSubtitleView;
    @NonNull
    public final android.widget.TextView nicknameView;
    @NonNull
    public final android.widget.TextView dubCountView;
    @NonNull
    public final android.widget.TextView medalEntry;
    @NonNull
    public final android.widget.TextView scoreText;
    @NonNull
    public final android.widget.TextView vipButton;
    @NonNull
    public final android.widget.TextView vipTitleView;
    @NonNull
    public final android.widget.FrameLayout emailLoginEntry;
    @NonNull
    public final android.widget.LinearLayout fansEntry;
    @NonNull
    public final android.widget.LinearLayout followEntry;
    @NonNull
    public final android.widget.LinearLayout collectEntry;
    @NonNull
    public final android.widget.LinearLayout dubEntry;
    /**
     * vipBgLeft, vipBgCenter and vipBgRight are three separate ImageViews, each a field of its
     * own.
     */
    @NonNull
    public final android.widget.ImageView vipBgLeft;
    @NonNull
    public final android.widget.ImageView growLevelLabel;
    @NonNull
    public final android.widget.ImageView vipBgCenter;
    // variables
    protected MyCenterHead mHead;
    /**
     * These protected fields start null and hold whatever the subclass setters store; getHead and
     * getTaskStatus read two of them.
     */
    protected android.view.View.OnClickListener mClickListener;
    protected com.fz.lib.imageloader.LoaderOptions mAvatarOptions;
    protected com.fz.lib.imageloader.LoaderOptions mCoverOptions;
    /**
     * Typed with the nested TaskNetEntity.TaskEntity.TaskStatusEntity class, which is also the
     * parameter type of setTaskStatus and the return type of getTaskStatus.
     */
    protected TaskNetEntity.TaskEntity.TaskStatusEntity mTaskStatus;

    /**
     * Arguments are positional: a subclass must pass 65 views in exactly this order. Two TextViews
     * passed in swapped order still compile and wire the wrong view to each field. The 14
     * parameters without a matching field, such as arrowIcon, taskSpace and the four label texts,
     * are accepted and then dropped.
     */
    protected ItemMyCenterHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout headerBackground
        , android.view.View advertRowDivider
        , android.view.View arrowIcon
        , android.view.View dividerLine
        , android.widget.ImageView settingsButton
        , com.fz.lib.ui.widget.AvatarView avatarView
        , androidx.constraintlayout.widget.ConstraintLayout vipBar
        , android.widget.ImageView headerIcon
        , android.widget.ImageView avatarImage
        , android.widget.ImageView sexImage
        , android.widget.ImageView inviteIcon
        , android.widget.ImageView advertIcon4
        , android.widget.ImageView advertIcon1
        , android.widget.ImageView advertIcon3
        , android.widget.ImageView advertIcon2
        , refactor.common.baseUi.widget.FZVipView vipLogo
        , android.widget.ImageView vipBgRight
        , android.widget.LinearLayout profileLayout
        , androidx.constraintlayout.widget.ConstraintLayout workLayout
        , androidx.constraintlayout.widget.ConstraintLayout dubLayout
        , androidx.constraintlayout.widget.ConstraintLayout inviteLayout
        , androidx.constraintlayout.widget.ConstraintLayout advertBottomRow
        , android.widget.LinearLayout advertLayout
        , android.widget.LinearLayout titleLayout
        , androidx.constraintlayout.widget.ConstraintLayout vipAdCard
        , android.view.View taskDivider
        , androidx.recyclerview.widget.RecyclerView medalRecyclerView
        , android.widget.Space taskSpace
        , android.widget.TextView vipAdTextView
        , android.widget.TextView editProfileView
        , android.widget.TextView idLabelText
        , android.widget.TextView fansCountView
        , android.widget.TextView signLabelText
        , android.widget.TextView followCountView
        , android.widget.TextView userLevelEntry
        , android.widget.TextView certificateEntry
        , android.widget.TextView inviteTitle
        , android.widget.TextView advertSubtitle4
        , android.widget.TextView advertTitle4
        , android.widget.TextView advertSubtitle1
        , android.widget.TextView advertTitle1
        , android.widget.TextView advertSubtitle3
        , android.widget.TextView advertTitle3
        , android.widget.TextView advertSubtitle2
        , android.widget.TextView advertTitle2
        , android.widget.TextView userNumberView
        , android.widget.TextView textView12
        , android.widget.TextView moneyLabelText
        , android.widget.TextView praiseCountView
        , android.widget.TextView vipSubtitleView
        , android.widget.TextView nicknameView
        , android.widget.TextView countLabelText
        , android.widget.TextView dubCountView
        , android.widget.TextView medalEntry
        , android.widget.TextView scoreText
        , android.widget.TextView vipButton
        , android.widget.TextView vipTitleView
        , android.widget.FrameLayout emailLoginEntry
        , android.widget.LinearLayout fansEntry
        , android.widget.LinearLayout followEntry
        , android.widget.LinearLayout collectEntry
        , android.widget.LinearLayout dubEntry
        , android.widget.ImageView vipBgLeft
        , android.widget.ImageView growLevelLabel
        , android.widget.ImageView vipBgCenter
    ) {
        // Must be the first statement. _localFieldCount is the number of observable fields the
        // subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        // Every view field is final and @NonNull, so each is assigned exactly once here from a
        // non-null argument. Views no code reads (spacers, dividers) are not kept.
        this.headerBackground = headerBackground;
        this.advertRowDivider = advertRowDivider;
        this.avatarView = avatarView;
        this.vipBar = vipBar;
        this.avatarImage = avatarImage;
        this.sexImage = sexImage;
        this.inviteIcon = inviteIcon;
        this.advertIcon4 = advertIcon4;
        this.advertIcon1 = advertIcon1;
        this.advertIcon3 = advertIcon3;
        this.advertIcon2 = advertIcon2;
        this.vipLogo = vipLogo;
        this.vipBgRight = vipBgRight;
        this.inviteLayout = inviteLayout;
        this.advertBottomRow = advertBottomRow;
        this.advertLayout = advertLayout;
        this.vipAdCard = vipAdCard;
        this.medalRecyclerView = medalRecyclerView;
        this.vipAdTextView = vipAdTextView;
        this.editProfileView = editProfileView;
        this.fansCountView = fansCountView;
        this.followCountView = followCountView;
        this.userLevelEntry = userLevelEntry;
        this.certificateEntry = certificateEntry;
        this.inviteTitle = inviteTitle;
        this.advertSubtitle4 = advertSubtitle4;
        this.advertTitle4 = advertTitle4;
        this.advertSubtitle1 = advertSubtitle1;
        this.advertTitle1 = advertTitle1;
        this.advertSubtitle3 = advertSubtitle3;
        this.advertTitle3 = advertTitle3;
        this.advertSubtitle2 = advertSubtitle2;
        this.advertTitle2 = advertTitle2;
        this.userNumberView = userNumberView;
        // Kept under the name textView12, the same as its parameter.
        this.textView12 = textView12;
        this.praiseCountView = praiseCountView;
        this.vipSubtitleView = vipSubtitleView;
        this.nicknameView = nicknameView;
        this.dubCountView = dubCountView;
        this.medalEntry = medalEntry;
        this.scoreText = scoreText;
        this.vipButton = vipButton;
        this.vipTitleView = vipTitleView;
        this.emailLoginEntry = emailLoginEntry;
        this.fansEntry = fansEntry;
        this.followEntry = followEntry;
        this.collectEntry = collectEntry;
        this.dubEntry = dubEntry;
        this.vipBgLeft = vipBgLeft;
        this.growLevelLabel = growLevelLabel;
        this.vipBgCenter = vipBgCenter;
    }
    /**
     * Abstract; getHead only returns what an implementation has placed in mHead.
     */
    public abstract void setHead(@Nullable MyCenterHead Head);
    @Nullable
    public MyCenterHead getHead() {
        // Null until an implementation stores a head.
        return mHead;
    }
    /**
     * The click listener and both option setters have no getter in this class, so callers cannot
     * read those values back through it.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    public abstract void setAvatarOptions(@Nullable com.fz.lib.imageloader.LoaderOptions AvatarOptions);
    public abstract void setCoverOptions(@Nullable com.fz.lib.imageloader.LoaderOptions CoverOptions);
    /**
     * Badge and medal options have setters but no backing field in this class.
     */
    public abstract void setBadgeOptions(@Nullable com.fz.lib.imageloader.LoaderOptions BadgeOptions);
    public abstract void setMedalOptions(@Nullable com.fz.lib.imageloader.LoaderOptions MedalOptions);
    public abstract void setTaskStatus(@Nullable TaskNetEntity.TaskEntity.TaskStatusEntity TaskStatus);
    @Nullable
    public TaskNetEntity.TaskEntity.TaskStatusEntity getTaskStatus() {
        // Null until an implementation stores a task status.
        return mTaskStatus;
    }
    @Nullable
    public static ItemMyCenterHeadBinding bind(@NonNull android.view.View view) {
        // Uses the component registered with DataBindingUtil.getDefaultComponent, which may be
        // null.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @Nullable
    public static ItemMyCenterHeadBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The layout id selects which generated binding is produced. The cast assumes that binding
        // is a subclass of this type.
        return (ItemMyCenterHeadBinding)bind(component, view, com.fz.peiyin.R.layout.item_my_center_head);
    }
}
