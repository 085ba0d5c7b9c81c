/*
 * Fills the publisher fragment's three view fields from the inflated layout, and unbind sets them
 * back to null.
 */
package refactor.business.main.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;
import refactor.common.baseUi.widget.FZClearEditText;

public class FZChoosePublisherFragment_ViewBinding implements Unbinder {
    private FZChoosePublisherFragment target;

    public FZChoosePublisherFragment_ViewBinding(FZChoosePublisherFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // The quoted field name only appears in that error.
        target.mSwipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_view, "field 'mSwipeRefreshView'", FZSwipeRefreshRecyclerView.class);
        target.mEtKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'mEtKey'", FZClearEditText.class);
        target.mLayoutSearch = Utils.findRequiredView(source, R.id.layout_search, "field 'mLayoutSearch'");
    }

    @Override
    public void unbind() {
        FZChoosePublisherFragment target = this.target;
        // Unbinding twice throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshView = null;
        target.mEtKey = null;
        target.mLayoutSearch = null;
    }
}
