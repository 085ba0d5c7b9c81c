/*
 * Presenter for the user's own textbooks. It covers single-book downloads, edit mode, deletion of
 * the selected books, and the confirm or cancel outcome of a pending download.
 */
package refactor.business.learn.collation.myCollation;

import refactor.common.base.FZListDataContract$Presenter;

public interface FZMyCollationContract$Presenter extends FZListDataContract$Presenter<FZMyCollation> {
    void downloadCollation(FZMyCollation item);

    void setEditMode(boolean editMode);

    void delete();

    void startDownload();

    void cancelDownload();
}
