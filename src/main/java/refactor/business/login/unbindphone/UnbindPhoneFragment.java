/*
 * A variant of the auth-code form that works on the logged-in user's own phone. The number field
 * is filled from the cached user and locked, and the phone that is submitted comes from a separate
 * user field. A successful unbind clears the user's type and shows the success dialog without a
 * reserved phone.
 */
package refactor.business.login.unbindphone;

import android.view.View;
import android.widget.TextView;

import com.fz.peiyin.R;

import refactor.business.login.model.FZUser;
import refactor.business.login.phoneAuthCode.PhoneAuthCodeFragment;
import refactor.business.login.reservedPhone.UnBindInfo;
import refactor.business.login.reservedPhone.UnBindSuccessDialog;
import refactor.common.login.FZLoginManager;

public class UnbindPhoneFragment extends PhoneAuthCodeFragment implements UnbindPhoneContract$View {


    @Override
    protected void setupTip(TextView tip) {

        // The field is filled in code here, so the button states are set by hand for that
        // prefilled text. For example, an 11-character number with an empty code enables the code
        // buttons. The operation button stays off until the code has at least 4 characters.
        FZUser user = FZLoginManager.getInstance().getUser();
        mEtPhone.setText(user.mobile);
        mEtPhone.setEnabled(false);
        updateCodeButtons(mEtPhone.length() == 11);
        mBtnOperation.setEnabled(mEtPhone.length()==11&&mEtCode.length()>=4);

        tip.setVisibility(View.VISIBLE);
        tip.setText(R.string.tip_unbind_phone);
    }

    @Override
    protected String getOperationText() {
        return getString(R.string.unbind_account);
    }


    @Override
    protected String getPhone() {
        FZUser user = FZLoginManager.getInstance().getUser();
        return user.mobile_total;
    }

    @Override
    public void onUnBindSuccess(UnBindInfo info) {
        FZLoginManager.getInstance().getUser().type = "";
        FZLoginManager.getInstance().persistUser();
        // Passing "" as the reserved phone makes the dialog hide its phone row.
        UnBindSuccessDialog dialog = new UnBindSuccessDialog(mActivity, info.userNumber, info.password, "", new UnBindSuccessDialog.UnBindSuccessListener() {
            @Override
            public void onDialogDismissed() {
                mActivity.finish();
            }
        });
        dialog.show();
    }
}
