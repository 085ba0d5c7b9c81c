/*
 * Finds each view of an exercise-unit list item by resource id and stores it in the matching field
 * of SynchronizeExerciseViewHolder, then sets those fields back to null on unbind. The constructor
 * does every lookup at once. After that, unbind may run exactly once: it drops the stored target
 * first and throws on any later call.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class SynchronizeExerciseViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound view holder between construction and unbind; null here means the bindings
     * have already been cleared.
     */
    private SynchronizeExerciseViewHolder target;

    public SynchronizeExerciseViewHolder_ViewBinding(SynchronizeExerciseViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has a
        // different type; the quoted field name only feeds that error message.
        target.mUnitTitle = Utils.findRequiredViewAsType(source, R.id.unit_title, "field 'mUnitTitle'", TextView.class);
        target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
        target.mArrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'mArrow'", ImageView.class);
        target.mLessonRecycle = Utils.findRequiredViewAsType(source, R.id.lesson_recycle, "field 'mLessonRecycle'", RecyclerView.class);
        target.mUnitReview = Utils.findRequiredViewAsType(source, R.id.unit_review, "field 'mUnitReview'", TextView.class);
        target.mSentenceReview = Utils.findRequiredViewAsType(source, R.id.sentence_review, "field 'mSentenceReview'", TextView.class);
        target.mStudyReport = Utils.findRequiredViewAsType(source, R.id.study_report, "field 'mStudyReport'", TextView.class);
        target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", ConstraintLayout.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SynchronizeExerciseViewHolder target = this.target;
        // A second unbind fails loudly here instead of quietly nulling fields on a holder that may
        // have been rebound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field lets the item views be collected even while the holder object
        // itself lives on.
        target.mUnitTitle = null;
        target.mType = null;
        target.mArrow = null;
        target.mLessonRecycle = null;
        target.mUnitReview = null;
        target.mSentenceReview = null;
        target.mStudyReport = null;
        target.mBottomLayout = null;
        target.mRootView = null;
    }
}
