/*
 * Drives the list of the user's collations: it loads pages from FZLearnModel, matches each item to
 * a stored download record, and starts, pauses or deletes zip downloads through FileDownloader,
 * pushing per-item changes back to the view. Each item carries mutable flags (isShowProgress,
 * isDownloading, isPause, progress) that refreshItemState, cancelDownload and the download
 * listener all write and the view holder reads when redrawn. Network and download-request events
 * from EventBus steer the same flags, and a non-forced request is held until the next successful
 * load. The constructor registers with EventBus, so unsubscribe must run to unregister it and
 * pause downloads.
 */
package refactor.business.learn.collation.myCollation;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.FZAppConstants;
import refactor.business.event.FZEventDownloadCollation;
import refactor.business.event.FZEventNetwork;
import refactor.business.learn.model.FZLearnModel;
import refactor.common.base.FZListDataPresenter;
import refactor.common.utils.FZStringUtils;
import refactor.service.db.bean.FZDownloadCollation;
import refactor.service.db.dao.FZDownloadCollationDao;
import refactor.service.file.FZFileManager;
import refactor.service.net.FZDefaultSubscriber;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.functions.Func1;

public class FZMyCollationPresenter extends FZListDataPresenter<FZMyCollationContract$View,
        FZLearnModel, FZMyCollation> implements FZMyCollationContract$Presenter {
    /**
     * True until the first successful load has been reported to the view, so
     * checkNetworkAndDownload can tell the first result from later pages or reloads.
     */
    private boolean isFirstLoad = true;

    /**
     * Id and flag from the latest non-forced FZEventDownloadCollation, kept until
     * applyPendingState runs after the next successful load; a newer event overwrites an older
     * one.
     */
    private String pendingCollationId;
    private boolean pendingPaused;

    FZMyCollationPresenter(FZMyCollationContract$View view, FZLearnModel model) {
        super(view, model);
        EventBus.getDefault().register(this);
    }

    /**
     * Downloads the zip to localPath, which syncLocalDownloads must have set first, then unpacks
     * it and copies the book file; index is the position captured at call time and is the row
     * every callback redraws.
     */
    private void downloadZip(FZMyCollation collation, int index) {
        FileDownloader.getImpl().create(collation.getZipUrl())
                .setPath(collation.localPath)
                .setCallbackProgressTimes(100)
                .setListener(new FileDownloadLargeFileListener() {
                    @Override
                    protected void completed(final BaseDownloadTask task) {
                        // Unzip and copy run as one chain, with the copy started from flatMap only
                        // after unzip emits. For id 42 the files land under collationDir +
                        // "42/data/" and book.json is copied to collationDir + "42/data.json".
                        String targetPath = FZAppConstants.collationDir + collation.id + "/data/";
                        subscriptions.add(FZNetBaseSubscription.subscribe(model.unzipFile(collation.localPath, targetPath)
                                        .flatMap(new Func1<Boolean, Observable<?>>() {
                                            @Override
                                            public Observable<?> call(Boolean success) {
                                                String dirPatg = FZAppConstants.collationDir;
                                                String fromPath = dirPatg + collation.id + "/data/book.json";
                                                String toPath = dirPatg + collation.id + "/data.json";
                                                return model.copyFile(fromPath, toPath);
                                            }
                                        }),
                                new FZDefaultSubscriber() {
                                    @Override
                                    public void onCompleted() {
                                        super.onCompleted();
                                        // Only after both unpacking and copying finish is the item
                                        // shown as finished.
                                        collation.isShowProgress = false;
                                        view.refreshItem(index);
                                        view.showDownloadComplete();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        view.showUnzipFailed();
                                        collation.isDownloading = false;
                                        view.refreshItem(index);
                                    }
                                }));
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // A failed or paused download only clears isDownloading, so isShowProgress
                        // stays set and the row shows its paused state with the last percentage.
                        collation.isDownloading = false;
                        view.refreshItem(index);
                        view.showDownloadFailed();
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                        collation.isDownloading = false;
                        view.refreshItem(index);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }

                    @Override
                    protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                        // Percent from bytes, computed in float before the cast: 250 of 1000 bytes
                        // gives 0.25 * 100 = 25.
                        collation.progress = (int) ((float) soFarBytes / totalBytes * 100);
                        view.refreshItem(index);
                    }
                }).start();
    }

    /**
     * Linear search by id; returns null when no loaded item matches, which callers must check.
     */
    private FZMyCollation findCollation(String id) {
        for (FZMyCollation item : items) {
            if (item.getId().equals(id)) {
                return item;
            }
        }
        return null;
    }

    private boolean hasUndownloaded() {
        for (FZMyCollation item : items) {
            if (!item.isDownloaded()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the item named by the last non-forced event as showing progress, with isPause set to
     * the inverse of the stored flag; an id that matches no item changes nothing.
     */
    private void applyPendingState() {
        for (FZMyCollation item : items) {
            if (item.getId().equals(pendingCollationId)) {
                item.isShowProgress = true;
                item.isPause = !pendingPaused;
            }
        }
    }

    /**
     * Decides one item's next state: a downloaded item hides progress; otherwise progress shows
     * and the item toggles, so a paused or running item ends with isDownloading false, while an
     * idle one is marked downloading and gets downloadZip. Only isForced redraws the row, so batch
     * callers can redraw once.
     */
    private void refreshItemState(FZMyCollation collation, boolean isForced) {
        int index = items.indexOf(collation);
        if (collation.isDownloaded()) {
            collation.isShowProgress = false;
        } else {
            collation.isShowProgress = true;
            if (collation.isPause || collation.isDownloading) {
                collation.isDownloading = false;
            } else {
                collation.isDownloading = true;
                // isRenJiao items get the flag but no zip download, matching how
                // syncLocalDownloads, delete and cancelDownload skip them.
                if (!collation.isRenJiao()) {
                    downloadZip(collation, index);
                }
            }
        }
        if (isForced) {
            view.refreshItem(index);
        }
    }

    /**
     * Gives every non-isRenJiao item a localPath and downloadId: it reuses the stored record when
     * one exists, otherwise derives both and saves a new record so later loads and delete find the
     * same download.
     */
    private void syncLocalDownloads() {
        for (FZMyCollation myCollation : items) {
            if (myCollation.isRenJiao()) {
                continue;
            }
            FZDownloadCollation localCollation = FZDownloadCollationDao.getInstance()
                    .findByCollationId(myCollation.id);
            if (localCollation != null) {
                myCollation.localPath = localCollation.path;
                myCollation.downloadId = localCollation.downloadId;
            } else {
                // For id 42 the path is collationDir + "42/data.zip", and
                // FileDownloadUtils.generateId derives from URL and path the id FileDownloader
                // uses for pause, getSoFar and clear.
                String dirPath = FZAppConstants.collationDir + myCollation.id;
                String path = dirPath + "/data.zip";
                int downloadId = FileDownloadUtils.generateId(myCollation.getZipUrl(), path);
                myCollation.downloadId = downloadId;
                myCollation.localPath = path;
                FZDownloadCollation downloadCollation = new FZDownloadCollation(downloadId,
                        myCollation.id, myCollation.getZipUrl(), path, myCollation.update_time);
                FZDownloadCollationDao.getInstance().saveCollation(downloadCollation);
            }
        }
    }

    @Override
    public void downloadCollation(FZMyCollation collation) {
        // Clearing isPause first means refreshItemState's toggle depends only on isDownloading: a
        // running item stops being marked downloading, an idle one starts.
        collation.isPause = false;
        refreshItemState(collation, true);
    }

    @Override
    protected void loadData() {
        // Fetches the page at offset and pageSize; on failure the view returns to its loading
        // state.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getMyCollations(offset, pageSize),
                new FZNetBaseSubscriber<FZResponse<List<FZMyCollation>>>() {
                    @Override
                    public void showErrorToast(String message) {
                        super.showErrorToast(message);
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZMyCollation>> response) {
                        super.onSuccess(response);
                        // Order matters: pending flags and local paths are applied after
                        // onResponse and before the view is asked to check the network, because a
                        // download started from there needs localPath and downloadId.
                        onResponse(response);
                        applyPendingState();
                        syncLocalDownloads();
                        // isFirstLoad is passed before it is cleared, so the view sees true only
                        // on the first successful load.
                        view.checkNetworkAndDownload(isFirstLoad, hasUndownloaded());
                        if (isFirstLoad) {
                            isFirstLoad = false;
                        }
                    }
                }));
    }

    @Override
    public void delete() {
        // Sends the selected ids as one comma-joined string: items 12 and 34 build "12,34," and
        // the trailing comma is removed before the request; with nothing selected the builder
        // stays empty and no request is made.
        StringBuilder builder = new StringBuilder();
        final List<FZMyCollation> selected = new ArrayList<>();
        for (FZMyCollation collation : items) {
            if (collation.isSelected) {
                builder.append(collation.id).append(",");
                selected.add(collation);
            }
        }
        if (!FZStringUtils.isEmpty(builder.toString())) {
            view.showProgress();
            builder.deleteCharAt(builder.length() - 1);
            subscriptions.add(FZNetBaseSubscription.subscribe(model.deleteBooks(builder.toString()).map(new Func1<FZResponse, FZResponse>() {
                        @Override
                        public FZResponse call(FZResponse response) {
                            // Local cleanup runs inside map, so only after the server call emits:
                            // each non-isRenJiao item's download task is cleared, its directory
                            // deleted and its stored record removed, so a later sync creates a new
                            // record.
                            for (FZMyCollation collation : selected) {
                                if (collation.isRenJiao()) {
                                    continue;
                                }
                                FileDownloader.getImpl().clear(collation.downloadId, collation.localPath);
                                FZFileManager.deleteFile(FZAppConstants.collationDir + collation.id);
                                FZDownloadCollationDao.getInstance().deleteByCollationId(collation.id);
                            }
                            return response;
                        }
                    }), new FZNetBaseSubscriber<FZResponse>() {
                        @Override
                        public void showErrorToast(String message) {
                            super.showErrorToast(message);
                            // Progress is hidden on both the failure and the success path.
                            view.hideProgress();
                        }

                        @Override
                        public void onSuccess(FZResponse response) {
                            super.onSuccess(response);
                            view.hideProgress();
                            view.onDeleteDone();
                        }
                    }));
        }
    }

    @Override
    public void startDownload() {
        for (FZMyCollation item : items) {
            refreshItemState(item, false);
        }
        view.refreshList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventNetwork eventNetwork) {
        if (!eventNetwork.isAvailable) {
            cancelDownload();
        } else {
            startDownload();
        }
    }

    @Override
    public void cancelDownload() {
        for (FZMyCollation myCollation : items) {
            if (myCollation.isDownloaded()) {
                myCollation.isShowProgress = false;
            } else {
                myCollation.isShowProgress = true;
                myCollation.isDownloading = false;
                if (!myCollation.isRenJiao()) {
                    myCollation.progress = (int) ((float) FileDownloader.getImpl().getSoFar(myCollation.downloadId)
                            / FileDownloader.getImpl().getTotal(myCollation.downloadId) * 100);
                    FileDownloader.getImpl().pause(myCollation.downloadId);
                }
            }
        }
        view.refreshList();
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        EventBus.getDefault().unregister(this);
        FileDownloader.getImpl().pauseAll();
    }

    @Override
    public void setEditMode(boolean isCanSelect) {
        for (FZMyCollation collation : items) {
            collation.isCanSelect = isCanSelect;
            collation.isSelected = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventDownloadCollation event) {
        event.isFinished();
        if (event.forced) {
            FZMyCollation collation = findCollation(event.url);
            if (collation != null) {
                if (event.autoRetry) {
                    String dirPath = FZAppConstants.collationDir;
                    FZFileManager.deleteFile(dirPath + collation.id + "/data/");
                    FZFileManager.deleteFile(dirPath + collation.id + "/data.zip");
                }
                collation.isPause = false;
                refreshItemState(collation, true);
            }
        } else {
            pendingCollationId = event.url;
            pendingPaused = event.resumable;
        }
    }
}
