/*
 * Declares the views and bindable data of a video item. These are three Group views, cover,
 * watermark, play-state and replay images, a progress bar, a player view, text views, a mask view
 * and a Lottie animation. The Impl subclass maps the inflated layout into these final fields once
 * in its constructor and implements the two setters. bind and bindWithComponent return the binding
 * for an already inflated view of this layout.
 */
package com.fz.module.dub.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.dub.R;
import com.fz.module.dub.common.ui.RoundPlayerView;
import com.fz.module.dub.showDetail.bean.VideoData;

public abstract class ModuleDubItemShowVideoBinding extends ViewDataBinding {
	@NonNull
	public final Group groupComplete;
	@NonNull
	public final Group groupNotWifi;
	@NonNull
	public final Group groupRecommend;
	@NonNull
	public final ImageView coverImage;
	@NonNull
	public final ImageView waterMarkImage;
	@NonNull
	public final ProgressBar loadingBar;
	@NonNull
	public final ImageView playStateImage;
	@NonNull
	public final RoundPlayerView playerView;
	@NonNull
	public final ImageView replayImage;
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final TextView continuePlayText;
	@NonNull
	public final TextView replayText;
	@NonNull
	public final View maskView;
	@NonNull
	public final LottieAnimationView likeAnimation;
	/**
	 * Both variables are stored by the subclass setters. video is the one the subclass registers
	 * for field-change callbacks.
	 */
	@Bindable
	protected LoaderOptions options;
	@Bindable
	protected VideoData video;

	/**
	 * The parameters are positional and must line up with the casts in the Impl constructor, which
	 * passes views by their slot in the bindings array.
	 */
	protected ModuleDubItemShowVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
			, Group groupComplete
			, Group groupNotWifi
			, Group groupRecommend
			, ImageView coverImage
			, ImageView waterMarkImage
			, ProgressBar loadingBar
			, ImageView playStateImage
			, RoundPlayerView playerView
			, ImageView replayImage
			, ConstraintLayout rootLayout
			, TextView continuePlayText
			, TextView funDubbingText
			, TextView tvFunDubbingCn
			, TextView tvNotWifi
			, TextView replayText
			, TextView waterMarkText
			, View maskView
			, LottieAnimationView likeAnimation
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.groupComplete = groupComplete;
		this.groupNotWifi = groupNotWifi;
		this.groupRecommend = groupRecommend;
		this.coverImage = coverImage;
		this.waterMarkImage = waterMarkImage;
		this.loadingBar = loadingBar;
		this.playStateImage = playStateImage;
		this.playerView = playerView;
		this.replayImage = replayImage;
		this.rootLayout = rootLayout;
		this.continuePlayText = continuePlayText;
		this.replayText = replayText;
		this.maskView = maskView;
		this.likeAnimation = likeAnimation;
	}

	public abstract void setOptions(@Nullable LoaderOptions options);

	public abstract void setVideo(@Nullable VideoData video);

	/**
	 * Nullable because setVideo accepts null. No getter is declared for options.
	 */
	@Nullable
	public VideoData getVideo() {
		return video;
	}

	/**
	 * Binds an already inflated view using DataBindingUtil's default component.
	 */
	@NonNull
	public static ModuleDubItemShowVideoBinding bind(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ModuleDubItemShowVideoBinding bindWithComponent(@NonNull View view, @NonNull Object bindingComponent) {
		// The layout id tells the library which generated binding to create for the view.
		return (ModuleDubItemShowVideoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.module_dub_item_show_video);
	}
}
