/*
 * Binds the dialog's list and cancel view, wires cancel clicks to onViewClicked, and undoes both
 * on unbind.
 */
package refactor.common.baseUi;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class BottomListDialog_ViewBinding implements Unbinder {
    private BottomListDialog target;

    /**
     * Kept so that unbind can detach the click listener from this same view.
     */
    private View viewCancel;

    public BottomListDialog_ViewBinding(final BottomListDialog target, View source) {
        this.target = target;

        View view;
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
        // The cancel view is fetched once as a plain View, then cast for the field and reused for
        // the listener.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        viewCancel = view;
        // The debouncing listener filters rapid repeat clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BottomListDialog target = this.target;
        // Nulling target first makes a second unbind throw rather than touch views that are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvContent = null;
        target.mTvCancel = null;

        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
