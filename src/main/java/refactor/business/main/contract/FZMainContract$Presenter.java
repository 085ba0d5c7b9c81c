/*
 * Presenter for the main screen covering invite info, the unread count, the splash advert and
 * event recording.
 */
package refactor.business.main.contract;

import refactor.common.base.FZIBasePresenter;

public interface FZMainContract$Presenter extends FZIBasePresenter {
    void checkInviteInfo();

    void getUnReadCount();

    void loadSplashAdvert();

    void recordEvent(String event, String value);
}
