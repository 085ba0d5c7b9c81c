/*
 * Shows the user's unpublished dubbing works by merging pages of server entries with local drafts
 * from the database, and lets the user delete selected items or publish one. fetchData pages the
 * server list and appends the local drafts once, when a page comes back short or empty; refresh
 * clears that flag so the next load adds them again. A local draft is published by chaining
 * uploadAudio, uploadAudioZip and submitDubbing through upload callbacks. A server entry is
 * published by downloading its JSON file, sending its map to addShow and then removing the entry
 * when the status is 1. Every request subscription goes into one CompositeSubscription that
 * unsubscribe releases.
 */
package refactor.business.me.unPublish;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilavex.peiyin.database.DataBaseHelper;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import refactor.business.FZAppConstants;
import refactor.business.dub.model.FZDubModel;
import refactor.business.login.model.FZUser;
import refactor.business.me.baseMyDubList.BaseMyDubListPresenter;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.business.dub.model.bean.FZUploadDubRet;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * Function:未发布的作品
 */
public class UnPublishPresenter extends BaseMyDubListPresenter<UnPublish> implements UnPublishContract$Presenter {
    /**
     * Kept with its concrete contract type so onDeleteSuccess and showToast can be called;
     * progress and error calls go through the inherited view field.
     */
    private UnPublishContract$View unPublishView;

    /**
     * Collects every request subscription so that unsubscribe cancels them all together.
     */
    private CompositeSubscription subscriptions;
    private FZRequestApi requestApi;

    /**
     * Set once the local drafts have been added to the list, so later pages do not add them again;
     * refresh resets it.
     */
    private boolean localLoaded;

    /**
     * Location values passed to submitDub with each published draft.
     */
    private String locationName;
    private double latitude;
    private double longitude;

    public UnPublishPresenter(UnPublishContract$View view) {
        super(view);
        this.unPublishView = view;
        subscriptions = new CompositeSubscription();
        requestApi = FZNetManager.getInstance().getRequestApi();
        // With 20, a server page holding fewer than 20 entries is treated as the last page in
        // fetchData.
        pageSize = 20;
    }

    /**
     * Builds one UnPublish per stored DubbingArt and keeps the DubbingArt inside it; a non-null
     * getDubbingArt is how the rest of the class tells a local draft from a server entry.
     */
    private List<UnPublish> loadLocalArts() {
        List<UnPublish> items = new ArrayList<>();
        List<DubbingArt> dubbingArts = DataBaseHelper.getInstance().findAllDubbingArtList();
        for (DubbingArt dubbingArt : dubbingArts) {
            items.add(new UnPublish(dubbingArt.course_title, dubbingArt.pic, dubbingArt.create_time,
                    dubbingArt.isCooperation(), dubbingArt.isAlbum(), dubbingArt.getScore(), dubbingArt));
        }

        return items;
    }

    /**
     * Parses the downloaded file at path into a string-to-string map; the download progress value
     * aFloat is ignored. On an IOException it logs the error and emits a single null rather than
     * an error.
     */
    private Observable readPublishCache(String path, Float aFloat) {

        try (FileReader reader = new FileReader(path)) {
            Map<String, String> map = new Gson().fromJson(reader,
                    new TypeToken<Map<String, String>>() {
                    }.getType());

            return Observable.just(map);
        } catch (IOException e) {
            e.printStackTrace();
            return Observable.just((Object) null);
        }
    }

    private Observable submitPublishMap(Map map) {
        return requestApi.addShow(map);
    }

    /**
     * Only status 1 counts as success, and then the subscriber receives the response of removing
     * the server entry by id; any other response passes through unchanged.
     */
    private Observable unpublishIfSuccess(UnPublish unPublish, FZResponse result) {
        if (result.status == 1) {
            return requestApi.removeUnpublished(unPublish.getId());
        }
        return Observable.just(result);
    }

    /**
     * Final step for a local draft: upload_url is the JSON string from the audio upload and zip is
     * the uploaded zip name or null. The draft duration is divided by 1000 and passed both as a
     * number and as a string. On success the database row is deleted, the item leaves the list and
     * the view is told.
     */
    private void submitDubbing(String upload_url, String zip, final UnPublish UnPublish) {
        final DubbingArt dubbingArt = UnPublish.getDubbingArt();

        subscriptions.add(FZNetBaseSubscription.subscribe(new FZDubModel().submitDub(dubbingArt.album_id + "",
                dubbingArt.course_id + "", null, null, dubbingArt.contestId, locationName, latitude,
                longitude, upload_url, dubbingArt.show_role,
                dubbingArt.cooperate_id, dubbingArt.cooperate_uid, null, dubbingArt.localScore,
                0, dubbingArt.info, dubbingArt.dubDuratioin / 1000, dubbingArt.gradeType,
                dubbingArt.gradeResult, zip, dubbingArt.contestGroupId, null, dubbingArt.dubDuratioin
                        / 1000 + "", null, null, dubbingArt.isShowHide(), false, dubbingArt.getScore(),
                dubbingArt.dubbing_type,dubbingArt.sentence,null,0), new FZNetBaseSubscriber<FZResponse<FZUploadDubRet>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(FZResponse<FZUploadDubRet> response) {
                        super.onSuccess(response);
                        DataBaseHelper.getInstance().deleteDubbingArtById(dubbingArt._id);
                        view.hideProgress();
                        items.remove(UnPublish);
                        unPublishView.onDeleteSuccess();
                    }
                }));
    }

    /**
     * First step for a local draft: uploads the audio file, then hands the upload response JSON,
     * as a string, to uploadAudioZip. A missing file ends the chain with a failure toast.
     */
    private void uploadAudio(final UnPublish unPublish) {
        final DubbingArt dubbingArt = unPublish.getDubbingArt();
        if (FZUtils.isFileExists(dubbingArt.audio)) {

            Date d = new Date();
            final FZUser user = FZLoginManager.getInstance().getUser();
            // Remote name is a yyyy-MM-dd folder, a separator, then current millis followed by the
            // user's uid and ".aac".
            String name = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(d) + File.separator + System
                    .currentTimeMillis() + FZLoginManager.getInstance().getUser().uid + ".aac";
            FZNetManager.getInstance().uploadFile(dubbingArt.audio, user.upload_token, name, new
                    FZNetManager.UploadCallback() {
                        @Override
                        public void onError(String error) {
                            view.hideProgress();
                            unPublishView.showToast("发布失败-" + error);
                        }

                        @Override
                        public void onSuccess(JSONObject json) {
                            uploadAudioZip(json.toString(), unPublish);
                        }

                        @Override
                        public void onProgress(double percent) {

                        }
                    });
        } else {
            view.hideProgress();
            unPublishView.showToast("发布失败，文件不存在");
        }
    }

    /**
     * Optional evaluation zip: if the file exists it is uploaded and its name is submitted;
     * otherwise submitDubbing runs with a null zip. An upload error ends the chain with a toast.
     */
    private void uploadAudioZip(final String upload_url, final UnPublish UnPublish) {
        final DubbingArt dubbingArt = UnPublish.getDubbingArt();

        if (FZUtils.isFileExists(dubbingArt.audioZip)) {
            final FZUser user = FZLoginManager.getInstance().getUser();
            final String zipName = "et_evalue_" + System.currentTimeMillis() + user.uid + ".zip";
            FZNetManager.getInstance().uploadFile(dubbingArt.audioZip, user.upload_token, zipName,
                    new FZNetManager.UploadCallback() {
                        @Override
                        public void onError(String error) {
                            view.hideProgress();
                            unPublishView.showToast("发布失败-" + error);
                        }

                        @Override
                        public void onSuccess(JSONObject json) {
                            submitDubbing(upload_url, zipName, UnPublish);
                        }

                        @Override
                        public void onProgress(double percent) {

                        }
                    });
        } else {
            submitDubbing(upload_url, null, UnPublish);
        }

    }

    @Override
    protected void fetchData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(
                requestApi.getUnpublishedList(offset, pageSize),
                new FZNetBaseSubscriber<FZResponse<List<UnPublishEntity>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.showError();
                    }

                    @Override
                    public void onSuccess(FZResponse<List<UnPublishEntity>> response) {
                        super.onSuccess(response);

                        // Local list that shadows the items field; it holds only this page and
                        // goes to handleData.
                        List<UnPublish> items = new ArrayList<>();
                        // Example with pageSize 20: a page of 7 server entries gets the local
                        // drafts appended, while a full page of 20 does not.
                        if (!FZUtils.isListEmpty(response.data)) {
                            for (UnPublishEntity entity : response.data) {
                                items.add(new UnPublish(entity.id, entity.course_info.title,
                                        entity.course_info.pic, entity.file, entity.create_at,
                                        entity.course_info.isCooperation(), entity.course_info.isAlbum(),
                                        entity.audio, entity.course_info.video_srt, entity.score));
                            }

                            // Local drafts are appended once, after the last server page
                            if (items.size() < pageSize && !localLoaded) {
                                localLoaded = true;
                                items.addAll(loadLocalArts());
                            }

                        } else {
                            // An empty page still adds the drafts if they are not yet loaded, so a
                            // user with no server entries sees only local drafts.
                            if (!localLoaded) {
                                localLoaded = true;
                                items.addAll(loadLocalArts());
                            }
                        }


                        handleData(items);


                    }
                }));
    }

    /**
     * Every selected item leaves the list at once. Local drafts are deleted from the database and
     * server ids are joined with commas, so ids 5 and 9 give "5,9," and then "5,9" after the
     * trailing comma is dropped. onDeleteComplete follows only a successful removal request, or
     * comes at once when no server ids were selected.
     */
    @Override
    public void deleteSelected() {
        StringBuilder ids = new StringBuilder();
        Iterator<UnPublish> iterator = items.iterator();
        List<DubbingArt> deleteList = new ArrayList<>();
        while (iterator.hasNext()) {
            UnPublish unPublish = iterator.next();
            if (unPublish.isSelected()) {
                if (unPublish.getDubbingArt() != null) {
                    deleteList.add(unPublish.getDubbingArt());
                } else {
                    ids.append(unPublish.getId());
                    ids.append(",");
                }

                // Removing through the iterator keeps the loop over items valid while entries are
                // dropped.
                iterator.remove();
            }
        }

        if (!FZUtils.isListEmpty(deleteList)) {
            DataBaseHelper.getInstance().deleteDubbingArtList(deleteList);
        }

        if (ids.length() > 0) {
            ids.deleteCharAt(ids.length() - 1);
            view.showProgress();
            subscriptions.add(FZNetBaseSubscription.subscribe(requestApi.removeUnpublished(ids.toString()),
                    new FZNetBaseSubscriber<FZResponse>() {
                        @Override
                        public void showErrorToast(String msg) {
                            super.showErrorToast(msg);
                            view.hideProgress();
                        }

                        @Override
                        public void onSuccess(FZResponse response) {
                            super.onSuccess(response);
                            view.hideProgress();
                            view.onDeleteComplete();
                        }
                    }));
        } else {
            view.onDeleteComplete();
        }
    }


    @Override
    public void handleUnPublishClick(final UnPublish unPublish) {
        // Progress is hidden again by whichever success or failure callback ends the chosen route.
        view.showProgress();
        if (unPublish.getDubbingArt() != null) {
            FZLogger.log(FZLogger.makeTag("UnPublishPresenter"), "publish , dubbingArt != null");
            uploadAudio(unPublish);
        } else {
            FZLogger.log(FZLogger.makeTag("UnPublishPresenter"), "publish , dubbingArt == null (为空)");
            // Fixed file name, so each server-entry publish writes to the same temp file.
            String path = FZAppConstants.tempDir + "un_publish.json";

            // last() keeps only the final progress value, so the read, submit and remove steps run
            // once, after the download stream completes.
            subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().downloadFile
                            (unPublish.getFilePath(), path)
                            .last().flatMap(aFloat -> readPublishCache(path, aFloat))
                            .flatMap(map -> submitPublishMap((Map) map))
                            .flatMap(result -> unpublishIfSuccess(unPublish, (FZResponse) result)),
                    new FZNetBaseSubscriber<FZResponse>() {
                        @Override
                        public void showErrorToast(String msg) {
                            super.showErrorToast(msg);
                            FZLogger.log(FZLogger.makeTag("UnPublishPresenter"), "publish fail, message == " + msg);
                            view.hideProgress();
                        }

                        @Override
                        public void onSuccess(FZResponse response) {
                            super.onSuccess(response);
                            view.hideProgress();
                            items.remove(unPublish);
                            FZLogger.log(FZLogger.makeTag("UnPublishPresenter"), "publish success");
                            unPublishView.onDeleteSuccess();
                        }
                    }));
        }
    }

    @Override
    public void refresh() {
        // Resetting after super.refresh lets the reloaded list add the local drafts again.
        super.refresh();
        localLoaded = false;
    }


    @Override
    public void unsubscribe() {
        // Cancels every pending request; under RxJava any subscription added to this composite
        // afterwards is unsubscribed immediately.
        subscriptions.unsubscribe();
    }
}
