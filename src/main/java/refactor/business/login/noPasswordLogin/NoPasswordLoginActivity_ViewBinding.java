package refactor.business.login.noPasswordLogin;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

/**
 * Binder pair for NoPasswordLoginActivity. The constructor looks up layout_root in the source view
 * and assigns it to mLayoutRoot; unbind() clears that field and the target, and a second unbind()
 * throws IllegalStateException.
 */
public class NoPasswordLoginActivity_ViewBinding implements Unbinder {
    private NoPasswordLoginActivity target;

    public NoPasswordLoginActivity_ViewBinding(NoPasswordLoginActivity target, View source) {
        this.target = target;

        target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        NoPasswordLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutRoot = null;
    }
}
