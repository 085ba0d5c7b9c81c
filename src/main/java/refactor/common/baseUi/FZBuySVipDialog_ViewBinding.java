/*
 * Attaches debouncing click listeners to the buy and close buttons, both calling onClick with the
 * clicked view, and removes them on unbind.
 */
package refactor.common.baseUi;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZBuySVipDialog_ViewBinding implements Unbinder {
    private FZBuySVipDialog target;

    /**
     * Both button views are kept so that unbind can clear their listeners.
     */
    private View viewBuy;

    private View viewClose;

    public FZBuySVipDialog_ViewBinding(final FZBuySVipDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnBuy, "method 'onClick'");
        viewBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passing the clicked view lets onClick switch on its id.
                target.onClick(clicked);
            }
        });
        // The view variable is reused for the second button after the first has been stored.
        view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClick'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // target is nulled here, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewBuy.setOnClickListener(null);
        viewBuy = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
