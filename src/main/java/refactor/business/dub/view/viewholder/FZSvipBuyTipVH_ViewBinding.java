/*
 * Wires the buy, close and root views of the premium prompt to its single onClick handler and
 * detaches them on unbind. Each view is kept in a field so unbind can remove its listener.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZSvipBuyTipVH_ViewBinding implements Unbinder {
    private FZSvipBuyTipVH target;

    private View btnBuyView;

    private View btnCloseView;

    private View layoutRootView;

    public FZSvipBuyTipVH_ViewBinding(final FZSvipBuyTipVH target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnBuy, "method 'onClick'");
        btnBuyView = view;
        // The debouncing listener ignores clicks that arrive before the main thread has finished
        // handling the previous one, which keeps a quick double tap from running onClick twice.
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
        // A second call throws here, before touching the view fields that the first call already
        // set to null.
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
