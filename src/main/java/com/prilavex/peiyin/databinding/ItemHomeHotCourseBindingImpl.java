/*
 * Binds a HomeHotCourse and LoaderOptions to the hot-course item views. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings reads the bits to choose
 * which views to touch: the cover depends on both inputs, while title, subtitle and duration
 * depend only on the course. The full-rebind bit is set by invalidateAll, which the constructor
 * calls, and it forces every view to update.
 */
package com.prilavex.peiyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

public class ItemHomeHotCourseBindingImpl extends ItemHomeHotCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two count views have ids but no expression, so they take slots 5 and 6 after the
        // bound views in slots 0 to 4.
        sViewsWithIds.put(R.id.tvHotCount, 5);
        sViewsWithIds.put(R.id.tvDubCount, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeHotCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeHotCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.imgCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDuration.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit, and both masks tested in executeBindings include
                // it.
                mDirtyFlags = 0x4L;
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
        // Any id other than BR.course or BR.loaderOptions returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (com.prilavex.peiyin.BR.course == variableId) {
            setCourse((refactor.business.main.home.hot.HomeHotCourse) variable);
        }
        else if (com.prilavex.peiyin.BR.loaderOptions == variableId) {
            setLoaderOptions((com.fz.lib.imageloader.LoaderOptions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable refactor.business.main.home.hot.HomeHotCourse Course) {
        this.course = Course;
        synchronized(this) {
            // Bit 0x2 marks the course, which drives the cover and all three text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.prilavex.peiyin.BR.course);
        super.requestRebind();
    }
    @Override
    public void setLoaderOptions(@Nullable com.fz.lib.imageloader.LoaderOptions LoaderOptions) {
        this.loaderOptions = LoaderOptions;
        synchronized(this) {
            // Bit 0x1 marks the loader options, which only affect the cover load.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prilavex.peiyin.BR.loaderOptions);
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
            // Snapshot and clear under the lock, so setter calls made during the pass mark new
            // work instead of being lost.
            mDirtyFlags = 0;
        }
        com.fz.lib.imageloader.LoaderOptions loaderOptions = this.loaderOptions;
        java.lang.String courseCover = null;
        java.lang.String courseDurationText = null;
        java.lang.String courseTitle = null;
        refactor.business.main.home.hot.HomeHotCourse course = this.course;
        java.lang.String courseSubtitle = null;
        int courseDuration = 0;

        // Mask 0x7 is options, course or full rebind; for example a lone setLoaderOptions call
        // (0x1) passes here but fails the 0x6 test, so only the image reloads.
        if ((dirtyFlags & 0x7L) != 0) {
                if (course != null) {
                    courseCover = course.getCover();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (course != null) {
                    courseTitle = course.getTitle();
                    courseSubtitle = course.getSubtitle();
                    courseDuration = course.getDuration();
                }
                // Runs even when course is null, so the default duration of 0 is still formatted
                // and shown.
                courseDurationText = refactor.common.utils.FZUtils.formatDuration(courseDuration);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives a null cover when no course is set, together with whatever options are
            // current.
            com.fz.lib.imageloader.ImageViewBindingAdapter.loadImage(this.imgCover, courseCover, loaderOptions);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Null strings from a missing course are passed straight to the text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, courseSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, courseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, courseDurationText);
        }
    }
    // bit 0 (0x1L): loaderOptions, bit 1 (0x2L): course, bit 2 (0x4L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
