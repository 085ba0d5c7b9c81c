package com.fz.module.lightlesson.exercise.videoSentence;

import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.dialog.util.FZCandyReportUtil;
import com.fz.module.lightlesson.data.DefaultSingleObserver;
import com.fz.module.lightlesson.databinding.ModuleLightlessonExerciseVideoSentenceBinding;
import com.fz.module.lightlesson.exercise.base.ExerciseVH;
import com.fz.module.lightlesson.utils.LightLessonUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.VideoCacheService;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VideoSentenceExerciseVH extends ExerciseVH<VideoSentenceExercise> implements Player.EventListener, View.OnClickListener {

    /**
     * Position in the exercise's cue list of the highlighted sentence; playback only moves it
     * forward, and the end of playback resets it to 0.
     */
    private int currentIndex;
    /**
     * Progress-timer subscription, disposed in destroy.
     */
    private Disposable disposable;
    private ModuleLightlessonExerciseVideoSentenceBinding binding;
    /**
     * Passed in from outside, so this holder only adds and removes itself as a listener and never
     * releases it.
     */
    private SimpleExoPlayer player;
    @Autowired(name = "/serviceHttpCache/httpCache")
    VideoCacheService mVideoCacheService;

    public VideoSentenceExerciseVH(SimpleExoPlayer player) {
        this.player = player;
        // Fills the @Autowired cache service, which updateView needs to resolve the playable video
        // path.
        Router.getInstance().inject(this);
    }

    /**
     * Called only after subtitles are parsed, because highlighting and every timer tick read the
     * cue list and joined text.
     */
    private void refreshCurrentSentence() {
        highlightSentence(currentIndex);
        startProgressTimer();
    }

    private void loadSubtitles(String subtitlesUrl) {
        FZLogger.debug(FZLogger.makeTag(TAG), decorateLog("开始下载字幕" + subtitlesUrl));
        // Each exercise writes its subtitles to the same cache file, so any old copy is deleted
        // first.
        final String srtPath = LightLessonUtils.getCacheDirectory(mContext) + "/sentence.srt";
        FZUtils.deleteFile(srtPath);
        // Local files are copied and parsed straight away; remote ones are parsed only when the
        // download completes, and a failed download is just logged, leaving no cues and no timer.
        if (subtitlesUrl.startsWith("file://")) {
            FZUtils.copyFile(mContext, new File(subtitlesUrl.replace("file://", "")), srtPath);
            parseSubtitleFile(srtPath);
        } else {
            FileDownloader.getImpl().create(subtitlesUrl).setPath(srtPath, false).setListener(new FileDownloadLargeFileListener() {
                @Override
                protected void warn(BaseDownloadTask task) {

                }

                @Override
                protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                }

                @Override
                protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                }

                @Override
                protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                }

                @Override
                protected void completed(BaseDownloadTask task) {
                    parseSubtitleFile(srtPath);
                }

                @Override
                protected void error(BaseDownloadTask task, Throwable e) {
                    FZLogger.e(FZLogger.makeTag(TAG), decorateLog("字幕下载失败" + e.getMessage()));
                }
            }).start();
        }
    }

    /**
     * The first tick fires at once, then one every 500 ms; ticks are delivered on the main thread
     * because onProgressTick updates views.
     */
    private void startProgressTimer() {
        disposable = Flowable
                .interval(0L, 500L, TimeUnit.MILLISECONDS)
                .subscribeOn(DataInjection.provideSchedulerProvider().computation())
                .observeOn(DataInjection.provideSchedulerProvider().mainThread())
                .doOnNext(this::onProgressTick)
                .doOnError(VideoSentenceExerciseVH::ignoreError)
                .subscribe();
    }

    /**
     * The button's text is the joined text up to the end of the highlighted sentence, so its
     * laid-out height is how far down the scroll content that sentence ends.
     */
    private void showSubtitleText(String showingText) {
        binding.hideSrtButton.setText(showingText);
        binding.hideSrtButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so that each text change runs the scroll adjustment once.
                binding.hideSrtButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int bottom = binding.hideSrtButton.getHeight();
                // Scrolls so the sentence end sits half a viewport down when it is above the view
                // or in its lower half; e.g. height 900, scrollY 200, viewport 400 gives diff 700,
                // so scroll by 500.
                int diff = bottom - binding.srtScroll.getScrollY();
                if (diff < 0) {
                    binding.srtScroll.smoothScrollBy(0, diff - binding.srtScroll.getHeight() / 2);
                } else if (diff> binding.srtScroll.getHeight() / 2) {
                    binding.srtScroll.smoothScrollBy(0, diff - binding.srtScroll.getHeight() / 2);
                }
            }
        });
    }

    /**
     * Runs inside Single.create, so the parsed list becomes the success value and a thrown parsing
     * exception becomes the Single's error.
     */
    private static void parseSrtFile(String srtPath, SingleEmitter e) throws Exception {
        e.onSuccess(LightLessonUtils.parseSrt(srtPath));
    }

    private static void ignoreError(Throwable throwable) throws Exception {

    }

    /**
     * Cue 0 is special: before its start the plain text is shown, scrolled to the top, and once
     * reached it is highlighted. After the current cue's end, the index moves forward one cue per
     * tick and stays on the last cue; e.g. cues ending at 2000 and 4500 ms, a tick at 2100 ms
     * moves to cue 1.
     */
    private void onProgressTick(Long aLong) throws Exception {
        final List<VideoSentenceExercise.Srt> srtList = binding.getExercise().getSrtList();
        VideoSentenceExercise.Srt currentSrt = srtList.get(currentIndex);
        if (currentIndex == 0) {
            if (player.getCurrentPosition() >= currentSrt.getStartTime()) {
                highlightSentence(currentIndex);
            } else {
                binding.srtText.setText(binding.getExercise().getSrt());
                binding.srtScroll.smoothScrollTo(0, 0);
            }
        }
        if (player.getCurrentPosition() > currentSrt.getEndTime()) {
            if (currentIndex < srtList.size() - 1) {
                highlightSentence(++currentIndex);
            }
        }
    }

    /**
     * Parsing runs on the IO scheduler and the result is handled on the main thread; the
     * subscription joins the inherited disposables collection.
     */
    private void parseSubtitleFile(final String srtPath) {
        FZLogger.info(FZLogger.makeTag(TAG), decorateLog("开始解析字幕"));
        Single
                .<List<LightLessonUtils.CommonSrt>>create(e -> parseSrtFile(srtPath, e))
                .subscribeOn(DataInjection.provideSchedulerProvider().io())
                .observeOn(DataInjection.provideSchedulerProvider().mainThread())
                .subscribe(new DefaultSingleObserver<List<LightLessonUtils.CommonSrt>>() {
                    @Override
                    public void onSuccess(List<LightLessonUtils.CommonSrt> commonSrts) {
                        super.onSuccess(commonSrts);
                        FZLogger.info(FZLogger.makeTag(TAG), decorateLog("字幕解析成功"));
                        onSubtitlesParsed(commonSrts);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only logged, so no cues are stored and the progress timer never starts.
                        FZLogger.e(FZLogger.makeTag(TAG), decorateLog("解析字幕失败"));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposables.add(d);
                    }
                });
    }

    /**
     * Maps beginTime to the cue's start time and joins the bodies with a space between neighbours
     * and none at the end; e.g. "Hi" and "there" give "Hi there".
     */
    private void onSubtitlesParsed(List<LightLessonUtils.CommonSrt> commonSrts) {
        List<VideoSentenceExercise.Srt> srtList = new ArrayList<>();
        StringBuilder textBuilder = new StringBuilder();
        for (LightLessonUtils.CommonSrt commonSrt : commonSrts) {
            srtList.add(new VideoSentenceExercise.Srt(commonSrt.endTime, commonSrt.beginTime, commonSrt.srtBody));
            textBuilder.append(commonSrt.srtBody);
            if (commonSrts.indexOf(commonSrt) != commonSrts.size() - 1) {
                textBuilder.append(" ");
            }
        }
        binding.getExercise().setSrtList(srtList);
        binding.getExercise().setSrt(textBuilder.toString());
        refreshCurrentSentence();
    }

    private void highlightSentence(int index) {
        VideoSentenceExercise.Srt srt = binding.getExercise().getSrtList().get(index);
        String srtText = binding.getExercise().getSrt();
        // Uses the first occurrence of the cue's text in the joined string; the colour is applied
        // only when the text is found.
        int start = srtText.indexOf(srt.getText());
        if (start >= 0) {
            SpannableString ss = new SpannableString(srtText);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c1)),
                    start, start + srt.getText().length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.srtText.setText(ss);
        }
        // For "Hi there" with cue "there", start is 3 and the prefix is the whole 8 characters.
        showSubtitleText(srtText.substring(0, start + srt.getText().length()));
    }

    @Override
    public void updateView(VideoSentenceExercise exercise, int position) {
        super.updateView(exercise, position);
        binding.setExercise(exercise);
        DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(mContext, mContext.getPackageName());
        // The video is played from the cache service's path for its address; prepare resets both
        // position and state so the previous exercise's playback doesn't carry over.
        ExtractorMediaSource mediaSource = new ExtractorMediaSource.Factory(mediaDataSourceFactory).createMediaSource(Uri.parse(mVideoCacheService.getCachedPath(exercise.getVideo())));
        binding.playerView.setPlayer(player);
        binding.playerView.setUseController(false);
        player.addListener(this);
        player.prepare(mediaSource, true, true);
        player.setPlayWhenReady(true);
        // Loaded after playback starts; the progress timer starts only once these subtitles are
        // parsed.
        loadSubtitles(exercise.getSrtUrl());
    }

    @Override
    public void destroy() {
        super.destroy();
        if (disposable != null) {
            disposable.dispose();
        }
        // The player is paused and detached rather than released, since it is shared.
        player.setPlayWhenReady(false);
        player.removeListener(this);
        binding.playerView.setPlayer(null);
    }

    @Override
    public void findView(View view) {
        binding = ModuleLightlessonExerciseVideoSentenceBinding.bind(view);
        binding.nextButton.setOnClickListener(this);
        binding.videoMask.setOnClickListener(this);
        // video area keeps a 346:195 aspect ratio
        int videoWidth = FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 32);
        // e.g. 1080 px screen at 3x density: 1080 - 96 = 984 wide, 984 * 195 / 346 = 554 high
        // after integer division.
        int videoHeight = videoWidth * 195 / 346;
        ViewGroup.LayoutParams params = binding.videoMask.getLayoutParams();
        params.width = videoWidth;
        params.height = videoHeight;
        binding.videoMask.setLayoutParams(params);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_exercise_video_sentence;
    }

    @Override
    public void onClick(View v) {
        // Tapping the video toggles play and pause; the next button shows a three-star result and
        // moves on 1600 ms later.
        if (binding.videoMask == v) {
            player.setPlayWhenReady(!player.getPlayWhenReady());
        } else if (binding.nextButton == v) {
            FZCandyReportUtil.showThreeStarResult(mContext);
            postDelayed(1600, this::moveToNext);
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Passes 1 while the player is loading and 0 otherwise.
        binding.playerView.setShowBuffering(isLoading ? 1 : 0);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The play button shows only while playback is paused.
        binding.playButton.setVisibility(playWhenReady ? View.GONE : View.VISIBLE);
        // At the end the video rewinds and pauses and the index returns to 0; the timer keeps
        // running, so the next tick at position 0 shows the plain text again.
        if (playbackState == Player.STATE_ENDED) {
            player.seekTo(0);
            player.setPlayWhenReady(false);
            currentIndex = 0;
        }
    }
}
