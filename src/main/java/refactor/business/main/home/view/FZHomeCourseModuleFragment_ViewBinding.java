/*
 * Binds the swipe_refresh_view view from the layout to the mSwipeRefreshView field of a
 * FZHomeCourseModuleFragment, and clears that field again on unbind.
 */
package refactor.business.main.home.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.lib.ui.refreshview.SwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.peiyin.R;

public class FZHomeCourseModuleFragment_ViewBinding implements Unbinder {
    private FZHomeCourseModuleFragment target;

    public FZHomeCourseModuleFragment_ViewBinding(FZHomeCourseModuleFragment target, View source) {
        this.target = target;
        // Throws if the layout has no view with this id, or if the view is not a
        // SwipeRefreshRecyclerView.
        target.mSwipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_view, "field 'mSwipeRefreshView'", SwipeRefreshRecyclerView.class);
    }

    @Override
    public void unbind() {
        FZHomeCourseModuleFragment target = this.target;
        // A second unbind call throws, because the target is cleared on the line below during the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshView = null;
    }
}
