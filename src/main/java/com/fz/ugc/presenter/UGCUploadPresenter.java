/*
 * Drives an upload screen through UGCUploadContract.View. It loads the list of nature types, loads
 * a box or course detail together with that list, and publishes a work in three steps: upload a
 * cover image, upload a video, then make a model submit call. Each step starts only inside the
 * previous step's success callback, so the storage keys made earlier are captured by later
 * callbacks and sent in the submit request. Every network subscription is added to the inherited
 * subscriptions collection. The callbacks share natureList and the submitting flag.
 */
package com.fz.ugc.presenter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.common.utils.keyfactory.KeyFactory;
import com.fz.module.service.router.Router;
import com.fz.ugc.base.FZBasePresenter;
import com.fz.ugc.contract.UGCUploadContract;
import com.fz.ugc.ependenced.UGCDependence;
import com.fz.ugc.event.SubmitSuccessEvent;
import com.fz.ugc.event.UploadSuccessEvent;
import com.fz.ugc.model.UGCModel;
import com.fz.ugc.model.bean.NatureListBean;
import com.fz.ugc.model.bean.SubmitBean;
import com.fz.ugc.model.bean.UGCBoxDetailBean;
import com.fz.ugc.net.FZNetBaseSubscriber;
import com.fz.ugc.net.FZNetBaseSubscription;
import com.fz.ugc.net.FZNetManager;
import com.fz.ugc.net.FZResponse;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UGCUploadPresenter extends FZBasePresenter implements UGCUploadContract.Presenter {

    /**
     * Filled in by Router.getInstance().inject(this) in the constructor. It supplies the uid and
     * both upload tokens used to build storage keys and to upload.
     */
    @Autowired(name = "/dependenceUgc/Ugc")
    UGCDependence mUGCDependence;
    UGCUploadContract.View view;
    UGCModel model;
    /**
     * Cached nature types, null until the first successful response. After that, loadNatures
     * reuses the cache without a request, while loadBoxDetail overwrites it on every call.
     */
    List<NatureListBean> natureList;
    /**
     * Set by submit before any upload and cleared in every success and error callback of the
     * submit chain. While it is set, another submit returns at once.
     */
    boolean submitting;

    /**
     * Injection runs first so mUGCDependence is ready before any method reads it. The presenter
     * then registers itself with the view through setPresenter.
     */
    public UGCUploadPresenter(UGCUploadContract.View view, UGCModel model) {
        Router.getInstance().inject(this);
        this.view = view;
        this.model = model;
        view.setPresenter(this);
    }

    @Override
    public void loadNatures() {
        // natureList stays null until a response arrives, so calling again while a request is
        // pending starts a second request.
        if (natureList == null) {
            view.showProgress();
            subscriptions.add(FZNetBaseSubscription.subscribe(model.getNatureTypes(), new FZNetBaseSubscriber<FZResponse<List<NatureListBean>>>() {
                @Override
                public void onSuccess(FZResponse<List<NatureListBean>> listFZResponse) {
                    super.onSuccess(listFZResponse);
                    natureList = listFZResponse.data;
                    view.showNatureList(natureList);
                    view.hideProgress();
                }
            }));
        } else {
            view.showNatureList(natureList);
        }
    }

    /**
     * Requests the nature list again, ignoring the cache. Only after it arrives does it request
     * the detail for boxId, so showBoxDetail gets the detail and the fresh nature list together.
     */
    @Override
    public void loadBoxDetail(final int boxId, final int type) {
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getNatureTypes(), new FZNetBaseSubscriber<FZResponse<List<NatureListBean>>>() {
            @Override
            public void onSuccess(FZResponse<List<NatureListBean>> listFZResponse) {
                super.onSuccess(listFZResponse);
                natureList = listFZResponse.data;
                // Type 1 uses getBoxDetail and type 2 uses getCourseDetail; any other type fetches
                // only the nature list.
                if (type == 1) {
                    subscriptions.add(FZNetBaseSubscription.subscribe(model.getBoxDetail(boxId), new FZNetBaseSubscriber<FZResponse<UGCBoxDetailBean>>() {
                        @Override
                        public void onSuccess(FZResponse<UGCBoxDetailBean> uGCBoxDetailBeanFZResponse) {
                            super.onSuccess(uGCBoxDetailBeanFZResponse);
                            view.showBoxDetail(uGCBoxDetailBeanFZResponse.data, natureList);
                            view.hideProgress();
                        }
                    }));
                } else if (type == 2) {
                    subscriptions.add(FZNetBaseSubscription.subscribe(model.getCourseDetail(boxId), new FZNetBaseSubscriber<FZResponse<UGCBoxDetailBean>>() {
                        @Override
                        public void onSuccess(FZResponse<UGCBoxDetailBean> uGCBoxDetailBeanFZResponse) {
                            super.onSuccess(uGCBoxDetailBeanFZResponse);
                            view.showBoxDetail(uGCBoxDetailBeanFZResponse.data, natureList);
                            view.hideProgress();
                        }
                    }));
                }
            }
        }));
    }

    /**
     * Passes its arguments straight to FZNetManager's upload in the same order: local path, upload
     * token, storage key, callback.
     */
    final void uploadFile(String path, String key, String fileName, FZNetManager.UploadCallback callback) {
        FZNetManager.getInstance().upload(path, key, fileName, callback);
    }

    /**
     * Same cover-then-video chain as submit but without the submitting guard. It ends with
     * model.submitVideo and posts UploadSuccessEvent when that call succeeds.
     */
    @Override
    public void uploadVideo(final String videoPath, final String coverPath, final String text1, final String text2, final String text3, final String text4, final String text5, final String text6, final String text7, final String text8, final String text9, final String text10, final String text11, final String text12, final String text13) {
        view.showProgress();
        //上传截图
        final String coverKey = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date())
                + File.separator + System.currentTimeMillis() + mUGCDependence.getUid() + ".jpg";
        // The cover key is the current day as yyyy-MM-dd, a path separator, then the millisecond
        // time directly followed by the uid, plus .jpg. For example, time 1000 and uid 42 give the
        // name 100042.jpg. The cover is uploaded with the picture token, not the video upload
        // token.
        uploadFile(coverPath, mUGCDependence.getPicUploadToken(), coverKey, new FZNetManager.UploadCallback() {
            @Override
            public void onProgress(double percent) {

            }

            @Override
            public void onSuccess(JSONObject res) {
                //上传视频
                final String videoKey = new KeyFactory.Builder()
                        .setType(2)
                        .setUid(mUGCDependence.getUid())
                        .setSubPath("ugc")
                        .setFileName(System.currentTimeMillis() + ".mp4")
                        .build();
                // The video key comes from KeyFactory with type 2, the user's uid, sub path "ugc"
                // and a millisecond-time .mp4 file name. It is built only after the cover upload
                // succeeds.
                uploadFile(videoPath, mUGCDependence.getUploadToken(), videoKey, new FZNetManager.UploadCallback() {
                    @Override
                    public void onProgress(double percent) {

                    }

                    // Both keys go into the submit request, which runs only after both files are
                    // uploaded. The last submitVideo argument is always 1.
                    @Override
                    public void onSuccess(JSONObject json) {
                        //提交信息
                        subscriptions.add(FZNetBaseSubscription.subscribe(model.submitVideo(text1, coverKey, videoKey, text2, text3, text4, text5, text6, text7, text8, text9,
                                text12, text10, text11, text13, 1), new FZNetBaseSubscriber<FZResponse>() {
                            @Override
                            public void onSuccess(FZResponse fzResponse) {
                                super.onSuccess(fzResponse);
                                view.onSaveSuccess();
                                view.hideProgress();
                                // The event is posted after the view is told of success, so other
                                // EventBus subscribers learn of the finished upload.
                                EventBus.getDefault().post(new UploadSuccessEvent());
                            }

                            @Override
                            public void onError(Throwable error) {
                                super.onError(error);
                                view.hideProgress();
                            }
                        }));
                    }

                    // A video upload failure only hides progress; errMsg is not passed to the
                    // view, and the submit step never runs.
                    @Override
                    public void onError(String errMsg) {
                        view.hideProgress();
                    }
                });
            }

            // A cover upload failure ends the chain here: the video is never uploaded and progress
            // is hidden.
            @Override
            public void onError(String errMsg) {
                view.hideProgress();
            }
        });
    }

    /**
     * Same cover-then-video chain, guarded by submitting, ending in model.submitWorkDetailed,
     * whose response carries a SubmitBean.
     */
    @Override
    public void submit(final String videoPath, final String coverPath, final String text1, final String text2,
                       final String text3, final String text4, final String text5, final String text6, final String text7,
                       final String text8, final String text9, final String text10, final String text11, final String text12, final String text13) {
        // Calls made while a submit is in flight are dropped. Every exit of the chain must clear
        // the flag, or submit could never run again on this presenter.
        if (submitting) return;
        submitting = true;
        view.showProgress();
        //上传截图
        final String coverKey = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date())
                + File.separator + System.currentTimeMillis() + mUGCDependence.getUid() + ".jpg";
        uploadFile(coverPath, mUGCDependence.getPicUploadToken(), coverKey, new FZNetManager.UploadCallback() {
            @Override
            public void onProgress(double percent) {

            }

            @Override
            public void onSuccess(JSONObject res) {
                //上传视频
                final String videoKey = new KeyFactory.Builder()
                        .setType(2)
                        .setUid(mUGCDependence.getUid())
                        .setSubPath("ugc")
                        .setFileName(System.currentTimeMillis() + ".mp4")
                        .build();
                uploadFile(videoPath, mUGCDependence.getUploadToken(), videoKey, new FZNetManager.UploadCallback() {
                    @Override
                    public void onProgress(double percent) {

                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        // Here the text arguments are passed in plain order, text1 through text13,
                        // with the two storage keys after text1.
                        subscriptions.add(FZNetBaseSubscription.subscribe(model.submitWorkDetailed(text1, coverKey, videoKey,
                                text2, text3, text4, text5, text6, text7, text8, text9, text10, text11, text12, text13), new FZNetBaseSubscriber<FZResponse<SubmitBean>>() {
                            @Override
                            public void onSuccess(FZResponse<SubmitBean> submitBeanFZResponse) {
                                super.onSuccess(submitBeanFZResponse);
                                view.hideProgress();
                                // Non-null data whose code equals "30000001" goes to
                                // onActivityExpired instead of success. Null data is treated as
                                // success.
                                if (submitBeanFZResponse.data != null && "30000001".equals(submitBeanFZResponse.data.code)) {
                                    view.onActivityExpired();
                                } else {
                                    view.onSubmitSuccess();
                                    SubmitSuccessEvent success = new SubmitSuccessEvent();
                                    // The posted SubmitSuccessEvent carries type 1, set before
                                    // posting.
                                    success.type = 1;
                                    EventBus.getDefault().post(success);
                                }
                                // Cleared after the view is updated in either branch, so a new
                                // submit can start once the result is shown.
                                submitting = false;
                            }

                            @Override
                            public void onError(Throwable error) {
                                super.onError(error);
                                view.hideProgress();
                                // A failed submit request also clears the flag and hides progress,
                                // leaving the uploaded files unreferenced by any submit.
                                submitting = false;
                            }
                        }));
                    }

                    @Override
                    public void onError(String errMsg) {
                        view.hideProgress();
                        // Clearing the flag here lets submit be retried after a failed video
                        // upload, starting again from a new cover upload.
                        submitting = false;
                    }
                });
            }

            @Override
            public void onError(String errMsg) {
                view.hideProgress();
                // A cover failure clears the flag before any video upload is attempted.
                submitting = false;
            }
        });
    }
}
