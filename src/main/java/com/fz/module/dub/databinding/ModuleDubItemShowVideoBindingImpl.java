/*
 * Binds a VideoData and image loader options to a video item, and unlike the report rows it
 * observes the video. setVideo registers the video as local field 0, so the video's property
 * changes come back through onFieldChange and onChangeVideo as dirty bits. executeBindings then
 * writes three things: the not-wifi group's visibility, the cover image loaded with the options,
 * and the mask view's visibility. No other view is written here.
 */
package com.fz.module.dub.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fz.lib.imageloader.ImageViewBindingAdapter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.dub.BR;
import com.fz.module.dub.R;
import com.fz.module.dub.common.ui.RoundPlayerView;
import com.fz.module.dub.showDetail.bean.VideoData;

public class ModuleDubItemShowVideoBindingImpl extends ModuleDubItemShowVideoBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.player_view, 4);
		sViewsWithIds.put(R.id.tv_not_wifi, 5);
		sViewsWithIds.put(R.id.tv_continue_play, 6);
		sViewsWithIds.put(R.id.img_water_mark, 7);
		sViewsWithIds.put(R.id.tv_fun_dubbing, 8);
		sViewsWithIds.put(R.id.tv_fun_dubbing_cn, 9);
		sViewsWithIds.put(R.id.tv_water_mark, 10);
		sViewsWithIds.put(R.id.replay_image, 11);
		sViewsWithIds.put(R.id.tv_replay, 12);
		sViewsWithIds.put(R.id.group_recommend, 13);
		sViewsWithIds.put(R.id.group_complete, 14);
		sViewsWithIds.put(R.id.play_state, 15);
		sViewsWithIds.put(R.id.zan_anim_image, 16);
		sViewsWithIds.put(R.id.loading, 17);
	}

	/**
	 * Bit 1 means the video was replaced or all its fields changed, 2 means options, 4 the video's
	 * showNotWifi, 8 its complete, and 16 a full rebind.
	 */
	private long mDirtyFlags = -1L;

	public ModuleDubItemShowVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
	}

	private ModuleDubItemShowVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 1 reserves the single observed slot that setVideo uses.
		super(bindingComponent, root, 1
				, (Group) bindings[14]
				, (Group) bindings[3]
				, (Group) bindings[13]
				, (ImageView) bindings[1]
				, (ImageView) bindings[7]
				, (ProgressBar) bindings[17]
				, (ImageView) bindings[15]
				, (RoundPlayerView) bindings[4]
				, (ImageView) bindings[11]
				, (ConstraintLayout) bindings[0]
				, (TextView) bindings[6]
				, (TextView) bindings[8]
				, (TextView) bindings[9]
				, (TextView) bindings[5]
				, (TextView) bindings[12]
				, (TextView) bindings[10]
				, (View) bindings[2]
				, (LottieAnimationView) bindings[16]
		);
		this.groupNotWifi.setTag(null);
		this.coverImage.setTag(null);
		this.rootLayout.setTag(null);
		this.maskView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void setOptions(@Nullable LoaderOptions options) {
		this.options = options;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.options);
		super.requestRebind();
	}

	@Override
	public void setVideo(@Nullable VideoData video) {
		// Registering before storing moves the observer from the old video to the new one, so
		// later changes to the old video no longer mark this binding.
		updateRegistration(0, video);
		this.video = video;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.video);
		super.requestRebind();
	}

	@Override

	public void invalidateAll() {
		synchronized (this) {
			// Bit 16 is part of every mask in executeBindings, so a full rebind recomputes all
			// three outputs.
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				// Only local field 0 is registered, so any other id falls through to false.
				return onChangeVideo((VideoData) object, fieldId);
		}
		return false;
	}

	private boolean onChangeVideo(VideoData object, int fieldId) {
		// BR._all means any property may have changed, so it is treated like a new video (bit 1).
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		} else if (fieldId == BR.showNotWifi) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		} else if (fieldId == BR.complete) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		// Other video properties do not feed this layout's bindings, so they trigger no rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		LoaderOptions options = this.options;
		VideoData video = this.video;
		String coverUrl = null;
		int mask = 8;
		boolean isWifi;
		int notWifiGoneA;

		// Mask 0x1d (video, showNotWifi, complete, full) drives the mask view. Mask 0x15 (video,
		// showNotWifi, full) drives the not-wifi group, and mask 0x13 (video, options, full)
		// drives the cover.
		if ((dirtyFlags & 0x1fL) != 0L) {
			if ((dirtyFlags & 0x1dL) != 0L) {
				if (video != null) {
					isWifi = video.isShowNotWifi();
				} else {
					isWifi = false;
				}
				if ((dirtyFlags & 0x15L) != 0L) {
					dirtyFlags |= isWifi ? 256L : 128L;
				}
				if ((dirtyFlags & 0x1dL) != 0L) {
					if (isWifi) {
						dirtyFlags |= 1024L;
					} else {
						dirtyFlags |= 512L;
					}
				}
				// groupNotWifi shows (0) when isShowNotWifi is true and is hidden (8) otherwise. A
				// null video counts as false.
				if ((dirtyFlags & 0x15L) != 0L && !isWifi) {
					notWifiGoneA = 8;
				} else {
					notWifiGoneA = 0;
				}
			} else {
				isWifi = false;
				notWifiGoneA = 0;
			}
			// A null video leaves coverUrl null, and the loader is still called with it.
			if ((dirtyFlags & 0x13L) != 0L && video != null) {
				coverUrl = video.getCover();
			}
		} else {
			isWifi = false;
			notWifiGoneA = 0;
		}
		boolean isPlay;
		// Bit 512 is set above only when isShowNotWifi is false, so isComplete is read only in
		// that case.
		if ((dirtyFlags & 512L) != 0L && video != null) {
			isPlay = video.isComplete();
		} else {
			isPlay = false;
		}
		long maskFlags = dirtyFlags & 0x1dL;
		if (maskFlags != 0L) {
			// the mask shows when the not-wifi hint is shown or the video is complete
			if (isWifi) {
				isPlay = true;
			}
			if (maskFlags != 0L) {
				dirtyFlags |= isPlay ? 64L : 32L;
			}
			// Example: showNotWifi false with complete true gives mask 0, so maskView shows. Both
			// false gives 8 (GONE). showNotWifi true gives 0 whatever complete is, and a null
			// video gives GONE.
			if (isPlay) {
				mask = 0;
			}
		} else {
			mask = 0;
		}

		if ((dirtyFlags & 0x15L) != 0L) {
			this.groupNotWifi.setVisibility(notWifiGoneA);
		}

		// A change to complete alone (bit 8) skips this, so the cover is not reloaded.
		if ((dirtyFlags & 0x13L) != 0L) {
			LoaderOptions loaderOptions = options;
			ImageViewBindingAdapter.loadImage(this.coverImage, coverUrl, loaderOptions);
		}
		if ((dirtyFlags & 0x1dL) != 0L) {
			this.maskView.setVisibility(mask);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Observed video changes also set bits, so the binding can become pending again after
			// a finished pass.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than options and video returns false.
    if (BR.options == variableId) {
      setOptions((LoaderOptions) variable);
    }
    else if (BR.video == variableId) {
      setVideo((VideoData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
