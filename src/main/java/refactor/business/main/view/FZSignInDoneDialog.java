/*
 * Confirms a finished sign-in in a styled dialog. After the content is set, the window is
 * configured by FZScreenUtils. The sure button closes the dialog and then opens the sign-in
 * activity from the dialog's context.
 */
package refactor.business.main.view;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import aptintent.lib.AptIntent;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.business.FZIntentCreator;
import refactor.common.utils.FZScreenUtils;

public class FZSignInDoneDialog extends AlertDialog {
    public FZSignInDoneDialog(Context context) {
        super(context, R.style.FZMainDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_dialog_sign_in_done);
        ButterKnife.bind(this);
        FZScreenUtils.setupDialogWindow(getContext(), getWindow());
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        // The dialog is closed first; the context it holds still starts the activity afterwards.
        dismiss();
        getContext().startActivity(AptIntent.create(FZIntentCreator.class).signInActivity(getContext()));
    }
}
