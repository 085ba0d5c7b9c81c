/*
 * Renders one report row. The setters and invalidateAll only record dirty bits under the object
 * lock and request a rebind. Later, executeBindings takes and clears those bits in one step and
 * writes only the views whose masks are hit. From a ShowReport it produces visibilities, a score
 * text with its color and background, and the click listener on tagText. The report itself is not
 * observed, so changes inside a ShowReport that is already set appear only after setReport or
 * invalidateAll is called again.
 */
package com.fz.module.dub.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.BR;
import com.fz.module.dub.R;
import com.fz.module.dub.showDetail.bean.ShowReport;

import java.util.List;

/**
 * Binds a ShowReport to the report item. Dirty bit 1 is the report, bit 2 gates the click
 * listener, and bit 4 is the full rebind set by invalidateAll. Mask 5 rebinds the report views and
 * mask 6 rebinds the listener.
 */
public class ModuleDubItemShowReportBindingImpl extends ModuleDubItemShowReportBinding {

	/**
	 * No included layouts, so mapBindings resolves only views that belong directly to this layout.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Views that carry only an id take slots 8 to 23 of the bindings array. Slot 0 is the
		// root, and slots 1 to 7 are the tagged views whose tags the constructor clears.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.view_line_left, 8);
		sViewsWithIds.put(R.id.tv_dub_report, 9);
		sViewsWithIds.put(R.id.view_line_right, 10);
		sViewsWithIds.put(R.id.tv_example, 11);
		sViewsWithIds.put(R.id.tv_need_improve, 12);
		sViewsWithIds.put(R.id.tv_word, 13);
		sViewsWithIds.put(R.id.tv_start_ai, 14);
		sViewsWithIds.put(R.id.tv_phonetic, 15);
		sViewsWithIds.put(R.id.tv_standard, 16);
		sViewsWithIds.put(R.id.img_standard, 17);
		sViewsWithIds.put(R.id.tv_my, 18);
		sViewsWithIds.put(R.id.img_my, 19);
		sViewsWithIds.put(R.id.tv_open_vip_see_report, 20);
		sViewsWithIds.put(R.id.guide_line_center, 21);
		sViewsWithIds.put(R.id.tv_need_improve_title, 22);
		sViewsWithIds.put(R.id.rv_improve, 23);
	}

	@NonNull
	private final ConstraintLayout mRootLayout;
	private OnClickListenerImpl clickHandler;
	/**
	 * Starts with every bit set, but the constructor replaces this with the full-rebind bit 4
	 * through invalidateAll.
	 */
	private long mDirtyFlags = -1L;

	public ModuleDubItemShowReportBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 24 slots: the root, seven tagged views and the sixteen id-only views listed above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
	}

	private ModuleDubItemShowReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (Group) bindings[6]
				, (Guideline) bindings[21]
				, (ImageView) bindings[19]
				, (ImageView) bindings[17]
				, (ConstraintLayout) bindings[5]
				, (RecyclerView) bindings[23]
				, (TextView) bindings[9]
				, (TextView) bindings[11]
				, (TextView) bindings[4]
				, (TextView) bindings[3]
				, (TextView) bindings[18]
				, (TextView) bindings[12]
				, (TextView) bindings[22]
				, (TextView) bindings[20]
				, (TextView) bindings[15]
				, (TextView) bindings[1]
				, (TextView) bindings[7]
				, (TextView) bindings[16]
				, (TextView) bindings[14]
				, (TextView) bindings[2]
				, (TextView) bindings[13]
				, (View) bindings[8]
				, (View) bindings[10]
		);
		// The layout's binding tags are needed only while mapBindings locates the views, so they
		// are cleared here.
		this.reportGroup.setTag(null);
		this.rootLayout.setTag(null);
		this.mRootLayout = (ConstraintLayout) bindings[0];
		this.mRootLayout.setTag(null);
		this.nameText.setTag(null);
		this.timeText.setTag(null);
		this.countText.setTag(null);
		this.tagText.setTag(null);
		this.contentText.setTag(null);
		// Attaches this binding to the root view, then invalidateAll queues the first full bind.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void setReport(ShowReport report) {
		this.report = report;
		// The bit is set under the lock because executeBindings reads and clears the flags under
		// the same lock.
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(BR.report);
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
	protected boolean onFieldChange(int fieldID, Object object, int fieldValue) {
		// The local field count passed to super is 0, so nothing is registered and there is never
		// a field change to handle.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Copying and resetting in one locked step means a setter running during the bind
			// leaves its bit for the next pass instead of losing it.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		ShowReport report = this.report;
		OnClickListenerImpl clickListener = null;
		String commentWidth = null;
		int isCollect1GoneA = 0;
		int commentWidthGoneA = 0;
		int dubScoreTextColorA = 0;
		Drawable dubScoreWithDrawableA = null;
		int example0GoneA = 0;

		// Read before the mask checks, but used only when bit 2 or 4 is set.
		View.OnClickListener listener = this.mListener;

		// Mask 5 is bit 1 or bit 4: a new report or a full rebind. With a null report every local
		// keeps its default: null score text, color 0 and collect false, so the detail views are
		// hidden.
		if ((dirtyFlags & 5L) != 0L) {
			List<Object> details = null;
			boolean collect = false;
			if (report != null) {
				commentWidth = report.getScoreText();
				// getScoreColor is used as a color resource id and is resolved against countText's
				// context.
				dubScoreTextColorA = ContextCompat.getColor(countText.getContext(), report.getScoreColor());
				details = report.getDetails();
				collect = report.isShown();
			}
			if ((dirtyFlags & 5L) != 0L) {
				if (collect) {
					dirtyFlags |= 64L;
					dirtyFlags |= 256L;
				} else {
					dirtyFlags |= 32L;
					dirtyFlags |= 128L;
				}
			}
			// Example: a shown report for which isDubScoreEmpty is false and hasDetails is true
			// makes name, time, count, tag and content visible (0). It also hides rootLayout (8),
			// gives countText the share_img_fraction_bg background and makes reportGroup visible.
			boolean isDubScoreEmpty = FZUtils.isEmpty(commentWidth);
			boolean hasDetails = FZUtils.isNotEmpty(details);

			// report views show when the report is shown, the root layout otherwise
			isCollect1GoneA = collect ? 0 : 8;
			commentWidthGoneA = collect ? 8 : 0;

			if ((dirtyFlags & 5L) != 0L) {
				if (isDubScoreEmpty) {
					dirtyFlags |= 16L;
				} else {
					dirtyFlags |= 8L;
				}
			}

			if ((dirtyFlags & 5L) != 0L) {
				if (hasDetails) {
					dirtyFlags |= 1024L;
				} else {
					dirtyFlags |= 512L;
				}
			}

			if (isDubScoreEmpty) {
				// The drawable is resolved through countText's context, so it follows that view's
				// theme.
				dubScoreWithDrawableA = AppCompatResources.getDrawable(countText.getContext(), R.drawable.qu_icon_guli);
			} else {
				dubScoreWithDrawableA = AppCompatResources.getDrawable(countText.getContext(), R.drawable.share_img_fraction_bg);
			}

			// reportGroup is visible (0) only when the improve list has entries, otherwise GONE
			// (8).
			example0GoneA = hasDetails ? 0 : 8;
		}

		// Mask 6 is bit 2 or bit 4, so the listener is rewired on a full rebind or on its own bit,
		// but not on a report change alone.
		if ((dirtyFlags & 6L) != 0L) {

			if (listener != null) {
				if (clickHandler == null) {
					clickHandler = new OnClickListenerImpl();
				}
				// The same handler is reused across rebinds. With a null listener, clickListener
				// stays null and tagText's listener is cleared.
				clickListener = clickHandler.wrap(listener);
			}

		}


		// Views are written only after every value is computed. A null report therefore hides the
		// detail views and blanks the score text and color in one pass.
		if ((dirtyFlags & 5L) != 0L) {
			this.reportGroup.setVisibility(example0GoneA);
			this.rootLayout.setVisibility(commentWidthGoneA);
			this.nameText.setVisibility(isCollect1GoneA);
			this.timeText.setVisibility(isCollect1GoneA);
			ViewBindingAdapter.setBackground(this.countText, dubScoreWithDrawableA);
			this.countText.setTextColor(dubScoreTextColorA);
			TextViewBindingAdapter.setText(this.countText, commentWidth);
			this.countText.setVisibility(isCollect1GoneA);
			this.tagText.setVisibility(isCollect1GoneA);
			this.contentText.setVisibility(isCollect1GoneA);
		}
		if ((dirtyFlags & 6L) != 0L) {
			// A null clickListener here removes any listener left by an earlier bind.
			this.tagText.setOnClickListener(clickListener);
		}
	}

	// Listener Stub Implementations
	// callback impls
	public static class OnClickListenerImpl implements View.OnClickListener {
		private View.OnClickListener listener;

		public OnClickListenerImpl wrap(View.OnClickListener value) {
			this.listener = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(View arg0) {
			// In this binding the handler is installed only after wrap stored a non-null listener.
			this.listener.onClick(arg0);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True from construction, because invalidateAll sets bit 4, until executeBindings
			// clears the flags.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.report returns false, telling the caller the variable was not applied.
    if (BR.report == variableId) {
      setReport((ShowReport) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
