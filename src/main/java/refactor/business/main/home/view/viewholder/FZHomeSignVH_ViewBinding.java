/*
 * Connects the check-in holder to its layout. It assigns the two count views and the sign button
 * to the holder's fields, and routes taps on the button and on the layoutSign container to the
 * holder's onClick. The two clickable views are kept in fields so that unbind can remove their
 * listeners as well as clear the holder's fields. Calling unbind a second time throws.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZHomeSignVH_ViewBinding implements Unbinder {
    private FZHomeSignVH target;

    /**
     * Kept only so that unbind can detach the listeners set in the constructor.
     */
    private View btnSignView;
    private View layoutSignView;

    public FZHomeSignVH_ViewBinding(final FZHomeSignVH target, View source) {
        this.target = target;

        target.textTotal = Utils.findRequiredViewAsType(source, R.id.textTotal, "field 'textTotal'", TextView.class);
        target.textSign = Utils.findRequiredViewAsType(source, R.id.textSign, "field 'textSign'", TextView.class);
        View view;
        // The button is looked up once and used both for the field, after castView checks that it
        // is a TextView, and for the click listener.
        view = Utils.findRequiredView(source, R.id.btnSign, "field 'btnSign' and method 'onClick'");
        target.btnSign = Utils.castView(view, R.id.btnSign, "field 'btnSign'", TextView.class);
        btnSignView = view;
        // DebouncingOnClickListener drops taps that arrive right after one it has just handled, so
        // rapid repeated taps on sign are collapsed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // layoutSign has no field on the holder. It is only wired to onClick, which tells the two
        // views apart by their id.
        view = Utils.findRequiredView(source, R.id.layoutSign, "method 'onClick'");
        layoutSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FZHomeSignVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTotal = null;
        target.textSign = null;
        target.btnSign = null;

        // Removing the listeners stops later taps from reaching a holder whose view fields are now
        // null.
        btnSignView.setOnClickListener(null);
        btnSignView = null;
        layoutSignView.setOnClickListener(null);
        layoutSignView = null;
    }
}
