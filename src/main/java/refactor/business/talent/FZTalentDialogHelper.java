package refactor.business.talent;

import android.app.Activity;
import android.view.View;

import aptintent.lib.AptIntent;

import com.fz.lib.ui.widget.WaitDialog;

import refactor.business.FZIntentCreator;
import refactor.business.talent.contract.FZTalentDialogContract;
import refactor.business.talent.model.FZTalentModel;
import refactor.business.talent.model.bean.FZTalentCheckInfo;
import refactor.business.talent.presenter.FZTalentDialogPresenter;
import refactor.business.talent.view.FZTalentDialog;

/**
 * Loads the user's talent status and shows it in an FZTalentDialog. The dialog's action button
 * opens the next step for that status: apply (0), the review page (1), sharing (2).
 */
public class FZTalentDialogHelper implements FZTalentDialogContract.View, FZTalentDialog.OnActionClickListener {
    private final Activity activity;
    private final FZTalentDialogPresenter presenter;
    private WaitDialog waitDialog;
    private FZTalentDialog talentDialog;

    public FZTalentDialogHelper(Activity activity) {
        this.activity = activity;
        presenter = new FZTalentDialogPresenter(this, new FZTalentModel());
    }

    public void requestCheckInfo() {
        presenter.loadCheckInfo();
    }

    @Override
    public void showProgress() {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideProgress() {
        if (waitDialog != null) waitDialog.dismiss();
    }

    @Override
    public void showCheckInfo(FZTalentCheckInfo checkInfo) {
        if (activity.isFinishing()) return;
        talentDialog = new FZTalentDialog(activity, checkInfo);
        talentDialog.setOnActionClickListener(this);
        talentDialog.show();
    }

    @Override
    public void onAction(View view, FZTalentCheckInfo checkInfo) {
        talentDialog.dismiss();
        FZIntentCreator creator = AptIntent.create(FZIntentCreator.class);
        switch (checkInfo.talent_status) {
            case 0:
                activity.startActivity(creator.talentEditActivity(activity));
                break;
            case 1:
                activity.startActivity(creator.talentReviewActivity(activity));
                break;
            case 2:
                presenter.shareTalent(activity);
                break;
        }
    }
}
