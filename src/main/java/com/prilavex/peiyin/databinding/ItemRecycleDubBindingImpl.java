/*
 * Binds one recycled-dub list row from four variables: a dub item, image-loader options, a click
 * listener and a view model. Each setter, or setVariable, stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * instance lock and updates only the views whose inputs changed. The view model's isSelectMode
 * LiveData is observed as local field 0, so a change there comes in through onFieldChange, sets
 * its own bit and follows the same rebind path.
 */
package com.prilavex.peiyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fz.lib.imageloader.ImageViewBindingAdapter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.dub.common.bindingAdapter.ViewBindingAdapter;

import refactor.business.me.recycle.RecycleDub;
import refactor.business.me.recycle.RecycleDubViewModel;

/**
 * Concrete row binding; the views are resolved once in the constructor and then read through the
 * inherited fields in every binding pass.
 */
@SuppressWarnings({"unchecked","deprecation"})
public class ItemRecycleDubBindingImpl extends ItemRecycleDubBinding {

	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	// One reusable wrapper around the current click listener. It is created on the first non-null
	// listener and after that only re-pointed, so dateText keeps receiving the same object.
	private OnClickListenerImpl clickListenerImpl;

	// Collects the row's eight views under root into a slot array. There are no included layouts
	// and no id map, so every slot is found through the views' binding tags.
	public ItemRecycleDubBindingImpl(@Nullable DataBindingComponent b,
			@NonNull View root) {
		this(b, root, mapBindings(b, root, 8, sIncludes, sViewsWithIds));
	}
	// Slot 0 is the root layout and slots 1 to 7 go to the parent in its parameter order. The
	// count 1 tells the base class there is one observed field, the isSelectMode LiveData.
	private ItemRecycleDubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (android.widget.ImageView) bindings[3]
			, (android.widget.ImageView) bindings[7]
			, (android.widget.ImageView) bindings[1]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[2]
			, (refactor.common.baseUi.widget.FZAdjustSizeTextView) bindings[5]
			);
		// Clears each view's lookup tag now that the view is held in a field.
		this.leftIcon.setTag(null);
		this.middleIcon.setTag(null);
		this.rightIcon.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleText.setTag(null);
		this.dateText.setTag(null);
		this.statusText.setTag(null);
		this.adjustableText.setTag(null);
		// Attaches this binding to the root view so later bind lookups on that view find this
		// instance.
		setRootTag(root);
		// Marks everything dirty so the first binding pass writes every view.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x20 is contained in every mask executeBindings tests (0x24, 0x26, 0x28, 0x31), so
			// this one bit forces all view groups to update. It replaces the flags rather than
			// ORing into them, which drops the all-ones starting value.
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit, including one raised by an observed LiveData change, means the views
			// are stale.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setOptions(@Nullable com.fz.lib.imageloader.LoaderOptions Options) {
		// Options reach only the thumbnail load, which tests mask 0x26.
		this.mOptions = Options;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(42);
		super.requestRebind();
	}
	@Override
	public void setRecycleDub(@Nullable refactor.business.me.recycle.RecycleDub RecycleDub) {
		// Bit 0x4 drives both the text and visibility group (mask 0x24) and the thumbnail (mask
		// 0x26).
		this.mRecycleDub = RecycleDub;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(20);
		super.requestRebind();
	}
	@Override
	public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
		// Bit 0x8 is read only by the dateText click-listener step (mask 0x28).
		this.mClickListener = ClickListener;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}
	@Override
	public void setViewModel(@Nullable refactor.business.me.recycle.RecycleDubViewModel ViewModel) {
		// Bit 0x10 reruns the select-mode step (mask 0x31), which also moves the observer onto the
		// new view model's LiveData.
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(82);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Dispatches on the variable id. A value of the wrong type fails the cast with a
		// ClassCastException, and an unknown id returns false without changing anything.
		boolean variableSet = true;
		if (com.prilavex.peiyin.BR.options == variableId) {
			setOptions((com.fz.lib.imageloader.LoaderOptions) variable);
		}
		else if (com.prilavex.peiyin.BR.recycleDub == variableId) {
			setRecycleDub((refactor.business.me.recycle.RecycleDub) variable);
		}
		else if (com.prilavex.peiyin.BR.clickListener == variableId) {
			setClickListener((android.view.View.OnClickListener) variable);
		}
		else if (com.prilavex.peiyin.BR.viewModel == variableId) {
			setViewModel((refactor.business.me.recycle.RecycleDubViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only local field 0, the LiveData registered in executeBindings, is observed; every other
		// id is reported as not handled.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelIsSelectMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelIsSelectMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelectMode, int fieldId) {
		// Returning true tells the base class to schedule a rebind, with bit 0x1 marking the
		// select-mode views as stale.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Takes and clears the flags under the lock. A setter that runs during this pass sets new
		// bits that schedule the next pass, so its change is not lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The variables are read once into locals so every view in one pass sees the same values.
		LoaderOptions options = this.mOptions;
		RecycleDub recycleDub = this.mRecycleDub;
		View.OnClickListener clickListener = this.mClickListener;
		RecycleDubViewModel viewModel = this.mViewModel;
		Boolean viewModelIsSelectModeValue = null;
		// Stays VISIBLE unless the select-mode step runs and finds the mode off.
		int middleIconVisibility = View.VISIBLE;
		String recycleDubDubTime;
		boolean recycleDubSelected;
		String recycleDubThumb;
		int statusTextVisibility;
		int leftIconVisibility;
		String recycleDubDubName;

		// Example: after only setOptions the snapshot is 0x2. This branch runs for the thumbnail,
		// but the inner 0x24 test fails, so the text values stay at defaults and are never
		// applied.
		if ((dirtyFlags & 0x26L) != 0) {
			if ((dirtyFlags & 0x24L) != 0) {
				boolean recycleDubShowStatus;
				boolean recycleDubShowIcon;
				if (recycleDub != null) {
					recycleDubDubTime = recycleDub.getDubTime();
					recycleDubSelected = recycleDub.isSelected();
					recycleDubShowStatus = recycleDub.isShowStatus();
					recycleDubDubName = recycleDub.getDubName();
					recycleDubShowIcon = recycleDub.isShowIcon();
				}
				else {
					recycleDubDubTime = null;
					recycleDubDubName = null;
					recycleDubSelected = false;
					recycleDubShowStatus = false;
					recycleDubShowIcon = false;
				}
				if((dirtyFlags & 0x24L) != 0) {
					if(recycleDubShowStatus) {
							dirtyFlags |= 0x200L;
					}
					else {
							dirtyFlags |= 0x100L;
					}
				}
				if((dirtyFlags & 0x24L) != 0) {
					if(recycleDubShowIcon) {
							dirtyFlags |= 0x2000L;
					}
					else {
							dirtyFlags |= 0x1000L;
					}
				}
				// Example: isShowStatus true and isShowIcon false give statusText VISIBLE and
				// leftIcon GONE.
				statusTextVisibility = ((recycleDubShowStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				leftIconVisibility = ((recycleDubShowIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			}
			else {
				recycleDubDubTime = null;
				recycleDubDubName = null;
				recycleDubSelected = false;
				statusTextVisibility = 0;
				leftIconVisibility = 0;
			}
			// The thumbnail is read when either the dub or the options changed, because both feed
			// the image load.
			recycleDubThumb = recycleDub != null ? recycleDub.getThumb() : null;
		}
		else {
			recycleDubThumb = null;
			recycleDubDubTime = null;
			recycleDubDubName = null;
			statusTextVisibility = 0;
			leftIconVisibility = 0;
			recycleDubSelected = false;
		}

		OnClickListenerImpl clickListenerOnClickAndroidViewViewOnClickListener = null;
		if ((dirtyFlags & 0x28L) != 0) {
				if (clickListener != null) {
					// Re-points the single wrapper at the new listener. A null listener leaves
					// this local null, so dateText's click handler is cleared.
					clickListenerOnClickAndroidViewViewOnClickListener = (((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setValue(clickListener));
				}
		}
		int dateTextVisibility;
		if ((dirtyFlags & 0x31L) != 0) {
				LiveData<Boolean> viewModelIsSelectMode = null;
				if (viewModel != null) {
					// getIsSelectMode is read again on every qualifying pass so the slot-0
					// observer follows the current view model's LiveData. The observer is dropped
					// when the view model is null.
					viewModelIsSelectMode = viewModel.getIsSelectMode();
				}
				updateLiveDataRegistration(0, viewModelIsSelectMode);
				if (viewModelIsSelectMode != null) {
					viewModelIsSelectModeValue = viewModelIsSelectMode.getValue();
				}
				// safeUnbox turns a null value, from a missing view model or an unset LiveData,
				// into false. So with no view model the row shows dateText and hides middleIcon.
				boolean viewModelIsSelectModeBooleanVariable = safeUnbox(viewModelIsSelectModeValue);
			if((dirtyFlags & 0x31L) != 0) {
				if(viewModelIsSelectModeBooleanVariable) {
						dirtyFlags |= 0x80L;
						dirtyFlags |= 0x800L;
				}
				else {
						dirtyFlags |= 0x40L;
						dirtyFlags |= 0x400L;
				}
			}
				// Select mode on gives dateText GONE and middleIcon VISIBLE; select mode off gives
				// the reverse.
				dateTextVisibility = ((viewModelIsSelectModeBooleanVariable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
				if (!viewModelIsSelectModeBooleanVariable) {
					middleIconVisibility = android.view.View.GONE;
				}
		}
		else {
			dateTextVisibility = 0;
		}

		// titleText shows the dub time and adjustableText shows the dub name. middleIcon's
		// selected state follows the item here, while its visibility follows select mode below, so
		// each can change without the other.
		if ((dirtyFlags & 0x24L) != 0) {
			this.leftIcon.setVisibility(leftIconVisibility);
			ViewBindingAdapter.setSelected(this.middleIcon, recycleDubSelected);
			TextViewBindingAdapter.setText(this.titleText, recycleDubDubTime);
			this.statusText.setVisibility(statusTextVisibility);
			TextViewBindingAdapter.setText(this.adjustableText, recycleDubDubName);
		}
		if ((dirtyFlags & 0x31L) != 0) {
			this.middleIcon.setVisibility(middleIconVisibility);
			this.dateText.setVisibility(dateTextVisibility);
		}
		if ((dirtyFlags & 0x26L) != 0) {
			// Reloads the thumbnail whenever the dub, the options or the rebind-all bit changed.
			ImageViewBindingAdapter.loadImage(this.rightIcon, recycleDubThumb, options);
		}
		if ((dirtyFlags & 0x28L) != 0) {
			// dateText is the only view in this row that receives the click wrapper.
			this.dateText.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
		}
	}
	// Forwards each click to the listener stored by setValue. setValue returns itself only for a
	// non-null listener and returns null otherwise.
	public static class OnClickListenerImpl implements android.view.View.OnClickListener{
		private android.view.View.OnClickListener value;
		public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			value.onClick(arg0);
		}
	}
	// 0x1 isSelectMode, 0x2 options, 0x4 recycleDub, 0x8 clickListener, 0x10 viewModel, 0x20 rebind all
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
