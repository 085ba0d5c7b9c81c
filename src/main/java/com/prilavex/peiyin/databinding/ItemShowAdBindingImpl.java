/*
 * Applies an ad's cover image and title to the ad item view. setAdvert and setOptions store their
 * values, set bit 0x1 or 0x2 in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the flags under the lock and updates only what those bits reach: the cover load depends on both
 * the advert and the options, the title on the advert alone. Nothing is observed, so changes made
 * inside an advert that is already set appear only after a setter or invalidateAll runs again.
 */
package com.prilavex.peiyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.lib.imageloader.ImageViewBindingAdapter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;

import refactor.business.advert.model.FZAdvertBean;

@SuppressWarnings({"unchecked","deprecation"})
public class ItemShowAdBindingImpl extends ItemShowAdBinding {

	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// The ad-tag view is found by id into slot 3, while slots 1 and 2 are found by binding
		// tag.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_ad_tag, 3);
	}
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public ItemShowAdBindingImpl(@Nullable DataBindingComponent b,
			@NonNull View root) {
		// Four slots: the root layout at 0, the cover at 1, the title at 2 and the ad tag at 3.
		this(b, root, mapBindings(b, root, 4, sIncludes, sViewsWithIds));
	}
	private ItemShowAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[1]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[2]
			);
		this.coverImage.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.title.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x4 lies inside both masks 0x7 and 0x5, so it forces both the cover and the title to
			// update.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setOptions(@Nullable com.fz.lib.imageloader.LoaderOptions Options) {
		this.mOptions = Options;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(42);
		super.requestRebind();
	}
	@Override
	public void setAdvert(@Nullable refactor.business.advert.model.FZAdvertBean Advert) {
		this.mAdvert = Advert;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(67);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (com.prilavex.peiyin.BR.options == variableId) {
			setOptions((com.fz.lib.imageloader.LoaderOptions) variable);
		}
		else if (com.prilavex.peiyin.BR.advert == variableId) {
			setAdvert((refactor.business.advert.model.FZAdvertBean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields, so only the setters and invalidateAll schedule a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	FZAdvertBean advert = mAdvert;
	LoaderOptions options = mOptions;
	String advertCover = null;
	String advertTitle = null;

		// Example: setOptions alone leaves the snapshot at 0x2. Mask 0x7 matches, so the cover
		// reloads from the current advert, but 0x5 does not, so the title is neither read nor
		// written.
		if ((dirtyFlags & 0x7L) != 0) {
				if (advert != null) {
					advertCover = advert.getCover();
				}
				if ((dirtyFlags & 0x5L) != 0 && advert != null) {
					advertTitle = advert.getTitle();
				}
		}

		if ((dirtyFlags & 0x7L) != 0) {
			// A null advert loads a null cover path with the current options.
			ImageViewBindingAdapter.loadImage(this.coverImage, advertCover, options);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			TextViewBindingAdapter.setText(this.title, advertTitle);
		}
	}
	// 0x1 advert, 0x2 options, 0x4 rebind all
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
