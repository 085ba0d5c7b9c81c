/*
 * Presenter for the home page modules that binds a HomeViewModel and keeps a mixed list of module
 * objects. It loads separate parts such as integral numbers, recent views, notify messages and
 * guess-love albums. Loaded home wrapper and recent album data are passed in through
 * onHomeWrapperLoaded and onRecentAlbumLoaded.
 */
package refactor.business.main.contract;

import java.util.List;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.main.home.HomeViewModel;
import refactor.business.main.model.bean.FZHomeCommonAD;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.HomeRecentSeeAlbumWrapper;
import refactor.common.base.FZIBasePresenter;

public interface FZHomeModuleContract$Presenter extends FZIBasePresenter {
    void bindViewModel(HomeViewModel homeViewModel);

    int getAdvertPosition(FZAdvertBean advert);

    int getLevel();

    List<Object> getModuleList();

    void switchShowSign();

    void loadIntegralNumbers();

    void loadRecentSee();

    void loadNotifyMessages();

    void removeCommonAd(FZHomeCommonAD commonAd);

    void onHomeWrapperLoaded(FZHomeWrapper wrapper);

    void onRecentAlbumLoaded(HomeRecentSeeAlbumWrapper homeRecentSeeAlbumWrapper);

    void refreshAll();

    void loadGuessLoves();

    void unlikeGuessAlbum(String albumId);

    /**
     * Advert views are reported with ids and a type, both passed as plain strings.
     */
    void reportAdvertView(String ids, String type);
}
