package refactor.business.sign.calendar;

import com.fz.lib.base.mvp.IBaseView;

import java.util.List;

import refactor.business.main.model.bean.FZSignInDay;
import refactor.business.sign.calendar.data.SignInDetail;
import refactor.business.sign.main.data.OpenTreasureBoxEntity;
import refactor.business.sign.main.data.SignSupplyEntity;

/**
 * View side of the sign-in calendar: progress, toasts, months of days, medals and box dialogs.
 */
interface SignCalendarContract$View extends IBaseView<SignCalendarContract$Presenter> {

    void showProgress();

    void hideProgress();

    /**
     * monthLists holds one inner list per month. The current time is in seconds, not milliseconds,
     * and comes with a time zone string.
     */
    void showSignInDays(List<List<FZSignInDay>> monthLists, long nowSeconds, String timeZone);

    void showToast(String message);

    void showSupplyBox(SignSupplyEntity supplyEntity);

    void showMedals(List<SignInDetail.MedalBean> medals);

    void showOpenTreasureBox(OpenTreasureBoxEntity entity);

    void showSupplyMedal(SignSupplyEntity entity);
}
