/*
 * Wires the buy dialog's close icon and buy button to its onClick method through debouncing click
 * listeners, and keeps both views so unbind can detach them. The dialog binds itself with itself
 * as the view source.
 */
package refactor.business.main.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZBuyAlbumDialog_ViewBinding implements Unbinder {
    private FZBuyAlbumDialog target;

    private View cancelView;
    private View buyView;

    public FZBuyAlbumDialog_ViewBinding(final FZBuyAlbumDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the source. The description string
        // only appears in that error message.
        view = Utils.findRequiredView(source, R.id.img_cancel, "method 'onClick'");
        cancelView = view;
        // The debouncing listener drops rapid repeat taps before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
        buyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // The listeners are removed so the views no longer hold references back to the dialog.
        cancelView.setOnClickListener(null);
        cancelView = null;
        buyView.setOnClickListener(null);
        buyView = null;
    }
}
