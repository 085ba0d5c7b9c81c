/*
 * Puts one click listener on all six clickable views of the cooperation item: both avatars, both
 * animations and both dub buttons. setClickListener stores the listener, sets bit 0x1 and requests
 * a rebind. When bit 0x1 or the rebind-all bit 0x2 is set, executeBindings takes and clears
 * mDirtyFlags under the lock, wraps the listener in a reusable OnClickListenerImpl and sets it on
 * each view. Only the listeners are bound here; no text or image is written.
 */
package com.prilavex.peiyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fz.peiyin.R;

@SuppressWarnings({"unchecked","deprecation"})
public class ItemShowCooperationBindingImpl extends ItemShowCooperationBinding {

	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Slots 7 to 14 are found by view id; slots 1 to 6, the clickable views, are found by
		// their binding tags.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_nickname_a, 7);
		sViewsWithIds.put(R.id.tv_dub_a, 8);
		sViewsWithIds.put(R.id.tv_dub_name_a, 9);
		sViewsWithIds.put(R.id.tv_sponsor, 10);
		sViewsWithIds.put(R.id.tv_nickname_b, 11);
		sViewsWithIds.put(R.id.tv_dub_b, 12);
		sViewsWithIds.put(R.id.tv_dub_name_b, 13);
		sViewsWithIds.put(R.id.group_b, 14);
	}
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	private OnClickListenerImpl clickListenerImpl;

	public ItemShowCooperationBindingImpl(@Nullable DataBindingComponent b,
			@NonNull View root) {
		// Fifteen slots: the root at 0, the six clickable views at 1 to 6 and the id-mapped views
		// at 7 to 14.
		this(b, root, mapBindings(b, root, 15, sIncludes, sViewsWithIds));
	}
	private ItemShowCooperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots go to the parent in its parameter order. For example, slot 14 is the side-B group
		// and slots 8 and 12 are the two dub texts.
		super(bindingComponent, root, 0
			, (androidx.constraintlayout.widget.Group) bindings[14]
			, (com.fz.lib.ui.widget.AvatarView) bindings[1]
			, (com.fz.lib.ui.widget.AvatarView) bindings[4]
			, (com.airbnb.lottie.LottieAnimationView) bindings[3]
			, (com.airbnb.lottie.LottieAnimationView) bindings[6]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[12]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[13]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[11]
			, (android.widget.TextView) bindings[10]
			);
		// Only the tag-found views need their lookup tags cleared.
		this.avatarA.setTag(null);
		this.avatarB.setTag(null);
		this.lottieA.setTag(null);
		this.lottieB.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.dubButtonA.setTag(null);
		this.dubButtonB.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x2 lies within mask 0x3, so the first pass sets all six listeners even if
			// setClickListener was never called; in that case each is set to null.
			mDirtyFlags = 0x2L;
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
	public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
		this.mClickListener = ClickListener;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Dispatches on the variable id. Any id other than the click listener returns false and
		// leaves the bindings unchanged.
		if (com.prilavex.peiyin.BR.clickListener == variableId) {
			setClickListener((android.view.View.OnClickListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields, so only setClickListener and invalidateAll schedule a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	OnClickListenerImpl clickListenerOnClickAndroidViewViewOnClickListener = null;
	android.view.View.OnClickListener clickListener = mClickListener;

		// A null listener keeps the local null, which clears every view's handler. Otherwise the
		// single wrapper is created once and then re-pointed.
		if ((dirtyFlags & 0x3L) != 0) {
				if (clickListener != null) {
					clickListenerOnClickAndroidViewViewOnClickListener = (((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setValue(clickListener));
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// All six views share one wrapper, so the listener must tell them apart by the View
			// passed to onClick.
			this.avatarA.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
			this.avatarB.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
			this.lottieA.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
			this.lottieB.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
			this.dubButtonA.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
			this.dubButtonB.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
		}
	}
	// Forwards each click to the stored listener. setValue returns itself only when that listener
	// is non-null.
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
	// 0x1 clickListener, 0x2 rebind all
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
