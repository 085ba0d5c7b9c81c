/*
 * Fills the hot-rank row from a HotRankCourse, LoaderOptions and a rank. Each setter sets one
 * dirty bit (options 0x1, course 0x2, rank 0x4) and requests a rebind. executeBindings snapshots
 * and clears the bits, then recomputes only the values whose inputs changed. The course feeds the
 * title, description, two formatted count strings and the hot-count visibility. The rank feeds the
 * badge icon, the rank text and both visibilities, and the cover depends on both course and
 * options. Bit 0x8, set by invalidateAll, forces every branch.
 */
package com.prilavex.peiyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.lib.imageloader.ImageViewBindingAdapter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;
import com.fz.ugc.creation.CreationRankBindingAdapter;
import com.prilavex.peiyin.util.FZAppUtils;

import refactor.business.main.home.hotRank.HotRankCourse;

public class ItemHomeHotRankCourseBindingImpl extends ItemHomeHotRankCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views exist; the eight slots are the root and seven bound views.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeHotRankCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order here must agree with the casts in the private constructor, e.g. slot 1 is the
        // badge and slot 3 the cover.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeHotRankCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.ivRankBadge.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvDubCount.setTag(null);
        this.tvHotCount.setTag(null);
        this.tvRank.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit remains, and it is included in all three masks 0xb, 0xa
                // and 0xc.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 13, 15 and 58 select course, loader options and rank; any other id returns false.
        if (13 == variableId) {
            setCourse((refactor.business.main.home.hotRank.HotRankCourse) variable);
        }
        else if (15 == variableId) {
            setLoaderOptions((com.fz.lib.imageloader.LoaderOptions) variable);
        }
        else if (58 == variableId) {
            setRank((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable refactor.business.main.home.hotRank.HotRankCourse Course) {
        this.course = Course;
        synchronized(this) {
            // Course bit, used by the cover branch and by all text and count values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setLoaderOptions(@Nullable com.fz.lib.imageloader.LoaderOptions LoaderOptions) {
        this.loaderOptions = LoaderOptions;
        synchronized(this) {
            // Options bit, which only reaches the cover load through mask 0xb.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setRank(@Nullable java.lang.Integer Rank) {
        this.rank = Rank;
        synchronized(this) {
            // Rank bit, used only by the 0xc branches.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setter called during this pass raise a fresh bit and
            // schedule another rebind.
            mDirtyFlags = 0;
        }
        LoaderOptions loaderOptions = this.loaderOptions;
        HotRankCourse course = this.course;
        Integer rank = this.rank;
        String courseCover = null;
        String courseDescription = null;
        String courseTitle = null;
        String dubCountText = null;
        String hotCountText = null;
        int hotCountVisibility = 0;
        int rankValue = 0;
        String rankText = null;
        int rankBadgeVisibility = 0;
        int rankTextVisibility = 0;

        // 0xb is options, course or full rebind, the inputs of the cover; the nested 0xa test
        // narrows this to course or full rebind for the text values.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                int courseShowCount = 0;
                int coursePlayCount = 0;
                // With no course both counts stay 0 and are still formatted, so the count texts
                // are built from zeros.
                if (course != null) {
                    courseShowCount = course.getShowCount();
                    courseDescription = course.getDescription();
                    courseTitle = course.getTitle();
                    coursePlayCount = course.getPlayCount();
                }
                // The show count becomes the dub-count text and the play count the hot-count text,
                // both through FZAppUtils.formatCountOneDecimal.
                String showCountText = FZAppUtils.formatCountOneDecimal(courseShowCount);
                // Worked case: a play count of 0 makes this false, so tvHotCount is set GONE even
                // though its text is still computed.
                boolean hasPlayCount = coursePlayCount > 0;
                String playCountText = FZAppUtils.formatCountOneDecimal(coursePlayCount);
                dirtyFlags |= hasPlayCount ? 0x20L : 0x10L;
                // Uses a format string resource with the formatted count as its argument, read
                // through the view's resources.
                dubCountText = this.tvDubCount.getResources().getString(R.string.s_dub_count, showCountText);
                // the hot count is only shown once the course has been played
                hotCountVisibility = hasPlayCount ? View.VISIBLE : View.GONE;
                hotCountText = this.tvHotCount.getResources().getString(R.string.s_hot_count, playCountText);
            }
            // Read for any bit in 0xb, so an options-only change still reloads the cover with the
            // current course.
            if (course != null) {
                courseCover = course.getCover();
            }
        }
        // 0xc is rank or full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null rank into 0.
            rankValue = ViewDataBinding.safeUnbox(rank);
            boolean rankAboveThree = rankValue > 3;
            // Worked cases: rank 2 gives badge VISIBLE and number GONE; rank 5 gives badge
            // INVISIBLE and number 5 VISIBLE; a null rank becomes 0 and is treated like the top
            // three.
            boolean rankInTopThree = rankValue <= 3;
            rankText = String.valueOf(rankValue);
            dirtyFlags |= rankAboveThree ? 0x80L : 0x40L;
            dirtyFlags |= rankInTopThree ? 0x200L : 0x100L;
            // the top three show a badge, later ranks show their number instead
            rankBadgeVisibility = rankInTopThree ? View.VISIBLE : View.INVISIBLE;
            rankTextVisibility = rankAboveThree ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The badge adapter receives the rank value even when the badge is then hidden.
            CreationRankBindingAdapter.bindRankIcon(this.ivRankBadge, rankValue);
            this.ivRankBadge.setVisibility(rankBadgeVisibility);
            TextViewBindingAdapter.setText(this.tvRank, rankText);
            this.tvRank.setVisibility(rankTextVisibility);
        }
        // An options-only change reaches here and reloads the cover without touching any text.
        if ((dirtyFlags & 0xbL) != 0) {
            ImageViewBindingAdapter.loadImage(this.ivCover, courseCover, loaderOptions);
        }
        // Texts and hot-count visibility change only on a course change or full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvDescription, courseDescription);
            TextViewBindingAdapter.setText(this.tvDubCount, dubCountText);
            TextViewBindingAdapter.setText(this.tvHotCount, hotCountText);
            this.tvHotCount.setVisibility(hotCountVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, courseTitle);
        }
    }
    // bit 0 (0x1L): loaderOptions, bit 1 (0x2L): course, bit 2 (0x4L): rank, bit 3 (0x8L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
