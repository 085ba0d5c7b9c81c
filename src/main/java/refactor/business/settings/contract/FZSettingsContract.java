package refactor.business.settings.contract;

import refactor.business.me.model.bean.FZPersonSpace;
import refactor.common.base.FZHtml5UrlBean;
import refactor.common.base.FZIBasePresenter;
import refactor.common.base.FZIBaseView;

/**
 * The settings page ({@code FZSettingsFragment}) and its presenter.
 */
public interface FZSettingsContract {

    interface View extends FZIBaseView<Presenter> {

        void showPersonSpace(FZPersonSpace personSpace);

        void showHtml5Page(FZHtml5UrlBean html5UrlBean);

        /** The server has logged the user out: the page signs out locally. */
        void finishLogout();

        void showRecommendAdState(String advert);
    }

    interface Presenter extends FZIBasePresenter {

        void loadUserInfo();

        void setPushEnabled(String type, boolean enabled);

        /** Loads the user's space (the bound accounts shown on the page). */
        void loadPersonSpace();

        void loadHtml5Url();

        /** Asks the server to log the user out. */
        void logout();
    }
}
