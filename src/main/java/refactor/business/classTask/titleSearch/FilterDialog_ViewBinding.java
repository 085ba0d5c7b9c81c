/*
 * Connects the filter dialog's views: it fills mRvFilter and sends clicks on the reset and confirm
 * buttons to onViewClicked with the tapped view, and the dialog picks the action by that view's
 * id. The two button views are kept in fields so unbind can detach their listeners. unbind clears
 * everything and throws if it is called twice.
 */
package refactor.business.classTask.titleSearch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FilterDialog_ViewBinding implements Unbinder {
    private FilterDialog target;

    private View resetView;
    private View confirmView;

    public FilterDialog_ViewBinding(final FilterDialog target, View source) {
        this.target = target;

        View view;
        target.mRvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'mRvFilter'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
        resetView = view;
        // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
        // double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        FilterDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvFilter = null;

        // Removing the listeners drops their references to the dialog held by the button views.
        resetView.setOnClickListener(null);
        resetView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
