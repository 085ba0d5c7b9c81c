/*
 * Presenter for the sign-in screen that exposes sign-in data, days grouped into nested lists,
 * owned medals, treasure box extra data, the remedy card count and the current time, and reacts
 * when a day is selected.
 */
package refactor.business.main.contract;

import java.util.List;

import refactor.business.main.model.bean.FZImageInterface;
import refactor.business.main.model.bean.FZSignInData;
import refactor.business.main.model.bean.FZSignInDay;
import refactor.business.main.model.bean.FZTreasureBoxExtra;
import refactor.common.base.FZIBasePresenter;

public interface FZSignInContract$Presenter extends FZIBasePresenter {
    int getRemedyCardCount();

    List<FZImageInterface> getOwnedMedals();

    /**
     * The server's current time in milliseconds.
     */
    long getNowTime();

    FZSignInData getSignData();

    List<List<FZSignInDay>> getSignDays();

    FZTreasureBoxExtra getTreasureBoxExtra();

    void onDaySelected(FZSignInDay day);

    void showProgress();
}
