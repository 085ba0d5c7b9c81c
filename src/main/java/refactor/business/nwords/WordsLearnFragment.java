/*
 * Drives a word-study screen. A header card shows the current word, its phonetic, meaning, read
 * and view counts and recording controls, and the list below shows video clips found by searching
 * that word. Words come from the launching intent (type -1, or types 3 and 4 built from review
 * items) or from the presenter's loader. Three stepping methods advance wordIndex, reset the
 * per-word counters, search the next word and play its pronunciation. One shared VideoView moves
 * into whichever row is tapped: playingPosition records that row, and WordPlayRunnable pauses the
 * clip once the word's span has played. Recording, scoring and study-record submission go through
 * the presenter, whose records and completedCount the fragment reads to draw scores and counts.
 */
package refactor.business.nwords;

import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.module.viparea.ui.VipCenterActivity;
import com.pelbelor.commonadapter.BaseViewHolder;
import java.io.File;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.lib_grade.GradePhonogram;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeUtils;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.view.WaveformView;
import com.fz.lib.ui.widget.SimpleDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.DataInjection;
import com.fz.module.customlearn.intensifyreview.IntensifyWordItem;
import com.fz.module.customlearn.utils.CustomLearnUtils;
import com.fz.module.dub.service.DubService;
import com.fz.module.dub.works.data.WorksFollowEntity;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.fz.peiyin.R;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.IShowDubbingApplication;

import demo.Utils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import refactor.business.dub.dubbing.AiCorrectionHelper;
import refactor.business.dub.model.bean.FZSrt;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.videoSubtitle.PlayerBaseVideoController;
import refactor.business.main.videoSubtitle.VideoSubtitle;
import refactor.business.main.videoSubtitle.VideoSubtitleContract;
import refactor.business.main.videoSubtitle.VideoSubtitleHead;
import refactor.business.nwords.model.bean.FZNewWordsBean;
import refactor.business.nwords.model.bean.ListRecordBean;
import refactor.business.nwords.presenter.FZWordsLearnPresenter;
import refactor.common.FZStaticAudioPlayer;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZToast;
import refactor.common.baseUi.RefreshView.FZRefreshListener;
import refactor.common.utils.FZScreenUtils;
import refactor.service.net.FZNetManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

import videocontroller.component.VodControlView;

import videoplayer.controller.BaseVideoController;
import videoplayer.player.VideoView;

/**
 * 词汇学习页
 */
public class WordsLearnFragment extends FZListDataFragment<VideoSubtitleContract.Presenter, VideoSubtitle>
        implements VideoSubtitleContract.View, View.OnClickListener {

    /**
     * Assigned by the generated injector, which looks up the user route path; read for VIP checks
     * in bindScore and in the header's score click.
     */
    @Autowired(name = "/serviceUser/user")
    public UserService mUserService;

    /**
     * Interval subscription that ends the pronunciation animation after the word audio starts;
     * disposed in onDestroyView.
     */
    private Disposable playTimer;

    /**
     * Single player reused across all rows; onItemClick detaches it from its old parent and adds
     * it into the tapped row's frame.
     */
    public VideoView videoView;
    private BaseVideoController videoController;
    private MyVodControlView vodControlView;
    /**
     * Adapter position of the row that hosts the video, or -1 when none; onItemClick compares it
     * to choose between replaying the same row and moving to a new row.
     */
    private int playingPosition = -1;
    /**
     * Plays the user's own recording; stopped whenever the video starts or the word changes, and
     * released in onDestroy.
     */
    public SimpleExoPlayer audioPlayer;
    public Handler handler;
    /**
     * Clip plays for the current word; reset to 0 on each word change, added to course_views for
     * the header count and submitted with the study record.
     */
    public int playCount;

    /**
     * Intent extra is_grasp; when it equals TYPE_WORDS_MASTERED, running out of words offers a
     * return to the word book instead of the home screen.
     */
    int graspFlag;// 已掌握
    /**
     * Set by pauseVideoDelayed after a clip stops, so the next play click is tracked as a replay;
     * cleared once that click is tracked.
     */
    boolean replaying;
    /**
     * Word shown in the header; set by the stepping methods and read by the header holder, the
     * tracking calls and the grasp toggle.
     */
    FZNewWordsBean currentWord;
    /**
     * Set by HeaderHolder.findView; animated while the pronunciation plays.
     */
    ImageView audioImage;
    /**
     * Set to the header's wave view when recording starts or the header binds during recording;
     * setWaveAmplitude feeds it.
     */
    WaveformView waveform;

    /**
     * Left empty: the header of this list is the word card added in initBottomBar.
     */
    @Override
    public void setHeader(VideoSubtitleHead videoSubtitleHead) {

    }

    @Override
    protected FZBaseViewHolder<VideoSubtitle> createItemViewHolder() {
        // Rows are clip items with a video frame, prepare view and detail link that onItemClick
        // and the detach listener use.
        return new NewWordsVideoSubtitleVH<>(this);
    }

    /**
     * Bottom-bar mastery toggle; its image follows currentWord.is_grasp through updateGraspIcon.
     */
    ImageView actionImage;
    /**
     * Bottom-bar next button. Its text doubles as state: when it reads the completion string, the
     * last word is showing and the next click finishes.
     */
    TextView nextText;
    LayoutInflater inflater;
    ArrayList<FZNewWordsBean> wordList;
    /**
     * Index of the next word to show, not the current one: each stepping method reads wordList at
     * wordIndex and then increments it. Example: with 5 words and wordIndex 0, the first step
     * shows word 0 and leaves wordIndex at 1.
     */
    int wordIndex;
    /**
     * Intent extra type, -1 when absent. -1 means the list came in the intent; 3 and 4 mean review
     * items converted in onViewCreated; other values load words through the presenter. Type 3 also
     * hides the read counts and skips study-record saves.
     */
    int type;
    /**
     * Moment the current word was shown; saveStudyRecord turns the elapsed time into a stay time.
     */
    long startTime;
    /**
     * Header count text, assigned from HeaderHolder.findView so onItemClick can update it without
     * rebinding the header.
     */
    TextView readsText;
    /**
     * Header line that shows the scored phonetic with weak phones colored; also assigned from
     * HeaderHolder.findView.
     */
    TextView aiSymbolsText;
    /**
     * Shown by nextWordOrFinish when no words remain; its buttons and message are set just before
     * it is shown.
     */
    SimpleDialog tipDialog;
    /**
     * Shows the detailed score for a record position; built with the presenter.
     */
    GradeDialog gradeDialog;
    /**
     * Phone code to phonogram table, loaded in showGradePhonetics and reused by
     * requestAiCorrection, which needs it loaded first.
     */
    private Map<String, GradePhonogram> phonogramMap;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before anything reads mUserService.
        Router.getInstance().inject(this);

        // Every later branch depends on type, so it is read before the word list is set up.
        type = getActivity().getIntent().getIntExtra("type", -1);

        // For type -1 the caller passes the list and the tapped index; startIndex keeps that index
        // so nextWordOrFinish can later wrap round to the words before it.
        if (type == -1) {
            wordList = (ArrayList<FZNewWordsBean>) getActivity().getIntent().getSerializableExtra("wordsList");// 待学习的单词列表
            wordIndex = getActivity().getIntent().getIntExtra("wordsIndex", 0);//用户选中的单词是列表中的第几个
            startIndex = wordIndex;
            graspFlag = getActivity().getIntent().getIntExtra("is_grasp", 0);
            ((FZWordsLearnPresenter) mPresenter).getWords().addAll(wordList);
        }

        // wordList is rebound to the presenter's word list for every type, replacing the intent
        // list read above.
        wordList = ((FZWordsLearnPresenter) mPresenter).getWords();
        audioPlayer = new SimpleExoPlayer.Builder(mActivity).build();//创建一个播放器

        // Created on the main thread, so it runs the delayed pronunciation and the recording
        // auto-stop on the UI thread.
        handler = new Handler();

        tipDialog = new SimpleDialog(mActivity);
        tipDialog.setTitleText("温馨提示");

        gradeDialog = new GradeDialog(mActivity, (FZWordsLearnPresenter) mPresenter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The bottom bar, header and player must exist before any word is shown, because the
        // stepping methods write to nextText and actionImage and pause videoView.
        initBottomBar(view);
        initVideoPlayer();

        // When a row scrolls off screen it drops any recording for that position and gives up the
        // shared video, unless the video is full screen.
        refreshView.getRecyclerView().addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                try {
                    int position = refreshView.getRecyclerView().getChildAdapterPosition(view);
                    // A recording for the detached row is stopped and the row's wave view is
                    // swapped back for the audio controls, so a reused view does not show a stale
                    // wave.
                    if (((FZWordsLearnPresenter) mPresenter).isRecording(position)) {
                        ((FZWordsLearnPresenter) mPresenter).stopRecording();
                        view.findViewById(R.id.wave_view).setVisibility(View.GONE);
                        view.findViewById(R.id.tv_tips).setVisibility(View.GONE);
                        view.findViewById(R.id.rl_audio).setVisibility(View.VISIBLE);
                    }
                    // The row view's tag holds its holder; views without one stop here.
                    NewWordsVideoSubtitleVH newWordsVideoSubtitleVH = (NewWordsVideoSubtitleVH) view.getTag();
                    if (null == newWordsVideoSubtitleVH) {
                        return;
                    }
                    FrameLayout frameLayout = newWordsVideoSubtitleVH.mVideoView;
                    if (null == frameLayout) {
                        return;
                    }
                    // Only the row that still contains the shared VideoView stops playback and
                    // clears playingPosition; other detached rows just hide their video frame.
                    for (int i = 0; i < frameLayout.getChildCount(); i++) {
                        View child = frameLayout.getChildAt(i);
                        if (null != child && child == videoView) {
                            if (!videoView.isFullScreen()) {
                                stopWordPlay();
                                playingPosition = -1;
                            }
                        }
                    }
                    // Hidden so that a recycled row starts collapsed until it is tapped.
                    newWordsVideoSubtitleVH.tvOpenDetail.setVisibility(View.GONE);
                    newWordsVideoSubtitleVH.mVideoView.setVisibility(View.GONE);
                } catch (Exception e) {
                    FZLogger.error(e.getMessage());
                }
            }
        });

        refreshView.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh rebuilds the rows, so no row hosts the video any more.
                playingPosition = -1;
                mPresenter.refresh();
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        });
        playingPosition = -1;
        // Type -1 shows the tapped word at once from the intent list, without the read-once check.
        if (type == -1) {
            nextWordOrFinish(false);
        }
        if (type != -1) {
            // Types 3 and 4 map each review item to a word bean with uploaded 2 and is_grasp 0 and
            // step through them locally. Other types ask the presenter for data and show the first
            // word in onFirstPageLoaded.
            if (type == 3 || type == 4) {
                ArrayList<IntensifyWordItem> data = (ArrayList<IntensifyWordItem>) getActivity().getIntent().getSerializableExtra("wordsList");
                ArrayList<FZNewWordsBean> wordsBeen = new ArrayList<>();
                if (!FZUtils.isListEmpty(data)) {
                    for (int i = 0; i < data.size(); i++) {
                        FZNewWordsBean bean = new FZNewWordsBean();
                        bean.id = data.get(i).getId();
                        bean.word = data.get(i).getWord();
                        bean.meaning = data.get(i).getTranslate();
                        bean.usphonetic = data.get(i).getPhonetic();
                        bean.uploaded = 2;
                        bean.is_grasp = 0;//默认非已掌握
                        wordsBeen.add(bean);
                    }
                    ((FZWordsLearnPresenter) mPresenter).getWords().addAll(wordsBeen);
                }
                // doReport false skips the read-once check for the first word.
                showNextWordForStudy(false);
            } else {
                ((FZWordsLearnPresenter) mPresenter).refreshData();
            }
        }
    }

    private void initBottomBar(View view) {

        // The list is lifted 80dp so the bottom bar added below does not cover its last row; the
        // cast requires the list to sit in a RelativeLayout.
        refreshView.setBackgroundColor(Color.parseColor("#EEF3F3"));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) refreshView.getLayoutParams();
        layoutParams.bottomMargin = FZScreenUtils.dp2px(mActivity, 80);

        inflater = LayoutInflater.from(mActivity);
        ViewGroup group = (ViewGroup) view;
        View bottomView = inflater.inflate(R.layout.fragment_new_words_learn_bottom, group, false);
        // The bottom bar is added to the fragment's root view, which must be a ViewGroup.
        group.addView(bottomView);
        actionImage = bottomView.findViewById(R.id.iv_action);
        nextText = bottomView.findViewById(R.id.tv_next);
        actionImage.setOnClickListener(this);
        nextText.setOnClickListener(this);

        // The word card is the adapter's header. Its holder passes readsText, aiSymbolsText and
        // audioImage back to this fragment when its views are found.
        adapter.addHeader(new HeaderHolder(this));

    }

    private void initVideoPlayer() {
        videoController = new PlayerBaseVideoController(mActivity);
        videoView = new VideoView(mActivity);
        vodControlView = new MyVodControlView(mActivity);
        videoController.addComponent(vodControlView);
        // Orientation changes are turned off for the clip controller.
        videoController.setEnableOrientation(false);
        final ImageView centerPlayImage = (ImageView) vodControlView.getView().findViewById(R.id.center_play_image);
        // State changes drive the word clip: idle detaches the view, playing seeks to the word
        // start and schedules the pause, and completion pauses and shows the centre play button.
        videoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                if (playState == VideoView.STATE_IDLE) {
                    Utils.removeViewFormParent(videoView);
                } else if (playState == VideoView.STATE_PLAYING) {
                    // Runs only when onItemClick stored a non-negative start and duration; an item
                    // whose timing has not loaded (negative seekTime) plays without the word
                    // window. Example: seekTime 12000 and wordDuration 1500 seek to 12000, and
                    // playRunnable runs 1500 ms later.
                    if (playRunnable.startPosition >= 0 && playRunnable.duration >= 0) {
                        videoView.seekTo(playRunnable.startPosition);
                        refreshView.postDelayed(playRunnable, playRunnable.duration);
                    }
                    // Starting the video stops recording playback and any ongoing recording, so
                    // only one audio source plays.
                    audioPlayer.stop();
                    ((FZWordsLearnPresenter) mPresenter).stopRecording();
                } else if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                    pauseVideoDelayed();
                    centerPlayImage.setVisibility(View.VISIBLE);
                }
            }
        });

        videoView.setVideoController(videoController);
        // The standard bottom controls are hidden; only the centre button is used.
        vodControlView.getView().findViewById(R.id.bottom_container).setVisibility(View.GONE);

        // The centre button replays the clip from the word's start.
        centerPlayImage.setOnClickListener(view -> playOriginalAudio(view));
        vodControlView.setCallback(new VodControlView.Callback() {
            @Override
            public void onFullScreenClick(boolean isPlaying, WorksFollowEntity follow) {
            }

            @Override
            public void onPauseClick(WorksFollowEntity follow) {
                VideoSubtitle item = adapter.getItem(playingPosition);
            }

            @Override
            public void onPlayClick(WorksFollowEntity follow) {
                VideoSubtitle item = adapter.getItem(playingPosition);
                // A play click after the clip has stopped is tracked once as a replay.
                if (replaying) {
                    trackClick("按钮", "重播", null);
                    replaying = false;
                } else {
                    trackClick("按钮", "播放", null);
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        // Type 3 never saves study records; other types submit the last word's counts when the
        // screen closes.
        if (type != 3) {
            saveStudyRecord();
        }
        stopWordPlay();
        // Released only after stopWordPlay so no pending callback uses it afterwards.
        audioPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing the timer keeps its pending completion from running against a destroyed
        // header.
        if (playTimer != null) {
            playTimer.dispose();
        }
    }

    @Override
    public void showLoading() {
        // Loading shows nothing of its own; like the empty state, it only turns off load-more.
        showEmpty();
    }

    @Override
    public void showEmpty() {
        setLoadMoreEnabled(false);
    }

    @Override
    public void onFirstPageLoaded() {
        // The first page of words has arrived, so the first word is shown.
        nextWordWithRecord(false);
    }

    /**
     * 显示ai评分
     */
    public void bindScore(final int position, TextView scoreText, TextView seeScoreText, TextView contentText) {
        // Position -1 is the header word. The record and its grade result come from the presenter,
        // and without a result the score views are left as they are.
        ListRecordBean recordBean = ((FZWordsLearnPresenter) mPresenter).getRecord(position);
        GradeResult result = null;
        if (recordBean != null) {
            result = recordBean.gradeResult;
            // Only the header position redraws the phonetic with weak phones colored.
            if (position == -1 && result != null) {
                showGradePhonetics(result);
            }
        }
        if (result != null) {
            int totalScore = result.getTotalScore();
            // Clamped to 0..100, so 130 shows as 100 and -5 shows as 0.
            totalScore = totalScore > 100 ? 100 : totalScore;
            totalScore = totalScore < 0 ? 0 : totalScore;

            scoreText.setText("");
            scoreText.setText(String.valueOf(totalScore));
            View.OnClickListener viewClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recordBean.scoreViewed = true;
                    gradeDialog.showGrade(position);
                    refreshList();
                    trackClick("按钮", "查看评分", null);
                }
            };
            // VIP users never see the masked score or the see-score prompt.
            if (mUserService.isVip()) {
                seeScoreText.setVisibility(View.GONE);
            } else {
                // Non-VIP users see the score masked until they tap it: '?' plus its last digit,
                // so 87 shows as '?7'. Tapping marks the record as viewed, opens the grade dialog
                // and redraws the list.
                if (!recordBean.scoreViewed) {
                    String value = scoreText.getText().toString();
                    scoreText.setText("?" + value.substring(value.length() - 1));
                    scoreText.setOnClickListener(viewClick);
                    seeScoreText.setVisibility(View.VISIBLE);
                    seeScoreText.setOnClickListener(viewClick);
                }
            }
            scoreText.setVisibility(View.VISIBLE);
            // The band picks the badge: below 60 the text is cleared for the encouragement image,
            // 60 to 70 is good, 71 to 84 is great, and 85 and up is excellent. Example: 72 is
            // great.
            if (totalScore < 60) {
                scoreText.setText("");
                scoreText.setBackgroundResource(R.drawable.dubbing_img_fighting);
            } else if (totalScore <= 70) {
                scoreText.setTextColor(ContextCompat.getColor(IShowDubbingApplication.appContext, R.color.dub_score_good));
                scoreText.setBackgroundResource(R.drawable.dubbing_img_good);
            } else if (totalScore <= 84) {
                scoreText.setTextColor(ContextCompat.getColor(IShowDubbingApplication.appContext, R.color.dub_score_great));
                scoreText.setBackgroundResource(R.drawable.dubbing_img_great);
            } else {
                scoreText.setTextColor(ContextCompat.getColor(IShowDubbingApplication.appContext, R.color.dub_score_excellent));
                scoreText.setBackgroundResource(R.drawable.dubbing_img_excellent);
            }
        }
        // Words are colored in order in the content text: scores under 60 use c10, under 80 c3,
        // otherwise c1. The header call passes null content and skips this block.
        if (null != result && result.getWordResultList() != null && null != contentText) {
            int index = 0;
            int len = 0;
            // The cast requires contentText to already hold spannable text.
            Spannable spannable = (Spannable) contentText.getText();
            for (GradeResult.WordResult word : result.getWordResultList()) {
                if (!TextUtils.isEmpty(word.getWord())) {
                    index = spannable.toString().toLowerCase().indexOf(word.getWord().toLowerCase(), len);
                    // Each search starts where the previous match ended, so repeated words map to
                    // successive occurrences; an unmatched word leaves len unchanged. Example: in
                    // 'a cat sat', 'cat' gives index 2 and len 5, and 'sat' is then searched from
                    // 5.
                    len = index >= 0 ? index + word.getWord().length() : len;
                    int color;
                    if (word.getScore() < 60) {
                        color = R.color.c10;
                    } else if (word.getScore() < 80) {
                        color = R.color.c3;
                    } else {
                        color = R.color.c1;
                    }
                    if (index >= 0 && len <= spannable.length()) {
                        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(IShowDubbingApplication.appContext, color)), index, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
    }

    /**
     * Requires recording to have started, because that is what sets waveform.
     */
    public void setWaveAmplitude(float volume) {
        waveform.updateAmplitude(volume);
    }

    /**
     * Shared pause timer for the word clip; its start and duration are set on each play in
     * onItemClick.
     */
    WordPlayRunnable playRunnable = new WordPlayRunnable();

    /**
     * Posted on the list view for the word's duration. If the video is still playing when it
     * fires, it pauses through pauseVideoDelayed, which also marks the next play as a replay.
     */
    class WordPlayRunnable implements Runnable {
        public int startPosition;
        public int duration;
        public boolean running;

        @Override
        public void run() {
            if (videoView.isPlaying()) {
                pauseVideoDelayed();
            }
        }
    }

    /**
     * Result for the current word, taken from the latest header score; requestAiCorrection reads
     * it.
     */
    private GradeResult.WordResult wordResult;

    private void showGradePhonetics(GradeResult result) {
        // The phonogram table is reloaded each time a header score is bound.
        phonogramMap = GradeUtils.getGradePhonograms(getContext().getApplicationContext());
        // Keeps the first word result whose text matches the current word, ignoring case.
        for (GradeResult.WordResult w : result.getWordResultList()) {
            if (currentWord.word.equalsIgnoreCase(w.getWord())) {
                wordResult = w;
                break;
            }
        }
        if (wordResult != null && !FZUtils.isListEmpty(wordResult.getPhoneResults())) {//有音素的分数
            List<String> wrongSymbols = new ArrayList<>();
            StringBuilder original = new StringBuilder();//原始音标
            // Builds '/…/' from each phone's en symbol, skipping phones missing from the table,
            // and collects the symbols scored under 60.
            original.append("/");
            for (GradeResult.WordPhoneResult phoneResult : wordResult.getPhoneResults()) {
                GradePhonogram gradePhonogram = phonogramMap.get(phoneResult.getPhone());
                if (null != gradePhonogram) {
                    original.append(gradePhonogram.en);
                    if (phoneResult.getScore() < 60f) {
                        wrongSymbols.add(gradePhonogram.en);
                    }
                }
            }
            original.append("/");
            SpannableString spannableString = new SpannableString(original);
            // With no weak phones the line is hidden rather than shown uncolored.
            if (FZUtils.isListEmpty(wrongSymbols)) {
                aiSymbolsText.setVisibility(View.GONE);
                return;
            }
            // Each weak symbol colors only its first occurrence, and the bounds check keeps both
            // slashes out of any span. Example: for '/kæt/' with weak 'æ', start 2 and end 3 pass
            // 0 < 2 < 3 < 5.
            for (String s : wrongSymbols) {
                int start = original.indexOf(s);
                int end = start + s.length();
                if (start > 0 && start < end && end < original.length()) {
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.c10)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            aiSymbolsText.setVisibility(View.VISIBLE);
            aiSymbolsText.setText(spannableString);
        }
    }

    /**
     * Posted 3 seconds after recording starts: it stops the recording and rebinds the list, so the
     * header swaps the wave view back for the audio controls.
     */
    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            ((FZWordsLearnPresenter) mPresenter).stopRecording();
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * The empty override ignores the control view's visibility changes.
     */
    class MyVodControlView extends VodControlView {
        public MyVodControlView(Context context) {
            super(context);
        }

        @Override
        public void onVisibilityChanged(boolean visible, Animation anim) {

        }
    }

    @Override
    public void onClick(View view) {
        if (nextText == view) {
            // Each next click saves the record of the word being left, except for type 3.
            if (type != 3) {
                saveStudyRecord();
            }

            // The stepping method depends on where the words came from; each can refuse with a
            // toast when the current word has not been read yet.
            if (type == -1) {
                nextWordOrFinish(true);
            } else if (type == 3 || type == 4) {
                showNextWordForStudy(true);
            } else {
                nextWordWithRecord(true);
            }

            adapter.notifyDataSetChanged();
            trackClick("按钮", "下一个", null);
        } else if (actionImage == view) {
            ((FZWordsLearnPresenter) mPresenter).submitWord(currentWord.is_grasp == 1 ? 2 : 1, currentWord.id);
            trackClick("按钮", "已掌握", null);
        }
    }

    @Override
    protected void onItemClick(View view, int position) {
        // Paused first so that tapping the playing row restarts from the word's start.
        videoView.pause();
        VideoSubtitle item = adapter.getItem(position);

        // Same row: replay from seekTime without reattaching the view.
        if (playingPosition == position) {
            if (replaying) {
                trackClick("按钮", "重播", null);
                replaying = false;
            } else {
                trackClick("按钮", "播放", null);
            }
            // Any pending pause is cancelled; the playing-state listener schedules a new one.
            refreshView.removeCallbacks(playRunnable);
            playRunnable.startPosition = item.seekTime;
            playRunnable.duration = item.wordDuration;
            videoView.seekTo(item.seekTime);
            videoView.start();
            playCount++;
            if (type != 3) {
                // The count line adds this session's recordings to reads and clip plays to
                // course_views; Integer.valueOf needs both fields to hold numbers.
                readsText.setText(getString(R.string.read_n_and_see_n, ((FZWordsLearnPresenter) mPresenter).completedCount + Integer.valueOf(currentWord.reads),
                        playCount + Integer.valueOf(currentWord.course_views)));
            }
            return;
        } else {
            replaying = false;
            trackClick("按钮", "播放", null);
        }

        playCount++;
        if (type != 3) {
            readsText.setText(getString(R.string.read_n_and_see_n, ((FZWordsLearnPresenter) mPresenter).completedCount + Integer.valueOf(currentWord.reads),
                    playCount + Integer.valueOf(currentWord.course_views)));
        }


        // Different row: the old row's video is stopped and released, and that row redrawn, before
        // the shared view moves.
        if (playingPosition != -1) {
            stopWordPlay();
            adapter.notifyItemChanged(playingPosition);
        }
        playingPosition = position;
        item = adapter.getItem(position);
        videoView.setDataSource(item.video, item.original_audio);
        NewWordsVideoSubtitleVH vh = (NewWordsVideoSubtitleVH) view.getTag();
        // The controller attaches to the new row's prepare view. The video leaves any old parent
        // before it is added, since a view can have only one parent.
        videoController.attachView(vh.mPrepareView, true);
        Utils.removeViewFormParent(videoView);
        vh.tvOpenDetail.setVisibility(View.VISIBLE);
        vh.mVideoView.setVisibility(View.VISIBLE);
        vh.mVideoView.addView(videoView);
        // Start and duration come from the holder's item; the playing listener reads them to seek
        // and to schedule the pause.
        playRunnable.startPosition = vh.item.seekTime;
        playRunnable.duration = vh.item.wordDuration;
        videoView.seekTo(vh.item.seekTime);
        videoView.start();
    }

    private void startAudioAnimation() throws Exception {
        // Stops the pronunciation animation; called when the playWordAudio timer completes.
        CustomLearnUtils.stopPlayingAnim(audioImage);
    }

    /**
     * 起始单词下标
     */
    int startIndex;
    /**
     * Set once the list has wrapped round to its earlier words, so nextWordOrFinish trims it only
     * once.
     */
    boolean trimmed;

    private void showNextWordForStudy(boolean doReport) {
        String learnComplete = getResources().getString(R.string.module_wordbook_complete_learn);
        // Only type 4 enforces the read-once rule here. A word that is not mastered and has empty
        // reads, or reads plus this session's recordings at 0 or less, blocks the step. Example:
        // reads '0' and completedCount 0 give 0, so the toast shows.
        if (doReport && type == 4 && (currentWord.is_grasp != 1) && (FZUtils.isEmptyString(currentWord.reads) || (((FZWordsLearnPresenter) mPresenter).completedCount + Integer.valueOf(currentWord.reads)) <= 0)) {
            ToastUtils.show("该单词还未学习，至少跟读一次，才可以学习下个单词哦~");
            return;
        } else if (learnComplete.equals(nextText.getText().toString().trim())) {
            mActivity.finish();
            return;
        }
        startTime = System.currentTimeMillis();
        nextText.setText(R.string.action_next_word);
        startTime = System.currentTimeMillis();
        if (wordList == null || wordList.isEmpty()) {
            return;
        } else if (wordIndex == wordList.size() - 1) {
            nextText.setText(learnComplete);
        }
        if (wordIndex < wordList.size()) {
            currentWord = wordList.get(wordIndex);
        }
        wordIndex++;
        if (currentWord == null) {
            return;
        }
        ((FZWordsLearnPresenter) mPresenter).completedCount = 0;
        playCount = 0;

        videoView.pause();
        audioPlayer.stop();
        ((FZWordsLearnPresenter) mPresenter).stopRecording();
        ((FZWordsLearnPresenter) mPresenter).records.clear();
        mPresenter.search(currentWord.word);
        updateGraspIcon(currentWord.is_grasp);
        // The pronunciation plays 200 ms later; the runnable reads currentWord when it runs, not
        // when it is posted.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                playWordAudio(currentWord.word);
            }
        }, 200);
    }

    private void nextWordWithRecord(boolean doReport) {
        startTime = System.currentTimeMillis();
        String learnComplete = getResources().getString(R.string.module_wordbook_complete_learn);
        // With doReport the read-once rule applies to every type, and a completion label opens the
        // completion screen with the type before finishing.
        if (doReport) {
            if (currentWord.is_grasp != 1 && (FZUtils.isEmptyString(currentWord.reads) || (((FZWordsLearnPresenter) mPresenter).completedCount + Integer.valueOf(currentWord.reads)) <= 0)) {
                ToastUtils.show("该单词还未学习，至少跟读一次，才可以学习下个单词哦~");
                return;
            } else if (learnComplete.equals(nextText.getText().toString().trim())) {
                Intent intent = new Intent(mActivity, NewWordsCompleteActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
                mActivity.finish();
                return;
            }
        }
        nextText.setText(R.string.action_next_word);
        startTime = System.currentTimeMillis();
        if (wordList == null || wordList.isEmpty()) {
            return;
        } else if (wordIndex == wordList.size() - 1) {
            nextText.setText(learnComplete);
        }
        if (wordIndex < wordList.size()) {
            currentWord = wordList.get(wordIndex);
        }
        wordIndex++;
        if (currentWord != null) {
            ((FZWordsLearnPresenter) mPresenter).completedCount = 0;
            playCount = 0;
            videoView.pause();
            audioPlayer.stop();
            ((FZWordsLearnPresenter) mPresenter).stopRecording();
            ((FZWordsLearnPresenter) mPresenter).records.clear();
            mPresenter.search(currentWord.word);
            updateGraspIcon(currentWord.is_grasp);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playWordAudio(currentWord.word);
                }
            }, 200);

            // Type 2 reports a review page browse; other types report an empty page name.
            if (type == 2) {
                trackPageBrowse("词汇复习页");
            } else {
                trackPageBrowse("");
            }
        }

        // Near the end of the list more words are requested. Example: with 10 words, wordIndex 9
        // (or more) triggers a load.
        if (wordIndex >= wordList.size() - 1) {
            ((FZWordsLearnPresenter) mPresenter).loadMoreWords();
        }
    }

    /**
     * 查看下一个单词
     *
     * @param doReport 是否由点击"下一个"触发
     */
    private void nextWordOrFinish(boolean doReport) {
        startTime = System.currentTimeMillis();
        // Same read-once rule as the other stepping methods; there is no completion label in this
        // path.
        if (doReport) {
            if (currentWord.is_grasp != 1 && (FZUtils.isEmptyString(currentWord.reads) || (((FZWordsLearnPresenter) mPresenter).completedCount + Integer.valueOf(currentWord.reads)) <= 0)) {
                ToastUtils.show("该单词还未学习，至少跟读一次，才可以学习下个单词哦~");
                return;
            }
        }
        if (wordList == null || wordList.isEmpty()) {
            return;
        }
        // Past the end the list wraps once: if the session started mid-list, the words from
        // startIndex on, already seen, are removed and stepping restarts at 0. Example: 8 words
        // with startIndex 5 drop words 5..7, and word 0 is shown next.
        if (wordIndex < wordList.size()) {
            currentWord = wordList.get(wordIndex);
        } else {
            if (startIndex > 0 && !trimmed) {
                wordList.removeAll(wordList.subList(startIndex, wordList.size()));
                wordIndex = 0;
                //从第0个开始
                currentWord = wordList.get(wordIndex);
                trimmed = true;
                ((FZWordsLearnPresenter) mPresenter).resetData();
            } else {
                //已掌握页面
                if (graspFlag == TYPE_WORDS_MASTERED) {
                    // List of mastered words: confirm finishes back to the word book.
                    tipDialog.setOnDialogClickListener(new SimpleDialog.OnDialogClickListener() {
                        @Override
                        public void onConfirmClick(View view) {
                            finish();
                        }

                        @Override
                        public void onCancelClick(View view) {

                        }
                    });
                    tipDialog.setConfirmText("返回生词本");
                    tipDialog.setMessageText("没有其余已掌握单词了，可返回生词本学习其余单词");
                } else {
                    // Other lists: confirm opens the main screen through the router.
                    tipDialog.setOnDialogClickListener(new SimpleDialog.OnDialogClickListener() {
                        @Override
                        public void onConfirmClick(View view) {
                            Router.getInstance().openMain(0, 2);
                        }

                        @Override
                        public void onCancelClick(View view) {

                        }
                    });
                    tipDialog.setConfirmText("返回首页");
                    tipDialog.setMessageText("太棒了，没有待掌握的单词了，去首页配个音吧~");
                }
                tipDialog.show();
            }
        }
        wordIndex++;
        if (currentWord != null) {
            ((FZWordsLearnPresenter) mPresenter).completedCount = 0;
            playCount = 0;
            videoView.pause();
            audioPlayer.stop();
            ((FZWordsLearnPresenter) mPresenter).stopRecording();
            ((FZWordsLearnPresenter) mPresenter).records.clear();
            mPresenter.search(currentWord.word);
            updateGraspIcon(currentWord.is_grasp);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playWordAudio(currentWord.word);
                }
            }, 200);
            // The browse event carries no stay time, because -1 is not positive.
            trackWordPageBrowse("浏览", -1, currentWord.word);
        }
        // Same end-of-list load trigger as nextWordWithRecord.
        if (wordIndex >= wordList.size() - 1) {
            ((FZWordsLearnPresenter) mPresenter).loadMoreWords();
        }
    }

    /**
     * 点击中间的播放按钮，从单词起点重新播放视频
     */
    private void playOriginalAudio(View view) {
        // The pause for the word span is scheduled by the playing-state listener once playback
        // starts.
        videoView.seekTo(playRunnable.startPosition);
        videoView.start();
    }

    private void pauseVideoDelayed() {
        // The pause is posted 200 ms later on the list view, while replaying is set at once so the
        // next play click counts as a replay.
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                videoView.pause();
            }
        }, 200);
        replaying = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses the clip, cancels its pending pause and stops recording
        // playback.
        videoView.pause();
        refreshView.removeCallbacks(playRunnable);
        playRunnable.running = false;
        audioPlayer.stop();
    }

    public void playAudioUrl(String url, int position) {

        // The video is paused first so the recording and the clip never overlap.
        videoView.pause();
        audioPlayer.stop();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mActivity, mActivity.getPackageName());
        // 创建媒体源
        ExtractorMediaSource mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url));
        // 准备播放器
        audioPlayer.prepare(mediaSource, true, true);
        // prepare with both reset flags true starts from a fresh state; playback then begins at
        // the given position.
        audioPlayer.seekTo(position);
        audioPlayer.setPlayWhenReady(true);
    }

    public void saveStudyRecord() {
        // With no word shown yet there is nothing to submit.
        if (currentWord == null) {
            return;
        }
        ((FZWordsLearnPresenter) mPresenter).submitWordInfo(currentWord.id, String.valueOf(((FZWordsLearnPresenter) mPresenter).completedCount), String.valueOf(playCount), String.valueOf(((FZWordsLearnPresenter) mPresenter).bestScore));
        // The stay time in seconds is rounded up: any fractional part adds one before the int
        // cast. Example: 2.3 s becomes 3.3 and is sent as 3, while exactly 2.0 s stays 2.
        float seconds = (System.currentTimeMillis() - startTime) / 1000f;
        seconds = seconds - (System.currentTimeMillis() - startTime) / 1000 > 0 ? seconds + 1 : seconds;
        trackWordPageBrowse("停留", (int) (seconds), currentWord.word);
    }

    public void refreshList() {
        // Posted so the rebind runs after the current handler returns.
        refreshView.post(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    final void playWordAudio(String keyword) {
        // The pronunciation comes from a dictionary voice URL with the word appended.
        FZStaticAudioPlayer.getInstance().play("http://dict.youdao.com/dictvoice?audio=" + keyword + "&type=1");
        if (null != audioImage) {
            CustomLearnUtils.startPlayingAnim(audioImage);
            // Three ticks one second apart; completion comes about two seconds after the start and
            // stops the animation.
            playTimer = Flowable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
                    .subscribeOn(DataInjection.getSchedulerProvider().io())
                    .observeOn(DataInjection.getSchedulerProvider().ui())
                    .doOnComplete(() -> {
                        startAudioAnimation();
                    })
                    .subscribe();
        }
    }

    private void stopWordPlay() {
        // Release after pause frees the player; onItemClick sets a new data source before the next
        // start.
        refreshView.removeCallbacks(playRunnable);
        playRunnable.running = false;
        videoView.pause();
        videoView.release();
    }

    public void updateGraspIcon(int is_grasp) {
        if (null == currentWord) {
            return;
        }
        // The new state is also written into currentWord, so the next toggle sends the opposite
        // value and the read-once rule skips mastered words.
        currentWord.is_grasp = is_grasp;
        if (is_grasp == 1) {
            actionImage.setImageResource(R.mipmap.ic_cancel_grasps2);
        } else {
            actionImage.setImageResource(R.mipmap.ic_grasps2);
        }
    }

    public boolean isNetworkConnected() {
        return FZNetManager.isNetworkConnected(mActivity);
    }

    public FZWordsLearnPresenter getPresenter() {
        return (FZWordsLearnPresenter) mPresenter;
    }

    public void loadSubtitleTiming(VideoSubtitle subtitle) {
        // A seekTime of 0 or more means the timing is already known and nothing is downloaded.
        if (subtitle.seekTime >= 0) {

            return;
        }
        // On download, the first subtitle whose first line equals the item's trimmed English text
        // sets seekTime, endTime and wordDuration. Example: begin 4000 and end 5200 give
        // wordDuration 1200.
        mPresenter.downloadSubtitles(subtitle.getId(), subtitle.subtitle_en, new VideoSubtitleContract.OnDownloadListener() {
            @Override
            public void onSuccess(List<FZSrt> srtList) {
                VideoSubtitle.Srt.Include include = subtitle.srt.include;
                if (include == null) {
                    return;
                }
                String enText = include.en.trim();
                for (FZSrt fzSrt : srtList) {
                    // Bodies are split on CRLF, and only the first line is compared.
                    String[] texts = fzSrt.srtBody.split("\r\n");
                    if (texts[0].equals(enText)) {
                        subtitle.seekTime = fzSrt.beginTime;
                        subtitle.endTime = fzSrt.endTime;
                        subtitle.wordDuration = fzSrt.endTime - fzSrt.beginTime;
                        return;
                    }
                }
            }
        });
    }

    public void openFullVideo(int position) {
        // Reads the adapter item one past the given position as a course; when there is one, its
        // original video opens through the dub service found by route.
        FZHomeWrapper.Course course = (FZHomeWrapper.Course) adapter.getItem(position + 1);
        if (course != null) {
            DubService service = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
            if (service != null) {
                service.openRecommendOriginalVideo(course.getId());
            }
        }
        trackClick("按钮", "查看完整影片", null);
    }

    @Override
    protected void reloadData() {

    }

    private static final int TYPE_WORDS_MASTERED = 1;//已掌握单词列表,同接口is_grasp=1 的参数

    private void trackPageBrowse(String page) {
        // Generic page-browse event with an empty page status.
        Map<String, Object> properties = new HashMap<>();
        properties.put("page", page);
        properties.put("event_type", "浏览");
        properties.put("page_status", "");
        FZSensorsTrack.trackEvent("app_page_browse", properties);
    }

    private void trackWordPageBrowse(String eventType, int preStayTime, String pageTitle) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("page", "词汇学习");
        properties.put("event_type", eventType);
        properties.put("page_title", pageTitle);
        // Stay time is added only when positive, so the -1 sent on word switches leaves it out.
        if (preStayTime > 0) {
            properties.put("stay_time", preStayTime);
        }
        properties.put("page_from", "智能生词本");
        FZSensorsTrack.trackEvent("app_page_browse", properties);
    }

    final void trackClick(String elementType, String elementsContent, String relationalContent) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("page", "词汇学习");
        // Requires currentWord to be set, since page_title reads its word.
        properties.put("page_title", currentWord.word);
        properties.put("event_type", "点击");

        properties.put("elements_type", elementType);
        properties.put("elements_content", elementsContent);
        properties.put("elements_relational_content", relationalContent);
        FZSensorsTrack.trackEvent("app_page_click", properties);
    }

    /**
     * ai校正
     */
    final void requestAiCorrection() {
        // Uses the wordResult and phonogramMap saved by showGradePhonetics, so a header score must
        // have been shown first. The lowest-scoring phone is offered for correction if the helper
        // knows its phonetic, with the whole word's en and us spellings built from the table;
        // otherwise a no-correction toast shows.
        List<GradeResult.WordPhoneResult> resultList = new ArrayList<>(wordResult.getPhoneResults());
        boolean hasPhoneScores = !FZUtils.isListEmpty(resultList);
        if (hasPhoneScores) {
            // A copy is sorted so the loop below still builds the spellings in the word's own
            // phone order.
            Collections.sort(resultList, (o1, o2) -> comparePhoneScore(o1, o2));
            GradeResult.WordPhoneResult wordPhoneResult = resultList.get(0);
            if (AiCorrectionHelper.getInstance().getPhonetic(wordPhoneResult.getPhone()) != null) {
                StringBuilder enPhoneticBuilder = new StringBuilder();//原始音标
                StringBuilder usPhoneticBuilder = new StringBuilder();//原始音标美版
                for (GradeResult.WordPhoneResult phoneResult : wordResult.getPhoneResults()) {
                    GradePhonogram gradePhonogram = phonogramMap.get(phoneResult.getPhone());
                    if (null != gradePhonogram) {
                        if (null != gradePhonogram.en) {
                            enPhoneticBuilder.append(gradePhonogram.en);
                            usPhoneticBuilder.append(gradePhonogram.us);
                        }
                    }
                }
                AiCorrectionHelper.getInstance().openSoundRectify(mActivity, currentWord.word, enPhoneticBuilder.toString(), usPhoneticBuilder.toString(), wordPhoneResult.getPhone(),
                        "词汇学习", false, "ai纠音提醒");
                return;
            }
        }
        FZToast.show(getContext(), R.string.no_ai_correction);
    }

    private static int comparePhoneScore(GradeResult.WordPhoneResult result1, GradeResult.WordPhoneResult result2) {
        // Scores are truncated to int before subtracting, so 59.9 and 59.1 compare as equal.
        return (int) result1.getScore() - (int) result2.getScore();
    }

    /**
     * Binds the word card at the top of the list and hands some of its views to the fragment, so
     * the fragment can update them directly.
     */
    static class HeaderHolder extends BaseViewHolder {
        TextView titleText;
        TextView phoneticText;
        TextView aiSymbolsText;
        TextView meaningText;
        TextView readsText;
        View audioLayout;
        View originalAudioLayout;
        View recordLayout;
        View myAudioLayout;
        ImageView myAudioImage;
        WaveformView waveView;
        TextView tipsText;
        TextView scoreText;
        TextView seeScoreText;
        final WordsLearnFragment fragment;

        HeaderHolder(final WordsLearnFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void findView(View view) {
            this.titleText = (TextView)view.findViewById(R.id.tv_word);
            this.phoneticText = (TextView)view.findViewById(R.id.tv_symbols);
            this.aiSymbolsText = (TextView)view.findViewById(R.id.tv_ai_symbols);
            // Shared so that showGradePhonetics can write to it without rebinding the header.
            this.fragment.aiSymbolsText = this.aiSymbolsText;
            this.meaningText = (TextView)view.findViewById(R.id.tv_explain);
            this.readsText = (TextView)view.findViewById(R.id.tv_reads);
            this.fragment.readsText = this.readsText;
            this.audioLayout = view.findViewById(R.id.rl_audio);
            this.originalAudioLayout = view.findViewById(R.id.ll_original_audio);
            this.recordLayout = view.findViewById(R.id.ll_audio_record);
            this.myAudioLayout = view.findViewById(R.id.ll_my_audio);
            this.myAudioImage = (ImageView)view.findViewById(R.id.iv_my_audio);
            this.waveView = (WaveformView)view.findViewById(R.id.wave_view);
            this.tipsText = (TextView)view.findViewById(R.id.tv_tips);
            this.scoreText = (TextView)view.findViewById(R.id.tv_score);
            this.seeScoreText = (TextView)view.findViewById(R.id.tv_see_score);
            // The pronunciation icon lives only on the fragment, where playWordAudio animates it.
            this.fragment.audioImage = (ImageView)view.findViewById(R.id.imgAudio);
        }

        @Override
        public void updateView(Object o, int position) {
            // Nothing is bound until a word has been chosen.
            if (this.fragment.currentWord != null) {
                this.titleText.setText(this.fragment.currentWord.word);
                this.phoneticText.setText(String.format("[%s]", this.fragment.currentWord.usphonetic));
                // The phonetic is shown in brackets and hidden when empty.
                this.phoneticText.setVisibility(FZUtils.isEmptyString(this.fragment.currentWord.usphonetic) ? View.GONE : View.VISIBLE);
                this.meaningText.setText(this.fragment.currentWord.meaning);
                if (this.fragment.type != 3) {
                    this.readsText.setText(this.fragment.getString(R.string.read_n_and_see_n, ((FZWordsLearnPresenter)this.fragment.mPresenter).completedCount + Integer.valueOf(this.fragment.currentWord.reads), this.fragment.playCount + Integer.valueOf(this.fragment.currentWord.course_views)));
                }

                // Type 3 hides the count line and never fills it.
                this.readsText.setVisibility(this.fragment.type == 3 ? View.GONE : View.VISIBLE);
                // Recording path for position -1, the header; a file at that path switches the
                // icon and shows either the VIP badge or the score.
                final String recordPath = ((FZWordsLearnPresenter)this.fragment.mPresenter).getRecordPath(-1);
                View.OnClickListener clickListener = new ClickListener(this, -1, recordPath);
                this.originalAudioLayout.setOnClickListener(clickListener);
                this.recordLayout.setOnClickListener(clickListener);
                this.fragment.aiSymbolsText.setOnClickListener(clickListener);
                this.scoreText.setVisibility(View.GONE);
                this.seeScoreText.setVisibility(View.GONE);
                // Hidden by default; bindScore can show it again through showGradePhonetics.
                this.fragment.aiSymbolsText.setVisibility(View.GONE);
                if (recordPath != null && (new File(recordPath)).exists()) {
                    this.myAudioImage.setImageResource(R.mipmap.ic_my_voice2);
                    // When VIP is required, the score badge becomes a link to the VIP centre
                    // instead of a score.
                    if (((FZWordsLearnPresenter)this.fragment.mPresenter).isVipRequired()) {
                        this.scoreText.setText("");
                        this.scoreText.setVisibility(View.VISIBLE);
                        this.scoreText.setBackgroundResource(R.drawable.dubbing_img_viewratings);
                        this.scoreText.setOnClickListener(clickListener);
                    } else {
                        this.fragment.bindScore(-1, this.scoreText, this.seeScoreText, null);
                    }
                } else {
                    this.myAudioImage.setImageResource(R.mipmap.ic_my_voice);
                }

                // The recording state decides between the wave view and the play controls, and the
                // wave view becomes the fragment's amplitude target.
                if (((FZWordsLearnPresenter)this.fragment.mPresenter).isRecording(-1)) {
                    this.waveView.setVisibility(View.VISIBLE);
                    this.tipsText.setVisibility(View.VISIBLE);
                    this.audioLayout.setVisibility(View.GONE);
                    this.fragment.waveform = this.waveView;
                } else {
                    this.waveView.setVisibility(View.GONE);
                    this.tipsText.setVisibility(View.GONE);
                    this.audioLayout.setVisibility(View.VISIBLE);
                }

                this.myAudioLayout.setOnClickListener(clickListener);
                this.waveView.setOnClickListener(clickListener);
            }
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fragment_new_words_learn_header;
        }

        /**
         * One listener serves all header controls and dispatches by comparing the clicked view
         * with the holder's fields; position is -1 for the header.
         */
        static class ClickListener implements View.OnClickListener {
            final HeaderHolder holder;
            final int position;
            final String recordPath;

            ClickListener(final HeaderHolder holder, int position, String recordPath) {
                this.holder = holder;
                this.position = position;
                this.recordPath = recordPath;
            }

            @Override
            public void onClick(View view) {
                if (this.holder.originalAudioLayout == view) {
                    this.holder.fragment.playWordAudio(this.holder.fragment.currentWord.word);
                    this.holder.fragment.trackClick("按钮", "标准", "单词");
                } else if (this.holder.recordLayout == view) {
                    // Recording needs microphone and storage permissions; it starts only in
                    // onGranted.
                    List<FZPermissionItem> permissions = new ArrayList();
                    permissions.add(new FZPermissionItem("android.permission.RECORD_AUDIO"));
                    permissions.add(new FZPermissionItem("android.permission.WRITE_EXTERNAL_STORAGE"));
                    FZPermissionUtils.getInstance().requestPermissions(this.holder.fragment.mActivity, permissions, new PermissionListener(this));
                    this.holder.fragment.trackClick("按钮", "点击录音", "单词");
                } else if (this.holder.myAudioLayout == view) {
                    // Plays the file path captured when the header was bound.
                    if (this.recordPath != null) {
                        this.holder.fragment.playAudioUrl(this.recordPath, 0);
                    }

                    this.holder.fragment.trackClick("按钮", "我的", "单词");
                } else if (this.holder.waveView == view) {
                    // Tapping the wave view ends recording early and cancels the 3-second
                    // auto-stop.
                    this.holder.waveView.setVisibility(View.GONE);
                    this.holder.tipsText.setVisibility(View.GONE);
                    this.holder.audioLayout.setVisibility(View.VISIBLE);
                    this.holder.fragment.handler.removeCallbacks(this.holder.fragment.refreshRunnable);
                    ((FZWordsLearnPresenter)this.holder.fragment.mPresenter).stopRecording();
                    this.holder.fragment.adapter.notifyDataSetChanged();
                } else if (this.holder.scoreText == view) {
                    // Passes 1 to the VIP centre for users who are not general VIP or who are
                    // SVIP, and 0 otherwise.
                    VipCenterActivity.createJump(this.holder.fragment.getContext(), !this.holder.fragment.mUserService.isGeneralVip() || this.holder.fragment.mUserService.isSVip() ? 1 : 0, "词汇学习页会员提醒").start();
                    this.holder.fragment.trackClick("icon", "查看评分提醒", "单词");
                } else if (this.holder.aiSymbolsText == view) {
                    this.holder.fragment.requestAiCorrection();
                }

            }

            static class PermissionListener implements FZSimplePermissionListener {
                final ClickListener clickListener;

                PermissionListener(ClickListener clickListener) {
                    this.clickListener = clickListener;
                }

                @Override
                public void onGranted() {
                    // The play buttons are swapped for the live waveform while recording.
                    this.clickListener.holder.waveView.setVisibility(View.VISIBLE);
                    this.clickListener.holder.tipsText.setVisibility(View.VISIBLE);
                    this.clickListener.holder.audioLayout.setVisibility(View.GONE);
                    this.clickListener.holder.fragment.waveform = this.clickListener.holder.waveView;
                    ((FZWordsLearnPresenter)this.clickListener.holder.fragment.mPresenter).startRecording(this.clickListener.position, this.clickListener.holder.fragment.currentWord.word);
                    // Any earlier auto-stop is removed before a new one is posted, so recording
                    // stops 3 seconds after the latest start.
                    this.clickListener.holder.fragment.handler.removeCallbacks(this.clickListener.holder.fragment.refreshRunnable);
                    this.clickListener.holder.fragment.handler.postDelayed(this.clickListener.holder.fragment.refreshRunnable, 3000L);
                }

                /**
                 * A denial leaves the header unchanged.
                 */
                @Override
                public void onDenied() {
                }
            }
        }
    }
}
