package refactor.business.sign.calendar;

import com.fz.lib.base.mvp.IBasePresenter;

import java.util.List;

import refactor.business.main.model.bean.FZSignInDay;

/**
 * Presenter side of the sign-in calendar: open the treasure box, sign in a day, and read the
 * calendar state.
 */
interface SignCalendarContract$Presenter extends IBasePresenter {

    void openTreasureBox();

    int getContinueDays();

    String getBagUrl();

    int getTotalDay();

    long getNowSeconds();

    String getCardPic();

    List<FZSignInDay> getWeekdayHeaders();

    void signIn(FZSignInDay day);

    int getSignInDayCount();
}
