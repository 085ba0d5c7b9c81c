/*
 * Binds the set-password fragment's submit button and password field, and routes the button's
 * clicks to the fragment's onClick. unbind clears both fields and the button's listener, and it
 * can be called only once.
 */
package refactor.business.settings.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZSetLoginPwdFragment_ViewBinding implements Unbinder {
    private FZSetLoginPwdFragment target;

    /**
     * Holds the button only so that unbind can remove its listener.
     */
    private View signView;

    public FZSetLoginPwdFragment_ViewBinding(final FZSetLoginPwdFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.sign, "field 'sign' and method 'onClick'");
        target.sign = Utils.castView(view, R.id.sign, "field 'sign'", Button.class);
        signView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The password field gets no listener here. Its TextWatcher is attached by the fragment
        // itself.
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    }

    @Override
    public void unbind() {
        // After the first call target is null, so a repeated unbind throws IllegalStateException.
        FZSetLoginPwdFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sign = null;
        target.password = null;

        // Removing the listener drops the anonymous class's reference to the fragment.
        signView.setOnClickListener(null);
        signView = null;
    }
}
