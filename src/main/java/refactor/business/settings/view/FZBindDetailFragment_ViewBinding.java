/*
 * Binds the detail fragment's four views from the inflated root into its fields. It wires the
 * unbind button through a debouncing listener to the fragment's onClick, and unbind clears those
 * fields and the listener again.
 */
package refactor.business.settings.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZBindDetailFragment_ViewBinding implements Unbinder {
    private FZBindDetailFragment target;

    /**
     * Kept so unbind can detach the click listener after the fragment's own field is cleared.
     */
    private View btnUnbindView;

    public FZBindDetailFragment_ViewBinding(final FZBindDetailFragment target, View source) {
        this.target = target;

        View view;
        target.ico = Utils.findRequiredViewAsType(source, R.id.ico, "field 'ico'", ImageView.class);
        target.tvBindText = Utils.findRequiredViewAsType(source, R.id.tv_bind_text, "field 'tvBindText'", TextView.class);
        target.tvBindInfo = Utils.findRequiredViewAsType(source, R.id.tv_bind_info, "field 'tvBindInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_unbind, "field 'btnUnbind' and method 'onClick'");
        target.btnUnbind = Utils.castView(view, R.id.btn_unbind, "field 'btnUnbind'", Button.class);
        btnUnbindView = view;
        // The debouncing listener drops clicks that come too close together, in addition to the
        // fragment's own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FZBindDetailFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ico = null;
        target.tvBindText = null;
        target.tvBindInfo = null;
        target.btnUnbind = null;

        btnUnbindView.setOnClickListener(null);
        btnUnbindView = null;
    }
}
