/*
 * Declares the binding contract for the show detail header. It holds typed references to the
 * header's views and two bindable variables, a click listener and a ShowDetail, whose setters a
 * concrete subclass implements. Static bind methods attach a binding to a header view that is
 * already inflated. The subclass extracts the views and passes them to the constructor, then keeps
 * the views in step with the variables.
 */
package com.fz.module.dub.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.module.dub.R;
import com.fz.module.dub.showDetail.bean.ShowDetail;

import pl.droidsonroids.gif.GifTextView;

public abstract class ModuleDubItemShowHeadBinding extends ViewDataBinding {
    public final AvatarView avatarView;
    public final ImageView badgeIcon;
    public final FrameLayout dubbedAvatarLayout;
    public final LinearLayout medalLayout;
    public final TextView dubbedCountText;
    public final TextView fansCountText;
    public final TextView followArea;
    public final TextView followButton;
    public final GifTextView nicknameText;
    public final TextView playCountText;
    public final TextView scoreText;
    public final TextView showMsgText;
    public final TextView tagText;
    public final TextView timeText;
    public final TextView titleText;

    /**
     * The subclass setters write these and its binding pass reads them; getDetail returns the
     * detail that was stored last.
     */
    protected View.OnClickListener listener;
    protected ShowDetail detail;

    /**
     * Views are matched by position, so the subclass must pass them in exactly this order;
     * swapping two TextView arguments would bind the wrong view without any error.
     */
    protected ModuleDubItemShowHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarView avatarView, ImageView badgeIcon, FrameLayout dubbedAvatarLayout, LinearLayout medalLayout, TextView dubbedCountText, TextView tv_dubbed_count_content, TextView fansCountText, TextView followArea, TextView followButton, GifTextView nicknameText, TextView playCountText, TextView scoreText, TextView showMsgText, TextView tagText, TextView timeText, TextView titleText, View view_line_1, View view_line_2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.badgeIcon = badgeIcon;
        this.dubbedAvatarLayout = dubbedAvatarLayout;
        this.medalLayout = medalLayout;
        this.dubbedCountText = dubbedCountText;
        this.fansCountText = fansCountText;
        this.followArea = followArea;
        this.followButton = followButton;
        this.nicknameText = nicknameText;
        this.playCountText = playCountText;
        this.scoreText = scoreText;
        this.showMsgText = showMsgText;
        this.tagText = tagText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    public abstract void setListener(View.OnClickListener listener);

    public abstract void setDetail(ShowDetail detail);

    public ShowDetail getDetail() { return detail; }


    /**
     * Binds with the default binding component. The view must be the root of
     * module_dub_item_show_head, because the result is cast to this type.
     */
    public static ModuleDubItemShowHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleDubItemShowHeadBinding bind(View view, Object component) {
        return (ModuleDubItemShowHeadBinding) ViewDataBinding.bind(component, view, R.layout.module_dub_item_show_head);
    }
}
