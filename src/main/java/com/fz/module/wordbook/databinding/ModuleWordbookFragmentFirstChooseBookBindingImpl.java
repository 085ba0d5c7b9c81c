/*
 * Binds the first-choose-book screen to three variables: LoaderOptions, HomeData and a click
 * listener. Each setter marks its own dirty bit and requests a rebind. executeBindings splits the
 * work by mask: the cover image reloads when LoaderOptions or HomeData changes, the text views
 * refresh only when HomeData changes, and the start button's handler changes only with the
 * listener. HomeData is a plain variable with no observer, so edits inside an existing HomeData
 * object show only after setHomeData or invalidateAll runs again. Flag reads and writes are
 * synchronized on the binding.
 */
package com.fz.module.wordbook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.lib.imageloader.ImageViewBindingAdapter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.wordbook.BR;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.common.CommonBindingAdapter;
import com.fz.module.wordbook.home.HomeData;

public class ModuleWordbookFragmentFirstChooseBookBindingImpl
        extends ModuleWordbookFragmentFirstChooseBookBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids of views without binding expressions map to slots 9 to 17; slots 0 to 8 come from
        // binding tags in the layout.
        sViewsWithIds.put(R.id.svContent, 9);
        sViewsWithIds.put(R.id.tvLearnPlanCreated, 10);
        sViewsWithIds.put(R.id.viewBgBook, 11);
        sViewsWithIds.put(R.id.spaceBookTop, 12);
        sViewsWithIds.put(R.id.spaceBookBottom, 13);
        sViewsWithIds.put(R.id.viewBgLearn, 14);
        sViewsWithIds.put(R.id.tvNewWord, 15);
        sViewsWithIds.put(R.id.tvReviewWord, 16);
        sViewsWithIds.put(R.id.tvAutoStart, 17);
    }

    public ModuleWordbookFragmentFirstChooseBookBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots, indexes 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ModuleWordbookFragmentFirstChooseBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange returning false. Each cast
        // relies on its slot holding that view type.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (Space) bindings[13]
                , (Space) bindings[12]
                , (ScrollView) bindings[9]
                , (TextView) bindings[17]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[15]
                , (TextView) bindings[6]
                , (TextView) bindings[16]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (View) bindings[11]
                , (View) bindings[14]
        );
        this.ivBookCover.setTag(null);
        this.rootLayout.setTag(null);
        // tvDailyLearn has no field in the parent class, so this subclass keeps it itself, taken
        // from slot 4.
        this.tvDailyLearn = (TextView) bindings[4];
        this.tvDailyLearn.setTag(null);
        this.tvLearnPlanCreated.setTag(null);
        this.tvNewWord.setTag(null);
        this.tvReviewWord.setTag(null);
        this.tvStartLearn.setTag(null);
        this.tvTodayNeedLearn.setTag(null);
        this.tvWordCount.setTag(null);
        setRootTag(root);
        // Forces a full first bind through bit 8, which lies in every mask.
        invalidateAll();
    }

    /**
     * Zero means nothing is pending; the constructor's invalidateAll overwrites the initial
     * all-ones value with 8.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, since bit 8 alone triggers every part of executeBindings.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.loaderOptions == variableId) {
            setLoaderOptions((com.fz.lib.imageloader.LoaderOptions) variable);
        } else if (BR.homeData == variableId) {
            setHomeData((com.fz.module.wordbook.home.HomeData) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoaderOptions(LoaderOptions LoaderOptions) {
        this.mLoaderOptions = LoaderOptions;
        synchronized (this) {
            // Bit 0x1 lies in the cover mask 0xb but not the text mask 0xa, so only the cover
            // image reloads.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loaderOptions);
        super.requestRebind();
    }

    @Override
    public void setHomeData(HomeData HomeData) {
        this.mHomeData = HomeData;
        synchronized (this) {
            // Bit 0x2 lies in both 0xb and 0xa, so a new HomeData refreshes the cover and every
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homeData);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x4 lies only in 0xc, so just the start button handler is reset.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters and invalidateAll mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change made during binding causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoaderOptions loaderOptions = this.mLoaderOptions;
        HomeData homeData = this.mHomeData;
        View.OnClickListener clickListener = this.mClickListener;
        int reviewWordCount = 0;
        // 0xb covers loaderOptions (1), homeData (2) and full rebind (8). Example: after
        // setLoaderOptions alone, dirtyFlags is 1, coverFlags is 1, the 0xa test fails, and only
        // the image reloads using the current HomeData's URL.
        long coverFlags = dirtyFlags & 0xbL;
        int reviewedCount;
        String dailyLearnText;
        String wordCountText;
        String todayNeedLearnText;
        String coverUrl;
        int newWordCount;
        String bookName;
        int learnedNewCount;
        if (coverFlags != 0) {
            // Counts are read only when HomeData changed or a full rebind is pending; otherwise
            // the text values stay null and the 0xa block below never applies them.
            if ((dirtyFlags & 0xaL) != 0) {
                int dailyReviewCount;
                int dailyLearnCount;
                int wordCount;
                int todayNeedLearnCount;
                if (homeData != null) {
                    // getTotalReviewNum feeds both the daily-learn string and the review counter,
                    // and getDayPlanNum feeds both the daily-learn string and the new-word
                    // counter.
                    dailyReviewCount = homeData.getTotalReviewNum();
                    reviewWordCount = homeData.getTotalReviewNum();
                    reviewedCount = homeData.getLearnReviewNum();
                    dailyLearnCount = homeData.getDayPlanNum();
                    newWordCount = homeData.getDayPlanNum();
                    bookName = homeData.getTitle();
                    wordCount = homeData.getTotalWordsNum();
                    todayNeedLearnCount = homeData.getRemainingCount();
                    learnedNewCount = homeData.getLearnNewNum();
                } else {
                    dailyReviewCount = 0;
                    reviewWordCount = 0;
                    reviewedCount = 0;
                    dailyLearnCount = 0;
                    newWordCount = 0;
                    bookName = null;
                    wordCount = 0;
                    todayNeedLearnCount = 0;
                    learnedNewCount = 0;
                }
                // Day-plan count first, review total second; a plan of 20 new words and 35 reviews
                // passes 20 then 35.
                dailyLearnText = tvDailyLearn.getResources()
                        .getString(R.string.module_wordbook_daily_learn, dailyLearnCount, dailyReviewCount);
                wordCountText = tvWordCount.getResources()
                        .getString(R.string.module_wordbook_word_count_d, wordCount);
                todayNeedLearnText = tvTodayNeedLearn.getResources()
                        .getString(R.string.module_wordbook_today_need_learn, todayNeedLearnCount);
            } else {
                todayNeedLearnText = null;
                dailyLearnText = null;
                wordCountText = null;
                reviewedCount = 0;
                newWordCount = 0;
                bookName = null;
                learnedNewCount = 0;
            }
            // Read whenever coverFlags is set, including a LoaderOptions-only change; a null
            // HomeData passes a null URL to loadImage.
            if (homeData != null) {
                coverUrl = homeData.getImage();
            } else {
                coverUrl = null;
            }
        } else {
            todayNeedLearnText = null;
            dailyLearnText = null;
            coverUrl = null;
            wordCountText = null;
            newWordCount = 0;
            learnedNewCount = 0;
            bookName = null;
            reviewedCount = 0;
        }

        // 0xc covers clickListener (4) and full rebind (8).
        long listenerFlags = dirtyFlags & 0xcL;
        OnClickListenerImpl clickListenerImpl;
        // A null listener yields a null wrapper, which clears the button's handler below.
        if (listenerFlags != 0 && clickListener != null) {
            OnClickListenerImpl listenerImpl = mClickListenerImpl;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                mClickListenerImpl = listenerImpl;
            }
            clickListenerImpl = listenerImpl.setValue(clickListener);
        } else {
            clickListenerImpl = null;
        }
        if (coverFlags != 0) {
            // Receives the current LoaderOptions, which stays null until setLoaderOptions is
            // called.
            ImageViewBindingAdapter.loadImage(this.ivBookCover, coverUrl, loaderOptions);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(tvDailyLearn, dailyLearnText);
            TextViewBindingAdapter.setText(tvLearnPlanCreated, bookName);
            // Each call passes the done count first and the total second: learned new words
            // against the day plan, then reviewed words against total reviews.
            CommonBindingAdapter.setWordCountText(this.tvNewWord, learnedNewCount, newWordCount);
            CommonBindingAdapter.setWordCountText(this.tvReviewWord, reviewedCount, reviewWordCount);
            TextViewBindingAdapter.setText(tvTodayNeedLearn, todayNeedLearnText);
            TextViewBindingAdapter.setText(tvWordCount, wordCountText);
        }
        // Applied for a null listener too, removing the previous handler.
        if (listenerFlags != 0) {
            this.tvStartLearn.setOnClickListener(clickListenerImpl);
        }
    }

    /**
     * Created on the first bind with a non-null listener and reused, with only its target replaced
     * on later changes.
     */
    private OnClickListenerImpl mClickListenerImpl;

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target leaves the view with no handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards to the listener set last; setValue receives only non-null listeners from
            // executeBindings.
            this.value.onClick(view);
        }
    }

    /**
     * Filled from slot 4 in the constructor and refreshed with the daily-learn string.
     */
    private final android.widget.TextView tvDailyLearn;
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): loaderOptions
        flag 1 (0x2L): homeData
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
