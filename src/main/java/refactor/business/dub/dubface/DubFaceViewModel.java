package refactor.business.dub.dubface;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonData;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.utils.CommonUtil;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.util.VideoParams;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;

import java.io.File;
import java.util.List;
import java.util.Locale;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import refactor.business.FZAppConstants;
import refactor.business.dub.dub.Srt;
import refactor.business.dub.dub.downloader.DownloaderCacheManager;
import refactor.business.dub.dub.downloader.SrtConfig;
import refactor.business.dub.dub.downloader.SrtResourseDownloader;
import refactor.business.dub.dubbing.FZDubbingActivityExtra;
import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.common.LoadingState;
import refactor.common.base.FZBaseMvvmViewModel;
import refactor.service.net.FZNetManager;

/**
 * 露脸配音: 课程详情与字幕, 录像路径, 摄像头选择, 相册视频裁剪
 */
public class DubFaceViewModel extends FZBaseMvvmViewModel {
    /** 字幕开始前多少毫秒显示倒计时圆点 */
    private static final int COUNTDOWN_MILLIS = 3000;

    public FZCourseDetail mCourse;
    public String mVideoPath;
    public final MutableLiveData<List<Srt>> srtList = new MutableLiveData<>();
    public final MutableLiveData<LoadingState> clipAlbumLiveData = new MutableLiveData<>();
    private FZDubbingActivityExtra mExtra;

    public void setExtra(FZDubbingActivityExtra extra) {
        mExtra = extra;
    }

    public void fetchCourseDetail() {
        loadingStateLiveData.setValue(LoadingState.LOADING);
        FZNetManager.getInstance().getRequestApi()
                .getCourseDetail(mExtra.courseId, CommonUtil.getSignatureKey(CommonData.application))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Response<FZCourseDetail>>(true) {
                    @Override
                    public void handleResponse(Response<FZCourseDetail> response) {
                        mCourse = response.data;
                        if (mCourse == null) {
                            onError(new Throwable("empty"));
                            return;
                        }
                        if (mExtra.album_id > 0) mCourse.album_id = (int) mExtra.album_id;
                        String video = FZUtils.isEmpty(mCourse.video_tch) ? mCourse.video : mCourse.video_tch;
                        mVideoPath = IShowDubbingApplication.getProxyCacheServer(null).getProxyUrl(video, true);
                        downloadSrt();
                        loadingStateLiveData.setValue(LoadingState.SHOW_CONTENT);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingStateLiveData.setValue(LoadingState.ERROR);
                    }
                });
    }

    private void downloadSrt() {
        String dir = DownloaderCacheManager.cacheDir + File.separator + mExtra.courseId + File.separator;
        FZUtils.makeDirs(dir);
        String path = dir + new File(mCourse.getSrt()).getName();
        mCompositeDisposable.add(new SrtResourseDownloader(new SrtConfig(mCourse.getSrt(), path, srtList) {
            @Override
            public void onSrtParsed(List<Srt> srts) {
            }
        }).download().subscribe(error -> {
        }, Throwable::printStackTrace));
    }

    /**
     * 当前时间所在或即将到来的字幕下标; 没有字幕为 -2, 已过最后一句为 -1
     */
    public int getSrtPosition(int curDuration) {
        List<Srt> srts = srtList.getValue();
        if (FZUtils.isEmpty(srts)) return -2;
        for (int i = 0; i < srts.size(); i++) {
            if (curDuration <= srts.get(i).getEndTime()) return i;
        }
        return -1;
    }

    /**
     * 字幕开始前 3 秒内的三个倒计时圆点(剩几秒亮几个), 其余时间为 null
     */
    public int[] getCountDownResourceIds(Integer srtPosition, int curDuration) {
        List<Srt> srts = srtList.getValue();
        if (srtPosition == null || FZUtils.isEmpty(srts) || srtPosition < 0 || srtPosition >= srts.size()) return null;
        int remain = srts.get(srtPosition).getStartTime() - curDuration;
        if (remain <= 0 || remain > COUNTDOWN_MILLIS) return null;
        int lit = (remain + 999) / 1000;
        int[] ids = new int[3];
        for (int i = 0; i < 3; i++) {
            ids[i] = i < lit ? R.color.c1 : R.color.c7;
        }
        return ids;
    }

    public String recordVideoCacheDir() {
        return FZAppConstants.tempDir + "dubface" + File.separator + mExtra.courseId + File.separator;
    }

    public String recordVideoFilepath() {
        return recordVideoCacheDir() + "record.mp4";
    }

    private SharedPreferences prefs() {
        return CommonData.application.getSharedPreferences("dub_face", Context.MODE_PRIVATE);
    }

    /** 上次使用的摄像头, 作为 CAMERA_FACING_ID 的下标, 默认前置 */
    public int getCameraId() {
        return prefs().getInt("camera_id", PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal());
    }

    public void saveCameraId(PLCameraSetting.CAMERA_FACING_ID facingId) {
        prefs().edit().putInt("camera_id", facingId.ordinal()).apply();
    }

    /**
     * 相册视频截取原视频的长度, 成功时消息为截取后的文件路径
     */
    public void clipAlbumSingle(String path, VideoParams videoParams, int duration) {
        clipAlbumLiveData.setValue(LoadingState.LOADING);
        String out = recordVideoCacheDir() + "album.mp4";
        FZUtils.makeDirs(recordVideoCacheDir());
        float seconds = Math.min(videoParams.duration, duration) / 1000f;
        mCompositeDisposable.add(Single.fromCallable(() ->
                FFmpeg.execute(new String[]{"-y", "-i", path, "-t", String.format(Locale.US, "%.3f", seconds), "-c", "copy", out}))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(code -> {
                    if (code == 0) {
                        clipAlbumLiveData.setValue(LoadingState.SHOW_CONTENT.setMsg(out));
                    } else {
                        clipAlbumLiveData.setValue(LoadingState.ERROR.setMsg(CommonData.getString(R.string.sorry_video_fetch_failed)));
                    }
                }, e -> clipAlbumLiveData.setValue(LoadingState.ERROR.setMsg(CommonData.getString(R.string.sorry_video_fetch_failed)))));
    }
}
