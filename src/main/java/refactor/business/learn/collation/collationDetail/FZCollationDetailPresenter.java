/*
 * Loads a point-reading book's detail from the network, then its catalogue either from a per-book
 * data.json cache or from the detail's json_url, and turns that catalogue into the lesson rows the
 * view lists. subscribe() has to run first: it records whether the book's data.zip is already on
 * disk and starts loadDetail(). Until that chain succeeds, the getters return null or an empty
 * list. refreshDetail() adds the book on the server when needed and then calls enqueueDownload(),
 * which saves a download record and asks the view to start the zip download.
 */
package refactor.business.learn.collation.collationDetail;

import com.google.gson.Gson;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import refactor.business.FZAppConstants;
import refactor.business.learn.collation.myCollation.FZMyCollation;
import refactor.business.learn.model.FZLearnModel;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZUtils;
import refactor.service.db.bean.FZDownloadCollation;
import refactor.service.db.dao.FZDownloadCollationDao;
import refactor.service.file.FZFileManager;
import refactor.service.file.FZNotEnoughSpace;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;
import rx.functions.Func1;

public class FZCollationDetailPresenter extends FZBasePresenter implements
        FZCollationDetailContract$Presenter {
    private FZCollationDetailContract$View mView;
    private FZLearnModel mModel;
    private String mCollationId;
    private FZCollationDetail mCollationDetail;
    private FZCollationData mCollationData;
    /**
     * Cleared and refilled in place on every successful load, and getLessons returns this same
     * list object, so anyone holding it sees the new rows without needing a new reference.
     */
    private List<FZCollationLesson> mLessons = new ArrayList<>();
    /**
     * Holds only the detail response's status and msg, so the subscriber still gets a response
     * after the chain has switched over to catalogue data.
     */
    private FZResponse mResponse;
    private boolean mIsEditTool;
    /**
     * Set in subscribe() from whether data.zip exists locally, not from any purchase state
     * returned by the server.
     */
    private boolean mIsBookBought;

    FZCollationDetailPresenter(FZCollationDetailContract$View view, FZLearnModel model,
                               String collationId, boolean isEditTool) {
        // The view and model are checked with FZUtils.requireNonNull before the view receives this
        // presenter; collationId is stored without a check.
        mView = FZUtils.requireNonNull(view);
        mModel = FZUtils.requireNonNull(model);
        mView.setPresenter(this);
        mCollationId = collationId;
        mIsEditTool = isEditTool;
    }

    private void loadDetail() {
        mView.showLoading();
        // flatMap turns the detail response into a catalogue source, and map then caches the
        // catalogue and builds mLessons, so by the time onSuccess runs, mCollationDetail,
        // mCollationData and mLessons are all filled.
        subscriptions.add(FZNetBaseSubscription.subscribe(
                mModel.getCollationDetail(mCollationId).flatMap(
                        new Func1<FZResponse<FZCollationDetail>, Observable<FZCollationData>>() {
                            @Override
                            public Observable<FZCollationData> call(
                                    FZResponse<FZCollationDetail> fzCollationDetailFZResponse) {
                                mCollationDetail = fzCollationDetailFZResponse.data;
                                String jsonUrl = mCollationDetail.json_url;
                                mCollationDetail = fzCollationDetailFZResponse.data;
                                // The stages after this one emit catalogue data, not the detail
                                // response, so this copy of status and msg is what the map stage
                                // hands on to onSuccess.
                                mResponse = new FZResponse();
                                mResponse.status = fzCollationDetailFZResponse.status;
                                mResponse.msg = fzCollationDetailFZResponse.msg;
                                File jsonFile = new File(
                                        FZAppConstants.collationDir + mCollationDetail.id +
                                                "/data.json");
                                // The per-book folder is created here so that cacheCollationData
                                // can later write data.json into it.
                                FZFileManager.createDirectory(FZAppConstants.collationDir + mCollationDetail.id);
                                // Prefer the locally cached catalogue, fall back to the remote JSON
                                if (jsonFile.exists()) {
                                    try {
                                        return Observable.just(new Gson().fromJson(FZFileManager
                                                .readFileToString(jsonFile), FZCollationData.class));
                                    } catch (IOException e) {
                                        FZLog.logDebugMessage(e.getMessage());
                                        return mModel.getCollationData(jsonUrl);
                                    }
                                } else {
                                    return mModel.getCollationData(jsonUrl);
                                }
                            }
                        }).map(
                        new Func1<FZCollationData, FZResponse>() {
                            @Override
                            public FZResponse call(FZCollationData data) {
                                mCollationData = data;
                                // cacheCollationData writes only when data.json is absent, so a
                                // catalogue that was read from the cache is not written back.
                                cacheCollationData(data);
                                // mLessons is cleared first and rebuilt on each load.
                                mLessons.clear();
                                // Integer.parseInt throws on a page string that is not numeric;
                                // inside map, that exception ends the chain in onError and no
                                // lessons are shown.
                                buildLessons(data);
                                return mResponse;
                            }
                        }), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void onSuccess(FZResponse fzCollationDataFZResponse) {
                super.onSuccess(fzCollationDataFZResponse);
                mView.setLoadMoreEnabled(false);
                mView.showDetail(mCollationDetail);
                FZDownloadCollation downloadCollation = FZDownloadCollationDao.getInstance().findByCollationId
                        (mCollationDetail.id);
                // When a download record exists for this book and its stored update time differs
                // from the server's, the record gets a new download id for the zip URL and path
                // plus the new time, and the view is told it holds an older copy.
                if (downloadCollation != null && mCollationDetail.update_time != downloadCollation.updateTime) {
                    downloadCollation.downloadId = FileDownloadUtils.generateId(mCollationDetail.getZipUrl(),
                            downloadCollation.path);
                    downloadCollation.updateTime = mCollationDetail.update_time;
                    FZDownloadCollationDao.getInstance().saveCollation(downloadCollation);
                    mView.showOldCollation(downloadCollation.collationId);
                }
                // Analytics errors are caught and dropped, so tracking cannot stop the detail from
                // showing.
                try {
                    FZSensorsTrack.trackEventVarargs(
                            "pointreading_material_detail page",
                            "material_ID", mCollationDetail.id,
                            "material_name", mCollationDetail.name,
                            "material_price", mCollationDetail.price,
                            "material_vip_price", mCollationDetail.vip_price,
                            "is_free", mCollationDetail.isFree());
                } catch (Exception e) {
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure only the loading state is hidden; the detail, catalogue and lesson
                // fields keep their earlier values, which are null or empty on a first load.
                mView.hideLoading();
            }
        }));

    }

    /**
     * Walks the catalogue in order and flags a unit header whenever unit_id differs from the
     * previous entry's. For example, unit_ids A, A, B give headers on the first and third lessons.
     * Every lesson is open when the book is free or bought. Otherwise, with free_num 2, positions
     * 0 and 1 stay unlocked and later ones are locked.
     */
    private void buildLessons(FZCollationData data) {
        // Starts as null so the first entry's unit_id never matches and the first lesson always
        // shows its unit header.
        String unitId = null;
        for (FZCollationData.BookBean.CatalogueBean catalogueBean : data.book.catalogue) {
            int index = data.book.catalogue.indexOf(catalogueBean);
            FZCollationLesson lesson = new FZCollationLesson();
            if (!catalogueBean.unit_id.equals(unitId)) {
                unitId = catalogueBean.unit_id;
                lesson.isShowUnit = true;
            }
            lesson.unit = catalogueBean.unit;
            lesson.lesson_id = catalogueBean.catalogue_id;
            lesson.title = catalogueBean.title;
            lesson.page = Integer.parseInt(catalogueBean.page);
            lesson.isFree = mCollationDetail.isFree() || mCollationDetail.isBuy();
            if (lesson.isFree) {
                lesson.isLock = false;
            } else {
                // index + 1 is the 1-based position; a lesson is locked once that position exceeds
                // free_num.
                lesson.isLock = index + 1 > mCollationDetail.free_num;
            }
            mLessons.add(lesson);
        }
    }

    private void cacheCollationData(FZCollationData data) {
        String path = FZAppConstants.collationDir + mCollationDetail.id +
                "/data.json";

        // An existing data.json is left untouched. A lack of space is only logged, and the load
        // carries on without a cache.
        if (!FZFileManager.isFileExists(path)) {
            try {
                FZFileManager.writeBytesToFile(path,
                        new Gson().toJson(data).getBytes(),
                        false);
            } catch (FZNotEnoughSpace fzNotEnoughSpace) {
                FZLog.logDebugMessage(fzNotEnoughSpace.getMessage());
            }
        }
    }

    @Override
    public void refreshDetail() {
        // A book that is already added goes straight to the download. Otherwise addBook runs first
        // behind a progress indicator, and the download is queued only on success; an error toast
        // also hides the progress indicator.
        if (mCollationDetail.isAdd()) {
            enqueueDownload();
        } else {
            mView.showProgress();
            subscriptions.add(FZNetBaseSubscription.subscribe(mModel.addBook(mCollationId),
                    new FZNetBaseSubscriber<FZResponse>() {
                        @Override
                        public void showErrorToast(String msg) {
                            super.showErrorToast(msg);
                            mView.hideProgress();
                        }

                        @Override
                        public void onSuccess(FZResponse fzCollation) {
                            super.onSuccess(fzCollation);
                            mView.hideProgress();
                            enqueueDownload();
                            try {
                                FZSensorsTrack.trackEventVarargs(
                                        "pointreading_material_add&download",
                                        "material_ID", mCollationDetail.id,
                                        "material_name", mCollationDetail.name,
                                        "material_price", mCollationDetail.price,
                                        "material_vip_price", mCollationDetail.vip_price,
                                        "is_free", mCollationDetail.isFree());
                            } catch (Exception e) {

                            }
                        }
                    }));
        }
    }

    @Override
    public boolean isNeedGoMain() {
        return mIsEditTool;
    }

    @Override
    public FZCollationData getCollationData() {
        return mCollationData;
    }

    @Override
    public FZCollationDetail getCollationDetail() {
        return mCollationDetail;
    }

    @Override
    public List<FZCollationLesson> getLessons() {
        return mLessons;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // Checked before loadDetail starts, so isBookBought reflects the zip on disk from the
        // first load onward.
        mIsBookBought = FZMyCollation.isZipExists(FZAppConstants.collationDir + mCollationId + "/data.zip");
        loadDetail();
    }

    @Override
    public boolean isBookBought() {
        return mIsBookBought;
    }

    public void enqueueDownload() {
        String path = FZAppConstants.collationDir + mCollationDetail.id + "/data.zip";
        // The record's download id comes from FileDownloadUtils.generateId on the zip URL and
        // target path, and the record is saved before the view is told to start downloading.
        FZDownloadCollationDao.getInstance().saveCollation(new FZDownloadCollation(
                FileDownloadUtils.generateId(mCollationDetail.zip, path),
                mCollationDetail.id,
                mCollationDetail.zip, path, mCollationDetail.update_time
        ));

        mView.startDownload();
    }

    public void onPageSelected(int position) {
    }
}
