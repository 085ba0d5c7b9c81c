/*
 * Binds the phone-change fragment's views from an inflated layout into the fragment's fields and
 * releases them again. The constructor looks up seven required views. Three of them are clickable,
 * and each sends its clicks to the fragment's single onClick, which has to tell them apart by view
 * id. Those three views are also kept in private fields so that unbind can later remove their
 * listeners after it has cleared the fragment's fields.
 */
package refactor.business.settings.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.prilavex.peiyin.view.ClearEditText;

public class FZChangePhoneFragment_ViewBinding implements Unbinder {

    private FZChangePhoneFragment target;

    /**
     * findRequiredViewAsType fails at once if an id is missing or has the wrong type, so a layout
     * change shows up when the view is bound rather than later as a null field.
     */
    public FZChangePhoneFragment_ViewBinding(FZChangePhoneFragment target, View source) {
        this.target = target;

        View view;
        target.tvOldPhone = Utils.findRequiredViewAsType(source, R.id.tv_old_phone, "field 'tvOldPhone'", TextView.class);
        target.etOldPhone = Utils.findRequiredViewAsType(source, R.id.et_old_phone, "field 'etOldPhone'", ClearEditText.class);
        target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", ClearEditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // The uncast view is looked up first and kept, so its listener can be removed in unbind
        // even after the typed field on the fragment has been set to null.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        getCodeView = view;
        // The debouncing listener drops rapid repeat clicks. All three buttons share
        // target.onClick, so that method must switch on v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_no_code, "field 'tvNoCode' and method 'onClick'");
        target.tvNoCode = Utils.castView(view, R.id.tv_no_code, "field 'tvNoCode'", TextView.class);
        noCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onClick'");
        target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", Button.class);
        completeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // unbind can run only once: it sets this.target to null, so a second call reaches the
        // check below and throws.
        FZChangePhoneFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvOldPhone = null;
        target.etOldPhone = null;
        target.etNewPhone = null;
        target.etCode = null;
        target.tvGetCode = null;
        target.tvNoCode = null;
        target.btnComplete = null;

        // Removing the listeners drops the anonymous classes' hold on the fragment, so the views
        // no longer keep it reachable.
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        noCodeView.setOnClickListener(null);
        noCodeView = null;
        completeView.setOnClickListener(null);
        completeView = null;
    }

    /**
     * These hold only the clickable views, and only so that unbind can reach them.
     */
    private View getCodeView;
    private View noCodeView;
    private View completeView;
}
