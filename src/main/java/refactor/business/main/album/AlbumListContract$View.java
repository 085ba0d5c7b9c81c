/*
 * Screen callbacks that AlbumListPresenter drives after fetching categories: one for an error, one
 * for an empty result and one for a non-empty category list.
 */
package refactor.business.main.album;

import java.util.List;

import refactor.common.base.FZIBaseView;

public interface AlbumListContract$View extends FZIBaseView<AlbumListPresenter> {
    void showError();

    void showEmpty();

    void showCategories(List<AlbumListCategory> categories);
}
