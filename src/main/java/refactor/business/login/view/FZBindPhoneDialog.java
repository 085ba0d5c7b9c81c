/*
 * Shows a dialog in the FZMainDialog style whose tv_sure button, once ButterKnife has bound it to
 * the inflated layout, opens AuthPhone2Activity through its origin-jump builder and then dismisses
 * the dialog.
 */
package refactor.business.login.view;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.business.login.authPhone.AuthPhone2Activity;
import refactor.common.utils.FZScreenUtils;

public class FZBindPhoneDialog extends AlertDialog {

    public FZBindPhoneDialog(Context context) {
        super(context, R.style.FZMainDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_dialog_bind_phone);
        // Binding has to come after setContentView, because the binding looks up tv_sure in the
        // layout and throws if the view is not there yet.
        ButterKnife.bind(this);
        FZScreenUtils.setupDialogWindow(getContext(), getWindow());
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        // Opens the bind-phone screen, then closes this dialog.
        AuthPhone2Activity.createOriginJump(getContext()).jump();
        dismiss();
    }
}
