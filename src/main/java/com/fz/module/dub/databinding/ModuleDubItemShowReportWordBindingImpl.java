/*
 * Fills the word row. setWord and setClickListener store their value, mark a dirty bit under the
 * object lock and request a rebind. Later, executeBindings copies the word's text and phonetic
 * into two text views and puts one shared click wrapper on the two play images and the play action
 * text. Each pass handles only the groups whose bits are set, so a new listener leaves the texts
 * alone and a new word leaves the listeners alone.
 */
package com.fz.module.dub.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.module.dub.BR;
import com.fz.module.dub.R;
import com.fz.module.dub.showDetail.bean.ShowReport;

/**
 * Dirty bits: 1 is word, 2 is the click listener, and 4 is the full rebind from invalidateAll.
 */
public class ModuleDubItemShowReportWordBindingImpl extends ModuleDubItemShowReportWordBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_standard, 6);
		// Slots 6 and 7 are id-only views, slots 1 to 5 are tagged bound views and slot 0 is the
		// root, which gives the 8 slots passed to mapBindings.
		sViewsWithIds.put(R.id.tv_my, 7);
	}

	@NonNull
	private final ConstraintLayout mRootLayout;
	private OnClickListenerImpl clickHandler;
	private long mDirtyFlags = -1L;

	public ModuleDubItemShowReportWordBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private ModuleDubItemShowReportWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ImageView) bindings[4]
				, (ImageView) bindings[3]
				, (TextView) bindings[5]
				, (TextView) bindings[7]
				, (TextView) bindings[2]
				, (TextView) bindings[6]
				, (TextView) bindings[1]
		);
		this.ivStandardPlay.setTag(null);
		this.ivMyPlay.setTag(null);
		this.mRootLayout = (ConstraintLayout) bindings[0];
		this.mRootLayout.setTag(null);
		this.tvPlayAction.setTag(null);
		this.standardText.setTag(null);
		this.myText.setTag(null);
		setRootTag(root);
		// Queues the first bind with bit 4, which hits both mask 5 and mask 6.
		invalidateAll();
	}

	@Override
	public void setClickListener(@Nullable View.OnClickListener clickListener) {
		this.clickListener = clickListener;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.clickListener);
		super.requestRebind();
	}

	@Override
	public void setWord(@Nullable ShowReport.Word word) {
		this.word = word;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.word);
		super.requestRebind();
	}

	@Override

	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int fieldId, Object object, int fieldValue) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// Copying and resetting together means a setter called meanwhile marks the next pass.
			mDirtyFlags = 0L;
		}

		ShowReport.Word word = this.word;
		String notice2 = null;
		String notice = null;
		View.OnClickListener clickListener = this.clickListener;
		OnClickListenerImpl onClickListenerImpl = null;

		// Mask 5 is a word change or a full rebind. A null word leaves both strings null, which
		// clears both texts.
		if ((dirtyFlags & 5L) != 0L) {
			if (word != null) {
				// The phonetic ends up in myText and the word's text in standardText.
				notice2 = word.getPhonetic();
				notice = word.getText();
			}
		}

		// Mask 6 is a listener change or a full rebind. All three views share one wrapper
		// instance, so a click on any of them reaches the same listener with the clicked view as
		// argument.
		if ((dirtyFlags & 6L) != 0L) {

			if (clickListener != null) {
				if (clickHandler == null) {//默认点击事件没有,添加点击事件
					clickHandler = new OnClickListenerImpl();
				}
				onClickListenerImpl = clickHandler.wrap(clickListener);
			}

		}
		if ((dirtyFlags & 6L) != 0L) {
			// With a null listener each of the three views gets null, which removes an earlier
			// listener.
			this.ivStandardPlay.setOnClickListener(onClickListenerImpl);
			this.ivMyPlay.setOnClickListener(onClickListenerImpl);
			this.tvPlayAction.setOnClickListener(onClickListenerImpl);
		}
		if ((dirtyFlags & 5L) != 0L) {
			TextViewBindingAdapter.setText(this.standardText, notice);
			TextViewBindingAdapter.setText(this.myText, notice2);
		}
	}

	// Listener Stub Implementations
	// callback impls
	public static class OnClickListenerImpl implements View.OnClickListener {
		private View.OnClickListener listener;

		public OnClickListenerImpl wrap(View.OnClickListener value) {
			this.listener = value;
			// Returning null for null makes the views drop their listener instead of keeping a
			// wrapper around nothing.
			return value == null ? null : this;
		}

		@Override
		public void onClick(View arg0) {
			this.listener.onClick(arg0);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Pending from construction until the first executeBindings clears the bits.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than clickListener and word returns false.
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.word == variableId) {
      setWord((ShowReport.Word) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
