/*
 * Reuses the phone auth-code form with an unbind tip and unbind button text. On success it clears
 * the cached user's type, saves the user and shows UnBindSuccessDialog, and dismissing that dialog
 * closes the hosting activity.
 */
package refactor.business.login.reservedPhone;

import android.view.View;
import android.widget.TextView;

import com.fz.peiyin.R;

import refactor.business.login.phoneAuthCode.PhoneAuthCodeFragment;
import refactor.common.login.FZLoginManager;

public class ReservedPhoneFragment extends PhoneAuthCodeFragment implements ReservedPhoneContract$View {

    @Override
    protected void setupTip(TextView tip) {
        tip.setVisibility(View.VISIBLE);
        tip.setText(R.string.tip_unbind);
    }

    @Override
    protected String getOperationText() {
        return getString(R.string.unbind_account);
    }

    @Override
    public void onUnBindSuccess(UnBindInfo info) {

        // The type is cleared and persisted before the dialog opens, so the saved user reflects
        // the unbind whatever then happens to the dialog.
        FZLoginManager.getInstance().getUser().type = "";
        FZLoginManager.getInstance().persistUser();
        // userNumber goes into the dialog's id-number slot. The reserve mobile may be empty, and
        // in that case the dialog hides its phone row.
        UnBindSuccessDialog dialog = new UnBindSuccessDialog(mActivity, info.userNumber, info.password, info.reserveMobile, new UnBindSuccessDialog.UnBindSuccessListener() {
            @Override
            public void onDialogDismissed() {
                mActivity.finish();
            }
        });
        dialog.show();
    }
}
