/*
 * Loads a course for the teaching video screen and exposes it through LiveData. fetchDetail runs a
 * chain on the io scheduler: it makes sure an open-VIP ad is cached in the repository, fetches the
 * course detail, and for album courses also fetches the album's bound object. Back on the ui
 * scheduler it downloads the English subtitle file to mSrtPath, or reuses one already downloaded.
 * handleSrt then parses that file off the ui thread and publishes a TeachVideoDetail only when
 * some cues were parsed, while loadingState tracks each stage.
 */
package com.fz.module.dub.originalVideo.teach;

import com.fz.module.customlearn.video.Srt;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.common.BaseViewModel;
import com.fz.module.dub.common.DubException;
import com.fz.module.dub.common.schedulers.BaseSchedulerProvider;
import com.fz.module.dub.data.Response;
import com.fz.module.dub.data.ResponseObserver;
import com.fz.module.dub.data.entity.AlbumBindCourseEntity;
import com.fz.module.dub.data.entity.CourseDetailEntity;
import com.fz.module.dub.data.entity.OpenVipAdEntity;
import com.fz.module.dub.data.entity.TranslateWordEntity;
import com.fz.module.dub.data.source.DubRepository;
import com.fz.module.dub.originalVideo.vh.VideoVH;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class TeachVideoViewModel extends BaseViewModel {

    private static final String TAG = "TeachVideoViewModel";
    /**
     * Local file the subtitles are downloaded to and read from; setSrtPath must be called before
     * fetchDetail, because downloadSrt and handleSrt both use it.
     */
    private String mSrtPath;
    /**
     * Set only when a download completes; once it is true, later fetchDetail calls reparse the
     * existing file instead of downloading again.
     */
    private boolean mIsSrtDownloadSuccess;

    /**
     * Filled inside the fetchDetail chain before any subtitle step runs, and read by handleSrt to
     * build the detail.
     */
    private CourseDetailEntity mCourseDetailEntity;

    /**
     * Set only in the album branch of fetchDetail; a non-album course leaves whatever value it
     * already had.
     */
    private AlbumBindCourseEntity mAlbumBindCourseEntity;//专辑匹配的对象

    /**
     * Published only from handleSrt, after parsing yields at least one cue.
     */
    public final MutableLiveData<TeachVideoDetail> detail = new MutableLiveData<>();

    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();

    /**
     * teachMode, teachLanguage and isPlaying start at FULL, ALL and false, and this class never
     * writes them after construction.
     */
    public final MutableLiveData<TeachMode> teachMode = new MutableLiveData<>(TeachMode.FULL);

    public final MutableLiveData<TeachLanguage> teachLanguage = new MutableLiveData<>(TeachLanguage.ALL);

    public final MutableLiveData<Boolean> isPlaying = new MutableLiveData<>(false);

    public final MutableLiveData<TranslateWordEntity> translateWord = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isReceiveSuccess = new MutableLiveData<>();//领取成功

    public TeachVideoViewModel(DubRepository dubRepository, BaseSchedulerProvider schedulerProvider) {
        super(dubRepository, schedulerProvider);
    }

    /**
     * Creates the directories for mSrtPath, then starts a FileDownloader task. On success it marks
     * the file as downloaded and parses it. On failure it only sets ERROR and leaves the flag
     * false, so the next fetchDetail tries the download again.
     */
    private void downloadSrt(String url) {
        FZUtils.makeDirs(mSrtPath);
        FileDownloader.getImpl().create(url).setPath(mSrtPath).setListener(new FileDownloadSampleListener() {
            @Override
            protected void completed(BaseDownloadTask baseDownloadTask) {
                super.completed(baseDownloadTask);
                FZLogger.info(FZLogger.tag(TAG), "下载字幕成功");
                mIsSrtDownloadSuccess = true;
                handleSrt();
            }

            @Override
            protected void error(BaseDownloadTask baseDownloadTask, Throwable throwable) {
                super.error(baseDownloadTask, throwable);
                FZLogger.e(FZLogger.tag(TAG), "下载字幕失败" + Log.getStackTraceString(throwable));
                loadingState.setValue(LoadingState.ERROR);
            }
        }).start();
    }

    private void handleSrt() {
        // Reads mSrtPath on the io scheduler and delivers the cues on the ui scheduler. One list
        // collects every attempt, so a later encoding is tried only when the earlier ones produced
        // nothing; even a partial UTF-8 parse stops the fallback. Only IOExceptions from opening
        // or closing the file reach emitter.onError, because parseSrt swallows its own errors.
        Single.create((SingleEmitter<List<Srt>> emitter) -> {
            List<Srt> srts = new ArrayList<>();
            try {
                // Try the encodings one after another until some subtitles are parsed
                BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(mSrtPath)), "UTF-8"));
                parseSrt(reader, srts);
                if (srts.size() == 0) {
                    reader.close();
                    reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(mSrtPath)), "Unicode"));
                    parseSrt(reader, srts);
                    if (srts.size() == 0) {
                        reader.close();
                        reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(mSrtPath)), "ASCII"));
                        parseSrt(reader, srts);
                    }
                }
                reader.close();
                emitter.onSuccess(srts);
            } catch (IOException e) {
                emitter.onError(e);
                FZLogger.e(FZLogger.tag(TAG), "解析字幕失败");
            }
        }).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new SingleObserver<List<Srt>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(List<Srt> srts) {
                        // An empty list counts as a failure and goes through onError, so the
                        // screen shows ERROR rather than an empty player.
                        if (FZUtils.isListNotEmpty(srts)) {
                            loadingState.setValue(LoadingState.SHOW_CONTENT);
                            // The ad is read from the repository cache that fetchDetail fills, and
                            // the bind entity is whatever fetchDetail last stored.
                            detail.setValue(TeachVideoDetail.create(mCourseDetailEntity, srts, VideoVH.OpenVipAd.fromEntity(mDubRepository.getOpenVipAd()), mAlbumBindCourseEntity));
                        } else {
                            onError(new DubException("解析字幕失败2"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingState.setValue(LoadingState.ERROR);
                        FZLogger.e(FZLogger.tag(TAG), Log.getStackTraceString(e));
                    }
                });
    }

    /**
     * Parses SRT text into cues whose startTime and endTime are in milliseconds. Non-blank lines
     * are buffered and joined by '@'. A blank line, or the end of input with a block pending,
     * closes the block: its first part is the index, the second the timing line and the rest the
     * text. Blocks with fewer than three parts are dropped. Any exception, such as a malformed
     * timestamp, ends parsing for this reader but keeps the cues already added.
     */
    private void parseSrt(BufferedReader reader, List<Srt> srts) {
        if (reader == null) return;
        StringBuilder sb = new StringBuilder();
        try {
            while (true) {
                String line = reader.readLine();
                // At the end of input a pending block is turned into a blank line so that it gets
                // flushed; the next read returns null again with an empty buffer, which ends the
                // loop.
                if (line == null) {//将字符缓存成一行
                    if (sb.length() == 0) return;
                    line = "";
                }
                if (!line.equals("")) {
                    sb.append(line).append("@");
                } else {
                    String s = sb.toString();
                    String[] aa = s.split("@");
                    // Skips a block such as a lone index with no timing line or text.
                    if (aa.length < 3) {
                        sb.delete(0, sb.length());
                        continue;
                    }
                    Srt srt = new Srt();
                    // Spaces are stripped so that fixed offsets apply: "00:01:02,500 -->
                    // 00:01:04,250" becomes "00:01:02,500-->00:01:04,250".
                    String time = aa[1].trim().replace(" ", "");
                    // Offsets 0-2, 3-5, 6-8 and 9-12 hold the hours, minutes, seconds and
                    // milliseconds, so the example gives (0*3600 + 1*60 + 2) * 1000 + 500 = 62500
                    // ms.
                    int startTime = Integer.parseInt(time.substring(0, 2)) * 3600 + Integer.parseInt(time.substring(3, 5)) * 60 + Integer.parseInt(time.substring(6, 8));
                    startTime *= 1000;
                    startTime += Integer.parseInt(time.substring(9, 12));
                    // Uses the same layout shifted past the arrow at offsets 12-14, giving (0*3600
                    // + 1*60 + 4) * 1000 + 250 = 64250 ms for the example.
                    int endTime = Integer.parseInt(time.substring(15, 17)) * 3600 + Integer.parseInt(time.substring(18, 20)) * 60 + Integer.parseInt(time.substring(21, 23));
                    endTime *= 1000;
                    endTime += Integer.parseInt(time.substring(24, 27));
                    String content = "";
                    for (int i = 2; i < aa.length; i++) {
                        content += aa[i].trim() + "\r\n";
                    }
                    if (content.length() > 0) content = content.substring(0, content.length() - 1);
                    srt.startTime = startTime;
                    srt.endTime = endTime;
                    new String(content.getBytes(), "UTF-8");
                    srts.add(srt);
                    sb.delete(0, sb.length());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The ad step runs first, so the repository's ad is cached before handleSrt reads it; its
     * value is then dropped in favour of the course request.
     */
    public void fetchDetail(String courseId) {
        loadingState.setValue(LoadingState.LOADING);
        // A cached ad skips the network; otherwise the first entry of the ad list is cached. An
        // empty list yields a new OpenVipAdEntity that is not cached, so the next call fetches the
        // list again.
        boolean hasOpenVipAd = mDubRepository.getOpenVipAd() != null;
        Single.just(hasOpenVipAd)
                .flatMap(hasAd -> {
                    if (hasAd) {
                        return Single.just(mDubRepository.getOpenVipAd());
                    }
                    return mDubRepository.getOpenVipAds()
                            .flatMap(data -> {
                                if (FZUtils.isListNotEmpty(data.data)) {
                                    OpenVipAdEntity openVipAd = data.data.get(0);
                                    mDubRepository.setOpenVipAd(openVipAd);
                                    return Single.just(openVipAd);
                                }
                                return Single.just(new OpenVipAdEntity());
                            });
                })
                .flatMap(openVipAd -> mDubRepository.getCourseDetail(courseId, "", 4))
                .flatMap(data -> {
                    // Stored from the io thread before the ui callbacks read it.
                    mCourseDetailEntity = data.data;
                    if (mCourseDetailEntity.isAlbum()) {
                        // A failed album lookup is replaced by a Response built with 1, so it
                        // never fails the whole load; the response's data is stored as the bound
                        // entity either way.
                        return mDubRepository.getAlbumBindCourse(mCourseDetailEntity.album_id, 4)
                                .onErrorReturnItem(new Response<>(1))
                                .map(albumBindCourseEntityResponse -> {
                                    mAlbumBindCourseEntity = albumBindCourseEntityResponse.data;
                                    return data;
                                });
                    }
                    return Single.just(data);
                })
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<CourseDetailEntity>>() {
                    @Override
                    public void onDataReceived(Response<CourseDetailEntity> courseDetailEntityResponse) {
                        // Reuses a subtitle file downloaded by an earlier call instead of fetching
                        // subtitle_en again.
                        if (mIsSrtDownloadSuccess) {
                            handleSrt();
                        } else {
                            downloadSrt(mCourseDetailEntity.subtitle_en);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Any failure in the chain ends in ERROR, including the ad request and the
                        // course request.
                        loadingState.setValue(LoadingState.ERROR);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    public void freeReceiveAlbum(String albumId) {
        // Shows a modal while cancelFollow runs for the album, and dismisses it on success and on
        // failure alike.
        loadingState.setValue(LoadingState.MODAL_LOADING);
        mDubRepository.cancelFollow(albumId)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void onDataReceived(Response response) {
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    public CourseDetailEntity getCourseDetailEntity() {
        // Null until a fetchDetail course response has been received.
        return mCourseDetailEntity;
    }

    public String getSrtPath() {
        return mSrtPath;
    }

    public void setSrtPath(String srtPath) {
        mSrtPath = srtPath;
    }

    public void translateWord(String word) {
        // The word is placed in the query string as given. Response data is published to
        // translateWord, and a request error goes through onError to youDaoTranslateWord.
        String url = refactor.service.net.FZNetConfig.apiUrl("http://api.example/words/api?appid=APP_ID&word=" + word);
        mDubRepository.translateWord(url)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<TranslateWordEntity>>() {
                    @Override
                    public void onDataReceived(Response<TranslateWordEntity> translateWordEntityResponse) {
                        TranslateWordEntity entity = translateWordEntityResponse.data;
                        if (entity != null) {
                            translateWord.setValue(entity);
                        } else {
                            // Sends an empty result down the same fallback path as a failed
                            // request.
                            onError(new DubException("无法翻译"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        youDaoTranslateWord(word);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    private void youDaoTranslateWord(String word) {
    }

}
