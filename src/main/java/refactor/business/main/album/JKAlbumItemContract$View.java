package refactor.business.main.album;

import refactor.common.base.FZListDataContract$View;

/**
 * View of a paged JK album list; it adds nothing to the base list-data view.
 */
public interface JKAlbumItemContract$View extends FZListDataContract$View<JKAlbumItemContract$Presenter> {
}
