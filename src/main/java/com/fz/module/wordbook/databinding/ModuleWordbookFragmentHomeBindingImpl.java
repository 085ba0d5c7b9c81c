/*
 * Binds the wordbook home screen's views to a HomeViewModel, a click listener and image loader
 * options, and keeps a bit mask of the inputs that changed since the last pass. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears the mask, reads the view model's isNoBook and homeData LiveData, and
 * works out texts, counts and visibilities. It then writes only the view groups whose inputs are
 * marked. The low six bits are the inputs: 0x1 isNoBook, 0x2 homeData, 0x4 click listener, 0x8
 * loader options, 0x10 view model and 0x20 full invalidation, and every setter, callback and
 * rebind touches the mask only while holding this object's monitor.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fz.lib.imageloader.ImageViewBindingAdapter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.wordbook.BR;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.common.CommonBindingAdapter;
import com.fz.module.wordbook.home.HomeData;
import com.fz.module.wordbook.home.HomeViewModel;

/**
 * Casts the mapped views into the inherited view fields and supplies the binding logic for the
 * inherited mClickListener, mLoaderOptions and mViewModel.
 */
public class ModuleWordbookFragmentHomeBindingImpl extends ModuleWordbookFragmentHomeBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each given a slot from 36 to 64 so
     * mapBindings can place them after the tagged views at 0 to 35 in one 65-element array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTodayLearn, 36);
        sViewsWithIds.put(R.id.tvNewWord, 37);
        sViewsWithIds.put(R.id.tvReviewWord, 38);
        sViewsWithIds.put(R.id.spaceTodayShape, 39);
        sViewsWithIds.put(R.id.tvGreat, 40);
        sViewsWithIds.put(R.id.tvTodayTaskTodayComplete, 41);
        sViewsWithIds.put(R.id.tvMasterVocabulary, 42);
        sViewsWithIds.put(R.id.tvTotalLearnTime, 43);
        sViewsWithIds.put(R.id.tvTotalLearnDay, 44);
        sViewsWithIds.put(R.id.spaceShape, 45);
        sViewsWithIds.put(R.id.tvGoodJob, 46);
        sViewsWithIds.put(R.id.tvTodayTaskComplete, 47);
        sViewsWithIds.put(R.id.tvNewWordComplete, 48);
        sViewsWithIds.put(R.id.tvReviewWordComplete, 49);
        sViewsWithIds.put(R.id.layoutTools, 50);
        sViewsWithIds.put(R.id.tvTools, 51);
        sViewsWithIds.put(R.id.tvWordTest, 52);
        sViewsWithIds.put(R.id.imgWordTestShape, 53);
        sViewsWithIds.put(R.id.tvWordBook, 54);
        sViewsWithIds.put(R.id.imgWordBookShape, 55);
        sViewsWithIds.put(R.id.banner, 56);
        sViewsWithIds.put(R.id.imgTop, 57);
        sViewsWithIds.put(R.id.spaceTop, 58);
        sViewsWithIds.put(R.id.layoutMsg, 59);
        sViewsWithIds.put(R.id.tvNoBookTitle, 60);
        sViewsWithIds.put(R.id.tvNoBookMsg, 61);
        sViewsWithIds.put(R.id.layoutDesc, 62);
        sViewsWithIds.put(R.id.tvNoBookDesc, 63);
        sViewsWithIds.put(R.id.tvAddBookWatchVideo, 64);
    }

    /**
     * Wrapper created on the first pass that has a non-null listener and kept afterwards, so each
     * later pass reuses the same object with a new delegate.
     */
    private OnClickListenerImpl mClickListenerImpl;

    /**
     * Walks root once, filling a 65-slot array from view tags and the id table above, then hands
     * the array to the private constructor.
     */
    public ModuleWordbookFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private ModuleWordbookFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, slot 0 for isNoBook and slot 1 for
        // homeData, matching onFieldChange; each array entry is cast to the view type the
        // superclass takes, so a layout with a different view at that index fails here with
        // ClassCastException.
        super(bindingComponent, root, 2
            , (com.fz.module.wordbook.common.ui.RoundConvenientBanner) bindings[56]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.Space) bindings[45]
            , (android.widget.Space) bindings[39]
            , (android.widget.Space) bindings[58]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[35]
            , (com.fz.lib.ui.widget.GradientTextView) bindings[4]
            , (com.fz.lib.ui.widget.GradientTextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (com.fz.lib.ui.widget.GradientTextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[52]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[28]
            );
        // Clears the tags that were only needed to locate views during mapping.
        this.groupContent.setTag(null);
        this.imageView.setTag(null);
        this.frameTop.setTag(null);
        this.layoutBody.setTag(null);
        this.layoutFooter.setTag(null);
        this.frameBottom.setTag(null);
        this.layoutActions.setTag(null);
        this.scrollMain.setTag(null);
        this.scrollSecond.setTag(null);
        this.progressBar.setTag(null);
        this.tvTitle.setTag(null);
        this.tvGradientTitle.setTag(null);
        this.tvGradientSubtitle.setTag(null);
        this.tvLabel.setTag(null);
        this.tvGradientLabel.setTag(null);
        this.tvCaption.setTag(null);
        this.tvCountOne.setTag(null);
        this.tvCountTwo.setTag(null);
        this.tvHint.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvValueOne.setTag(null);
        this.tvValueTwo.setTag(null);
        this.tvNoteOne.setTag(null);
        this.tvNoteTwo.setTag(null);
        this.tvNoteThree.setTag(null);
        this.tvNoteFour.setTag(null);
        this.tvStatus.setTag(null);
        this.tvAction.setTag(null);
        this.tvActionOne.setTag(null);
        this.tvActionTwo.setTag(null);
        this.tvActionThree.setTag(null);
        this.tvActionFour.setTag(null);
        this.tvMore.setTag(null);
        this.tvMoreTwo.setTag(null);
        this.viewDividerTop.setTag(null);
        this.viewDividerBottom.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings fills every view; this
        // replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing works because 0x20 lies in each input mask (0x24,
                // 0x31, 0x32, 0x3a), so every view group is rewritten and the branch bits are set
                // again during that pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Stores the listener, marks bit 0x4, notifies observers of the clickListener property and
        // schedules a rebind; the views get the new listener only on the next executeBindings.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setLoaderOptions(com.fz.lib.imageloader.LoaderOptions LoaderOptions) {
        // Bit 0x8 makes the next pass reload the image with these options, even when homeData has
        // not changed.
        this.mLoaderOptions = LoaderOptions;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loaderOptions);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.fz.module.wordbook.home.HomeViewModel ViewModel) {
        // Bit 0x10 is part of the isNoBook, homeData and image masks, so swapping the view model
        // re-registers both LiveData slots and recomputes everything derived from them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Routes a value by its BR id to the matching typed setter; an unknown id returns false, and a
    // value of the wrong type throws ClassCastException.
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.loaderOptions == variableId) {
      setLoaderOptions((com.fz.lib.imageloader.LoaderOptions) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.fz.module.wordbook.home.HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for isNoBook and 1 for
        // homeData; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNoBook((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHomeData((androidx.lifecycle.MutableLiveData<com.fz.module.wordbook.home.HomeData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNoBook(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNoBook, int fieldId) {
        // Only a whole-value change (BR._all) counts; it sets bit 0x1 and returns true so a rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeData(androidx.lifecycle.MutableLiveData<com.fz.module.wordbook.home.HomeData> ViewModelHomeData, int fieldId) {
        // Works like the isNoBook callback, but for homeData with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask in one locked step, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        LoaderOptions loaderOptions = mLoaderOptions;
        HomeViewModel viewModel = mViewModel;
        OnClickListenerImpl clickListenerImpl = null;
        // 0x24 is the listener bit or full invalidation; with a null listener the wrapper stays
        // null, so the click listeners on the views are cleared at the end.
        if (((dirtyFlags & 0x24L) != 0) && (clickListener != null)) {
                if (mClickListenerImpl == null) {
                    mClickListenerImpl = new OnClickListenerImpl();
                }
                clickListenerImpl = mClickListenerImpl
                    .setDelegate(clickListener);
        }

        // Bits 0x1-0x20 mark changed inputs; higher bits record which branch values have to be computed.
        HomeData homeData = null;
        // Each of these defaults is used only when its mask is unset, and in that case the value
        // is never written to a view.
        int noBookVisibility = 0;
        String image = null;
        int totalWordsNum = 0;
        int learnNewNum = 0;
        int learnReviewNum = 0;
        boolean finished = false;
        int dayPlanNum = 0;
        int totalReviewNum = 0;
        int studyDays = 0;
        boolean allLearned = false;
        int allHasGrasp = 0;
        boolean planCompleted = false;
        String title = null;
        int studyMinutes = 0;
        String learnNewNumText = null;
        String learnReviewNumText = null;
        int finishedVisibility = 0;
        int groupVisibility = 0;
        String countOneText = null;
        int masterVisibility = 0;
        int contentVisibility = 0;
        // 0x3b covers every input that feeds LiveData-derived values: isNoBook, homeData, loader
        // options, view model and full invalidation.
        if ((dirtyFlags & 0x3bL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // Re-registers slot 0 on each such pass so the observer follows the LiveData of
                // the current view model.
                LiveData<Boolean> isNoBook = viewModel != null ? viewModel.isNoBook : null;
                updateLiveDataRegistration(0, isNoBook);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value hides scrollSecond.
                boolean noBook = safeUnbox(isNoBook != null ? isNoBook.getValue() : null);
                dirtyFlags |= noBook ? 0x20000L : 0x10000L;
                noBookVisibility = noBook ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                LiveData<HomeData> homeDataLiveData = viewModel != null ? viewModel.homeData : null;
                updateLiveDataRegistration(1, homeDataLiveData);
                // Bit 0x8 is in 0x3a only so that the image path is read again; the numeric fields
                // below use 0x32, which leaves it out.
                homeData = homeDataLiveData != null ? homeDataLiveData.getValue() : null;
                if ((dirtyFlags & 0x32L) != 0) {
                    // With null homeData every number stays 0, every flag stays false and title
                    // stays null; scrollMain is then hidden while groupContent stays visible
                    // because allLearned is false.
                    if (homeData != null) {
                        totalWordsNum = homeData.getTotalWordsNum();
                        learnNewNum = homeData.getLearnNewNum();
                        learnReviewNum = homeData.getLearnReviewNum();
                        finished = homeData.isFinished();
                        dayPlanNum = homeData.getDayPlanNum();
                        totalReviewNum = homeData.getTotalReviewNum();
                        studyDays = homeData.getStudyDays();
                        allLearned = homeData.isAllLearned();
                        allHasGrasp = homeData.getAllHasGrasp();
                        planCompleted = homeData.isPlanCompleted();
                        title = homeData.getTitle();
                        studyMinutes = homeData.getStudyMinutes();
                    }
                    // The higher bits record which branch values the rest of the pass needs; for
                    // example allLearned sets 0x8000 for the need-review caption, and otherwise
                    // 0x4000 is set for the daily-learn caption.
                    dirtyFlags |= finished ? 0x2000L : 0x1000L;
                    if (allLearned) {
                        dirtyFlags |= 0x80L | 0x800L | 0x8000L | 0x800000L | 0x20000000L;
                    } else {
                        dirtyFlags |= 0x40L | 0x400L | 0x4000L | 0x400000L | 0x10000000L;
                    }
                    if (planCompleted) {
                        dirtyFlags |= 0x80000L | 0x2000000L;
                    } else {
                        dirtyFlags |= 0x40000L | 0x1000000L;
                    }
                    boolean noData = homeData == null;
                    dirtyFlags |= noData ? 0x200L : 0x100L;
                    learnNewNumText = String.valueOf(learnNewNum);
                    learnReviewNumText = String.valueOf(learnReviewNum);
                    finishedVisibility = finished ? View.VISIBLE : View.GONE;
                    groupVisibility = allLearned ? View.GONE : View.VISIBLE;
                    // Takes tvCountOne's label from string resources, using the master text when
                    // every word is learned.
                    countOneText = allLearned
                            ? tvCountOne.getResources().getString(R.string.module_wordbook_master)
                            : tvCountOne.getResources().getString(R.string.module_wordbook_learn_word);
                    masterVisibility = allLearned ? View.VISIBLE : View.GONE;
                    contentVisibility = noData ? View.GONE : View.VISIBLE;
                }
                if (homeData != null) {
                    image = homeData.getImage();
                }
            }
        }

        String reviewText = null;
        int learnNum = 0;
        // 0x8040 joins the two allLearned branches, so learnNum is read whenever homeData was
        // processed.
        if ((dirtyFlags & 0x8040L) != 0) {
            if (homeData != null) {
                learnNum = homeData.getLearnNum();
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                // Example: learnNum 120 and allHasGrasp 100 pass 20 as the format argument.
                reviewText = tvCaption.getResources().getString(R.string.module_wordbook_need_review, learnNum - allHasGrasp);
            }
        }
        String dailyLearnText = null;
        // Runs only when not all words are learned, formatting the day number and the remaining
        // days into the caption.
        if ((dirtyFlags & 0x4000L) != 0) {
            int dayNum = 0;
            int surplusDays = 0;
            if (homeData != null) {
                surplusDays = homeData.getSurplusDays();
                dayNum = homeData.getDayNum();
            }
            dailyLearnText = tvCaption.getResources().getString(R.string.module_wordbook_daily_learn, dayNum, surplusDays);
        }
        boolean notFinished = false;
        // 0x80000 is set only when planCompleted is true; otherwise notFinished stays false, which
        // leaves showComplete false as it would be anyway.
        if ((dirtyFlags & 0x80000L) != 0) {
            notFinished = !finished;
        }
        int actionsVisibility = 0;
        if ((dirtyFlags & 0x32L) != 0) {
            // The action layout hides once the day is finished or the plan is completed; for
            // example finished false and planCompleted true give GONE.
            boolean finishedOrCompleted = finished || planCompleted;
            dirtyFlags |= finishedOrCompleted ? 0x8000000L : 0x4000000L;
            actionsVisibility = finishedOrCompleted ? View.GONE : View.VISIBLE;
        }
        String progressText = null;
        int completeVisibility = 0;
        if ((dirtyFlags & 0x32L) != 0) {
            // When all words are learned, the bar and the progress text count grasped words in
            // place of learned words; for example allHasGrasp 80 with 100 total words gives 80 of
            // 100.
            if (allLearned) {
                learnNum = allHasGrasp;
            }
            // The caption uses the daily-learn text unless everything is learned, in which case it
            // keeps the need-review text from above.
            if (!allLearned) {
                reviewText = dailyLearnText;
            }
            // showComplete needs an unfinished day, while frameTop shows only when finished, so
            // frameTop and frameBottom are never visible at the same time.
            boolean showComplete = planCompleted && notFinished;
            dirtyFlags |= showComplete ? 0x200000L : 0x100000L;
            progressText = tvCountTwo.getResources().getString(R.string.module_wordbook_vocabulary_progress, learnNum, totalWordsNum);
            completeVisibility = showComplete ? View.VISIBLE : View.GONE;
        }

            if ((dirtyFlags & 0x32L) != 0) {
                this.groupContent.setVisibility(groupVisibility);
                this.frameTop.setVisibility(finishedVisibility);
                this.frameBottom.setVisibility(completeVisibility);
                this.layoutActions.setVisibility(actionsVisibility);
                this.scrollMain.setVisibility(contentVisibility);
                // Setting the max before the progress makes the progress clamp against the new
                // total and not the previous one.
                this.progressBar.setMax(totalWordsNum);
                this.progressBar.setProgress(learnNum);
                TextViewBindingAdapter.setText(this.tvCaption, reviewText);
                TextViewBindingAdapter.setText(this.tvCountOne, countOneText);
                TextViewBindingAdapter.setText(this.tvCountTwo, progressText);
                CommonBindingAdapter.setCountPrefixText(this.tvHint, allHasGrasp, "词");
                this.tvSubtitle.setVisibility(masterVisibility);
                TextViewBindingAdapter.setText(this.tvValueOne, learnNewNumText);
                CommonBindingAdapter.setWordCountText(this.tvValueTwo, learnNewNum, dayPlanNum);
                TextViewBindingAdapter.setText(this.tvAction, learnReviewNumText);
                CommonBindingAdapter.setWordCountText(this.tvActionOne, learnReviewNum, totalReviewNum);
                TextViewBindingAdapter.setText(this.tvActionFour, title);
                CommonBindingAdapter.setCountPrefixText(this.tvMore, studyDays, "天");
                CommonBindingAdapter.setCountPrefixText(this.tvMoreTwo, studyMinutes, "min");
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                // The image reloads when homeData, the view model or the loader options change; a
                // null homeData passes a null path.
                ImageViewBindingAdapter.loadImage(this.imageView, image, loaderOptions);
            }
            if ((dirtyFlags & 0x24L) != 0) {
                // All these views share one wrapper, so the delegate behind it receives every
                // click, together with the view that was clicked.
                this.layoutBody.setOnClickListener(clickListenerImpl);
                this.tvTitle.setOnClickListener(clickListenerImpl);
                this.tvGradientTitle.setOnClickListener(clickListenerImpl);
                this.tvGradientSubtitle.setOnClickListener(clickListenerImpl);
                this.tvLabel.setOnClickListener(clickListenerImpl);
                this.tvGradientLabel.setOnClickListener(clickListenerImpl);
                this.tvNoteOne.setOnClickListener(clickListenerImpl);
                this.tvNoteTwo.setOnClickListener(clickListenerImpl);
                this.tvNoteThree.setOnClickListener(clickListenerImpl);
                this.tvNoteFour.setOnClickListener(clickListenerImpl);
                this.tvStatus.setOnClickListener(clickListenerImpl);
                this.tvActionTwo.setOnClickListener(clickListenerImpl);
                this.tvActionThree.setOnClickListener(clickListenerImpl);
                this.viewDividerTop.setOnClickListener(clickListenerImpl);
                this.viewDividerBottom.setOnClickListener(clickListenerImpl);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // Depends only on isNoBook, the view model and full invalidation.
                this.scrollSecond.setVisibility(noBookVisibility);
            }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Lets all clickable views share one instance; setDelegate returns null for a null delegate,
     * so the caller can install no listener at all.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener delegate;

        public OnClickListenerImpl setDelegate(View.OnClickListener delegate) {
            this.delegate = delegate;
            return delegate == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards each click to the delegate set most recently.
            delegate.onClick(view);
        }
    }
}
