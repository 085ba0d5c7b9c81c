/*
 * Backs the subtitle editing screen: it obtains subtitles by speech recognition and saves an
 * edited subtitle together with its video. Recognition is a chain in which each request starts
 * from the previous success: fetch an upload token for a dated .wav key, upload the audio, look up
 * the recognition job tied to that key, then poll the job every five seconds until it reports a
 * finished or failed state. Parsed subtitles land in srtList, which getSubtitles hands out
 * directly, so the view reads the same list a finished recognition refills. Each failure callback
 * along the recognition chain ends in onRecognizeFailed. Saving uploads the cover, then the video,
 * then submits the subtitle text.
 */
package com.fz.ugc.presenter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.logger.FZLogger;
import com.fz.module.service.router.Router;
import com.fz.ugc.base.FZBasePresenter;
import com.fz.ugc.contract.UGCSubtitleEditContract;
import com.fz.ugc.edit.subtitle.UGCSrt;
import com.fz.ugc.edit.subtitle.UGCSrtUtil;
import com.fz.ugc.event.UploadSuccessEvent;
import com.fz.ugc.ependenced.UGCDependence;
import com.fz.ugc.model.UGCModel;
import com.fz.ugc.model.bean.UGCAudioSrtBean;
import com.fz.ugc.model.bean.UGCIdentityAudioSrtBean;
import com.fz.ugc.model.bean.UGCUploadTokenBean;
import com.fz.ugc.net.FZNetBaseSubscriber;
import com.fz.ugc.net.FZNetBaseSubscription;
import com.fz.ugc.net.FZNetManager;
import com.fz.ugc.net.FZResponse;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class UGCSubtitleEditPresenter extends FZBasePresenter implements UGCSubtitleEditContract.Presenter {

    UGCSubtitleEditContract.View view;
    /**
     * Shared with the view through getSubtitles; refilled in place with clear then addAll rather
     * than reassigned, so references the view already holds stay current.
     */
    List<UGCSrt> srtList = new ArrayList<>();
    @Autowired(name = "/dependenceUgc/Ugc")
    UGCDependence mUGCDependence;
    UGCModel model;
    /**
     * One Timer whose background thread runs each poll task, so polls after the first are started
     * from that thread.
     */
    Timer timer = new Timer();

    public UGCSubtitleEditPresenter(UGCSubtitleEditContract.View view, UGCModel model) {
        Router.getInstance().inject(this);
        this.view = view;
        this.model = model;
        view.setPresenter(this);
    }

    @Override
    public List<UGCSrt> getSubtitles() {
        // Returns the field itself, not a copy.
        return srtList;
    }

    /**
     * Polls the recognition job with this id; each poll is a fresh request added to subscriptions,
     * and the next poll is scheduled only from a successful response.
     */
    final void loadAudioSrt(final int id) {
        FZLogger.log(FZLogger.makeTag(tag), "getAudioSrt >> start");
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getAudioSrt(id), new FZNetBaseSubscriber<FZResponse<UGCAudioSrtBean>>() {
            @Override
            public void showError(String msg) {
                super.showError(msg);
                view.onRecognizeFailed();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onRecognizeFailed();
            }

            @Override
            public void onSuccess(FZResponse<UGCAudioSrtBean> response) {
                super.onSuccess(response);
                final UGCAudioSrtBean bean = response.data;
                // progress 0 or 1 means the job is still running, 2 carries finished SRT text, and
                // 3 is reported as a recognition failure.
                switch (bean.progress) {
                    case 0:
                    case 1:
                        // Recognition still running: poll again in 5 seconds
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                loadAudioSrt(id);
                            }
                        }, 5000);
                        break;
                    case 2:
                        FZLogger.log(FZLogger.makeTag(tag), "getAudioSrt >> suc");
                        // Clearing first makes the new parse replace any earlier subtitles instead
                        // of being appended to them.
                        srtList.clear();
                        srtList.addAll(UGCSrtUtil.parse(bean.srt_content));
                        view.onLoadSuccess();
                        break;
                    case 3:
                        FZLogger.log(FZLogger.makeTag(tag), "getAudioSrt >> bean.progress==3 ");
                        view.onRecognizeFailed();
                        break;
                }
            }
        }));
    }

    /**
     * Looks up the recognition job created for the uploaded audio key and hands its id to the
     * polling loop.
     */
    private void fetchSrtByAudioIdentity(String identity) {
        FZLogger.log(FZLogger.makeTag(tag), "get srt by audio start identity");
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getIdentityAudioSrt(identity), new FZNetBaseSubscriber<FZResponse<UGCIdentityAudioSrtBean>>() {
            @Override
            public void showError(String msg) {
                super.showError(msg);
                view.onRecognizeFailed();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onRecognizeFailed();
            }

            @Override
            public void onSuccess(FZResponse<UGCIdentityAudioSrtBean> response) {
                super.onSuccess(response);
                UGCIdentityAudioSrtBean bean = response.data;
                // The id arrives as text and must parse as an int here.
                loadAudioSrt(Integer.parseInt(bean.id));
            }
        }));
    }

    @Override
    public void recognizeSubtitles(final String path) {
        // Date folder, millis and a fixed suffix, e.g. <yyyy-MM-dd>/1700000000000ugcdev.wav; the
        // same string serves as the upload key and later as the identity for the job lookup.
        final String audioKey = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()) + File.separator
                + System.currentTimeMillis() + "ugcdev" + ".wav";
        FZLogger.log(FZLogger.makeTag(tag), "get srt by audio:" + audioKey);
        // The token is requested for this exact audioKey, and the upload in uploadAudio uses that
        // token with the same key.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getUploadToken(audioKey, "1", "1"), new FZNetBaseSubscriber<FZResponse<UGCUploadTokenBean>>() {
            @Override
            public void showError(String msg) {
                super.showError(msg);
                view.onRecognizeFailed();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onRecognizeFailed();
            }

            @Override
            public void onSuccess(FZResponse<UGCUploadTokenBean> response) {
                super.onSuccess(response);
                UGCUploadTokenBean bean = response.data;
                uploadAudio(path, bean.uploadToken, audioKey);
            }
        }));
    }

    private void uploadAudio(String path, String uploadToken, final String audioKey) {
        FZLogger.log(FZLogger.makeTag(tag), "upload >> start");
        FZNetManager.getInstance().upload(path, uploadToken, audioKey, new FZNetManager.UploadCallback() {
            @Override
            public void onProgress(double percent) {

            }

            @Override
            public void onError(String message) {
                FZLogger.log(FZLogger.makeTag(tag), "upload >> onError");
                view.onRecognizeFailed();
            }

            @Override
            public void onSuccess(JSONObject response) {
                // The upload key is passed on as the identity for the recognition lookup.
                fetchSrtByAudioIdentity(audioKey);
            }
        });
    }

    /**
     * Uploads cover then video, then submits with only the two keys, the subtitle text and the box
     * id filled.
     */
    @Override
    public void saveSubtitle(final String videoPath, final String coverPath, final String srt, final String boxId, final
    int from) {
        view.showProgress();
        final String coverKey = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()) + File
                .separator + System.currentTimeMillis() + mUGCDependence.getUid() + ".jpg";
        uploadFile(coverPath, mUGCDependence.getPicUploadToken(), coverKey, new FZNetManager.UploadCallback() {

            @Override
            public void onProgress(double percent) {

            }

            @Override
            public void onError(String message) {
                view.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject response) {
                // Unlike the publishing flows, the video key takes the same dated form as the
                // cover key with .mp4; it is built after the cover succeeds, so its millis differ.
                final String videoKey = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()) + File
                        .separator + System.currentTimeMillis() + mUGCDependence.getUid() + ".mp4";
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
                        // from picks which slot carries boxId: 1 fills the slot right after srt, 2
                        // the next one, any other value sends neither; the trailing 1 contrasts
                        // with the 2 sent by submit in the publishing presenter.
                        subscriptions.add(FZNetBaseSubscription.subscribe(model.submitVideo(null, coverKey,
                                videoKey, null, null, null, null, null, null, null, null, srt, from == 1 ? boxId : null, from == 2 ? boxId : null, null, 1), new FZNetBaseSubscriber<FZResponse>() {
                            @Override
                            public void onSuccess(FZResponse response) {
                                super.onSuccess(response);
                                // Only the progress is hidden and an event posted; no view success
                                // callback is made here.
                                view.hideProgress();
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

    /**
     * Same wrapper as in the publishing presenter: the callback reports the result, so the next
     * upload starts from its onSuccess.
     */
    final void uploadFile(String filePath, String token, String key, FZNetManager.UploadCallback callback) {
        FZNetManager.getInstance().upload(filePath, token, key, callback);
    }

}
