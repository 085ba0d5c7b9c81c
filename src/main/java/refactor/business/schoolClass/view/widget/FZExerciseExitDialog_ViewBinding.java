/*
 * Assigns the exit dialog's two TextView fields from the given view by id, failing if a view is
 * missing or of another type; unbind sets them to null and detaches the target.
 */
package refactor.business.schoolClass.view.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZExerciseExitDialog_ViewBinding implements Unbinder {
    private FZExerciseExitDialog target;

    public FZExerciseExitDialog_ViewBinding(FZExerciseExitDialog target, View source) {
        this.target = target;

        target.mTvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'mTvExit'", TextView.class);
        target.mTvWait = Utils.findRequiredViewAsType(source, R.id.tv_wait, "field 'mTvWait'", TextView.class);
    }

    @Override
    public void unbind() {
        FZExerciseExitDialog target = this.target;
        // A second unbind throws because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvExit = null;
        target.mTvWait = null;
    }
}
