/*
 * Loads the textbooks for one grade and publisher as a single page. It then matches each
 * non-RenJiao book against its stored download record to decide whether to show a progress bar.
 * For books that are downloading, a one-second poll updates progress until the downloader reports
 * completed, error or paused. Each update refreshes that book's row in the view.
 */
package refactor.business.learn.collation.collationList;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

import java.util.List;
import java.util.concurrent.TimeUnit;

import refactor.business.learn.collation.myCollation.FZMyCollation;
import refactor.business.main.model.FZMainModel;
import refactor.common.base.FZListDataPresenter;
import refactor.service.db.bean.FZDownloadCollation;
import refactor.service.db.dao.FZDownloadCollationDao;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class FZCollationListPresenter extends FZListDataPresenter<FZCollationListContract$View, FZMainModel, FZMyCollation> implements FZCollationListContract$Presenter {

    private int grade;
    private String publishId;
    private String publishName;
    /**
     * Holds the most recent poll only. Every poll is also added to subscriptions.
     */
    private Subscription downloadSubscription;

    FZCollationListPresenter(FZCollationListContract$View view, FZMainModel model, int grade, String publishId, String publishName) {
        super(view, model);
        this.grade = grade;
        this.publishId = publishId;
        this.publishName = publishName;
    }

    @Override
    public String getPublishName() {
        return publishName;
    }

    @Override
    protected void loadData() {
        // Load more is turned off on every successful result, so this list never requests a second
        // page.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getMyCollations(grade, publishId),
                new FZNetBaseSubscriber<FZResponse<List<FZMyCollation>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZMyCollation>> response) {
                        super.onSuccess(response);
                        firstLoad = false;
                        // On the first page, old rows are dropped so that a reload does not append
                        // duplicates.
                        if (isFirstPage()) {
                            items.clear();
                        }

                        // No books plus no previous rows shows the empty state. Otherwise the rows
                        // already held stay on screen.
                        if (response.data == null || response.data.isEmpty()) {
                            if (items.isEmpty()) {
                                view.showEmpty();
                            } else {
                                view.setLoadMoreEnabled(false);
                            }
                            return;
                        }
                        items.addAll(response.data);
                        // Must follow addAll, because checkDownloadState looks up each book's
                        // position in items.
                        checkDownloads();
                        view.setLoadMoreEnabled(false);
                    }
                }));
    }

    @Override
    public void checkDownloadState(FZMyCollation item, boolean isAutoDownload) {
        // The index is captured once. Every later poll tick refreshes this same row position.
        final int index = items.indexOf(item);
        // A book with no stored download record keeps its current flags and is left alone.
        FZDownloadCollation downloadCollation = FZDownloadCollationDao.getInstance().findByCollationId(item.id);
        if (downloadCollation == null) {
            return;
        }
        // localPath must be set before the zip check below, which reads it.
        item.localPath = downloadCollation.path;
        item.downloadId = downloadCollation.downloadId;
        final int state = FileDownloader.getImpl().getStatus(downloadCollation.downloadId,
                downloadCollation.path);
        if (isLocalZipExists(item)) {
            item.isShowProgress = false;
        } else {
            // 3: download in progress
            if (state == 3 || isAutoDownload) {
                // Both true and false leave the bar visible. Only the isDownloading flag tells the
                // view whether a tap should start a download.
                item.isShowProgress = true;
                item.isDownloading = true;
                // Progress is a whole percentage. For example, 512 of 2048 bytes gives 0.25 × 100
                // = 25.
                item.progress = (int) (((float) FileDownloader.getImpl().getSoFar(item.downloadId)) /
                        FileDownloader.getImpl().getTotal(item.downloadId) * 100);
                // Each poll ends by itself once this book's download completes, fails or pauses.
                downloadSubscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .takeUntil(aLong -> isDownloadOver(item))
                        .subscribe(aLong -> updateProgress(item, index, aLong));
                // takeUntil emits the tick on which the download ends and then completes. That
                // final updateProgress therefore still runs and can hide the bar on completion.
                subscriptions.add(downloadSubscription);
            } else {
                item.isShowProgress = true;
                item.isDownloading = false;
            }
        }
    }

    /**
     * On completion it hides the bar; in every other case it recomputes the percentage. Either
     * way, only the row at the captured index is redrawn.
     */
    private void updateProgress(final FZMyCollation item, final int index, Long aLong) {
        // -3: download completed
        if (FileDownloader.getImpl().getStatus(item.downloadId, item.localPath) == -3) {
            item.isShowProgress = false;
        } else {
            item.progress = (int) (((float) FileDownloader.getImpl().getSoFar(item.downloadId)) /
                    FileDownloader.getImpl().getTotal(item.downloadId) * 100);
        }
        view.refreshItem(index);
    }

    private void checkDownloads() {
        for (FZMyCollation myCollation : items) {
            if (myCollation.isRenJiao()) {
                //人教电子书则跳过 不存在下载
                continue;
            }
            checkDownloadState(myCollation, false);
        }

    }

    /**
     * Completed, error and paused are the only statuses that end a poll. Any other status keeps it
     * ticking every second.
     */
    private boolean isDownloadOver(FZMyCollation item) {
        int status = FileDownloader.getImpl().getStatus(item.downloadId, item.localPath);
        return status == FileDownloadStatus.completed || status == FileDownloadStatus.error
                || status == FileDownloadStatus.paused;
    }

    private boolean isLocalZipExists(FZMyCollation item) {
        return FZMyCollation.isZipExists(item.localPath);
    }
}
