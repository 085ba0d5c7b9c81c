package refactor.business.talent.contract;

import refactor.business.talent.model.bean.FZTalentCheckInfo;
import refactor.common.base.FZIBasePresenter;

/**
 * The talent dialog: the user's talent status, and sharing the talent page.
 */
public interface FZTalentDialogContract {

    interface View {
        void showProgress();

        void hideProgress();

        void showCheckInfo(FZTalentCheckInfo checkInfo);
    }

    interface Presenter extends FZIBasePresenter {
    }
}
