/*
 * Plays a video above a list of word exercises that moves one page at a time, and replays the
 * subtitle segment whose text contains the current exercise's word. The constructor stores the
 * video and the exercise wrapper. onCreate builds the presenter and calls loadExercise and
 * loadWordExercises. onCreateView binds the views, builds the player and the list, and routes
 * adapter callbacks to presenter calls. Results come back through the contract's view methods
 * showSrt, setUploadParam, showWordAdded and showWordDeleted. Scrolling, subtitle arrival and the
 * player's replay buttons all share currentPosition, srtList and currentSrt.
 */
package refactor.business.schoolClass.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fz.lib.media.FZMediaConstants;
import com.fz.lib.media.video.DefinitionSelectPopupWindow;
import com.fz.lib.media.video.FZVideoDefinition;
import com.fz.lib.media.video.FZVideoView;
import com.fz.lib.media.video.FZVideoViewListener;
import com.fz.peiyin.R;
import com.prilavex.peiyin.database.word.Word;

import java.util.ArrayList;
import java.util.List;

import refactor.business.dub.model.bean.FZSrt;
import refactor.business.schoolClass.contract.FZWordExerciseContract$IPresenter;
import refactor.business.schoolClass.contract.FZWordExerciseContract$IView;
import refactor.business.schoolClass.model.bean.FZUploadWordExercise;
import refactor.business.schoolClass.model.bean.FZWordExercieVideo;
import refactor.business.schoolClass.model.bean.FZWordExercise;
import refactor.business.schoolClass.model.bean.FZWrapperWordExercise;
import refactor.business.schoolClass.presenter.FZWordExercisePresenter;
import refactor.business.schoolClass.view.adapter.FZWordExerciseAdapter;
import refactor.common.base.FZBaseFragment;
import refactor.common.utils.FZVideoDefinitionUtils;

/**
 * Suppresses the lint check that objects to a fragment being built through a two-argument
 * constructor instead of an empty one.
 */
@SuppressLint("ValidFragment")
public class FZWordExerciseFragment extends FZBaseFragment<FZWordExerciseContract$IPresenter> implements
        FZWordExerciseContract$IView, View.OnClickListener {

    /**
     * These three views are filled by ButterKnife.bind in onCreateView and set back to null when
     * unbinder.unbind runs in onDestroyView.
     */
    @BindView(R.id.frame_video)
    FrameLayout mFrameVideo;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecycler;
    /**
     * Kept so onDestroyView can clear the view bindings.
     */
    private Unbinder unbinder;

    /* 传进来的数据 */
    private FZWordExercieVideo video;
    /**
     * Supplies grade, coursrIdListStr, taskId, courseId and the wordExercises list that sizes the
     * progress bar and feeds the adapter.
     */
    private FZWrapperWordExercise wordExerciseWrapper;

    private FZVideoView videoView;
    private LinearLayoutManager layoutManager;
    private FZWordExerciseAdapter adapter;
    private PagerSnapHelper snapHelper;
    /**
     * Index of the first visible exercise; starts at 0, is updated on every scroll and is read by
     * showSrt.
     */
    private int currentPosition;
    /**
     * Null until showSrt runs, and seekToMatchingSubtitle returns early while it is null or empty.
     */
    private List<FZSrt> srtList;
    /**
     * Last subtitle matched to a word; the replay buttons do nothing while it is null.
     */
    private FZSrt currentSrt;
    /**
     * This stays "0" until setUploadParam supplies the value sent with each submission.
     */
    private String uploadParam = "0";

    public FZWordExerciseFragment(FZWordExercieVideo video, FZWrapperWordExercise wordExerciseWrapper) {
        this.video = video;
        this.wordExerciseWrapper = wordExerciseWrapper;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter has to be set before the two mPresenter calls below use it.
        setPresenter(new FZWordExercisePresenter(this, video, mActivity));
        mPresenter.loadExercise();
        // The grade string goes through Integer.parseInt, so a non-numeric grade throws
        // NumberFormatException here.
        mPresenter.loadWordExercises(Integer.parseInt(wordExerciseWrapper.grade), wordExerciseWrapper.coursrIdListStr);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_word_exercise, container, false);
        // Binding comes first because initViews uses the bound views. initViews must run before
        // bindListeners, which reads the adapter and layoutManager it creates.
        unbinder = ButterKnife.bind(this, root);
        initViews();
        bindListeners();
        initExtras();
        return root;
    }

    private void initExtras() {
    }

    private void bindListeners() {
        // On every scroll the first visible item becomes the current exercise, and the subtitle
        // segment for its word is played.
        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                currentPosition = firstPosition;
                FZWordExercise exercise = adapter.exercises.get(firstPosition);
                seekToMatchingSubtitle(exercise, srtList);
            }
        });
        adapter.setOnProgressChangeListener(new FZWordExerciseAdapter.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(int position, int total) {
                // Only total is used: with total 3 the bar shows 4 out of the exercise count set
                // in initViews.
                mProgressBar.setProgress(total + 1);
            }
        });
        adapter.setOnUploadWordExerciseListener(new FZWordExerciseAdapter.OnUploadWordExerciseListener() {
            @Override
            public void onUpload(FZUploadWordExercise exercise) {
                // The counts become strings by concatenation. uploadParam is sent as it stands
                // when the upload fires.
                mPresenter.submitExercise(wordExerciseWrapper.taskId, wordExerciseWrapper.courseId, exercise.total + "", exercise.right_num + "", exercise.content, uploadParam);
            }
        });
        adapter.setOnAddOrDeleteWordListener(new FZWordExerciseAdapter.OnAddOrDeleteWordListener() {
            @Override
            public void onDelete(int position, FZWordExercise exercise) {
                //删除单词
                mPresenter.deleteWord(exercise.word, position);
            }

            @Override
            public void onAdd(int position, FZWordExercise exercise) {
                //添加单词
                List<Word> words = new ArrayList<>();
                // A one-item list is built holding the exercise's word and meaning, with the US
                // phonetic left empty.
                Word word = new Word();
                word.word = exercise.word;
                word.meaning = exercise.mean;
                word.usphonetic = "";
                words.add(word);
                mPresenter.saveWords(words, position);
            }
        });
    }

    @Override
    public void showSrt(List<FZSrt> srtList) {
        // The list is stored and then matched at once against the current page, so subtitles that
        // arrive after paging still fit the visible word.
        this.srtList = srtList;
        seekToMatchingSubtitle(adapter.exercises.get(currentPosition), this.srtList);
    }

    @Override
    public void setUploadParam(String uploadParam) {
        this.uploadParam = uploadParam;
    }

    private void initViews() {
        initVideoView();
        // The bar runs from 0 up to the number of exercises.
        mProgressBar.setMax(wordExerciseWrapper.wordExercises.size());
        mProgressBar.setProgress(0);
        // Returning false from canScrollHorizontally stops the user from dragging the list. The
        // adapter receives mRecycler in its constructor.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        adapter = new FZWordExerciseAdapter(mActivity, wordExerciseWrapper.wordExercises, mRecycler);
        mRecycler.setLayoutManager(layoutManager);
        // Snaps the list so that one exercise fills the view at a time.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mRecycler);
        mRecycler.setAdapter(adapter);
    }

    private void initVideoView() {
        // Builds the player with a back button and a default screen type. Each definition the user
        // selects is saved through FZVideoDefinitionUtils.
        videoView = new FZVideoView.Builder()
                .putExtraView(FZMediaConstants.VIEW_BACK, R.drawable.fz_lib_media_back_graybg)
                .setFitsSystem(true)
                .setResolveUrl(true)
                .setScreenType(FZMediaConstants.SCREEN_TYPE_DEFAULT)
                .setDefinitionListener(new DefinitionSelectPopupWindow.DefinitionChangedListener() {
                    @Override
                    public void onDefinitionChanged(FZVideoDefinition videoDefinition, String des) {
                        FZVideoDefinitionUtils.getInstance().saveDefinition(videoDefinition);
                    }
                })
                .setViewListener(new FZVideoViewListener() {
                    @Override
                    public void onDurationChanged(int totalDuration, int currentPosition) {
                    }

                    @Override
                    public void onPlayStateChanged(int currentState) {
                    }

                    @Override
                    public void onError(String msg) {
                        Log.e("videoview-error", msg);
                    }

                    @Override
                    public void onFullScreen() {
                    }

                    @Override
                    public void onViewClick(View view, int viewId) {
                        // The back button closes through the activity. Both play buttons replay
                        // the segment of currentSrt.
                        if (viewId == FZMediaConstants.VIEW_BACK) {
                            mActivity.onBackPressed();
                        } else if (viewId == FZMediaConstants.VIEW_PLAY_RECORD
                                || viewId == FZMediaConstants.VIEW_PLAY_ORIGINAL) {
                            // replay the segment of the current subtitle
                            if (currentSrt == null) {
                                return;
                            }
                            // Seeks to the segment start, plays, and stops after endTime minus
                            // beginTime, which postDelayed treats as milliseconds. For example,
                            // begin 12000 and end 15500 stop playback after 3500 ms.
                            videoView.setSeek(currentSrt.beginTime);
                            videoView.playVideo(video.videoUrl);
                            new android.os.Handler()
                                    .postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            videoView.stopPlayback();
                                        }
                                    }, currentSrt.endTime - currentSrt.beginTime);
                        }
                    }
                }).build(mActivity);
        // Hides the two right-hand action buttons on the player.
        videoView.getFZVideoActionView().rightAction1Button.setVisibility(View.INVISIBLE);
        videoView.getFZVideoActionView().rightAction2Button.setVisibility(View.INVISIBLE);
        // When if_subtitle is "1", the audio holder layout is added at index 0, beneath the other
        // action views. A null if_subtitle would throw here.
        if (video.if_subtitle.equals("1")) {
            View action = LayoutInflater.from(mActivity).inflate(R.layout.layout_audio_holder, null);
            action.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            videoView.getFZVideoActionView().addView(action, 0);
        }
        // The player is placed in the frame and then given the video title.
        mFrameVideo.addView(videoView);
        videoView.setVideoTitle(video.videoTitle);
    }

    private void seekToMatchingSubtitle(FZWordExercise exercise, List<FZSrt> srtList) {
        if (exercise == null || srtList == null || srtList.size() <= 0) {
            return;
        }
        for (FZSrt srt : srtList) {
            if (srt.srtBody.toLowerCase().contains(exercise.word)) {
                currentSrt = srt;
                videoView.setSeek(srt.beginTime);
                videoView.playVideo(video.videoUrl);
                // Stops playback after the matched segment's length, using the same timing as the
                // replay buttons.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        videoView.stopPlayback();
                    }
                }, srt.endTime - srt.beginTime);
                break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void showWordDeleted(int position) {
        // Clears the added flag on that item and switches the adapter to its add label.
        adapter.exercises.get(position).isAdded = false;
        adapter.setAddWordLabel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bindings are cleared first, then the adapter releases its players.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (adapter!=null){
            adapter.releasePlayers();
        }
    }

    @Override
    public void showWordAdded(int position) {
        // Sets the added flag on that item and switches the adapter to its delete label.
        adapter.exercises.get(position).isAdded = true;
        adapter.setDeleteWordLabel();
    }
}
