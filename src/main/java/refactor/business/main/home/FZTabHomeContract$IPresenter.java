/*
 * Presenter contract for the home tab, adding a report that an advert was viewed.
 */
package refactor.business.main.home;

import refactor.common.base.FZIBasePresenter;

public interface FZTabHomeContract$IPresenter extends FZIBasePresenter {

    void reportAdvert(String advertId, String url);
}
