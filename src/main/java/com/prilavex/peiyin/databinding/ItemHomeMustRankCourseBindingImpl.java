/*
 * Fills a course row from a HotRankCourse. It shows the title, the description and the create time
 * (in the author view). Play and show counts are formatted to one decimal inside the hot and dub
 * count strings, and the cover image is loaded with the given LoaderOptions. The course and
 * options setters each set their own dirty bit and request a rebind. executeBindings reads and
 * clears the bits under lock and updates only the views whose inputs changed. Changing options
 * alone reloads the cover without touching the texts, while a new course updates both.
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

import com.fz.lib.imageloader.ImageViewBindingAdapter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.FZAppUtils;

import refactor.business.main.home.hotRank.HotRankCourse;

public class ItemHomeMustRankCourseBindingImpl extends ItemHomeMustRankCourseBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // viewIds is null because every bound view carries a binding tag, so the seven slots from
        // mapBindings are the root plus six tagged views.
        viewIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;

    public ItemHomeMustRankCourseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }
    private ItemHomeMustRankCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.description.setTag(null);
        this.dubCount.setTag(null);
        this.hotCount.setTag(null);
        this.author.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; it lies inside both the 0x7 and 0x6 masks, so
                // the first pass loads the image and writes every text.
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
    public void setCourse(HotRankCourse Course) {
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setOptions(LoaderOptions Options) {
        this.mOptions = Options;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Checks course, then options. An unknown id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (com.prilavex.peiyin.BR.course == variableId) {
            setCourse((HotRankCourse) variable);
        }
        else if (com.prilavex.peiyin.BR.options == variableId) {
            setOptions((LoaderOptions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
            mDirtyFlags = 0;
        }
        // The fields are read once after the flags are cleared, so this pass works from a single
        // snapshot.
        LoaderOptions options = mOptions;
        HotRankCourse course = mCourse;
        String CourseCover = null;
        String CoursePlayCountString = null;
        String CourseDescription = null;
        String CourseCreateTime = null;
        String CourseTitle = null;
        String CourseShowCountString = null;

            if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    int CoursePlayCount = 0;
                    int CourseShowCount = 0;
                    // With a null course both counts stay 0 and are still formatted, so the count
                    // views show the formatted zero inside their templates while the other texts
                    // are cleared to null.
                    if(course!=null) {
                        // read course.description
                        CourseDescription = course.getDescription();
                        // read course.title
                        CourseTitle = course.getTitle();
                        // read course.createTime
                        CourseCreateTime = course.getCreateTime();
                        // read course.playCount
                        CoursePlayCount = course.getPlayCount();
                        // read course.showCount
                        CourseShowCount = course.getShowCount();
                    }
                    // read FZAppUtils.formatCountOneDecimal(course.playCount)
                    String CoursePlayCountFormatted = FZAppUtils.formatCountOneDecimal(CoursePlayCount);
                    // read FZAppUtils.formatCountOneDecimal(course.showCount)
                    String CourseShowCountFormatted = FZAppUtils.formatCountOneDecimal(CourseShowCount);
                    // The formatted count is inserted into the s_hot_count template through
                    // getString's format argument, using the resources of the target view.
                    CoursePlayCountString = hotCount.getResources().getString(R.string.s_hot_count, CoursePlayCountFormatted);
                    CourseShowCountString = dubCount.getResources().getString(R.string.s_dub_count, CourseShowCountFormatted);
                }

                    // The cover is read under 0x7, which includes an options-only change, because
                    // loadImage needs the URL together with the new options.
                    if(course!=null) {
                        // read course.cover
                        CourseCover = course.getCover();
                    }
            }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.loadImage(this.coverImage, CourseCover, options);
        }
        // Texts change only on a new course (0x2) or a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.description, CourseDescription);
            TextViewBindingAdapter.setText(this.dubCount, CourseShowCountString);
            TextViewBindingAdapter.setText(this.hotCount, CoursePlayCountString);
            TextViewBindingAdapter.setText(this.author, CourseCreateTime);
            TextViewBindingAdapter.setText(this.title, CourseTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): options
        flag 1 (0x2L): course
        flag 2 (0x4L): null
    flag mapping end*/
}
