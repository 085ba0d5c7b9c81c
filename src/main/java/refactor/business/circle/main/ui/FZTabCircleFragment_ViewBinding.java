/*
 * Binds the circle fragment's views by id and routes clicks on the search row to onSearchClick
 * through a debouncing listener. unbind reverses this: it nulls the fragment's view fields and
 * detaches the click listener, and it can run only once.
 */
package refactor.business.circle.main.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;

public class FZTabCircleFragment_ViewBinding implements Unbinder {
    private FZTabCircleFragment target;

    private View searchGroupView;

    public FZTabCircleFragment_ViewBinding(final FZTabCircleFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout or has the wrong type,
        // so a layout change fails here, at bind time.
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_view, "field 'refreshView'", FZSwipeRefreshRecyclerView.class);
        target.tvSearchGroup = Utils.findRequiredViewAsType(source, R.id.text_search_group, "field 'tvSearchGroup'", TextView.class);
        target.mBackImage = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'mBackImage'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_search_group, "method 'onSearchClick'");
        // Kept so unbind can remove the click listener later.
        searchGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSearchClick();
            }
        });
    }

    @Override
    public void unbind() {
        FZTabCircleFragment target = this.target;
        // Clearing target first makes a second unbind fail with this exception instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshView = null;
        target.tvSearchGroup = null;
        target.mBackImage = null;

        searchGroupView.setOnClickListener(null);
        searchGroupView = null;
    }
}
