/*
 * Drives a single-word study screen: a list whose first row belongs to the word and whose later
 * rows are example video clips. Each row can play original audio or video, record the learner's
 * voice, grade it when allowed and replay the recording. The activity-scoped
 * VocabularyLearnViewModel owns the players, the dub service that records and plays PCM, the grade
 * engine and the LiveData flags the rows bind to, and this fragment wires listeners between them.
 * Most actions call pauseAllPlayers first so only one sound source runs, and set recording flags
 * block playback. Grading for non-VIP users is limited by a per-day count kept in WordBookSp.
 */
package com.fz.module.wordbook.vocabulary.learn;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.ToolbarFragment;
import com.fz.lib.dub.AudioData;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeStartConfig;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.fz.module.service.service.VideoCacheService;
import com.fz.module.wordbook.DataInjection;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.WordBookDependence;
import com.fz.module.wordbook.WordBookRouter;
import com.fz.module.wordbook.common.ViewModelFactory;
import com.fz.module.wordbook.common.bean.Vocabulary;
import com.fz.module.wordbook.common.event.NextWordEvent;
import com.fz.module.wordbook.data.source.local.WordBookSp;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentVocabularyLearnBinding;
import com.fz.module.wordbook.utils.WordBookUtils;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 单词学习页面
 */
public class VocabularyLearnFragment extends ToolbarFragment implements View.OnClickListener {
    private static final String TAG = VocabularyLearnFragment.class.getSimpleName();

    private ModuleWordbookFragmentVocabularyLearnBinding binding;
    /**
     * Obtained from the activity's ViewModelStore in onViewCreated, so it is shared with anything
     * else in the same activity and outlives this view.
     */
    private VocabularyLearnViewModel viewModel;
    /**
     * Holds mixed rows: Vocabulary items get view type 1 and VocabularyLearnVideo items get type
     * 2. Grade and video state changes refresh single rows through notifyItemChanged with the item
     * as payload.
     */
    private CommonRecyclerAdapter<Object> adapter;
    /**
     * 统一管理RxJava的Disposable，在onDestroyView时释放
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * startDelayDisposable is the timer that caps the current recording's length;
     * progressDisposable polls the video position to stop a clip at its end time. Each is disposed
     * before being replaced, so at most one of each runs.
     */
    private Disposable startDelayDisposable, progressDisposable;

    /**
     * These three fields are filled by route path when onCreate calls Router inject, so they hold
     * null until then.
     */
    @Autowired(name = "/dependenceWordBook/wordbook")
    WordBookDependence mWordBookDependence;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @Autowired(name = "/serviceHttpCache/httpCache")
    VideoCacheService mVideoCacheService;

    /**
     * Single PCM file reused for every word recording, so each new word recording overwrites the
     * previous one.
     */
    private String wordRecordPath;

    /**
     * Word auto play sequence: on the first load the word audio plays, then wordPlayCount 0
     * triggers one replay, then the sentence audio plays once while sentenceAutoPlayPending is
     * true. Pausing the players, onPause or a video starting clears wordAutoPlay and ends the
     * sequence.
     */
    private boolean wordAutoPlay;
    private boolean sentenceAutoPlayPending = true;
    private int wordPlayCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onViewCreated and the click handlers use the
        // dependence, user and cache services.
        Router.getInstance().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), ViewModelFactory.getInstance())
                .get(VocabularyLearnViewModel.class);
        // Lets the layout's bindings observe ViewModel LiveData tied to the view's lifecycle; the
        // binding itself is created in initContentViews, which must already have run.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);

        viewModel.dataList.observe(getViewLifecycleOwner(), this::onDataListChanged);

        viewModel.getWordPlayer().addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Worked sequence with wordAutoPlay set: on the first end the count is 0, so it
                // becomes 1 and the word replays from 0. On the second end sentenceAutoPlayPending
                // flips to false and the sentence audio starts if its URL is non-empty. Later ends
                // do nothing more.
                if (playbackState == Player.STATE_ENDED) {
                    viewModel.isWordOriginalPlaying.setValue(false);
                    if (wordAutoPlay) {
                        if (wordPlayCount == 0) {
                            wordPlayCount++;
                            viewModel.getWordPlayer().seekTo(0);
                            viewModel.getWordPlayer().setPlayWhenReady(true);
                        } else if (sentenceAutoPlayPending) {
                            sentenceAutoPlayPending = false;
                            if (!FZUtils.isEmptyString(viewModel.getVocabulary().getSentenceAudio())) {
                                playAudio(viewModel.getSentencePlayer(), viewModel.getVocabulary().getSentenceAudio());
                            }
                        }
                    }
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                viewModel.isWordOriginalPlaying.setValue(isPlaying);
            }
        });

        // Mirrors the sentence player's state into isSentenceOriginalPlaying for the bound views.
        viewModel.getSentencePlayer().addListener(new Player.EventListener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                viewModel.isSentenceOriginalPlaying.setValue(isPlaying);
            }
        });

        viewModel.getVideoPlayer().addListener(new Player.EventListener() {
            @Override
            public void onLoadingChanged(boolean isLoading) {
                // Reads currentVideo without a null check, so these callbacks depend on a clip
                // having been selected before the video player runs. The item's finished flag
                // mirrors the loading state.
                VocabularyLearnVideo currentVideo = viewModel.currentVideo.getValue();
                currentVideo.setFinished(isLoading);
                adapter.notifyItemChanged(currentVideo.getIndex(), currentVideo);
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                VocabularyLearnVideo currentVideo = viewModel.currentVideo.getValue();
                currentVideo.setSubtitleVisible(isPlaying);
                adapter.notifyItemChanged(currentVideo.getIndex(), currentVideo);

                // A playing video ends the word auto play sequence, so a later word-ended event
                // starts neither a replay nor the sentence audio.
                if (isPlaying) {
                    wordAutoPlay = false;
                }
            }
        });

        // Results carry the index passed in GradeStartConfig: 0 for the word row, or the row
        // position for a video. They are posted to the root view so the row update runs on the
        // main thread.
        viewModel.getGradeEngine().setResultListener(new GradeEngine.ResultListener() {
            @Override
            public void onError(int operation, String msg, int index) {
                FZLogger.e(FZLogger.tag(TAG), "打分失败" + msg + operation);
                if (isAdded()) {
                    binding.getRoot().post(() -> clearGrade(index));
                }
            }

            @Override
            public void onResult(GradeResult gradeResult, int index) {
                FZLogger.info(FZLogger.tag(TAG), "打分成功");
                if (isAdded()) {
                    binding.getRoot().post(() -> applyGrade(index, gradeResult));
                }
            }

            // isAdded is checked again because the fragment can be detached between posting the
            // task and running it.
            private void clearGrade(int index) {
                if (VocabularyLearnFragment.this.isAdded()) {
                    updateItemGrade(index, null);
                }
            }

            private void applyGrade(int index, GradeResult gradeResult) {
                if (VocabularyLearnFragment.this.isAdded()) {
                    updateItemGrade(index, gradeResult);
                }
            }
        });

        // srtOk is set after downloadSrt, which onPlayClick calls for a clip with no timing; a
        // true value starts that clip.
        viewModel.srtOk.observe(getViewLifecycleOwner(), v -> {
            onVideoReady(v);
        });

        // Fixed path in the word book cache directory; word recordings write raw PCM here and
        // playMyVoice reads it back.
        wordRecordPath = WordBookUtils.getWordBookCacheDirectory(activity) + "wordRecord.pcm";

        // Initial data load; its result arrives through dataList and triggers onDataListChanged.
        viewModel.refresh();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_wordbook_fragment_vocabulary_learn;
    }

    @Override
    protected void initContentViews() {
        titleView.setText(R.string.module_wordbook_vocabulary_learn);
        rightTitleView.setText(R.string.module_wordbook_error_feedback);
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setOnClickListener(this);

        // The binding is created here against layoutRoot; onViewCreated and every handler depend
        // on it.
        binding = ModuleWordbookFragmentVocabularyLearnBinding.bind(rootView.findViewById(R.id.layoutRoot));
        binding.setClickListener(this);

        adapter = new CommonRecyclerAdapter<Object>() {

            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                switch (viewType) {
                    // Word row: its score, record, playback and stop actions all go through the
                    // shared dub service and players.
                    case 1:
                        return new VocabularyLearnHeadVH(viewModel, getViewLifecycleOwner(), new VocabularyLearnHeadVH.VocabularyLearnHeadListener() {
                            @Override
                            public void onScoreClick(Vocabulary item) {
                                // With no free grade left, tapping the score asks the dependence
                                // to refresh the word book; with quota left it does nothing.
                                if (!hasRecordQuota()) {
                                    mWordBookDependence.refreshWordBook();
                                }
                            }

                            @Override
                            public void onMyVoiceClick(Vocabulary item) {
                                // Acts as a toggle: while the word recording is playing back,
                                // release stops it; otherwise wordRecordPath is replayed.
                                if (WordBookUtils.hasTrueValue(viewModel.isPlayingWordMyVoice)) {
                                    viewModel.getDubService().release();
                                } else {
                                    playMyVoice(true, wordRecordPath);
                                }
                            }

                            @Override
                            public void onSentenceAudioClick(Vocabulary vocabulary) {
                                playAudio(viewModel.getSentencePlayer(), vocabulary.getSentenceAudio());
                            }

                            @Override
                            public void onStopRecordClick(Vocabulary item) {
                                viewModel.getDubService().reset();
                            }

                            @Override
                            public void onWordAudioClick(Vocabulary item) {
                                playAudio(viewModel.getWordPlayer(), item.getAudio());
                            }

                            @Override
                            public void onRecordClick(Vocabulary item, int position) {
                                pauseAllPlayers();
                                // Word recordings are capped at 5000 ms and use grade index 0, the
                                // first row.
                                startRecording(true, wordRecordPath, item.getWord(), 5000, 0);
                            }
                        });
                    case 2:
                        return new VocabularyLearnVideoVH(viewModel, new VocabularyLearnVideoVH.VocabularyLearnVideoListener() {
                            @Override
                            public void onPlayRecordClick(VocabularyLearnVideo item) {
                                // Video rows reuse the recording flag to mean the learner's voice
                                // is playing back (playMyVoice sets it), so a second playback is
                                // refused while one runs.
                                VocabularyLearnVideo currentVideo = viewModel.currentVideo.getValue();
                                if (currentVideo != null && currentVideo.isRecording()) {
                                    FZLogger.info(FZLogger.tag(TAG), "正在播放录音...");
                                } else {
                                    viewModel.currentVideo.setValue(item);
                                    // Tapping the same row while its recording plays acts as stop.
                                    if (item.isRecording()) {
                                        viewModel.getDubService().release();
                                    } else {
                                        playMyVoice(false, item.getPcmName());
                                    }
                                }
                            }

                            @Override
                            public void onPlayClick(VocabularyLearnVideo item) {
                                // Playback is refused while any recording is in progress.
                                if (WordBookUtils.hasTrueValue(viewModel.isWordRecording) || WordBookUtils.hasTrueValue(viewModel.isSentenceRecording)) {
                                    return;
                                }

                                pauseAllPlayers();
                                // The previous clip's flags are cleared and its row refreshed
                                // before the new clip is selected, so only one row shows subtitles
                                // and the loading state.
                                VocabularyLearnVideo currentVideo = viewModel.currentVideo.getValue();
                                if (currentVideo != null) {
                                    currentVideo.setSubtitleVisible(false);
                                    currentVideo.setFinished(false);
                                    currentVideo.setRecording(false);
                                    adapter.notifyItemChanged(currentVideo.getIndex(), currentVideo);
                                }

                                viewModel.currentVideo.setValue(item);
                                item.setSubtitleVisible(true);
                                item.setFinished(true);
                                // A clip whose end time is after its start time already has its
                                // timing and plays at once; otherwise downloadSrt fetches the
                                // timing and srtOk triggers playback later. Example: start 0 and
                                // end 0 takes the download path.
                                if (item.getEndTime() > item.getStartTime()) {
                                    playCurrentVideo();
                                } else {
                                    viewModel.downloadSrt(item);
                                }
                                adapter.notifyItemChanged(item.getIndex(), item);
                            }

                            @Override
                            public void onRecordClick(VocabularyLearnVideo item) {
                                VocabularyLearnVideo currentVideo = viewModel.currentVideo.getValue();
                                // startRecording sets a video's playing flag while a sentence is
                                // being recorded, so this check refuses a second recording during
                                // one.
                                if (currentVideo != null && currentVideo.isPlaying()) {
                                    FZLogger.info(FZLogger.tag(TAG), "正在录音中...");
                                } else {
                                    pauseAllPlayers();
                                    viewModel.currentVideo.setValue(item);
                                    // Sentence recordings are capped at the clip's duration and
                                    // graded under the row index.
                                    startRecording(false, item.getPcmName(), item.getEn(), (int) item.getDuration(), item.getIndex());
                                }
                            }

                            @Override
                            public void onStopRecordClick(VocabularyLearnVideo item) {
                                viewModel.currentVideo.setValue(item);

                                // This is the same stop path as the word row and the length timer:
                                // reset on the dub service.
                                viewModel.getDubService().reset();
                            }
                        });

                }
                return null;
            }

            @Override
            public int getItemViewType(int position) {
                // createViewHolder builds rows only for types 1 and 2 and returns null for any
                // other type.
                if (getItem(position) instanceof Vocabulary) {
                    return 1;
                } else if (getItem(position) instanceof VocabularyLearnVideo) {
                    return 2;
                }
                return super.getItemViewType(position);
            }
        };

        binding.recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll stops an active recording and any playback of the learner's voice, so
                // neither continues for a row that is scrolling out of view.
                if (WordBookUtils.hasTrueValue(viewModel.isWordRecording) || WordBookUtils.hasTrueValue(viewModel.isSentenceRecording)) {
                    viewModel.getDubService().reset();
                }
                if (WordBookUtils.hasTrueValue(viewModel.isPlayingWordMyVoice) || WordBookUtils.hasTrueValue(viewModel.isPlayingSentenceMyVoice)) {
                    viewModel.getDubService().release();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getRecyclerView().getLayoutManager();
                    // range holds the last visible position and then the first; the loop walks
                    // from first to last inclusive. Example: first 2 and last 4 checks positions
                    // 2, 3 and 4.
                    int range[] = {layoutManager.findLastVisibleItemPosition(), layoutManager.findFirstVisibleItemPosition()};
                    for (int i = range[1]; i < range[0] + 1; i++) {
                        CommonRecyclerAdapter.ViewHolder holder = (CommonRecyclerAdapter.ViewHolder) binding.recyclerView.getRecyclerView().findViewHolderForAdapterPosition(i);
                        // Positions without a bound holder yield null and are skipped.
                        BaseViewHolder baseViewHolder = holder != null ? holder.baseViewHolder : null;
                        // Stops at the first video row whose holder accepts auto play, so at most
                        // one clip starts per idle scroll.
                        if (baseViewHolder instanceof VocabularyLearnVideoVH && ((VocabularyLearnVideoVH) baseViewHolder).handleAutoPlay()) {
                            break;
                        }
                    }
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Paging loads more through the view model; pull to refresh is disabled below, so
                // onRefresh stays empty.
                viewModel.loadMore();
            }
        });
        binding.recyclerView.setRefreshEnable(false);
        binding.recyclerView.setMoreViewHolder(new VerticalMoreViewHolder());
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Grading is allowed for VIP users or while today's count is at most 2. Example: a count of 2
     * recorded today returns true and a count of 3 returns false. A count whose record time falls
     * on another day is treated as 0.
     */
    private boolean hasRecordQuota() {
        int freeGradeTimes = WordBookSp.getInstance().getFreeGradeCount(mUserService.getUid());
        long freeGradeRecordTime = WordBookSp.getInstance().getFreeGradeRecordTime(mUserService.getUid());
        boolean isSameDay = FZUtils.isSameDay(freeGradeRecordTime, System.currentTimeMillis());
        if (!isSameDay) {
            freeGradeTimes = 0;
        }
        return mUserService.isVip() || freeGradeTimes <= 2;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaving the screen cancels the word auto play sequence, so a player that ends afterwards
        // does not start the next step.
        wordAutoPlay = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (startDelayDisposable != null) {
            startDelayDisposable.dispose();
        }
        if (progressDisposable != null) {
            progressDisposable.dispose();
        }
        // Disposes the recording and voice playback subscriptions collected in disposables; a
        // disposed RxJava CompositeDisposable also disposes anything added to it afterwards.
        disposables.dispose();
    }

    @Override
    public void onClick(View v) {
        if (rightTitleView == v) {
            // Feedback is keyed by the current word's id and the book id from the view model.
            WordBookRouter.openFeedback(viewModel.getVocabulary().getWordId(), viewModel.getBookId());
        } else if (binding.textView == v) {
            // Finishes this screen first, then broadcasts NextWordEvent on the default EventBus.
            activity.finish();
            EventBus.getDefault().post(new NextWordEvent());
        }
    }

    private void onDataListChanged(List value) {
        // A one-element list is the initial load holding only the first row, so it starts the word
        // audio and enables the auto play sequence. Larger lists, such as after loadMore, only
        // replace the adapter data.
        if (value.size() == 1) {
            playAudio(viewModel.getWordPlayer(), viewModel.getVocabulary().getAudio());
            wordAutoPlay = true;
        }
        adapter.setDatas(value);
    }

    private void onVideoReady(Boolean v) {
        if (v) {
            // 加载视频
            playCurrentVideo();
        }
    }

    private void playAudio(SimpleExoPlayer audioPlayer, String url) {
        // Calling this on a playing player pauses it, so each tap toggles playback.
        if (audioPlayer.isPlaying()) {
            audioPlayer.setPlayWhenReady(false);
            return;
        }

        // Nothing starts while a word or sentence recording runs.
        if (WordBookUtils.hasTrueValue(viewModel.isSentenceRecording) || WordBookUtils.hasTrueValue(viewModel.isWordRecording)) {
            return;
        }

        pauseAllPlayers();

        // ExoPlayer reports an unknown, negative duration until media is prepared. A positive
        // duration means this player already holds its source and only rewinds; otherwise the URL
        // is prepared. As a result, the URL is read only on a player's first use.
        if (audioPlayer.getDuration() > 0) {
            audioPlayer.seekTo(0);
        } else {
            DefaultDataSourceFactory factory = new DefaultDataSourceFactory(activity, activity.getPackageName());
            ProgressiveMediaSource source = new ProgressiveMediaSource.Factory(factory).createMediaSource(Uri.parse(url));
            audioPlayer.prepare(source);
        }
        audioPlayer.setPlayWhenReady(true);
    }

    private void playMyVoice(boolean isWord, String myVoicePath) {
        if (WordBookUtils.hasTrueValue(viewModel.isSentenceRecording) || WordBookUtils.hasTrueValue(viewModel.isWordRecording)) {
            return;
        }

        // The flags are set before pausing and starting the PCM stream, so the bound views show
        // playback at once.
        if (isWord) {
            viewModel.isPlayingWordMyVoice.setValue(true);
        } else {
            viewModel.isPlayingSentenceMyVoice.setValue(true);
            viewModel.currentVideo.getValue().setRecording(true);
        }

        pauseAllPlayers();

        // Playback runs on the io scheduler and is observed on the main thread; the subscription
        // is kept in disposables so onDestroyView stops it.
        viewModel.getDubService().playPcmFile(myVoicePath, 16000, 4, 2)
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
                        // An error clears the same flags as a normal finish, so a failure also
                        // ends the playing state.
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

    private AudioData updateWave(boolean isWord, AudioData audioData) throws Exception {
        // Maps the chunk timestamp to a wave value: diff is scaled by 2 below 20 and by 4
        // otherwise, then divided by 100. Example: timestamp 60 gives diff 10, doubled to 20,
        // value 0.2. Timestamp 100 gives diff 50, quadrupled to 200, value 2.0.
        double diff = audioData.getTimestamp() - 50.0;
        diff = (diff < 20 ? 2D : 4D) * diff;

        double angel = 1.0 * diff / 100;
        float sinNum = (float) angel;
        if (isWord) {
            // This map step sits before observeOn, so it can run off the main thread; postValue
            // accepts that.
            viewModel.wordWave.postValue(sinNum);
        } else {
            viewModel.currentVideo.getValue().setSpeed(sinNum);
        }
        return audioData;
    }

    private void updateItemGrade(int index, GradeResult gradeResult) {
        // Row 0 is the word row and every other index is a video row; a null result clears the
        // shown grade.
        if (index == 0) {
            ((VocabularyLearnHead) viewModel.dataList.getValue().get(index)).setGradeResult(gradeResult);
        } else {
            ((VocabularyLearnVideo) viewModel.dataList.getValue().get(index)).setGradeResult(gradeResult);
        }
        adapter.notifyItemChanged(index, viewModel.dataList.getValue().get(index));
    }

    /**
     * Opened for each recording in startRecording and closed by the recording stream's onComplete
     * or onError.
     */
    private FileOutputStream recordOutputStream;

    private void startRecording(boolean isWord, String recordPath, final String recordContent, int duration, int viewType) {
        // Without microphone permission this only requests it and returns. onPermissionResult does
        // nothing, so the user must tap record again after granting.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
        } else {
            // A new recording cancels any previous length timer, so that timer cannot cut this
            // recording short.
            if (startDelayDisposable != null) {
                startDelayDisposable.dispose();
            }

            viewModel.reportOpenTime();

            // After duration ms, the recording is stopped through reset if a recording flag is
            // still set. Example: a word recording stops after 5000 ms.
            Single.timer(duration, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            startDelayDisposable = d;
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
            MutableLiveData<Boolean> isRecording;
            if (isWord) {
                isRecording = viewModel.isWordRecording;
            } else {
                isRecording = viewModel.isSentenceRecording;
            }
            try {
                // The output file is opened before any flag or grade change, so a failure here
                // leaves state untouched and uses no free grade.
                recordOutputStream = new FileOutputStream(recordPath);
            } catch (FileNotFoundException e) {
                FZLogger.e(FZLogger.tag(TAG), e.getMessage());
                return;
            }
            // 本次录音是否打分，在开始时确定
            final boolean gradeEnabled = hasRecordQuota();
            // For non-VIP users, each graded recording stores the current time and the stored
            // count plus one; hasRecordQuota reads both values.
            if (gradeEnabled) {
                if (isWord) {
                    // The grade engine is started before audio flows, so writeAudio in onNext has
                    // a session; viewType is passed as the result index.
                    viewModel.getGradeEngine().startWord(recordContent, new GradeStartConfig.Builder().setIndex(viewType).create());
                } else {
                    viewModel.getGradeEngine().startSentence(recordContent, new GradeStartConfig.Builder().setIndex(viewType).create());
                }
                // 打分次数
                if (!mUserService.isVip()) {
                    WordBookSp.getInstance().setFreeGradeRecordTime(mUserService.getUid(), System.currentTimeMillis());
                    WordBookSp.getInstance().setFreeGradeCount(mUserService.getUid(), WordBookSp.getInstance().getFreeGradeCount(mUserService.getUid()) + 1);
                }
            }

            if (!isWord) {
                // For a sentence, the row's playing flag marks a recording in progress, which
                // onRecordClick checks.
                viewModel.currentVideo.getValue().setPlaying(true);
            }
            isRecording.setValue(true);
            // Each chunk updates the wave in map. Then, on the main thread, it is written to the
            // grade engine when grading is enabled and always appended to the PCM file.
            viewModel.getDubService().recordAudio(16000, 16, 2)
                    .map(audioData -> updateWave(isWord, audioData))
                    .subscribeOn(DataInjection.provideSchedulerProvider().io())
                    .observeOn(DataInjection.provideSchedulerProvider().mainThread())
                    .subscribe(new Observer<AudioData>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(AudioData audioBuffer) {
                            if (gradeEnabled) {
                                viewModel.getGradeEngine().writeAudio(audioBuffer.getData(), audioBuffer.getLength());
                            }
                            try {
                                recordOutputStream.write(audioBuffer.getData(), 0, audioBuffer.getLength());
                            } catch (IOException e) {
                                FZLogger.e(FZLogger.tag(TAG), Log.getStackTraceString(e));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the file is closed and the flags are cleared, but nothing
                            // is graded or played back.
                            FZLogger.d(e.getMessage());
                            try {
                                recordOutputStream.close();
                            } catch (IOException ioException) {
                                FZLogger.e(FZLogger.tag(TAG), Log.getStackTraceString(e));
                            }
                            isRecording.setValue(false);

                            if (!isWord) {
                                viewModel.currentVideo.getValue().setPlaying(false);
                            }
                        }

                        @Override
                        public void onComplete() {
                            isRecording.setValue(false);

                            try {
                                recordOutputStream.close();
                            } catch (IOException e) {
                                FZLogger.e(FZLogger.tag(TAG), Log.getStackTraceString(e));
                            }
                            // For a finished recording, the whole file path is handed to the grade
                            // engine before stop; without grading, the row's previous grade is
                            // cleared. Playback of the new recording follows, after the stream is
                            // closed.
                            if (gradeEnabled) {
                                viewModel.getGradeEngine().writeAudio(recordPath);
                                viewModel.getGradeEngine().stop();
                            } else {
                                updateItemGrade(viewType, null);
                            }
                            playMyVoice(isWord, recordPath);

                            if (!isWord) {
                                viewModel.currentVideo.getValue().setPlaying(false);
                            }
                        }
                    });
        }
    }

    private static void onPermissionResult(Boolean v) {

    }

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is created.
     */
    private final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), VocabularyLearnFragment::onPermissionResult);

    /**
     * Stops all three ExoPlayers and any dub service activity, and ends the word auto play
     * sequence; callers use it so only one sound source runs.
     */
    private void pauseAllPlayers() {
        viewModel.getWordPlayer().setPlayWhenReady(false);
        viewModel.getSentencePlayer().setPlayWhenReady(false);
        viewModel.getVideoPlayer().setPlayWhenReady(false);
        viewModel.getDubService().release();

        wordAutoPlay = false;
    }

    private void playCurrentVideo() {
        VocabularyLearnVideo currentVideo = viewModel.currentVideo.getValue();
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(activity, activity.getPackageName());
        // The clip plays from the path the video cache service returns for its URL, starting at
        // the clip's start time.
        ProgressiveMediaSource source = new ProgressiveMediaSource.Factory(factory).createMediaSource(Uri.parse(mVideoCacheService.getCachedPath(currentVideo.getVideo())));
        viewModel.getVideoPlayer().prepare(source);
        viewModel.getVideoPlayer().seekTo(currentVideo.getStartTime());
        viewModel.getVideoPlayer().setPlayWhenReady(true);

        // Replaces any earlier position poll, so only the current clip is watched.
        if (progressDisposable != null) {
            progressDisposable.dispose();
        }
        // Polls every 100 ms on the main thread. Example: start 3000 and end 5500 plays from 3000
        // ms and pauses at the first tick at or past 5500, up to about 100 ms late. The poll keeps
        // running after the pause until it is replaced here or disposed in onDestroyView.
        progressDisposable = Flowable.interval(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> onVideoProgressTick(currentVideo, aLong))
                .subscribe();
    }

    private void onVideoProgressTick(VocabularyLearnVideo currentVideo, Long aLong) throws Exception {
        long currentPosition = viewModel.getVideoPlayer().getCurrentPosition();
        if (currentPosition >= currentVideo.getEndTime()) {
            viewModel.getVideoPlayer().setPlayWhenReady(false);
        }
    }
}
