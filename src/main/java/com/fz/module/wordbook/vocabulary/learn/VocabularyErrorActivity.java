/*
 * Drives a practice screen for one vocabulary entry. It shows a list from the view model holding
 * word rows, a heading with word and sentence, video clips and an expand/shrink toggle. It plays
 * word audio, sentence audio and clips on three separate ExoPlayers and records the microphone
 * through DubService into PCM files. Within the grading quota it streams the audio to a
 * GradeEngine and writes each result back into its list row. View model LiveData flags and
 * currentVideo decide what may start, and stopAllPlayback runs before each new playback or
 * recording so only one source sounds. onCreate injects services, builds the players, then runs
 * initData, initViews and bindListeners before refresh.
 */
package com.fz.module.wordbook.vocabulary.learn;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.dub.AudioData;
import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeStartConfig;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.service.UserService;
import com.fz.module.service.service.VideoCacheService;
import com.fz.module.service.utils.OriginJump;
import com.fz.module.wordbook.DataInjection;
import com.fz.module.wordbook.WordBookDependence;
import com.fz.module.wordbook.common.ViewModelFactory;
import com.fz.module.wordbook.common.bean.Vocabulary;
import com.fz.module.wordbook.data.source.local.WordBookSp;
import com.fz.module.wordbook.databinding.ModuleWordbookActivityVocabularyErrorBinding;
import com.fz.module.wordbook.utils.WordBookUtils;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.gson.Gson;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 生词本错词评测
 */
public class VocabularyErrorActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set during ARouter inject in onCreate; it supplies the grade engine, and refreshWordBook is
     * called on it when a score tap finds the free quota used up.
     */
    @Autowired(name = "/dependenceWordBook/wordbook")
    WordBookDependence mWordBookDependence;
    /**
     * Supplies the uid that keys the free-grading counters and the VIP flag that lifts the limit.
     */
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    /**
     * Maps a clip URL to the cached path that playVideo hands to the player.
     */
    @Autowired(name = "/serviceHttpCache/httpCache")
    VideoCacheService mVideoCacheService;

    /**
     * The vocabulary travels as Gson JSON under the key vocabulary, and initData reads both extras
     * back by the same keys, so the two must change together.
     */
    public static OriginJump createJump(Context context, String bookId, Vocabulary vocabulary) {
        return new OriginJump(context, VocabularyErrorActivity.class)
                .putExtra("bookId", bookId)
                .putExtra("vocabulary", new Gson().toJson(vocabulary));
    }

    String bookId;
    Vocabulary vocabulary;
    private ModuleWordbookActivityVocabularyErrorBinding binding;
    private VocabularyErrorViewModel viewModel;
    /**
     * Wall-clock time of the last onResume; onPause reports whole elapsed seconds, e.g. resumed at
     * 10000 ms and paused at 42500 ms reports 32.
     */
    private long resumeTime;

    private SimpleExoPlayer wordPlayer;
    private SimpleExoPlayer sentencePlayer;
    private SimpleExoPlayer videoPlayer;
    private DubService dubService;
    /**
     * PCM file for word recordings, set at the end of bindListeners; sentence recordings use each
     * clip's own pcm name instead.
     */
    private String recordPath;
    /**
     * The content panel's live layout params; the footer drag edits topMargin on this object and
     * re-applies it.
     */
    private RelativeLayout.LayoutParams contentLayoutParams;
    /**
     * True while the word audio auto-plays after a single-item list; stopAllPlayback, onPause and
     * a clip starting to play all clear it, which stops the end-of-word chaining.
     */
    private boolean wordAutoPlay;
    /**
     * Counts replays during auto-play: at 0 the word plays once more, and after that the end of
     * the audio hands over to a visible clip.
     */
    private int wordPlayCount;
    /**
     * Collects the recording and voice-playback subscriptions so onDestroy can dispose them
     * together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Maximum-duration timer for the current recording; a new recording disposes the previous
     * timer first.
     */
    private Disposable timerDisposable;
    private CommonRecyclerAdapter adapter;
    /**
     * 100 ms poll that pauses the clip at its end time; each playVideo replaces it.
     */
    private Disposable progressDisposable;
    /**
     * Stream for the recording in progress; opened in startRecord and closed when the recording
     * stream errors or completes.
     */
    private FileOutputStream pcmOutputStream;
    /**
     * Lets word auto-play hand over to a clip only once; any scroll state change also clears it,
     * so a user scroll cancels that hand-over.
     */
    private boolean autoScrollEnabled = true;
    private GradeEngine gradeEngine;

    /**
     * Registered as a field initializer, before the activity starts, as the result API requires;
     * the callback is empty, so after a grant recording begins only on the next record tap.
     */
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), VocabularyErrorActivity::onPermissionResult);

    private static void onPermissionResult(Boolean aBoolean) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the grade engine is read from mWordBookDependence below, since
        // that field is null until then.
        ARouter.getInstance().inject(this);
        binding = ModuleWordbookActivityVocabularyErrorBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        dubService = DubService.Factory.getInstance().createService();
        dubService.stop();
        // Separate players let word, sentence and clip each keep their own prepared source, and
        // stopAllPlayback pauses all three.
        wordPlayer = new SimpleExoPlayer.Builder(this).build();
        sentencePlayer = new SimpleExoPlayer.Builder(this).build();
        videoPlayer = new SimpleExoPlayer.Builder(this).build();
        gradeEngine = mWordBookDependence.getGradeEngine();
        // The view model must exist before initData, which hands it the players, services and
        // cache folder.
        viewModel = new ViewModelProvider(getViewModelStore(), ViewModelFactory.getInstance())
                .get(VocabularyErrorViewModel.class);
        // Order matters: initData feeds the view model, initViews builds the adapter,
        // bindListeners attaches the observers, and only then does refresh produce data, so the
        // first list emission reaches the adapter.
        initData();
        initViews();
        bindListeners();
        viewModel.refresh();
    }

    private void initData() {
        bookId = getIntent().getStringExtra("bookId");
        String vocabularyJson = getIntent().getStringExtra("vocabulary");
        vocabulary = new Gson().fromJson(vocabularyJson, Vocabulary.class);
        // Per-book cache folder: the cache root plus the book id plus a slash, e.g. root + "12/"
        // for book 12.
        String absolutePath = WordBookUtils.getWordBookCacheDirectory(this) + bookId + "/";
        FZUtils.isFileEmpty(absolutePath);
        viewModel.init(vocabulary, bookId, wordPlayer, sentencePlayer, videoPlayer, dubService, mWordBookDependence, gradeEngine, absolutePath);
    }

    private void initViews() {
        binding.setClickListener(this);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.recyclerView.setRefreshEnable(false);
        // The panel starts one third of the way down the screen, e.g. 640 px on a 1920 px screen;
        // minTop is 45 dp converted to pixels.
        contentLayoutParams = (RelativeLayout.LayoutParams) binding.rootLayout.getLayoutParams();
        int maxTop = FZUtils.getScreenHeight(this) / 3;
        int minTop = FZUtils.dp2px(this, 45);
        contentLayoutParams.topMargin = maxTop;
        binding.rootLayout.setLayoutParams(contentLayoutParams);
        // Dragging the footer moves the panel. Each move adds the touch y, measured from the
        // footer's top, to the margin, so dragging down grows it, and the result is clamped to the
        // range minTop to maxTop. Returning true keeps the rest of the gesture coming here.
        binding.footerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        float translationY = event.getY();
                        // The compound assignment truncates the float sum to int, e.g. margin 600
                        // plus y 12.7 gives 612 before clamping.
                        contentLayoutParams.topMargin += translationY;
                        if (contentLayoutParams.topMargin > maxTop) {
                            contentLayoutParams.topMargin = maxTop;
                        } else if (contentLayoutParams.topMargin < minTop) {
                            contentLayoutParams.topMargin = minTop;
                        }
                        binding.rootLayout.setLayoutParams(contentLayoutParams);
                        break;
                    case MotionEvent.ACTION_UP:
                        // When the finger lifts, a clip now in view may start.
                        playVisibleVideo();
                        break;
                }
                return true;
            }
        });

        // View types are 1 word row, 2 video clip, 3 heading and 4 expand/shrink toggle;
        // getItemViewType below must return the same numbers, and any other type gets a null
        // holder.
        adapter = new CommonRecyclerAdapter(viewModel.getListData()) {
            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                if (viewType == 1) {
                    return new VocabularyErrorWordVH(VocabularyErrorActivity.this, viewModel.isWordOriginalPlaying, new VocabularyErrorWordVH.Callback() {
                        @Override
                        public void playAudio(String url) {
                            VocabularyErrorActivity.this.playAudio(wordPlayer, url);
                        }
                    });
                } else if (viewType == 2) {
                    return new VocabularyLearnVideoVH(viewModel, new VocabularyLearnVideoVH.VocabularyLearnVideoListener() {
                        @Override
                        public void onPlayClick(VocabularyLearnVideo data) {
                            // A clip can't start while a word or sentence recording runs.
                            if (WordBookUtils.hasTrueValue(viewModel.isWordRecording) || WordBookUtils.hasTrueValue(viewModel.isSentenceRecording)) {
                                return;
                            }
                            stopAllPlayback();
                            // The previous clip's subtitle, loading and recording flags are
                            // cleared and its row redrawn before the new clip takes over.
                            VocabularyLearnVideo oldData = viewModel.currentVideo.getValue();
                            if (oldData != null) {
                                oldData.setSubtitleVisible(false);
                                oldData.setFinished(false);
                                oldData.setRecording(false);
                                adapter.notifyItemChanged(oldData.getIndex(), oldData);
                            }

                            viewModel.currentVideo.setValue(data);
                            data.setSubtitleVisible(true);
                            // The finished flag follows loading: onLoadingChanged later overwrites
                            // it with the player's loading state.
                            data.setFinished(true);
                            // A clip whose end time is not after its start time first fetches its
                            // subtitle; downloadSrt leads to srtOk, and its observer then calls
                            // playVideo.
                            if (data.getEndTime() > data.getStartTime()) {
                                playVideo();
                            } else {
                                viewModel.downloadSrt(data);
                            }
                            adapter.notifyItemChanged(data.getIndex(), data);
                        }

                        @Override
                        public void onPlayRecordClick(VocabularyLearnVideo data) {
                            // Taps are ignored while the current clip is playing back the user's
                            // voice; otherwise a clip flagged as playing back is stopped with
                            // release, and any other clip plays its pcm file.
                            VocabularyLearnVideo video = viewModel.currentVideo.getValue();
                            if (video != null && video.isRecording()) {
                                FZLogger.info(FZLogger.createTag("VocabularyErrorActivity"), "正在播放录音...");
                                return;
                            }
                            viewModel.currentVideo.setValue(data);
                            if (data.isRecording()) {
                                viewModel.getDubService().release();
                            } else {
                                playMyVoice(false, data.getPcmName());
                            }
                        }

                        @Override
                        public void onStopRecordClick(VocabularyLearnVideo data) {
                            // The old clip's playing flag, which marks a sentence recording, is
                            // cleared; reset is the same call the duration timer uses to end a
                            // recording early.
                            if (viewModel.currentVideo.getValue() != null) {
                                viewModel.currentVideo.getValue().setPlaying(false);
                            }
                            viewModel.currentVideo.setValue(data);
                            viewModel.getDubService().reset();
                        }

                        @Override
                        public void onRecordClick(VocabularyLearnVideo data) {
                            // A clip's playing flag is set during its recording, so a tap while a
                            // recording runs is ignored.
                            VocabularyLearnVideo video = viewModel.currentVideo.getValue();
                            if (video != null && video.isPlaying()) {
                                FZLogger.info(FZLogger.createTag("VocabularyErrorActivity"), "正在录音中...");
                                return;
                            }
                            stopAllPlayback();
                            viewModel.currentVideo.setValue(data);
                            // The clip's duration in ms caps the recording, and its list index
                            // routes the grade result back to this row.
                            startRecord(false, data.getPcmName(), data.getEn(), (int) data.getDuration(), data.getIndex());
                        }
                    });
                } else if (viewType == 3) {
                    return new VocabularyLearnHeadVH<>(viewModel, VocabularyErrorActivity.this, new VocabularyLearnHeadVH.VocabularyLearnHeadListener() {
                        @Override
                        public void onRecordClick(Vocabulary data, int index) {
                            stopAllPlayback();
                            // Word recordings always write to the shared word pcm path and are
                            // capped at 5000 ms.
                            startRecord(true, recordPath, data.getWord(), 5000, index);
                        }

                        @Override
                        public void onWordAudioClick(Vocabulary data) {
                            playAudio(viewModel.getWordPlayer(), data.getAudio());
                        }

                        @Override
                        public void onSentenceAudioClick(Vocabulary data) {
                            playAudio(viewModel.getSentencePlayer(), data.getSentenceAudio());
                        }

                        @Override
                        public void onStopRecordClick(Vocabulary data) {
                            viewModel.getDubService().reset();
                        }

                        @Override
                        public void onScoreClick(Vocabulary data) {
                            // Only when free grading is used up is refreshWordBook called.
                            if (!hasRecordQuota()) {
                                mWordBookDependence.refreshWordBook();
                            }
                        }

                        @Override
                        public void onMyVoiceClick(Vocabulary vocabulary) {
                            // Works as a toggle: playback of the user's word recording is stopped
                            // if it is running, and started otherwise.
                            if (WordBookUtils.hasTrueValue(viewModel.isPlayingWordMyVoice)) {
                                viewModel.getDubService().release();
                            } else {
                                playMyVoice(true, recordPath);
                            }
                        }
                    });
                } else if (viewType == 4) {
                    return new VocabularyExpandShrinkVH(new VocabularyExpandShrinkVH.Callback() {
                        @Override
                        public void onCollapse() {
                            viewModel.shrinkList();
                        }

                        @Override
                        public void onExpand() {
                            viewModel.expandList();
                        }
                    });
                } else {
                    return null;
                }
            }

            @Override
            public int getItemViewType(int position) {
                // Classes are tested in order, so an item that is both a VocabularyLearnHead and a
                // Vocabulary gets type 3 rather than 1; null items and unknown classes fall back
                // to the default type.
                Object visitable = adapter.getItem(position);
                if (visitable != null) {
                    if (visitable instanceof VocabularyLearnVideo) {
                        return 2;
                    } else if (visitable instanceof VocabularyLearnHead) {
                        return 3;
                    } else if (visitable instanceof Vocabulary) {
                        return 1;
                    } else if (visitable instanceof VocabularyExpandShrink) {
                        return 4;
                    }
                }
                return super.getItemViewType(position);
            }
        };
        binding.recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                autoScrollEnabled = false;
                // Clips start only once scrolling settles, and every player is paused while the
                // list moves.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playVisibleVideo();
                } else {
                    stopAllPlayback();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling ends any recording and any playback of the user's own voice, so rows
                // leaving the screen don't keep recording or playing.
                if (WordBookUtils.hasTrueValue(viewModel.isWordRecording) || WordBookUtils.hasTrueValue(viewModel.isSentenceRecording)) {
                    viewModel.getDubService().reset();
                }

                if (WordBookUtils.hasTrueValue(viewModel.isPlayingWordMyVoice) || WordBookUtils.hasTrueValue(viewModel.isPlayingSentenceMyVoice)) {
                    viewModel.getDubService().release();
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 评测免费次数
     *
     * @return 没次用完、或者是VIP，都可以再评测
     */
    private boolean hasRecordQuota() {
        // Counts are stored per uid. A count stamped on an earlier day is read as 0 here, though
        // the stored value is rewritten only at the next grading. Counts 0, 1 and 2 pass, and VIP
        // users always pass.
        int freeGradeCount = WordBookSp.getInstance().getFreeGradeCount(mUserService.getUid());
        long freeGradeRecordTime = WordBookSp.getInstance().getFreeGradeRecordTime(mUserService.getUid());
        if (!FZUtils.isSameDay(freeGradeRecordTime, System.currentTimeMillis())) {
            freeGradeCount = 0;
        }
        return mUserService.isVip() || freeGradeCount <= 2;
    }

    private void bindListeners() {
        // A list holding a single item plays the word and turns auto-play on; every emission
        // replaces the adapter data.
        viewModel.dataList.observe(this, list -> {
            if (list.size() == 1) {
                Vocabulary vocabulary = viewModel.getVocabulary();
                playAudio(viewModel.getWordPlayer(), vocabulary.getAudio());
                wordAutoPlay = true;
            }
            adapter.setDatas(list);
        });

        viewModel.getWordPlayer().addListener(new Player.EventListener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                viewModel.isWordOriginalPlaying.setValue(isPlaying);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // When auto-played word audio ends, the first end rewinds and replays it and
                // counts that replay. A later end starts the visible clip once, provided nothing
                // has turned autoScrollEnabled off.
                if (playbackState == Player.STATE_ENDED) {
                    viewModel.isWordOriginalPlaying.setValue(false);
                    if (wordAutoPlay) {
                        if (wordPlayCount == 0) {
                            wordPlayCount++;
                            viewModel.getWordPlayer().seekTo(0);
                            viewModel.getWordPlayer().setPlayWhenReady(true);
                        } else if (autoScrollEnabled) {
                            autoScrollEnabled = false;
                            playVisibleVideo();
                        }
                    }
                }
            }
        });

        viewModel.getSentencePlayer().addListener(new Player.EventListener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                viewModel.isSentenceOriginalPlaying.setValue(isPlaying);
            }
        });

        viewModel.getVideoPlayer().addListener(new Player.EventListener() {

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                VocabularyLearnVideo currentVideo = viewModel.currentVideo.getValue();
                // Relies on currentVideo already being set, which the play tap does before
                // playVideo; subtitles show only while playing, and playback starting ends word
                // auto-play.
                currentVideo.setSubtitleVisible(isPlaying);
                adapter.notifyItemChanged(currentVideo.getIndex(), currentVideo);
                if (isPlaying) {
                    wordAutoPlay = false;
                }
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                VocabularyLearnVideo currentVideo = viewModel.currentVideo.getValue();
                currentVideo.setFinished(isLoading);
                adapter.notifyItemChanged(currentVideo.getIndex(), currentVideo);
            }
        });

        viewModel.getGradeEngine().setResultListener(new GradeEngine.ResultListener() {
            @Override
            public void onError(int code, String message, int index) {
                FZLogger.e(FZLogger.createTag("VocabularyErrorActivity"), "打分失败" + message + code);
                // Both callbacks are posted to the root view so the list changes run on the main
                // thread; an error stores a null result on the row.
                binding.getRoot().post(() -> updateGradeEmpty(index));
            }

            @Override
            public void onResult(GradeResult result, int index) {
                FZLogger.info(FZLogger.createTag("VocabularyErrorActivity"), "打分成功");
                binding.getRoot().post(() -> updateGradeResult(index, result));
            }

            private void updateGradeEmpty(int index) {
                updateGrade(index, null);
            }

            private void updateGradeResult(int index, GradeResult result) {
                updateGrade(index, result);
            }
        });

        // Fires after a subtitle download; a false value does nothing.
        viewModel.srtOk.observe(this, this::onSrtReady);
        recordPath = WordBookUtils.getWordBookCacheDirectory(this) + "wordRecord.pcm";
    }

    private void onSrtReady(Boolean isOk) {
        if (isOk) {
            playVideo();
        }
    }

    private void playVideo() {
        // Plays the current clip from its start time using the cached path for its URL, then polls
        // every 100 ms and pauses once the position reaches the end time, e.g. start 3000 and end
        // 7000 stops within one poll of 7000 ms.
        VocabularyLearnVideo video = viewModel.currentVideo.getValue();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, this.getPackageName());
        String path = mVideoCacheService.getCachedPath(video.getVideo());
        ProgressiveMediaSource videoSource =
                new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(Uri.parse(path));
        viewModel.getVideoPlayer().prepare(videoSource);
        viewModel.getVideoPlayer().seekTo(video.getStartTime());
        viewModel.getVideoPlayer().setPlayWhenReady(true);
        // Disposing the previous poll keeps an old clip's end time from pausing the new clip.
        if (progressDisposable != null) {
            progressDisposable.dispose();
        }
        progressDisposable = Flowable.interval(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> pauseVideoAtEnd(video, aLong)).subscribe();
    }

    private void playAudio(SimpleExoPlayer player, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Works as a toggle: a playing player is paused, and otherwise playback is refused while
        // any recording runs.
        if (player.isPlaying()) {
            player.setPlayWhenReady(false);
        } else {
            if (WordBookUtils.hasTrueValue(viewModel.isSentenceRecording) || WordBookUtils.hasTrueValue(viewModel.isWordRecording)) {
                return;
            }
            stopAllPlayback();
            // Duration is not positive until a source is prepared, so a player with no loaded
            // source loads the URL, and one that already has a source just rewinds it.
            if (player.getDuration() <= 0) {
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, this.getPackageName());
                ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(Uri.parse(url));
                player.prepare(mediaSource);
            } else {
                player.seekTo(0);
            }
            player.setPlayWhenReady(true);
        }
    }

    private void playMyVoice(boolean isWord, String recordPath) {
        // Refuses while recording. The word or sentence flag is set before playback and cleared
        // when the stream completes or errors.
        if (WordBookUtils.hasTrueValue(viewModel.isSentenceRecording) || WordBookUtils.hasTrueValue(viewModel.isWordRecording)) {
            return;
        }
        if (isWord) {
            viewModel.isPlayingWordMyVoice.setValue(true);
        } else {
            viewModel.isPlayingSentenceMyVoice.setValue(true);
            viewModel.currentVideo.getValue().setRecording(true);
        }
        // Other playback is stopped before playPcmFile starts, since stopAllPlayback itself calls
        // release on the dub service.
        stopAllPlayback();
        viewModel.getDubService().playPcmFile(recordPath, 16000, 4, 2)
                .subscribeOn(DataInjection.provideSchedulerProvider().io())
                .observeOn(DataInjection.provideSchedulerProvider().mainThread())
                .subscribe(new Observer<AudioData>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AudioData audioData) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error is handled like completion, so the playing flags are cleared
                        // either way.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        if (isWord) {
                            viewModel.isPlayingWordMyVoice.setValue(false);
                        } else {
                            viewModel.isPlayingSentenceMyVoice.setValue(false);
                            viewModel.currentVideo.getValue().setRecording(false);
                        }
                    }
                });
    }

    private void playVisibleVideo() {
        // Visible positions are walked from first to last, stopping at the first video holder that
        // takes the auto-play. With nothing visible both positions are -1 and no holder is found,
        // so nothing plays.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getRecyclerView().getLayoutManager();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        for (int i = firstVisibleItem; i < lastVisibleItem + 1; i++) {
            CommonRecyclerAdapter.ViewHolder holder = (CommonRecyclerAdapter.ViewHolder) binding.recyclerView.getRecyclerView().findViewHolderForAdapterPosition(i);
            // handleAutoPlay decides whether this holder starts its clip, and the first true ends
            // the scan.
            if (holder != null && holder.baseViewHolder instanceof VocabularyLearnVideoVH) {
                boolean handled = ((VocabularyLearnVideoVH) holder.baseViewHolder).handleAutoPlay();
                if (handled) {
                    break;
                }
            }
        }
    }

    private void startRecord(boolean isWord, String recordPath, String content, int duration, int index) {
        // Without microphone permission it only asks and returns; nothing is recorded.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
            return;
        }

        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        viewModel.reportOpenTime();
        // Caps the recording length: after duration ms, reset is called if a recording is still
        // flagged.
        Single.timer(duration, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timerDisposable = d;
                    }

                    @Override
                    public void onSuccess(Long aLong) {
                        if (WordBookUtils.hasTrueValue(viewModel.isSentenceRecording) || WordBookUtils.hasTrueValue(viewModel.isWordRecording)) {
                            viewModel.getDubService().reset();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });

        // Picks which LiveData flag the UI shows as recording.
        MutableLiveData<Boolean> recordStatus = isWord ? viewModel.isWordRecording : viewModel.isSentenceRecording;
        // If the file can't be opened the method returns before any grading, counting or recording
        // starts; the timer already started finds no recording flag set by this call.
        try {
            pcmOutputStream = new FileOutputStream(recordPath);
        } catch (FileNotFoundException e) {
            FZLogger.e(FZLogger.createTag("VocabularyErrorActivity"), e.getMessage());
            return;
        }
        // Grading starts only within quota. Each start by a non-VIP stamps the current time and
        // adds one to the stored count, which hasRecordQuota reads next time.
        if (hasRecordQuota()) {
            if (isWord) {
                viewModel.getGradeEngine().startWord(content, new GradeStartConfig.Builder()
                        .setIndex(index)
                        .create());
            } else {
                viewModel.getGradeEngine().startSentence(content, new GradeStartConfig.Builder()
                        .setIndex(index)
                        .create());
            }
            if (!mUserService.isVip()) {
                WordBookSp.getInstance().setFreeGradeRecordTime(mUserService.getUid(), System.currentTimeMillis());
                WordBookSp.getInstance().setFreeGradeCount(mUserService.getUid(), WordBookSp.getInstance().getFreeGradeCount(mUserService.getUid()) + 1);
            }
        }
        // For sentences the clip's playing flag marks the recording in progress, which the record
        // tap checks.
        if (!isWord) {
            viewModel.currentVideo.getValue().setPlaying(true);
        }
        recordStatus.setValue(true);
        // Each captured chunk first passes through applyMicVolume to drive the wave display, then
        // goes to the grader when the quota check passes and is appended to the pcm file.
        viewModel.getDubService().recordAudio(16000, 16, 2)
                .map(audioData -> applyMicVolume(isWord, audioData))
                .subscribeOn(DataInjection.provideSchedulerProvider().io())
                .observeOn(DataInjection.provideSchedulerProvider().mainThread())
                .subscribe(new Observer<AudioData>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AudioData audioData) {
                        if (hasRecordQuota()) {
                            viewModel.getGradeEngine().writeAudio(audioData.getData(), audioData.getLength());
                        }
                        try {
                            pcmOutputStream.write(audioData.getData(), 0, audioData.getLength());
                        } catch (IOException e) {
                            FZLogger.e(FZLogger.createTag("VocabularyErrorActivity"), Log.getStackTraceString(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the file is closed and the flags are cleared, but grading is
                        // not finished and nothing plays back.
                        FZLogger.d(e.getMessage());
                        try {
                            pcmOutputStream.close();
                        } catch (IOException ex) {
                            FZLogger.e(FZLogger.createTag("VocabularyErrorActivity"), Log.getStackTraceString(ex));
                        }
                        recordStatus.setValue(false);
                        if (!isWord) {
                            viewModel.currentVideo.getValue().setPlaying(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        recordStatus.setValue(false);
                        try {
                            pcmOutputStream.close();
                        } catch (IOException e) {
                            FZLogger.e(FZLogger.createTag("VocabularyErrorActivity"), Log.getStackTraceString(e));
                        }
                        // Within quota the grader gets the file path and is stopped, and the
                        // result arrives through the listener set in bindListeners; otherwise the
                        // row's result is cleared at once.
                        if (hasRecordQuota()) {
                            viewModel.getGradeEngine().writeAudio(recordPath);
                            viewModel.getGradeEngine().stop();
                        } else {
                            updateGrade(index, null);
                        }
                        // The new recording plays back automatically once it ends.
                        playMyVoice(isWord, recordPath);
                        if (!isWord) {
                            viewModel.currentVideo.getValue().setPlaying(false);
                        }
                    }
                });
    }

    /**
     * 获取声音的强度
     */
    private AudioData applyMicVolume(boolean isWord, AudioData audioData) throws Exception {
        // Maps the chunk's getTimestamp value to a display level: subtract 50, then scale by 0.02
        // below 20 and by 0.04 from 20 up, e.g. 60 gives 0.2 and 80 gives 1.2.
        double level = audioData.getTimestamp() - 50.0;
        if (level < 20) {
            level = level * 2 * 1 / 100.0;
        } else {
            level = level * 4 * 1 / 100.0;
        }
        float volume = (float) level;
        if (isWord) {
            // map sits before observeOn, so this runs off the main thread, which is why postValue
            // is used instead of setValue.
            viewModel.wordWave.postValue(volume);
        } else {
            // 这里只是用来展示语音波动
            viewModel.currentVideo.getValue().setSpeed(volume);
        }
        return audioData;
    }

    private void updateGrade(int index, GradeResult result) {
        // index is the list position the grade was started with; an empty or missing list skips
        // the update.
        List<Object> dataList = viewModel.dataList.getValue();
        if (FZUtils.isListEmpty(dataList)){
            return;
        }
        Object data = dataList.get(index);
        if (data == null) {
            return;
        }
        if (data instanceof VocabularyLearnHead) {
            ((VocabularyLearnHead) data).setGradeResult(result);
        } else if (data instanceof VocabularyLearnVideo) {
            ((VocabularyLearnVideo) data).setGradeResult(result);
        }
        // The item is passed as a payload so the row rebinds in place.
        adapter.notifyItemChanged(index, viewModel.dataList.getValue().get(index));
    }

    private void stopAllPlayback() {
        // Pauses every player, calls release on the dub service and cancels word auto-play;
        // callers run this before starting any new sound.
        viewModel.getWordPlayer().setPlayWhenReady(false);
        viewModel.getSentencePlayer().setPlayWhenReady(false);
        viewModel.getVideoPlayer().setPlayWhenReady(false);
        viewModel.getDubService().release();
        wordAutoPlay = false;
    }

    private void pauseVideoAtEnd(VocabularyLearnVideo video, Long aLong) throws Exception {
        // Pauses once the position reaches the clip's end; the poll keeps running until playVideo
        // replaces it or onDestroy disposes it.
        if (viewModel.getVideoPlayer().getCurrentPosition() >= video.getEndTime()) {
            viewModel.getVideoPlayer().setPlayWhenReady(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen releases and resets the dub service and pauses all three players.
        // Learning time is reported in whole seconds since onResume.
        dubService.release();
        dubService.reset();
        wordPlayer.setPlayWhenReady(false);
        sentencePlayer.setPlayWhenReady(false);
        videoPlayer.setPlayWhenReady(false);
        viewModel.reportLearnDuration((int) ((System.currentTimeMillis() - resumeTime) / 1000));
        wordAutoPlay = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The players, the grader, both timers and every collected subscription are torn down; a
        // CompositeDisposable disposes anything added to it after this.
        dubService.release();
        wordPlayer.release();
        sentencePlayer.release();
        videoPlayer.release();
        gradeEngine.destroy();
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        if (progressDisposable != null) {
            progressDisposable.dispose();
        }
        disposables.dispose();
    }


    @Override
    public void onClick(View v) {
        // Only a click on the binding's textView is handled, and it finishes the activity.
        if (binding.textView == v) {
            finish();
        }
    }
}
