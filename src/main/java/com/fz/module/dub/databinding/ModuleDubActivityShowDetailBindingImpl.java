/*
 * Concrete binding for the show-detail layout. It writes a ShowDetail's praise count, praised
 * state and comment count into the views, sets visibility from a praise-state flag, and installs
 * one click listener. ShowDetail and the ObservableBoolean are registered as observable local
 * fields 0 and 1, so their property changes come back through onFieldChange and set dirty bits;
 * the setters set bits too. executeBindings takes and clears the bits under the lock and
 * recomputes only the values whose own bits, or the all-bit 0x40, are set.
 */
package com.fz.module.dub.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fz.module.dub.BR;
import com.fz.module.dub.R;
import com.fz.module.dub.common.bindingAdapter.CommentBindingAdapter;
import com.fz.module.dub.common.bindingAdapter.ViewBindingAdapter;
import com.fz.module.dub.showDetail.bean.ShowDetail;
import com.fz.module.dub.utils.DubUtils;

public class ModuleDubActivityShowDetailBindingImpl extends ModuleDubActivityShowDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 16 hold views found by id, and slots 0 to 10 hold the views the layout tags
        // for binding expressions, giving the 17 entries passed to mapBindings.
        sViewsWithIds.put(R.id.layout_video, 11);
        sViewsWithIds.put(R.id.layout_content, 12);
        sViewsWithIds.put(R.id.view_line_title, 13);
        sViewsWithIds.put(R.id.view_line_introduction, 14);
        sViewsWithIds.put(R.id.view_line_comment, 15);
        sViewsWithIds.put(R.id.vp_detail, 16);
    }
    // listeners
    private OnClickListenerImpl mClickListenerImpl;

    public ModuleDubActivityShowDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ModuleDubActivityShowDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot. The two local fields are the ShowDetail (0) and the
        // praise-state flag (1).
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[15]
            , (View) bindings[14]
            , (View) bindings[13]
            , (ViewPager) bindings[16]
            );
        this.backImage.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.commentText.setTag(null);
        this.introText.setTag(null);
        this.tvPraise.setTag(null);
        this.shareText.setTag(null);
        this.tvRemark.setTag(null);
        this.firstLine.setTag(null);
        this.secondLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask checked in executeBindings, so this single bit
                // forces a full rebind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeShowDetail((ShowDetail) object, fieldId);
			case 1 :
				return onChangePraiseState((ObservableBoolean) object, fieldId);
		}
		return false;
	}
	/**
	 * Each watched ShowDetail property maps to its own bit, so a property change updates only its
	 * own views. Any other property id returns false and triggers nothing.
	 */
	private boolean onChangeShowDetail(ShowDetail ShowDetail, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == BR.praisedCount) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		else if (fieldId == BR.praised) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		else if (fieldId == BR.commentCount) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	/**
	 * ObservableBoolean reports a change as a whole-object change, which is why only BR._all is
	 * matched here.
	 */
	private boolean onChangePraiseState(ObservableBoolean PraiseState, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

    /**
     * Bit 0x4 is tested with mask 0x44, so changing the listener rewires the eight clickable views
     * and nothing else.
     */
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setShowDetail(ShowDetail ShowDetail) {
        // Registering before storing moves the property listener off the previous ShowDetail, so
        // changes to a replaced object no longer mark this binding dirty.
        updateRegistration(0, ShowDetail);
        this.mShowDetail = ShowDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showDetail);
        super.requestRebind();
    }
    @Override
    public void setPraiseState(ObservableBoolean PraiseState) {
        updateRegistration(1, PraiseState);
        this.mPraiseState = PraiseState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.praiseState);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps any change flagged during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShowDetail showDetail = mShowDetail;
        View.OnClickListener clickListener = mClickListener;
        ObservableBoolean praiseState = mPraiseState;
        OnClickListenerImpl clickListenerImpl = null;
        String showDetailPraisedCountFormatLikeCount = null;
        boolean showDetailIsPraised = false;
        int showDetailCommentCount = 0;
        boolean praiseStateGet = false;
        int praiseStateGetViewGONEViewVISIBLE = 0;

        // 0x79 covers the ShowDetail object, its three watched properties and the all-bit. Without
        // a ShowDetail, every value falls back to 0 or false.
        if ((dirtyFlags & 0x79L) != 0) {
            // Example: ShowDetail announces BR.praisedCount, which sets 0x8. Then 0x8 & 0x49 is
            // nonzero while 0x8 & 0x51 and 0x8 & 0x61 are 0, so only tvPraise's text is formatted
            // and set.
            if ((dirtyFlags & 0x49L) != 0) {
                int showDetailPraisedCount = 0;
                if (showDetail != null) {
                    // read showDetail.praisedCount
                    showDetailPraisedCount = showDetail.getPraisedCount();
                }
                // read DubUtils.formatLikeCount(showDetail.praisedCount)
                showDetailPraisedCountFormatLikeCount = DubUtils.formatLikeCount(showDetailPraisedCount);
            }
            if ((dirtyFlags & 0x51L) != 0 && showDetail != null) {
                // read showDetail.isPraised
                showDetailIsPraised = showDetail.isPraised();
            }
            if ((dirtyFlags & 0x61L) != 0 && showDetail != null) {
                // read showDetail.commentCount
                showDetailCommentCount = showDetail.getCommentCount();
            }
        }
        // With a null listener the wrapper stays null, and the calls below remove every earlier
        // click handler.
        if (((dirtyFlags & 0x44L) != 0) && (clickListener != null)) {
            if (mClickListenerImpl == null) {
                mClickListenerImpl = new OnClickListenerImpl();
            }
            clickListenerImpl = mClickListenerImpl.setValue(clickListener);
        }
        // Runs on bit 0x2, from setPraiseState or an ObservableBoolean change, or on the all-bit;
        // one computed visibility is then shared by five views.
        if ((dirtyFlags & 0x42L) != 0) {
            if (praiseState != null) {
                // read praiseState.get()
                praiseStateGet = praiseState.get();
            }
            if (praiseStateGet) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
            // read praiseState.get() ? View.GONE : View.VISIBLE
            praiseStateGetViewGONEViewVISIBLE = praiseStateGet ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.backImage.setOnClickListener(clickListenerImpl);
            this.coverImage.setOnClickListener(clickListenerImpl);
            this.titleText.setOnClickListener(clickListenerImpl);
            this.commentText.setOnClickListener(clickListenerImpl);
            this.introText.setOnClickListener(clickListenerImpl);
            this.tvPraise.setOnClickListener(clickListenerImpl);
            this.shareText.setOnClickListener(clickListenerImpl);
            this.tvRemark.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Without a ShowDetail the adapter is still called, with a count of 0.
            CommentBindingAdapter.setCommentCount(this.commentText, showDetailCommentCount);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.tvPraise, showDetailPraisedCountFormatLikeCount);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.tvPraise.setVisibility(praiseStateGetViewGONEViewVISIBLE);
            this.shareText.setVisibility(praiseStateGetViewGONEViewVISIBLE);
            this.tvRemark.setVisibility(praiseStateGetViewGONEViewVISIBLE);
            this.firstLine.setVisibility(praiseStateGetViewGONEViewVISIBLE);
            this.secondLine.setVisibility(praiseStateGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Passes isPraised, or false when there is no ShowDetail, to the adapter for tvPraise.
            ViewBindingAdapter.setSelected(this.tvPraise, showDetailIsPraised);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        /**
         * Returns null for a null target so the caller clears handlers; the one wrapper instance
         * is reused across rebinds.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): showDetail
        flag 1 (0x2L): praiseState
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): showDetail.praisedCount
        flag 4 (0x10L): showDetail.praised
        flag 5 (0x20L): showDetail.commentCount
        flag 6 (0x40L): null
        flag 7 (0x80L): praiseState.get() is false
        flag 8 (0x100L): praiseState.get() is true
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An unknown variable id leaves everything unchanged and returns false.
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.showDetail == variableId) {
      setShowDetail((ShowDetail) variable);
    }
    else if (BR.praiseState == variableId) {
      setPraiseState((ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
