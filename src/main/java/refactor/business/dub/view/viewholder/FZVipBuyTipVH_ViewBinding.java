/*
 * Wires the buy, close and root views of the membership prompt to its onClick handler, keeping
 * each view so unbind can detach its listener.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZVipBuyTipVH_ViewBinding implements Unbinder {
    private FZVipBuyTipVH target;

    private View btnBuyView;

    private View btnCloseView;

    private View layoutRootView;

    public FZVipBuyTipVH_ViewBinding(final FZVipBuyTipVH target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks the id, and the message names the onClick
        // method that needed it.
        view = Utils.findRequiredView(source, R.id.btnBuy, "method 'onClick'");
        btnBuyView = view;
        // The debouncing listener ignores a click that arrives before the main thread has finished
        // with the previous one, so a fast double tap on buy does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClick'");
        btnCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onClick'");
        layoutRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind call throws instead of dereferencing views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        btnBuyView.setOnClickListener(null);
        btnBuyView = null;
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
        layoutRootView.setOnClickListener(null);
        layoutRootView = null;
    }
}
