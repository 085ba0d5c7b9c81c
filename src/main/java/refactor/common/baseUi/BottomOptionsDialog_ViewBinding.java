/*
 * Binds the dialog's list, routes cancel clicks to onViewClicked through a debouncing listener,
 * and undoes both on unbind.
 */
package refactor.common.baseUi;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class BottomOptionsDialog_ViewBinding implements Unbinder {
    private BottomOptionsDialog target;

    /**
     * Held only so that unbind can remove the cancel listener.
     */
    private View viewCancel;

    public BottomOptionsDialog_ViewBinding(final BottomOptionsDialog target, View source) {
        this.target = target;

        View view;
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
        // The cancel view has no field here, so it is looked up for the click method alone.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BottomOptionsDialog target = this.target;
        // A second unbind throws because target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvContent = null;

        // Removing the listener stops later clicks from calling into the unbound dialog.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
