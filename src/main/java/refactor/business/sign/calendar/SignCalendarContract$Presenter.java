package refactor.business.sign.calendar;

import com.fz.lib.base.mvp.IBasePresenter;

import java.util.List;

import refactor.business.main.model.bean.FZSignInDay;

/**
 * Presenter side of the sign-in calendar: refresh, sign in a day, and read the calendar state.
 */
interface SignCalendarContract$Presenter extends IBasePresenter {

    void refresh();

    int getCardNum();

    String getBagUrl();

    int getTotalDay();

    long getRegTime();

    String getEndDate();

    List<FZSignInDay> getSignInDays();

    void signIn(FZSignInDay day);

    int getSignInDayCount();
}
