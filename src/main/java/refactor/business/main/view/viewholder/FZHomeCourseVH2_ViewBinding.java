/*
 * Binds the root LinearLayout of FZHomeCourseVH2 and clears it on unbind. The constructor throws
 * when the layout has no layout_root view of that type, and a second unbind throws because the
 * target is already null.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

/**
 * 课程
 */

public class FZHomeCourseVH2_ViewBinding implements Unbinder {
    private FZHomeCourseVH2 target;

    public FZHomeCourseVH2_ViewBinding(FZHomeCourseVH2 target, View source) {
        this.target = target;

        target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FZHomeCourseVH2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutRoot = null;
    }
}
