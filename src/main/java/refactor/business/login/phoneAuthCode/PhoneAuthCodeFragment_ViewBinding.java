/*
 * Wires PhoneAuthCodeFragment's views for ButterKnife. The constructor finds each required view in
 * the inflated layout, assigns it to the fragment's field, and routes clicks on the get-code,
 * no-code and operation views to onViewClicked. unbind, which the fragment calls from
 * onDestroyView, clears those fields and listeners and may run only once per binding.
 */
package refactor.business.login.phoneAuthCode;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.lib.ui.view.ClearEditText;
import com.fz.peiyin.R;

public class PhoneAuthCodeFragment_ViewBinding implements Unbinder {
    private PhoneAuthCodeFragment target;
    /**
     * Kept so unbind can remove the click listeners set below.
     */
    private View getCodeView;
    private View noCodeView;
    private View operationView;

    public PhoneAuthCodeFragment_ViewBinding(final PhoneAuthCodeFragment target, View source) {
        this.target = target;
        // Each lookup throws when the view is missing or of the wrong type, and the error names
        // the field.
        target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", LinearLayout.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", ClearEditText.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
        target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
        getCodeView = view;
        // The debouncing listener suppresses rapid repeat taps before forwarding to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_no_code, "field 'mTvNoCode' and method 'onViewClicked'");
        target.mTvNoCode = Utils.castView(view, R.id.tv_no_code, "field 'mTvNoCode'", TextView.class);
        noCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_operation, "field 'mBtnOperation' and method 'onViewClicked'");
        target.mBtnOperation = Utils.castView(view, R.id.btn_operation, "field 'mBtnOperation'", Button.class);
        operationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PhoneAuthCodeFragment target = this.target;
        // A second call finds target null and throws, so unbind must run once per binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the fields releases the views, so the fragment must not touch them afterwards;
        // its destroyed flag guards this.
        target.mLayoutRoot = null;
        target.mEtPhone = null;
        target.mTvTip = null;
        target.mEtCode = null;
        target.mTvGetCode = null;
        target.mTvNoCode = null;
        target.mBtnOperation = null;
        // Clearing listeners stops a late click from reaching the fragment through a stale
        // binding.
        this.getCodeView.setOnClickListener(null);
        this.getCodeView = null;
        this.noCodeView.setOnClickListener(null);
        this.noCodeView = null;
        this.operationView.setOnClickListener(null);
        this.operationView = null;
    }
}
