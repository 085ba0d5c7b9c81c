/*
 * Concrete binding for the rank-show layout: it copies the click listener, the view model's time
 * text and its rank-time list into the views. Each setter, and each observed LiveData change, sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose bits are set. The two LiveData values are
 * watched through local field slots 0 and 1, so a new value re-enters through onFieldChange.
 */
package com.fz.module.dub.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.fz.module.dub.BR;
import com.fz.module.dub.R;
import com.fz.module.dub.rank.RankBindingAdapter;
import com.fz.module.dub.rank.RankTime;
import com.fz.module.dub.rank.RankViewModel;

import java.util.List;

public class ModuleDubActivityRankShowBindingImpl extends ModuleDubActivityRankShowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id and stored at these array slots.
        // Slots 0 to 5 hold the views the layout tags for expressions, which is why mapBindings is
        // given 14 entries (0 to 13).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_top, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.img_arrow, 10);
        sViewsWithIds.put(R.id.vp_show, 11);
        sViewsWithIds.put(R.id.cv_time, 12);
        sViewsWithIds.put(R.id.group_content, 13);
    }
    // listeners
    private OnClickListenerImpl mClickListenerImpl;

    public ModuleDubActivityRankShowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ModuleDubActivityRankShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the slots that updateLiveDataRegistration uses for
        // time (0) and the rank-time list (1). Each cast must match the slot assigned in
        // sViewsWithIds or by the layout tags, otherwise it fails with ClassCastException.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[12]
            , (Group) bindings[13]
            , (ImageView) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[6]
            , (RecyclerView) bindings[5]
            , (SlidingTabLayout) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (View) bindings[3]
            , (View) bindings[9]
            , (ViewPager) bindings[11]
            );
        // Clears the tags the layout used to locate these views, leaving each view's tag null for
        // application code.
        this.backImage.setTag(null);
        this.arrowImage.setTag(null);
        this.rootLayout.setTag(null);
        this.rankList.setTag(null);
        this.tvTime.setTag(null);
        this.clickView.setTag(null);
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
                // Bit 0x10 alone stands for everything. Every mask tested in executeBindings
                // includes it, so this one bit makes every branch run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelTime((MutableLiveData<String>) object, fieldId);
			case 1 :
				return onChangeViewModelRankTimes((MutableLiveData<List<RankTime>>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelTime(MutableLiveData<String> ViewModelTime, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelRankTimes(MutableLiveData<List<RankTime>> ViewModelRankTimes, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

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
    public void setViewModel(RankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change flagged while the views
            // are being updated is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        List<RankTime> viewModelRankTimesGetValue = null;
        RankViewModel viewModel = mViewModel;
        String viewModelTimeGetValue = null;
        OnClickListenerImpl clickListenerImpl = null;
        LiveData<List<RankTime>> viewModelRankTimes = null;
        LiveData<String> viewModelTime = null;

        // With a null listener this block is skipped, so clickListenerImpl stays null and the
        // setOnClickListener calls below remove any earlier handler.
        if (((dirtyFlags & 0x14L) != 0) && (clickListener != null)) {
            if (mClickListenerImpl == null) {
                mClickListenerImpl = new OnClickListenerImpl();
            }
            clickListenerImpl = mClickListenerImpl.setValue(clickListener);
        }
        // Example: a new time value sets 0x1. Then 0x1 & 0x1b and 0x1 & 0x19 are nonzero, but 0x1
        // & 0x1a is 0, so only the time is read and only tvTime is set.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                }
                // Registering even a null LiveData unhooks the observer from the previous view
                // model's LiveData, so a replaced view model can no longer mark this binding
                // dirty.
                updateLiveDataRegistration(0, viewModelTime);

                if (viewModelTime != null) {
                    // read viewModel.time.getValue()
                    viewModelTimeGetValue = viewModelTime.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.rankTimeList
                    viewModelRankTimes = viewModel.getRankTimeList();
                }
                updateLiveDataRegistration(1, viewModelRankTimes);

                if (viewModelRankTimes != null) {
                    // read viewModel.rankTimeList.getValue()
                    viewModelRankTimesGetValue = viewModelRankTimes.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.backImage.setOnClickListener(clickListenerImpl);
            this.arrowImage.setOnClickListener(clickListenerImpl);
            this.clickView.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // With no view model, or with a LiveData that holds no value yet, null is passed to
            // the adapter.
            RankBindingAdapter.bindRankTimes(this.rankList, viewModelRankTimesGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        /**
         * Returning null for a null target lets the caller hand the result straight to
         * setOnClickListener. The same wrapper instance is reused across rebinds; only its target
         * is replaced.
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
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.rankTimeList
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any variable id this layout does not declare, so generic code can tell
    // whether the value was accepted.
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((RankViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
