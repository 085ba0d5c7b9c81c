/*
 * Presenter for an album list that loads albums and exposes them as FZVideoSearch.Album entries.
 */
package refactor.business.main.contract;

import java.util.List;

import refactor.business.main.model.bean.FZVideoSearch;
import refactor.common.base.FZIBasePresenter;

public interface FZAlbumListContract$Presenter extends FZIBasePresenter {
    List<FZVideoSearch.Album> getAlbumList();

    void loadAlbums();
}
