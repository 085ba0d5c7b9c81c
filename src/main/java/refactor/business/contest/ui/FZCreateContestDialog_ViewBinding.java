/*
 * Binds the create-contest dialog's two option texts and its layout into FZCreateContestDialog
 * fields, and sends clicks on both options to its onClick. The option views are kept here so
 * unbind can remove their listeners after nulling the dialog's fields. A missing or mistyped view
 * makes the constructor throw.
 */
package refactor.business.contest.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCreateContestDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings are already released.
     */
    private FZCreateContestDialog target;

    /**
     * Held so unbind can detach the click listeners even after textCooperation and textSelf are
     * nulled on the dialog.
     */
    private View viewTextCooperation;
    private View viewTextSelf;

    public FZCreateContestDialog_ViewBinding(final FZCreateContestDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.textCooperation, "field 'textCooperation' and method 'onClick'");
        target.textCooperation = Utils.castView(view, R.id.textCooperation, "field 'textCooperation'", TextView.class);
        viewTextCooperation = view;
        // Debouncing means a quick double tap reaches onClick once, so the listener is not
        // notified twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.textSelf, "field 'textSelf' and method 'onClick'");
        target.textSelf = Utils.castView(view, R.id.textSelf, "field 'textSelf'", TextView.class);
        viewTextSelf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The layout gets only a field binding, and no click listener.
        target.layoutDialog = Utils.findRequiredViewAsType(source, R.id.layoutDialog, "field 'layoutDialog'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FZCreateContestDialog target = this.target;
        // Calling unbind twice throws instead of touching the released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textCooperation = null;
        target.textSelf = null;
        target.layoutDialog = null;

        // Detaching the listeners lets the views drop their reference to the dialog.
        viewTextCooperation.setOnClickListener(null);
        viewTextCooperation = null;
        viewTextSelf.setOnClickListener(null);
        viewTextSelf = null;
    }
}
