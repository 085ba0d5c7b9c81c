/*
 * Presenter for the textbook list; it supplies the publisher name for the empty state and starts
 * or resumes download tracking for one book.
 */
package refactor.business.learn.collation.collationList;

import refactor.business.learn.collation.myCollation.FZMyCollation;
import refactor.common.base.FZListDataContract$Presenter;

public interface FZCollationListContract$Presenter extends FZListDataContract$Presenter<FZMyCollation> {

    String getPublishName();

    void checkDownloadState(FZMyCollation item, boolean isAutoDownload);
}
