/*
 * Shows the account details returned after an unbind: the id number, the password and, when
 * present, the reserved phone. It also reports its own dismissal to a listener. The constructor
 * only stores the values, and onCreate puts them into views after ButterKnife has bound the
 * fields. The one confirm button dismisses the dialog, and that dismissal triggers the listener.
 */
package refactor.business.login.reservedPhone;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZUtils;

public class UnBindSuccessDialog extends AlertDialog {

    private String password;
    private String reservedPhone;
    private String idNumber;
    /**
     * Must be non-null, because the dismiss listener calls it without a check.
     */
    private UnBindSuccessListener listener;

    public UnBindSuccessDialog(Context context, String idNumber, String password, String reservedPhone, UnBindSuccessListener listener) {
        super(context, R.style.FZMainDialog);
        this.idNumber = idNumber;
        this.password = password;
        this.reservedPhone = reservedPhone;
        this.listener = listener;
    }

    /**
     * These view fields stay null until ButterKnife.bind runs in onCreate, so nothing may touch
     * them before then.
     */
    @BindView(R.id.tv_id_number)
    TextView mTvIdNumber;
    @BindView(R.id.tv_password)
    TextView mTvPassword;
    @BindView(R.id.tv_reserved_phone_number)
    TextView mTvReservedPhoneNumber;
    @BindView(R.id.phone_layout)
    LinearLayout mPhoneLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_dialog_unbind_success);
        ButterKnife.bind(this);
        // getWindow can return null, and window setup is skipped in that case.
        if (getWindow() != null) {
            FZScreenUtils.setupDialogWindow(getContext(), getWindow());
        }

        mTvIdNumber.setText(idNumber);
        mTvPassword.setText(password);
        // With no reserved phone, the whole phone row is removed instead of being shown blank.
        if (FZUtils.isEmpty(reservedPhone)) {
            mPhoneLayout.setVisibility(View.GONE);
        } else {
            mTvReservedPhoneNumber.setText(reservedPhone);
        }

        // Registered here so that any dismissal, by the confirm button or otherwise, notifies the
        // listener. Both fragments use this callback to finish their activity.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onDialogDismissed();
            }
        });
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        dismiss();
    }

    public interface UnBindSuccessListener {
        void onDialogDismissed();
    }
}
