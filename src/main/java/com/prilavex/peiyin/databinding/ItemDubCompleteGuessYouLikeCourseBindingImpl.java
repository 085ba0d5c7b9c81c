/*
 * Binds a course model into five text views of a ConstraintLayout card. The public constructor
 * maps the layout's views into an index array. The private constructor hands those entries to the
 * base class, clears their tags and calls invalidateAll, which marks the binding dirty and
 * requests a rebind. executeBindings then takes and clears the dirty flags under the lock, reads
 * the course fields, formats the counts and the duration through DubUtils and writes the resulting
 * strings into the views. Every read and write of mDirtyFlags synchronizes on this instance.
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.module.dub.utils.DubUtils;
import com.fz.peiyin.R;

import refactor.business.dub.complete.GuessYouLikeVH$GuessYouLikeCourse;

public class ItemDubCompleteGuessYouLikeCourseBindingImpl extends ItemDubCompleteGuessYouLikeCourseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots: cover 6, mask 7, ad
     * tag 8. Slot 0 is the root and slots 1 to 5 are the bound text views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_cover, 6);
        sViewsWithIds.put(R.id.view_mask, 7);
        sViewsWithIds.put(R.id.tv_ad_tag, 8);
    }
    // views
    private final ConstraintLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask tested by executeBindings, so a full invalidate
                // rewrites every view even when no value changed.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step. A change made during the pass sets
            // fresh bits, so hasPendingBindings reports it and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuessYouLikeVH$GuessYouLikeCourse course = this.course;

        String courseTitle = null;
        String courseShows = null;
        String courseSubtitle = null;
        String courseViews = null;
        long courseDuration = 0;
        String dubCountText = null;
        String hotCountText = null;
        String durationText = null;

        // Either bit 0x1 or the invalidate bit 0x2 forces recomputation; bits outside 0x3 have no
        // effect here.
        if ((dirtyFlags & 0x3L) != 0) {
                // When course is null, title and subtitle stay null, and the formatters below
                // receive null counts and a zero duration.
                if (course != null) {
                    courseTitle = course.getTitle();
                    courseShows = course.getShows();
                    courseSubtitle = course.getSubtitle();
                    courseViews = course.getViews();
                    courseDuration = course.getTimestamp();
                }

                String formattedShows = DubUtils.formatCountString(courseShows);
                String formattedViews = DubUtils.formatCountString(courseViews);
                durationText = DubUtils.formatDuration(courseDuration);
                // Fills the formatted count into a string resource, looked up through the view's
                // own resources.
                dubCountText = tvDubCount.getResources().getString(R.string.module_dub_s_dub_count, formattedShows);
                hotCountText = tvHotCount.getResources().getString(R.string.module_dub_s_hot_count, formattedViews);
        }
        // Uses the same mask as above, so views are written only in a pass where their values were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, courseSubtitle);
            TextViewBindingAdapter.setText(this.tvTitle, courseTitle);
            TextViewBindingAdapter.setText(this.tvDubCount, dubCountText);
            TextViewBindingAdapter.setText(this.tvDuration, durationText);
            TextViewBindingAdapter.setText(this.tvHotCount, hotCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ItemDubCompleteGuessYouLikeCourseBindingImpl(DataBindingComponent bindingComponent,
         View root) {
         // Nine slots: the root, the five bound text views and the three views listed in
         // sViewsWithIds.
         this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
            sIncludes, sViewsWithIds));
    }

    private ItemDubCompleteGuessYouLikeCourseBindingImpl(DataBindingComponent bindingComponent,
         View root, Object[] bindings) {
         // The array indices must line up with the base constructor's parameter order; a wrong
         // index binds the wrong view or throws ClassCastException.
         super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (View) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDubCount.setTag(null);
        this.tvDuration.setTag(null);
        this.tvHotCount.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so the views are filled even before anything else touches
        // the binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled, so this returns false for every id.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and no field change triggers a
        // rebind.
        return false;
    }
}
