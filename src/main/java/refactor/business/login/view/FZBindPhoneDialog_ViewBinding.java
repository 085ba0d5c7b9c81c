/*
 * Connects the dialog's tv_sure view to onViewClicked through a debouncing click listener, and
 * removes that listener again on unbind.
 */
package refactor.business.login.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZBindPhoneDialog_ViewBinding implements Unbinder {
    private FZBindPhoneDialog target;

    private View sureView;

    public FZBindPhoneDialog_ViewBinding(FZBindPhoneDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        sureView = view;
        // The debouncing listener ignores a click that arrives while the previous one is still
        // being handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind call throws, because target was already set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        sureView.setOnClickListener(null);
        sureView = null;
    }
}
