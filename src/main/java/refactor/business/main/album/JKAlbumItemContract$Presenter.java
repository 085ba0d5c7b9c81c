/*
 * Presenter contract for a paged course album list; it adds nothing to the base list-data
 * presenter.
 */
package refactor.business.main.album;

import refactor.business.main.model.bean.FZCourseAlbum;
import refactor.common.base.FZListDataContract$Presenter;

public interface JKAlbumItemContract$Presenter extends FZListDataContract$Presenter<FZCourseAlbum> {
}
