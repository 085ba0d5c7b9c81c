/*
 * Publishes a locally recorded face-dub video and reports the publish to analytics. publish first
 * records a "publish" event from getCourseParams and trackPublish, then runs a chain: fetch a
 * Qiniu upload token, upload the local file through obtainUploadObservable, then send the uploaded
 * key to addShow. Upload progress, failure and success all reach the screen only through
 * mPublishLiveData. mPreviewData is read by every step and must be set before publish is called;
 * on success its show_id is overwritten and the server result is kept in mDubFaceAddResult. The
 * share position is stored in the "module_main" preference process under a key built from TAG.
 */
package refactor.business.dub.dubfacePreview;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.trans.FZTransManager;
import com.fz.lib.trans.upload.IUploadListener;
import com.fz.module.common.utils.keyfactory.KeyFactory;
import com.fz.module.common.utils.prefer.PreferProcessFactory;
import com.prilavex.peiyin.util.FZAppUtils;
import com.qiniu.android.http.ResponseInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import refactor.business.data.javabean.QiNiuUploadToken;
import refactor.business.dub.model.CourseFrom;
import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.business.dub.model.bean.FZUploadDubRet;
import refactor.common.LoadingState;
import refactor.common.base.FZBaseMvvmViewModel;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DubFacePreviewViewModel extends FZBaseMvvmViewModel {
    /**
     * Preview state shared by tracking, key building, the upload and the addShow request; it must
     * be non-null before publish or trackPublish runs.
     */
    protected DubFacePreview mPreviewData;
    /**
     * Carries PROGRESS with the percent as a string message, ERROR with the failure message, or
     * SHOW_CONTENT once addShow succeeds.
     */
    protected MutableLiveData<LoadingState> mPublishLiveData = new MutableLiveData<>();
    /**
     * Set only by a successful publish, so it stays null until then.
     */
    protected FZUploadDubRet mDubFaceAddResult;

    /**
     * Builds the analytics properties for a course; a null course gives an empty map, but
     * mPreviewData is still read for "from" whenever course is non-null.
     */
    private Map<String, Object> getCourseParams(FZCourseDetail course) {
        Map<String, Object> mapCourse = new HashMap<>();
        if (course != null) {
            mapCourse.put("browse_video_source", CourseFrom.browseVideoSource);
            mapCourse.put("home_page_source", CourseFrom.homePageSource);
            mapCourse.put("course_list_source", CourseFrom.courseListSource);
            mapCourse.put("album_page_source", CourseFrom.albumPageSource);
            mapCourse.put("textbook_list_from", CourseFrom.textbookListFrom);
            mapCourse.put("video_id", course.getId());
            mapCourse.put("video_title", course.getTitle());
            mapCourse.put("is_cooperate", false);
            mapCourse.put("is_vip", course.isVipCourse());
            mapCourse.put("is_free", course.isFreeCourse());
            // Floors before the int cast, so a level of 2.7 is sent as "2" and -1.5 as "-2".
            mapCourse.put("video_difficulty", "" + (int) Math.floor(course.dif_level));
            mapCourse.put("video_classify", course.category);
            mapCourse.put("is_teaching_materials", course.isClassic());
            mapCourse.put("event_attribute", course.nature);
            mapCourse.put("is_seconds", false);
            // The paid check wins over VIP: a course that both needs buying and is VIP gets the
            // paid label, and only courses that are neither get the plain label.
            String album_type = course.isNeedBuy() ? "付费" : course.isVipCourse() ? "VIP" : "普通";
            mapCourse.put("is_album", course.isAlbum());
            mapCourse.put("album_id", "" + course.album_id);
            mapCourse.put("album_title", course.album_title);
            mapCourse.put("album_type", album_type);
            mapCourse.put("album_classify", course.category_name);
            mapCourse.put("album_tag", course.album_tag);
            mapCourse.put("series_name", course.series_name);
            mapCourse.put("teaching_material_press", course.publish_name);
            mapCourse.put("teaching_material_grade", course.dif_volume);
            mapCourse.put("from", mPreviewData.from);
            // True only for a positive free_eval_time; zero or negative gives false.
            mapCourse.put("is_score_free", course.free_eval_time > 0);
            mapCourse.put("language", course.getLanguage());
        }
        return mapCourse;
    }

    /**
     * 发布
     */
    private void trackPublish(boolean isInfo, String channel) {
        // Later puts replace keys from getCourseParams, so album_type and album_page_source here
        // override the values computed there.
        Map<String, Object> map = getCourseParams(mPreviewData.course);
        map.put("using_behavior", "发布");
        map.put("share_manner", channel);
        map.put("is_describe", isInfo);
        map.put("course_id", mPreviewData.courseId);
        map.put("album_type", FZAppUtils.getCourseVipType(mPreviewData.course));
        map.put("album_page_source", mPreviewData.album_page_source);
        FZSensorsTrack.trackEvent("publish", map);
    }

    /**
     * 获取最后一次分享位置
     */
    protected int getSharePosition() {
        //读取用户偏好信息
        return PreferProcessFactory.getProcess("module_main").
                getInt(TAG + "_share_position", 0);
    }

    /**
     * 保存当前分享位置
     */
    protected void saveSharePosition(int position) {
        //保存用户偏好信息
        PreferProcessFactory.getProcess("module_main").
                putInt(TAG + "_share_position", position);
    }

    /**
     * 上传配音
     */
    protected void publish(String info, String shareWeChat) {
        // Tracking runs before any network work, so the event is recorded even if the upload later
        // fails; is_describe is true only for non-empty info.
        trackPublish(!TextUtils.isEmpty(info), shareWeChat);
        // Progress starts at "0" before the token request is sent.
        mPublishLiveData.postValue(LoadingState.PROGRESS.setMsg("0"));

        // The file name is the course id plus whole seconds, for example course 12 at 1500 ms
        // gives "12_1".
        String key = new KeyFactory.Builder().setType(2)
                .setUid(String.valueOf(getUid()))
                .setSubPath("dubFace")
                //课程id_时间戳
                .setFileName(String.format("%s_%s", mPreviewData.courseId, System.currentTimeMillis() / 1000))
                .build();

        // 获取七牛token
        Observable<FZResponse<FZUploadDubRet>> uploadDubObb = FZNetManager.getInstance().getRequestApi()
                .getQiNiuUploadToken("1", key, "1")
                .flatMap(new Func1<FZResponse<QiNiuUploadToken>, Observable<String>>() {
                    // The upload uses the key and token returned by the server, not the local key
                    // variable directly.
                    @Override
                    public Observable<String> call(FZResponse<QiNiuUploadToken> response) {
                        //上传成功后，会获取上传视频的url
                        return obtainUploadObservable(response.data.getKey(), response.data.getToken());
                    }
                }).observeOn(Schedulers.io()).flatMap(new Func1<String, Observable<FZResponse<FZUploadDubRet>>>() {
                    // After observeOn(Schedulers.io()) this runs on an IO thread; the string
                    // emitted by the upload becomes user_video.
                    @Override
                    public Observable<FZResponse<FZUploadDubRet>> call(String userVideo) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("course_id", mPreviewData.courseId);
                        params.put("user_video", userVideo);
                        params.put("album_id", mPreviewData.albumId);
                        params.put("info", info);
                        params.put("is_hide", mPreviewData.is_hide);
                        params.put("dubbing_type", "3");
                        return FZNetManager.getInstance().getRequestApi().addShow(params);
                    }
                });
        // Added to mSubscriptions so it is held with the view model's other subscriptions.
        mSubscriptions.add(FZNetBaseSubscription
                .subscribe(uploadDubObb, new FZNetBaseSubscriber<FZResponse<FZUploadDubRet>>() {
                    // Forwards the failure message to observers as ERROR, in addition to the base
                    // toast handling.
                    @Override
                    public void showErrorToast(String message) {
                        super.showErrorToast(message);
                        mPublishLiveData.postValue(LoadingState.ERROR.setMsg(message));
                    }

                    // The result and show_id are stored before SHOW_CONTENT is posted, so
                    // observers reacting to it can read both.
                    @Override
                    public void onSuccess(FZResponse<FZUploadDubRet> response) {
                        super.onSuccess(response);
                        mDubFaceAddResult = response.data;
                        mPreviewData.show_id = mDubFaceAddResult.show_id;
                        mPublishLiveData.postValue(LoadingState.SHOW_CONTENT);
                    }
                }));
    }

    /**
     * 上传
     */
    private Observable<String> obtainUploadObservable(final String key, final String token) {
        // Wraps the callback-based upload; nothing starts until subscription, and each
        // subscription starts a new upload task for faceDubLocalVideoPath.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                FZTransManager.getInstance().createStringUploadTask(mPreviewData.faceDubLocalVideoPath,
                        key, token).setUploadListener(new IUploadListener() {
                    @Override
                    public void onStart() {

                    }

                    // Scaled by 0.99 and truncated, so 100 becomes 99 and 50 becomes 49; full
                    // completion is signalled only by SHOW_CONTENT.
                    @Override
                    public void onProgress(int i) {
                        // 上传进度最多显示到99%
                        mPublishLiveData.postValue(LoadingState.PROGRESS.setMsg((int) (i * 0.99) + ""));
                    }

                    // Turns an upload failure into an error on the chain, with the response info
                    // text appended to the message.
                    @Override
                    public void onFailure(ResponseInfo info) {
                        subscriber.onError(new Throwable("视频上传时发生错误:" + info.toString()));
                    }

                    // The key parameter here shadows the outer key; the key from this callback is
                    // emitted, then the stream completes so the next flatMap runs once.
                    @Override
                    public void onSuccess(String key, ResponseInfo info, JSONObject res) {
                        subscriber.onNext(key);
                        subscriber.onCompleted();
                    }
                }).start();
            }
        });
    }
}
