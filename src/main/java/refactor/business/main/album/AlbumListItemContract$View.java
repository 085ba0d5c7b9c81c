/*
 * Adds no methods to the generic list contract; AlbumListItemPresenter drives each category page
 * through it.
 */
package refactor.business.main.album;

import refactor.common.base.FZListDataContract$View;

public interface AlbumListItemContract$View extends FZListDataContract$View<AlbumListItemPresenter> {
}
