/*
 * Connects the sure button to the dialog's onViewClicked through a debounced click listener and
 * keeps the button so unbind can remove that listener. No fields on the dialog are assigned, so
 * unbind only detaches the listener and drops the view reference.
 */
package refactor.business.main.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZSignInDoneDialog_ViewBinding implements Unbinder {
    private FZSignInDoneDialog target;

    private View sureView;

    public FZSignInDoneDialog_ViewBinding(final FZSignInDoneDialog target, View source) {
        this.target = target;

        View view;
        // The lookup fails with a message naming onViewClicked if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FZSignInDoneDialog target = this.target;
        // The target is nulled first, so a second unbind fails here instead of touching a released
        // view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        sureView.setOnClickListener(null);
        sureView = null;
    }
}
