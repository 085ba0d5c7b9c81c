/*
 * Fills the guess-you-like course item from one GuessYouLikeCourse: title, subtitle, formatted
 * duration, dub count and hot count strings, and a sentence count line that is hidden when the
 * course description is empty. setCourse stores the course, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes both bits under the lock, and because
 * either bit satisfies the 0x3 mask, it recomputes and writes every bound view each time. The
 * cover image and ad tag are only located by id and are not written here.
 */
package com.fz.module.dub.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fz.module.dub.BR;

public class ModuleDubItemOriginalVideoGuessYouLikeCourseBindingImpl extends ModuleDubItemOriginalVideoGuessYouLikeCourseBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with no binding expression are found by id and placed in slots 7 to 9.
        sViewsWithIds.put(com.fz.module.dub.R.id.img_cover, 7);
        sViewsWithIds.put(com.fz.module.dub.R.id.view_mask, 8);
        sViewsWithIds.put(com.fz.module.dub.R.id.tv_ad_tag, 9);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bit 0: course changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    public ModuleDubItemOriginalVideoGuessYouLikeCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are ten slots: root 0, duration 1, sentence count 2, title 3, subtitle 4, hot
        // count 5 and dub count 6, followed by the cover, mask and ad tag views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ModuleDubItemOriginalVideoGuessYouLikeCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        // The root and the six text views carried binding tags, and those tags are cleared before
        // setRootTag marks the root with this binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.dubCountText.setTag(null);
        this.durationText.setTag(null);
        this.hotCountText.setTag(null);
        this.sentenceCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // 0x2 falls in the 0x3 mask, so the first pass writes every text view even when no course
        // has been set.
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public void setCourse(com.fz.module.dub.originalVideo.vh.GuessYouLikeVH.GuessYouLikeCourse Course) {
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.course);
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
            // The flags are copied and cleared under the lock, so a setCourse call racing with
            // this pass re-marks its bit and runs another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseShows = null;
        java.lang.String formattedDuration = null;
        java.lang.String courseViews = null;
        java.lang.String courseSubtitle = null;
        com.fz.module.dub.originalVideo.vh.GuessYouLikeVH.GuessYouLikeCourse course = mCourse;
        int courseDescriptionIsEmptyVGONE = 0;
        boolean courseDescriptionIsEmpty = false;
        java.lang.String formattedViews = null;
        long courseDuration = 0;
        java.lang.String formattedShows = null;
        java.lang.String dubCountString = null;
        java.lang.String hotCountString = null;
        java.lang.String courseDescription = null;
        java.lang.String sentenceCountString = null;
        java.lang.String courseTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null course leaves every string null and the duration 0, and the formatters
                // below are still called with those values.
                if (course != null) {
                    courseShows = course.getShows();
                    courseViews = course.getViews();
                    courseTitle = course.getTitle();
                    courseSubtitle = course.getSubtitle();
                    courseDuration = course.getDuration();
                    courseDescription = course.getDescription();
                }

                // shows feeds the dub count line and views feeds the hot count line, and each
                // value goes through formatCountString first.
                formattedShows = com.fz.module.dub.utils.DubUtils.formatCountString(courseShows);
                formattedViews = com.fz.module.dub.utils.DubUtils.formatCountString(courseViews);
                formattedDuration = com.fz.module.dub.utils.DubUtils.formatDuration(courseDuration);
                // TextUtils.isEmpty treats both null and "" as empty, so a course with no
                // description hides the sentence count line.
                courseDescriptionIsEmpty = android.text.TextUtils.isEmpty(courseDescription);
                // The description is passed as the format argument of module_dub_s_sentence_count,
                // and getString substitutes it into that resource string.
                sentenceCountString = sentenceCountText.getResources().getString(com.fz.module.dub.R.string.module_dub_s_sentence_count, courseDescription);
            if((dirtyFlags & 0x3L) != 0) {
                if(courseDescriptionIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // getString with an argument places the formatted count into the resource's
                // wording, so the text around the number comes from the string resource, not from
                // the course.
                dubCountString = dubCountText.getResources().getString(com.fz.module.dub.R.string.module_dub_s_dub_count, formattedShows);
                hotCountString = hotCountText.getResources().getString(com.fz.module.dub.R.string.module_dub_s_hot_count, formattedViews);
            // Example: a description of "" gives isEmpty true and View.GONE, so the line takes no
            // space in the layout; any non-empty description gives View.VISIBLE.
            courseDescriptionIsEmptyVGONE = ((courseDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, courseSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, courseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dubCountText, dubCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, formattedDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotCountText, hotCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentenceCountText, sentenceCountString);
            // The text is written before the visibility, so a line that becomes visible again
            // already shows the current course's value.
            this.sentenceCountText.setVisibility(courseDescriptionIsEmptyVGONE);
        }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false, so the caller learns that this layout does not declare
    // it.
    if (BR.course == variableId) {
      setCourse((com.fz.module.dub.originalVideo.vh.GuessYouLikeVH.GuessYouLikeCourse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
