/*
 * Backs one mini-video detail page: loadVideoDetail fetches the course by id and converts it with
 * the current user's uid, then downloadSrt fetches or reuses a cached subtitle file, and handleSrt
 * parses it off the main thread before detail and loadingState are published. collect, praise and
 * setPrivate flip the shared MiniVideoDetail at once and then send the change, with a busy flag
 * per action so repeat taps are dropped until the reply arrives. follow and refreshFollow change
 * the follow state only from server results and mirror it into the host view model.
 * setUserService, setSrtRoot and setHostViewModel must be called before the methods that read
 * them, and each Rx subscription is added to mCompositeDisposable.
 */
package com.fz.module.minivideo.detail;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.minivideo.common.BaseViewModel;
import com.fz.module.minivideo.common.MiniVideoException;
import com.fz.module.minivideo.data.entity.CollectResultEntity;
import com.fz.module.minivideo.data.entity.MiniVideoDetailEntity;
import com.fz.module.minivideo.data.source.MiniVideoRepository;
import com.fz.module.service.service.UserService;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MiniVideoDetailViewModel extends BaseViewModel {
    /**
     * Supplies the uid passed to MiniVideoDetail.fromEntity, so it must be set before a detail
     * response arrives.
     */
    private UserService mUserService;
    /**
     * Told of each follow change by the author's uid; set through setHostViewModel before follow
     * or refreshFollow can succeed.
     */
    private MiniVideoDetailHostViewModel mHostViewModel;
    /**
     * Set by loadVideoDetail and reused by addHistory, collect, notifyShareSuccess, praise,
     * refreshFollow and setPrivate.
     */
    private String mCourseId;
    /**
     * Joined directly to the URL's MD5 with no separator added.
     */
    private String mSrtRoot; // srt文件的根目录
    /**
     * Never cleared, so once true every later addHistory call on this instance returns at once and
     * history is reported at most once.
     */
    private boolean mIsAddHistory;
    /**
     * Each busy flag is set when its request starts and cleared in both its success and error
     * callbacks, so calls made while a request is pending are ignored.
     */
    private boolean mIsPraising;
    private boolean mIsCollecting;
    private boolean mIsSettingPrivate;
    /**
     * Assigned only when handleSrt parses at least one cue; null until then.
     */
    private List<Srt> mSrtList; // 解析出的字幕列表

    /**
     * Published only after subtitle handling finishes or is skipped; later actions change this
     * same object in place without calling setValue again.
     */
    public final MutableLiveData<MiniVideoDetail> detail = new MutableLiveData<>();
    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isPlaying = new MutableLiveData<>(); // 当前页面播放/暂停 视频
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isToPersonHome = new MutableLiveData<>();
    /**
     * Starts as false; the other LiveData fields hold null until something sets them.
     */
    public final MutableLiveData<Boolean> isFollowSpeak = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isCanSlide = new MutableLiveData<>();
    public final MutableLiveData<Srt> srt = new MutableLiveData<>();

    private static final String TAG = "MiniVideoDetailViewModel";

    public MiniVideoDetailViewModel(MiniVideoRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    public void addHistory(){
        if (mIsAddHistory) {
            return;
        }
        mIsAddHistory = true;
        // Only success is handled here; a failure goes to ResponseObserver's own onError.
        mRepository.addHistory(mCourseId)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void handleResponse(Response response) {
                        FZLogger.debug(TAG, "addHistory success");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    public void collect(){
        if (mIsCollecting) {
            return;
        }
        mIsCollecting = true;
        MiniVideoDetail detail = this.detail.getValue();
        Objects.requireNonNull(detail);
        // The collected state flips before the request so the page reacts at once; each error path
        // below writes back the old value.
        boolean isCollected = detail.isCollected();
        detail.setCollected(!isCollected);
        // A collected course is removed by its collect id; an uncollected one is added by course
        // id, and the returned collect_id is stored for a later removal.
        if (isCollected) {
            mRepository.deleteCollect(detail.getCollectId())
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.mainThread())
                    .subscribe(new ResponseObserver<Response>() {
                        @Override
                        public void handleResponse(Response response) {
                            mIsCollecting = false;
                            FZLogger.debug(FZLogger.createTag(TAG), "取消收藏成功");
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mIsCollecting = false;
                            FZLogger.debug(FZLogger.createTag(TAG), "取消收藏失败");
                            detail.setCollected(true);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }
                    });
        } else {
            mRepository.collectCourse(mCourseId)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.mainThread())
                    .subscribe(new ResponseObserver<Response<CollectResultEntity>>() {
                        @Override
                        public void handleResponse(Response<CollectResultEntity> response) {
                            FZLogger.debug(FZLogger.createTag(TAG), "收藏成功");
                            mIsCollecting = false;
                            detail.setCollectId(response.data.collect_id);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            FZLogger.debug(FZLogger.createTag(TAG), "收藏失败");
                            mIsCollecting = false;
                            detail.setCollected(false);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }
                    });
        }
    }

    public void follow(){
        // Unlike collect, the followed flag changes only inside the success callbacks, after the
        // server confirms the change.
        Objects.requireNonNull(detail.getValue());
        if (detail.getValue().isFollowed()) {
            mRepository.deleteFans(detail.getValue().getUid())
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.mainThread())
                    .subscribe(new ResponseObserver<Response>() {
                        @Override
                        public void handleResponse(Response response) {
                            detail.getValue().setFollowed(false);
                            // Keeps the host view model's set of followed uids in step with this
                            // page.
                            mHostViewModel.removeFollow(detail.getValue().getUid());
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }
                    });
        } else {
            mRepository.addFans(detail.getValue().getUid())
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.mainThread())
                    .subscribe(new ResponseObserver<Response>() {
                        @Override
                        public void handleResponse(Response response) {
                            detail.getValue().setFollowed(true);
                            mHostViewModel.addFollow(detail.getValue().getUid());
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }
                    });
        }
    }

    public List<Srt> getSrtList() {
        return mSrtList;
    }

    /**
     * 解析字幕文件,每条字幕以空行分隔,依次为序号、时间轴和一行或多行文本
     * @param br 字幕文件的读取流
     * @param slist 解析出的字幕添加到此列表
     */
    private void parseSrt(BufferedReader br, List<Srt> slist) {
        // A null reader leaves slist unchanged.
        if (br == null) {
            return;
        }
        // Holds one cue's non-empty lines, each followed by '@', until a blank line closes the
        // cue.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            while (true) {
                String line = br.readLine();
                if (line == null) {
                    if (stringBuilder.length() == 0) {
                        //stringBuilder 和 line 都为空,可以作为结束标志
                        return;
                    }
                    // 文件末尾没有空行时,按空行处理最后一条字幕
                    line = "";
                }
                if (!line.equals("")) {
                    stringBuilder.append(line);
                    stringBuilder.append("@");
                    continue;
                }
                //一条字幕完毕
                String[] sequences = stringBuilder.toString().split("@"); //获取每一行，间隔为@
                // Blocks with fewer than three lines (index, timing, text) are dropped; this also
                // absorbs extra blank lines, since an empty buffer splits into a single element.
                if (sequences.length < 3) {
                    stringBuilder.delete(0, stringBuilder.length());
                    continue;
                }
                Srt srt = new Srt();
                // With spaces removed, the timing line has fixed offsets: '00:01:02,500 -->
                // 00:01:04,000' becomes '00:01:02,500-->00:01:04,000', the start reads hh, mm, ss
                // and ms at 0, 3, 6 and 9, giving (0*3600+1*60+2)*1000+500 = 62500 ms, and the end
                // reads 15, 18, 21 and 24, giving 64000 ms. A shorter line throws, which ends
                // parsing in the catch below.
                String time = sequences[1].trim().replace(" ", ""); //剔除时间轴里的空格
                //开始时间
                int startTime = (Integer.parseInt(time.substring(0, 2)) * 60 * 60 + Integer.parseInt(time.substring(3, 5)) * 60 + Integer.parseInt(time.substring(6, 8))) * 1000 + Integer.parseInt(time.substring(9, 12));
                //结束时间
                int endTime = (Integer.parseInt(time.substring(15, 17)) * 60 * 60 + Integer.parseInt(time.substring(18, 20)) * 60 + Integer.parseInt(time.substring(21, 23))) * 1000 + Integer.parseInt(time.substring(24, 27));
                //字幕内容
                String temp = "";
                // Text lines from the third element on are joined, each followed by CRLF.
                for (int i = 2; i < sequences.length; i++) {
                    temp = temp + sequences[i].trim() + "\r\n";
                }
                // Removes only the final '\n'; the '\r' characters are stripped in the next step.
                if (temp.length() > 0) {
                    temp = temp.substring(0, temp.length() - 1);
                }
                srt.startTime = startTime;
                srt.endTime = endTime;
                // E.g. lines 'Hello' and '你好' give 'Hello\r\n你好\r\n', then 'Hello\r\n你好\r', then
                // 'Hello\n你好' once '\r' is removed; runs of two or more spaces collapse to one.
                srt.content = new String(temp.getBytes(), "UTF-8").replaceAll("\r", "").replaceAll(" + ", " ");
                String[] lines = srt.content.split("\n");
                // The first line becomes the subtitle text and the second the translation; any
                // third line is kept only in content.
                if (lines.length >= 1){
                    srt.text = lines[0];
                }
                if (lines.length >= 2){
                    srt.translation = lines[1];
                } else {
                    srt.translation = ""; // 只有一句时
                }
                slist.add(srt);
                // Empties the buffer so the next cue starts clean.
                stringBuilder.delete(0, stringBuilder.length());
            }
        } catch (Exception e) {
            // Any read or parse error ends parsing; cues added before it stay in slist.
            e.printStackTrace();
        }
    }

    /**
     * 加载视频详情
     */
    public void loadVideoDetail(String courseId){
        // Stored first so that every later action on this page addresses the same course.
        mCourseId = courseId;
        loadingState.setValue(LoadingState.LOADING);
        mRepository.getCourseDetail(courseId)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<MiniVideoDetailEntity>>() {
                    @Override
                    public void handleResponse(Response<MiniVideoDetailEntity> response) {
                        // Nothing is published here; downloadSrt sets detail and SHOW_CONTENT once
                        // subtitles are handled.
                        MiniVideoDetail detail = MiniVideoDetail.fromEntity(response.data, mUserService.getUid());
                        downloadSrt(detail);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only the request failure is shown as ERROR; subtitle failures are
                        // reported from downloadSrt and handleSrt.
                        loadingState.setValue(LoadingState.ERROR);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    /**
     * 分享成功后回调
     */
    public void notifyShareSuccess() {
        mRepository.shareCourse(mCourseId)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void handleResponse(Response response) {
                        FZLogger.info(FZLogger.createTag(TAG), "上报分享成功");
                        Objects.requireNonNull(detail.getValue());
                        // The count goes up only after the server accepts the share; a failure
                        // leaves it unchanged.
                        detail.getValue().setShareCount(detail.getValue().getShareCount() + 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        FZLogger.info(FZLogger.createTag(TAG), "上报分享失败");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    /**
     * 处理点赞
     */
    public void praise() {
        if (mIsPraising) {
            return;
        }
        mIsPraising = true;
        MiniVideoDetail miniVideoDetail = detail.getValue();
        Objects.requireNonNull(miniVideoDetail);
        boolean isPraised = miniVideoDetail.isPraised();
        int supportCount = miniVideoDetail.getSupportCount();
        // Optimistic update: 10 likes while not praised becomes 11 and praised before the request
        // is sent.
        miniVideoDetail.setSupportCount(isPraised ? --supportCount : ++supportCount);
        miniVideoDetail.setPraised(!isPraised);
        // !isPraised is the new state that the server is asked to store.
        mRepository.setCourseSupported(mCourseId, !isPraised)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void handleResponse(Response response) {
                        FZLogger.debug(FZLogger.createTag(TAG), "点赞成功");
                        mIsPraising = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        FZLogger.debug(FZLogger.createTag(TAG), "点赞失败");
                        mIsPraising = false;
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    /**
     * 更新关注状态
     */
    public void refreshFollow(){
        // Re-fetches the whole course detail but uses only is_followed and uid from it.
        mRepository.getCourseDetail(mCourseId)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<MiniVideoDetailEntity>>() {
                    @Override
                    public void handleResponse(Response<MiniVideoDetailEntity> response) {
                        MiniVideoDetailEntity entity = response.data;
                        // The server marks following with 1; any other value counts as not
                        // followed.
                        boolean isFollowed = entity.is_followed == 1;
                        Objects.requireNonNull(detail.getValue());
                        detail.getValue().setFollowed(isFollowed);
                        if (isFollowed){
                            mHostViewModel.addFollow(entity.uid);
                        } else {
                            mHostViewModel.removeFollow(entity.uid);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    public void setHostViewModel(MiniVideoDetailHostViewModel hostViewModel) {
        mHostViewModel = hostViewModel;
    }

    /**
     * 设置/取消设置视频为隐私
     */
    public void setPrivate() {
        if (mIsSettingPrivate) {
            return;
        }
        mIsSettingPrivate = true;
        MiniVideoDetail miniVideoDetail = detail.getValue();
        Objects.requireNonNull(miniVideoDetail);
        boolean isLocked = miniVideoDetail.isLocked();
        miniVideoDetail.setLocked(!isLocked);
        // Sends the old locked value as the open flag: a locked course asks to become open, and an
        // open one sends false.
        mRepository.setCourseOpen(mCourseId, isLocked)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void handleResponse(Response response) {
                        FZLogger.debug(FZLogger.createTag(TAG), "设置隐私成功");
                        mIsSettingPrivate = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        FZLogger.debug(FZLogger.createTag(TAG), "设置隐私失败");
                        mIsSettingPrivate = false;
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    private void downloadSrt(MiniVideoDetail detail){
        // Without a subtitle URL the detail is shown at once and mSrtList keeps its previous
        // value.
        if(FZUtils.isEmptyString(detail.getSrt())){
            this.detail.setValue(detail);
            loadingState.setValue(LoadingState.SHOW_CONTENT);
        } else{
            final String srtUrl = detail.getSrt();
            final MiniVideoDetail finalDetail = detail;
            // Naming the file by the MD5 of its URL lets a later load of the same URL reuse the
            // file; the path is also stored as the detail's tag.
            final String srtPath = mSrtRoot + FZUtils.getMd5(srtUrl);
            detail.setTag(srtPath);
            if (!FZUtils.isFileExists(srtPath)) {
                FileDownloader.getImpl().create(srtUrl).setPath(srtPath).setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        FZLogger.info(FZLogger.createTag(TAG), "下载字幕成功");
                        handleSrt(srtPath, finalDetail);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        FZLogger.e(FZLogger.createTag(TAG), "下载字幕失败" + Log.getStackTraceString(e));
                        // A failed download still shows the page, with the subtitle URL cleared
                        // from the detail.
                        finalDetail.setSrt(null);
                        MiniVideoDetailViewModel.this.detail.setValue(finalDetail);
                        loadingState.setValue(LoadingState.SHOW_CONTENT);
                    }
                }).start();
            } else {
                // A cached file skips the download and goes straight to parsing.
                handleSrt(srtPath, detail);
            }
        }
    }

    /**
     * 解析srt的文本内容
     * @param srtPath 字幕文件路径
     * @param finalDetail 解析成功后展示的视频详情
     */
    private void handleSrt(String srtPath, MiniVideoDetail finalDetail){
        // Reads the file on the io scheduler; each further charset is tried only when the previous
        // one yields no cue, and the same list is reused.
        Single<List<Srt>> observable = Single.create(emitter -> {
            List<Srt> slist = new ArrayList<>();
            BufferedReader bfReader;
            try {
                // 依次尝试几种编码,直到解析出字幕
                bfReader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(srtPath)), "UTF-8"));
                parseSrt(bfReader, slist);
                if(slist.size() == 0) {
                    bfReader.close();
                    // 再试其余两种常见编码格式
                    bfReader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(srtPath)), "Unicode"));
                    parseSrt(bfReader, slist);
                    if(slist.size() == 0) {
                        bfReader.close();
                        bfReader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(srtPath)), "ASCII"));
                        parseSrt(bfReader, slist);
                    }
                }
                // Closes whichever reader was opened last; earlier ones are closed before they are
                // replaced.
                bfReader.close();
                emitter.onSuccess(slist);
            } catch (IOException e) {
                // Only open or read failures outside parseSrt reach here, because parseSrt catches
                // its own errors.
                emitter.onError(e);
                FZLogger.e(FZLogger.createTag(TAG), "解析字幕失败");
            }
        });
        observable.subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new SingleObserver<List<Srt>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(List<Srt> slist) {
                        // An empty result after all three charsets is sent to onError, so the page
                        // shows ERROR rather than content.
                        if(FZUtils.isListNotEmpty(slist)){
                            loadingState.setValue(LoadingState.SHOW_CONTENT);
                            // detail is published before mSrtList is assigned.
                            detail.setValue(finalDetail);
                            mSrtList = slist;
                        } else {
                            onError(new MiniVideoException("解析字幕失败2"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingState.setValue(LoadingState.ERROR);
                        FZLogger.e(FZLogger.createTag(TAG), Log.getStackTraceString(e));
                    }
                });
    }

    /**
     * Must be called before loadVideoDetail's response is handled.
     */
    public void setUserService(UserService userService) {
        mUserService = userService;
    }

    /**
     * Must be called before loadVideoDetail, because downloadSrt builds the cache path from it.
     */
    public void setSrtRoot(String srtRoot) {
        mSrtRoot = srtRoot;
    }
}
