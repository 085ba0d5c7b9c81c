/*
 * Drives the small-video publishing screen: it loads nature options and box or course details for
 * the view, and publishes a video by uploading its cover image, then the video file, then sending
 * a submit request that names both upload keys. Each network step starts inside the previous
 * step's success callback, so a failure at any stage ends the chain with the progress indicator
 * hidden and nothing submitted. The constructor wires the view back to this presenter, and the
 * injected dependence supplies the user id and both upload tokens. The two publishing entry points
 * differ in the final request, the event posted afterwards, and whether re-entry is blocked by the
 * isSubmitting flag.
 */
package com.fz.ugc.presenter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.common.utils.keyfactory.KeyFactory;
import com.fz.module.service.router.Router;
import com.fz.ugc.base.FZBasePresenter;
import com.fz.ugc.contract.UGCSmallVideoUploadContract;
import com.fz.ugc.event.SubmitSuccessEvent;
import com.fz.ugc.event.UploadSuccessEvent;
import com.fz.ugc.ependenced.UGCDependence;
import com.fz.ugc.model.UGCModel;
import com.fz.ugc.model.bean.NatureListBean;
import com.fz.ugc.model.bean.SubmitBean;
import com.fz.ugc.model.bean.UGCBoxDetailBean;
import com.fz.ugc.net.FZNetBaseSubscriber;
import com.fz.ugc.net.FZNetBaseSubscription;
import com.fz.ugc.net.FZNetManager;
import com.fz.ugc.net.FZResponse;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Every request it starts is added to the subscriptions collection inherited from FZBasePresenter.
 */
public class UGCSmallVideoUploadPresenter extends FZBasePresenter implements UGCSmallVideoUploadContract.Presenter {

    UGCSmallVideoUploadContract.View view;
    /**
     * Filled by Router.inject in the constructor, not from constructor arguments; the publishing
     * paths read it for the uid and both upload tokens.
     */
    @Autowired(name = "/dependenceUgc/Ugc")
    UGCDependence mUGCDependence;
    UGCModel model;
    /**
     * Cache of nature options; null until the first successful load, after which loadNatureList
     * serves it without a request.
     */
    private List<NatureListBean> natureList;
    /**
     * Guards submitWithCover against re-entry: set before the cover upload starts, and cleared in
     * each upload error callback and after either submit outcome, so a second call while a chain
     * is running is ignored.
     */
    boolean isSubmitting;

    public UGCSmallVideoUploadPresenter(UGCSmallVideoUploadContract.View view, UGCModel model) {
        // Injection must run before mUGCDependence is touched; the view then receives this
        // presenter so it can call back.
        Router.getInstance().inject(this);
        this.view = view;
        this.model = model;
        view.setPresenter(this);
    }

    @Override
    public void loadNatureList() {
        // Only an empty cache triggers a request; while one is still pending the field stays null,
        // so another call starts a second request.
        if (natureList == null) {
            view.showProgress();
            subscriptions.add(FZNetBaseSubscription.subscribe(model.getNatureList(), new FZNetBaseSubscriber<FZResponse<List<NatureListBean>>>() {
                @Override
                public void onSuccess(FZResponse<List<NatureListBean>> response) {
                    super.onSuccess(response);
                    // Stored before it is shown, so later calls reuse this list.
                    natureList = response.data;
                    view.showNatureList(natureList);
                    view.hideProgress();
                }
            }));
        } else {
            view.showNatureList(natureList);
        }
    }


    @Override
    public void loadBoxDetail(int boxId, int version) {
        view.showProgress();
        // version selects the endpoint: 1 loads a box and 2 loads a course, both shown through the
        // same showBoxDetail callback.
        if (version == 1) {
            subscriptions.add(FZNetBaseSubscription.subscribe(model.getBoxDetail(boxId), new FZNetBaseSubscriber<FZResponse<UGCBoxDetailBean>>() {
                @Override
                public void onSuccess(FZResponse<UGCBoxDetailBean> response) {
                    super.onSuccess(response);
                    view.showBoxDetail(response.data);
                    view.hideProgress();
                }
            }));
        } else if (version == 2) {
            subscriptions.add(FZNetBaseSubscription.subscribe(model.getCourseDetail(boxId), new FZNetBaseSubscriber<FZResponse<UGCBoxDetailBean>>() {
                @Override
                public void onSuccess(FZResponse<UGCBoxDetailBean> response) {
                    super.onSuccess(response);
                    view.showBoxDetail(response.data);
                    view.hideProgress();
                }
            }));
        }
    }

    @Override
    public void submit(final String videoPath, String coverPath, final String title, final String desc, final
    String tag, final String
                               category, final String nature, final String box_id, final String activity_id, final String location_info, final String current_state, final String attr_type, final String video_scene, final String top_id, final String identity_
    ) {
        view.showProgress();
        // Date folder plus millis and uid joined with no separator, e.g. uid 42 at millis
        // 1700000000000 gives <yyyy-MM-dd>/170000000000042.jpg; kept final because the final
        // submit request needs it.
        final String coverKey = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()) + File
                .separator + System.currentTimeMillis() + mUGCDependence.getUid() + ".jpg";
        // Upload the cover first, then the video, then submit the work
        uploadFile(coverPath, mUGCDependence.getPicUploadToken(), coverKey, new FZNetManager.UploadCallback() {

            @Override
            public void onProgress(double percent) {

            }

            @Override
            public void onError(String message) {
                // Cover upload failed: only the progress is hidden, the video is never uploaded
                // and nothing is submitted.
                view.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject response) {
                // Built only after the cover succeeds, so its timestamp is later than the cover's;
                // KeyFactory with type 2, the uid and sub path ugc decides the final form of the
                // key.
                final String videoKey = new KeyFactory.Builder().setType(2)
                        .setUid(mUGCDependence.getUid()).setSubPath("ugc").setFileName(System.currentTimeMillis() + ".mp4").build();
                uploadFile(videoPath, mUGCDependence.getUploadToken(), videoKey, new FZNetManager.UploadCallback() {
                    @Override
                    public void onProgress(double percent) {

                    }

                    @Override
                    public void onError(String message) {
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // Both keys name objects already uploaded; top_id is passed ahead of
                        // attr_type and video_scene here, and the trailing 2 contrasts with the 1
                        // sent by saveSubtitle in the subtitle presenter.
                        subscriptions.add(FZNetBaseSubscription.subscribe(model.submitVideo(title, coverKey,
                                videoKey, desc, tag, category, nature, box_id, activity_id, location_info, current_state,
                                top_id, attr_type, video_scene, identity_, 2), new FZNetBaseSubscriber<FZResponse>() {
                            @Override
                            public void onSuccess(FZResponse response) {
                                super.onSuccess(response);
                                view.onUploadSuccess();
                                view.hideProgress();
                                // Posted after the view is told, so any subscriber on the default
                                // EventBus learns of the new work.
                                EventBus.getDefault().post(new UploadSuccessEvent());
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                view.hideProgress();
                            }
                        }));

                    }
                });
            }
        });
    }

    @Override
    public void submitWithCover(final String videoPath, final String coverPath, final String title, final String
            desc,
                                final String tag, String category, final String nature, final String activity_id, final String
                                        location_info, final String current_state) {
        // The call is dropped with no view feedback while an earlier chain is still running.
        if (isSubmitting) {
            return;
        }

        isSubmitting = true;
        view.showProgress();
        final String coverKey = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()) + File
                .separator + System.currentTimeMillis() + mUGCDependence.getUid() + ".jpg";
        // Same cover-then-video order as submit, but it ends in submitWork with title,
        // description, activity id, location and current state as the sent fields.
        uploadFile(coverPath, mUGCDependence.getPicUploadToken(), coverKey, new FZNetManager.UploadCallback() {

            @Override
            public void onProgress(double percent) {

            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                // Resetting the flag lets a later call retry after a failed upload.
                isSubmitting = false;
            }

            @Override
            public void onSuccess(JSONObject response) {
                final String videoKey = new KeyFactory.Builder().setType(2)
                        .setUid(mUGCDependence.getUid()).setSubPath("ugc").setFileName(System.currentTimeMillis() + ".mp4").build();
                uploadFile(videoPath, mUGCDependence.getUploadToken(), videoKey, new FZNetManager.UploadCallback() {
                    @Override
                    public void onProgress(double percent) {

                    }

                    @Override
                    public void onError(String message) {
                        view.hideProgress();
                        isSubmitting = false;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        subscriptions.add(FZNetBaseSubscription.subscribe(model.submitWork(title, coverKey,
                                videoKey, desc, activity_id,
                                location_info, current_state), new FZNetBaseSubscriber<FZResponse<SubmitBean>>() {

                            @Override
                            public void onSuccess(FZResponse<SubmitBean> response) {
                                super.onSuccess(response);
                                view.hideProgress();

                                // A returned code equal to this string shows the expired-activity
                                // state and posts no event; null data or any other code counts as
                                // success.
                                if (response.data != null && "30000001".equals(response.data.code)) {
                                    view.showActivityExpired();
                                } else {
                                    view.onUploadComplete();
                                    SubmitSuccessEvent success = new SubmitSuccessEvent();
                                    // Type 2 tags the SubmitSuccessEvent sent from this flow.
                                    success.type = 2;
                                    EventBus.getDefault().post(success);
                                }

                                // Cleared after either branch so the next submit is accepted.
                                isSubmitting = false;
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                view.hideProgress();
                                isSubmitting = false;
                            }
                        }));
                    }
                });
            }
        });
    }

    /**
     * Thin wrapper over the FZNetManager singleton; results arrive through the callback, so
     * callers start the next step from its onSuccess.
     */
    final void uploadFile(String filePath, String token, String key, FZNetManager.UploadCallback callback) {
        FZNetManager.getInstance().upload(filePath, token, key, callback);
    }
}
