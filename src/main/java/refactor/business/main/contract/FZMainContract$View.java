/*
 * Main screen view that shows notify and learn badges as booleans, an invite dialog and a splash
 * advert, and can refresh its unread count.
 */
package refactor.business.main.contract;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.main.model.bean.FZInviteInfo;
import refactor.common.base.FZIBaseView;

public interface FZMainContract$View extends FZIBaseView<FZMainContract$Presenter> {
    void setNotifyBadge(boolean show);

    void setLearnBadge(boolean show);

    void showInviteDialog(FZInviteInfo inviteInfo);

    void showSplashAdvert(FZAdvertBean advert);

    void refreshUnreadCount();
}
