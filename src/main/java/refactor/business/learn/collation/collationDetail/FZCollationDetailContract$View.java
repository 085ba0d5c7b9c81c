/*
 * Lists what the presenter drives on the detail screen: showing the detail, starting a download,
 * and handing off a book that is in the old format.
 */
package refactor.business.learn.collation.collationDetail;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface FZCollationDetailContract$View extends FZIBaseView<FZCollationDetailContract$Presenter>, FZIListDataView {
    void showDetail(FZCollationDetail detail);

    void startDownload();

    /**
     * The fragment shows a toast, posts a download event for this id and closes.
     */
    void showOldCollation(String collationId);
}
