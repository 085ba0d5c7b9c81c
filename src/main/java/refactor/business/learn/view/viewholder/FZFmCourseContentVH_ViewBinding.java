/*
 * Connects the seven view fields of a FZFmCourseContentVH to views found by id inside a given
 * source view, and clears them again on unbind. The constructor does every lookup at once, so
 * creating the binding fails if any of the ids is missing from source. unbind releases the
 * references and may be called only once.
 */
package refactor.business.learn.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZFmCourseContentVH_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the view holder. It is set to null on the first unbind, which is
     * how a second call is detected.
     */
    private FZFmCourseContentVH target;

    public FZFmCourseContentVH_ViewBinding(FZFmCourseContentVH target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type fails here, and the
        // message names the field.
        target.mImgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'mImgPlay'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mImgLock = Utils.findRequiredViewAsType(source, R.id.img_lock, "field 'mImgLock'", ImageView.class);
        target.mTvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'mTvPlayCount'", TextView.class);
        target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
        target.mTvPlayProgress = Utils.findRequiredViewAsType(source, R.id.tv_play_progress, "field 'mTvPlayProgress'", TextView.class);
        target.mTvPlayTag = Utils.findRequiredViewAsType(source, R.id.tv_play_tag, "field 'mTvPlayTag'", TextView.class);
    }

    @Override
    public void unbind() {
        FZFmCourseContentVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind throw instead of clearing
        // twice.
        this.target = null;

        target.mImgPlay = null;
        target.mTvTitle = null;
        target.mImgLock = null;
        target.mTvPlayCount = null;
        target.mTvDuration = null;
        target.mTvPlayProgress = null;
        target.mTvPlayTag = null;
    }
}
