/*
 * Fills the lesson holder's eight view fields from its row layout by id and sets all of them back
 * to null in unbind. No click listeners are attached here. A missing id or a wrong widget type
 * makes the constructor fail, and calling unbind twice throws IllegalStateException.
 */
package refactor.business.learn.collation.collationDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCollationLessonVH_ViewBinding implements Unbinder {
    private FZCollationLessonVH target;

    public FZCollationLessonVH_ViewBinding(FZCollationLessonVH target, View source) {
        this.target = target;

        // The divider views are looked up as plain View with no cast, since only their visibility
        // changes.
        target.mTvTopLine = Utils.findRequiredView(source, R.id.tv_top_line, "field 'mTvTopLine'");
        target.mViewSplit = Utils.findRequiredView(source, R.id.view_split, "field 'mViewSplit'");
        target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mTvLesson = Utils.findRequiredViewAsType(source, R.id.tv_lesson, "field 'mTvLesson'", TextView.class);
        target.mTvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'mTvPage'", TextView.class);
        target.mTvReadFree = Utils.findRequiredViewAsType(source, R.id.tv_read_free, "field 'mTvReadFree'", TextView.class);
        target.mImgLock = Utils.findRequiredViewAsType(source, R.id.img_lock, "field 'mImgLock'", ImageView.class);
    }

    @Override
    public void unbind() {
        FZCollationLessonVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields means a repeated unbind hits the guard instead of
        // running twice.
        this.target = null;

        target.mTvTopLine = null;
        target.mViewSplit = null;
        target.mTvUnit = null;
        target.mViewLine = null;
        target.mTvLesson = null;
        target.mTvPage = null;
        target.mTvReadFree = null;
        target.mImgLock = null;
    }
}
