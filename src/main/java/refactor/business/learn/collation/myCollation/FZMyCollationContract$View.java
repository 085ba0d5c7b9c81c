/*
 * View for the user's textbook list. It adds whole-list and single-row refresh, messages for
 * download and unzip results, a network check before downloading, and a callback for when deletion
 * is done.
 */
package refactor.business.learn.collation.myCollation;

import refactor.common.base.FZListDataContract$View;

public interface FZMyCollationContract$View extends FZListDataContract$View<FZMyCollationContract$Presenter> {

    void refreshList();

    void showUnzipFailed();

    void showDownloadFailed();

    void checkNetworkAndDownload(boolean is3GShowed, boolean is3GEnabled);

    void onDeleteDone();

    void showDownloadComplete();

    void refreshItem(int index);
}
