/*
 * Shows one student's result on a word task: average score, time used, error-word count, practice
 * tally, unmastered words, practice items and a per-student task list, each filled by the view
 * callbacks the presenter invokes after onCreateView starts the error-word and unmastered-word
 * loads. One lazily created MediaPlayer plays word clips and the teacher's audio comment through
 * the shared audioPlayListener. That listener remembers the last prepared url in playingUrl, so a
 * repeated url replays without preparing again, and a positive duration arms an Rx timer that
 * pauses playback. A second MediaPlayer only measures recorded clips: recordings of at least one
 * second are uploaded and committed as an audio comment, while typed text is committed directly.
 * teacherComment and commentType, set by showWordInfo or showCommitResult, decide whether the
 * input panel or the committed comment is shown, and onDestroyView releases both players.
 */
package refactor.business.schoolClass.view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.feizhu.publicutils.ToastUtils;
import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.view.CommentPanelHelper;
import com.prilavex.peiyin.view.audioRecorderButton.AudioRecorderView;
import com.qiniu.rs.CallBack;
import com.qiniu.rs.CallRet;
import com.qiniu.rs.UploadCallRet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import refactor.business.learn.report.AudioPlayListener;
import refactor.business.learn.report.AudioStopListener;
import refactor.business.schoolClass.contract.FZErrorWordContract$Presenter;
import refactor.business.schoolClass.contract.FZErrorWordContract$View;
import refactor.business.schoolClass.model.bean.FZErrorWord;
import refactor.business.schoolClass.model.bean.FZStudentTaskDetail;
import refactor.business.schoolClass.model.bean.FZTeacherCommitResult;
import refactor.business.schoolClass.model.bean.FZUnMasterWordInfo;
import refactor.business.schoolClass.view.adapter.FZErrorPracticeAdapter;
import refactor.business.schoolClass.view.adapter.FZStudentTaskAdapter;
import refactor.business.schoolClass.view.adapter.FZUnMasteredWordAdapter;
import refactor.common.base.FZBaseFragment;
import refactor.common.login.FZLoginManager;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the contract view and the comment panel's send listener; mPresenter and mActivity are
 * inherited from the base fragment.
 */
@SuppressLint("ValidFragment")
public class FZErrorWordFragment extends FZBaseFragment<FZErrorWordContract$Presenter> implements FZErrorWordContract$View, CommentPanelHelper.onSendBtnClickListener {

    /**
     * Filled by FZErrorWordFragment_ViewBinding when ButterKnife.bind runs in onCreateView, and
     * set back to null by unbind in onDestroyView, so these views may only be used between those
     * two calls.
     */
    @BindView(R.id.taskRv)
    RecyclerView mStudentRecycler;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_word_count)
    TextView tvWordCount;
    @BindView(R.id.recycler_unmaster)
    RecyclerView mUnMasteredRecycler;
    @BindView(R.id.layout_openVip)
    RelativeLayout layoutOpenVip;
    @BindView(R.id.img_openVip)
    ImageView imgOpenVip;
    @BindView(R.id.layout_bottom)
    RelativeLayout mLayoutBottom;
    @BindView(R.id.layout_teacher_commit)
    LinearLayout mLayoutTeacherCommit;
    @BindView(R.id.tv_teacher_commit)
    TextView mTvTeacherCommit;
    @BindView(R.id.tv_teacher_commit_audio)
    TextView mTvTeacherCommitAudio;
    @BindView(R.id.layout_unmaster_words)
    LinearLayout mLinearUnmasterWords;
    @BindView(R.id.tv_word_exercise_correct)
    TextView mTvWordExerciseCorrect;
    @BindView(R.id.tv_word_exercise_total)
    TextView mTvWordExerciseTotal;
    @BindView(R.id.tv_exercise_more)
    TextView mTvExerciseMore;
    @BindView(R.id.recycler_practice)
    RecyclerView mRecyclerPractice;
    @BindView(R.id.layout_exercise)
    LinearLayout mLayoutExercise;

    /**
     * Created in initRecyclers; it takes the presenter's flags and ids once, at creation.
     */
    private FZStudentTaskAdapter studentTaskAdapter;
    private FZUnMasteredWordAdapter unMasteredAdapter;
    private CommentPanelHelper commentPanelHelper;
    /**
     * Created in initEvents and handed to FZUnMasteredWordAdapter in initRecyclers, so initEvents
     * must run first or that adapter receives null.
     */
    private AudioPlayListener audioPlayListener;
    private FZErrorPracticeAdapter practiceAdapter;
    /**
     * Full practice list kept by showWordTrains, so the more link can show every item after only
     * the first three were given to the adapter.
     */
    private List<FZStudentTaskDetail.WordTrain> wordTrains;

    /**
     * Shared player for word clips and the teacher's audio comment; created on the first play
     * request, then released and nulled in onDestroyView.
     */
    private MediaPlayer audioPlayer;
    /**
     * Used only to read the length of a fresh recording; created in onCreateView and released in
     * onDestroyView.
     */
    private MediaPlayer recordPlayer;
    /**
     * Set only after preparation completes, so it names a prepared source that can be replayed
     * with seekTo instead of being prepared again; cleared before each new source is loaded.
     */
    private String playingUrl; // 正在播放的语音的url
    private AudioStopListener audioStopListener; // 音频播放结束监听
    /**
     * Timer that pauses playback after a requested duration; only the latest one is kept, and it
     * is unsubscribed before each new play request and in onDestroyView.
     */
    private Subscription delaySubscription;
    private Unbinder unbinder;
    /**
     * Text of the committed comment, or for an audio comment the address given to the player; null
     * or empty means no comment has been committed.
     */
    private String teacherComment;
    /**
     * "1" means a text comment and "2" an audio comment, the same codes passed as the first
     * argument of commitTeacherComment.
     */
    private String commentType;

    /**
     * Reused list, cleared before each permission request so items do not pile up across recreated
     * views.
     */
    private List<FZPermissionItem> permissionItems = new ArrayList<>();

    /**
     * 上传录音
     */
    private void uploadRecording(final String path) {
        // Prepares the recording on recordPlayer only to learn its length. The duration in
        // milliseconds is truncated to whole seconds, so 999 ms gives 0 and is rejected with a
        // toast, while 1500 ms is uploaded and committed with 1.
        try {
            recordPlayer.reset();
            recordPlayer.setDataSource(path);
            recordPlayer.prepareAsync();
            recordPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    final int duration = recordPlayer.getDuration();
                    if (duration / 1000 < 1) {
                        ToastUtils.show(mActivity, "录音时间不能低于1秒");
                    } else {
                        // On success the upload key, not the local path, becomes the content of a
                        // type "2" comment; a failed upload only shows a toast and commits
                        // nothing.
                        FZAppUtils.uploadFile(mActivity, path, FZLoginManager.getInstance().getUser().upload_token, new CallBack() {
                            @Override
                            public void onSuccess(UploadCallRet uploadCallRet) {
                                mPresenter.commitTeacherComment("2", uploadCallRet.getKey(), duration / 1000);
                            }

                            @Override
                            public void onProcess(long current, long total) {

                            }

                            @Override
                            public void onFailure(CallRet callRet) {
                                ToastUtils.show(mActivity, "上传失败");
                            }
                        });
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The duration the recorder reports is not used; uploadRecording measures it again from the
     * file.
     */
    private AudioRecorderView.ISendAudioBtnClickListener sendAudioListener = new AudioRecorderView.ISendAudioBtnClickListener() {
        @Override
        public void onSendAudio(String path, int duration) {
            uploadRecording(path);
        }
    };


    /**
     * Builds the shared play listener, adds the comment panel to the bottom layout and wires the
     * audio-comment and more links; it reads bound views, so it must run after ButterKnife.bind.
     */
    private void initEvents() {
        audioPlayListener = new AudioPlayListener() {
            // Plays url from seek milliseconds and, when duration is positive, stops it after
            // duration milliseconds; stopListener is told when the clip ends or when the timer
            // fires.
            @Override
            public void playAudio(final String url, final int seek, final int duration, final AudioStopListener stopListener) {
                if (audioPlayer == null) {
                    audioPlayer = new MediaPlayer();
                }

                // A clip that is already playing is paused and its listener is told it stopped.
                // Any pending timer is cancelled before the new request takes over.
                if (audioPlayer.isPlaying()) { // 如果正在播放
                    audioPlayer.pause();
                    if (audioStopListener != null) {
                        audioStopListener.onAudioStop();
                    }
                }
                if(delaySubscription != null) {
                    delaySubscription.unsubscribe();
                }

                audioStopListener = stopListener; // 设置当前的结束回调
                if (playingUrl != null && playingUrl.equals(url)) { // 如果点击的是正在播放的音频
                    FZErrorWordFragment.this.playAudio(seek, duration, stopListener);

                } else { // 如果点击的是不在播放的音频
                    // Cleared first so that a failed or still-pending preparation never counts as
                    // the current source.
                    playingUrl = null;
                    try {
                        // reset returns the player to its idle state so a new data source can be
                        // set; any exception it throws is ignored.
                        audioPlayer.reset();
                    } catch (Exception e) {

                    }
                    audioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    try {
                        audioPlayer.setDataSource(url);
                        // Completion reports to this request's own stopListener rather than to the
                        // field, which a later request may already have replaced.
                        audioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                stopListener.onAudioStop();
                            }
                        });
                        // Playback starts only once preparation has finished, so playAudio always
                        // gets a prepared player.
                        audioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mediaPlayer) {
                                playingUrl = url;
                                FZErrorWordFragment.this.playAudio(seek, duration, stopListener);
                            }
                        });
                        audioPlayer.prepareAsync();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Pauses without clearing playingUrl, so a later request for the same url restarts
            // from its seek on the already prepared player.
            @Override
            public void onPlayFinished() {
                if(audioPlayer != null) {
                    audioPlayer.pause();
                }
            }
        };

        // This fragment is passed as the panel's send listener, which is how onSend receives typed
        // text; recorded clips go through sendAudioListener.
        commentPanelHelper = new CommentPanelHelper(getContext(), this, null);
        commentPanelHelper.setSendAudioListener(sendAudioListener);
        mLayoutBottom.addView(commentPanelHelper.getView());

        mTvTeacherCommitAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty teacherComment means there is no audio to play. Otherwise playback
                // starts at 0 with duration 0, so no stop timer is armed and the clip runs to its
                // end.
                if(TextUtils.isEmpty(teacherComment)) {
                    ToastUtils.show(mActivity, "播放地址为空");
                } else {
                    audioPlayListener.playAudio(teacherComment, 0, 0, new AudioStopListener() {
                        @Override
                        public void onAudioStop() {

                        }
                    });
                }

            }
        });

        mTvExerciseMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces the three-item preview with the full list saved by showWordTrains and
                // hides the link so it cannot be tapped again.
                practiceAdapter.setWordTrains(wordTrains);
                mTvExerciseMore.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Asks for microphone and storage permissions each time the view is created.
     */
    private void requestRecordPermissions() {
        permissionItems.clear();
        permissionItems.add(new FZPermissionItem(Manifest.permission.RECORD_AUDIO));
        permissionItems.add(new FZPermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        permissionItems.add(new FZPermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE));

        FZPermissionUtils.getInstance().requestPermissions(mActivity, permissionItems, new FZSimplePermissionListener() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied() {
            }
        });
    }


    /**
     * Both list recyclers get layout managers that turn off their own vertical scrolling; the
     * practice list keeps a normal manager.
     */
    private void initRecyclers() {
        studentTaskAdapter = new FZStudentTaskAdapter(mPresenter.isModified(), mPresenter.getGroupId(), mPresenter.getTaskId(), getUser(), mActivity);
        mStudentRecycler.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mStudentRecycler.setAdapter(studentTaskAdapter);

        unMasteredAdapter = new FZUnMasteredWordAdapter(audioPlayListener);
        mUnMasteredRecycler.setAdapter(unMasteredAdapter);
        mUnMasteredRecycler.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });


        // A warn tap in a task row asks the presenter to remind the student.
        studentTaskAdapter.setWarnListener(new FZStudentTaskAdapter.OnWarnStudentListener() {
            @Override
            public void onWarnStudent() {
                mPresenter.remindStudent();
            }
        });

        practiceAdapter = new FZErrorPracticeAdapter(mActivity);
        mRecyclerPractice.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerPractice.setAdapter(practiceAdapter);
    }

    /**
     * Expects audioPlayer to be prepared; seek and duration are in milliseconds. With seek 2000
     * and duration 1500, the clip plays from 2.0 s, and the timer pauses it near 3.5 s and then
     * calls stopListener. A duration of 0 or less arms no timer.
     */
    private void playAudio(int seek, int duration, final AudioStopListener stopListener) {
        audioPlayer.seekTo(seek);
        audioPlayer.start();

        if (duration > 0) {
            // The delay runs off the main thread and its result arrives on the main thread, where
            // the player is touched; the subscription is stored so a newer request or
            // onDestroyView can cancel it.
            delaySubscription = Observable.just(1)
                    .delay(duration, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onCompleted() {
                            // If the player has already been released and nulled, neither pause
                            // nor stopListener runs; pause is guarded because the player can be in
                            // a state where it throws.
                            if(audioPlayer != null) {
                                if(audioPlayer.isPlaying()) {
                                    try {
                                        audioPlayer.pause();
                                    } catch (IllegalStateException e) {
                                        e.printStackTrace();
                                    }
                                }
                                stopListener.onAudioStop();
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }

                        @Override
                        public void onNext(Integer integer) {

                        }
                    });

        }
    }

    /**
     * A committed comment hides the input panel and shows either the text line for type "1" or the
     * audio button for type "2"; with no comment the input panel comes back. Any other type leaves
     * both views as they were.
     */
    private void updateCommentVisibility(boolean isCommited) {
        if(isCommited) {
            mLayoutTeacherCommit.setVisibility(View.VISIBLE);
            mLayoutBottom.setVisibility(View.GONE);
            mTvTeacherCommit.setText(teacherComment);
            if(commentType.equals("1")) {
                mTvTeacherCommit.setVisibility(View.VISIBLE);
                mTvTeacherCommitAudio.setVisibility(View.GONE);
            } else if (commentType.equals("2")) {
                mTvTeacherCommit.setVisibility(View.GONE);
                mTvTeacherCommitAudio.setVisibility(View.VISIBLE);
            }
        } else {
            mLayoutTeacherCommit.setVisibility(View.GONE);
            mLayoutBottom.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Typed text is committed directly as a type "1" comment with duration 0.
     */
    @Override
    public void onSend(String content) {
        mPresenter.commitTeacherComment("1", content, 0);
    }

    /**
     * Null or empty hides the section. Up to three items are shown in full. With five items the
     * adapter gets a subList of the first three, which is a view backed by the given list, and the
     * more link appears.
     */
    @Override
    public void showWordTrains(List<FZStudentTaskDetail.WordTrain> wordTrains) {
        if(wordTrains == null || wordTrains.size() <= 0) {
            mLayoutExercise.setVisibility(View.GONE);
        } else {
            mLayoutExercise.setVisibility(View.VISIBLE);
            this.wordTrains = wordTrains;
            if(wordTrains.size() <= 3) {
                practiceAdapter.setWordTrains(wordTrains);
                mTvExerciseMore.setVisibility(View.GONE);
            } else {
                practiceAdapter.setWordTrains(wordTrains.subList(0,3));
                mTvExerciseMore.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * For an audio comment the duration is followed by a double quote mark as a seconds sign, so
     * 12 shows as 12 followed by a double quote. Which views show depends only on whether comment
     * is empty.
     */
    @Override
    public void showWordInfo(String comment_type, String comment, String comment_duration) {
        teacherComment = comment;
        commentType = comment_type;
        if(comment_type.equals("2")) {
            mTvTeacherCommitAudio.setText(comment_duration + "\"");
        }
        if(TextUtils.isEmpty(comment)) {
            updateCommentVisibility(false);
        } else {
            updateCommentVisibility(true);
        }
    }

    /**
     * The adapter gets the list even when it is null or empty; only the section's visibility
     * depends on its size.
     */
    @Override
    public void showUnmasteredWords(List<FZUnMasterWordInfo> words) {
        unMasteredAdapter.setWords(words);
        if(words != null && words.size() > 0) {
            mLinearUnmasterWords.setVisibility(View.VISIBLE);
        } else {
            mLinearUnmasterWords.setVisibility(View.GONE);
        }
    }

    /**
     * use_time is split by integer division into minutes and seconds, so 135 shows as 2 minutes 15
     * seconds; a value of zero or less shows a dash.
     */
    @Override
    public void showErrorWord(FZErrorWord errorWord) {
        // When read-only, every summary field shows "-". An average of "-1" also shows "-".
        if(mPresenter.isReadOnly() || errorWord.avg_score.equals("-1")) {
            tvScore.setText("-");
        } else {
            tvScore.setText(errorWord.avg_score + "分");
        }

        if(errorWord.use_time <= 0 || mPresenter.isReadOnly() ) {
            mTvTime.setText("-");
        } else {
            mTvTime.setText(errorWord.use_time / 60 + "分" + errorWord.use_time % 60 +"秒");
        }

        if(mPresenter.isReadOnly()) {
            tvWordCount.setText("-");
        } else {
            tvWordCount.setText(errorWord.error_words + "个");
        }

        errorWord.words.add(0, "");
        // A word_total of "0" shows a dash and an empty total instead of 0/0; otherwise a right
        // count of 7 and a total of 10 show as 7 and /10.
        if(mPresenter.isReadOnly() || errorWord.word_total.equals("0")) {
            mTvWordExerciseCorrect.setText("-");
            mTvWordExerciseTotal.setText("");
        } else {
            mTvWordExerciseCorrect.setText(errorWord.word_right_num);
            mTvWordExerciseTotal.setText("/" + errorWord.word_total);
        }

    }

    /**
     * The result's comment and type replace the stored ones whether or not the commit succeeded;
     * success shows the committed comment, while failure returns to the input panel.
     */
    @Override
    public void showCommitResult(boolean isSuccess, FZTeacherCommitResult result) {
        teacherComment = result.comment;
        commentType = result.comment_type;
        if(commentType.equals("2")) {
            mTvTeacherCommitAudio.setText(result.comment_duration + "\"");
        }
        if(isSuccess) {
            updateCommentVisibility(true);
        } else {
            updateCommentVisibility(false);
        }
    }

    /**
     * The VIP prompt follows the current user's VIP state when the intent carries no uid or
     * carries the current user's own uid; for any other uid it is always hidden.
     */
    @Override
    public void showTaskDetail(final FZStudentTaskDetail detail) {
        if (TextUtils.isEmpty(mActivity.getIntent().getStringExtra("uid"))) {
            layoutOpenVip.setVisibility(getUser().isVip() ? View.GONE : View.VISIBLE);
        } else if (mActivity.getIntent().getStringExtra("uid").equals(getUser().uid)) {
            layoutOpenVip.setVisibility(getUser().isVip() ? View.GONE : View.VISIBLE);
        } else {
            layoutOpenVip.setVisibility(View.GONE);
        }


        studentTaskAdapter.setTaskDetails(detail.list);
    }

    /**
     * Order matters: views are bound and recordPlayer is created before initEvents, and initEvents
     * runs before initRecyclers so the unmastered adapter gets the play listener. The loads start
     * only after every adapter exists, because their callbacks fill those adapters.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fz_activity_fzerror_word, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        recordPlayer = new MediaPlayer();
        initEvents();
        initRecyclers();
        mPresenter.loadErrorWords();
        mPresenter.loadUnmasteredWords();
        requestRecordPermissions();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Pauses any playing clip, cancels its timer and releases both players once the view is
        // gone.
        audioPlayListener.onPlayFinished();
        if (delaySubscription != null) {
            delaySubscription.unsubscribe();
        }
        if (audioPlayer != null) {
            audioPlayer.release();
            audioPlayer = null;
        }
        // Cleared so that a recreated view never treats the old url as already prepared on a new
        // player.
        playingUrl = null;
        recordPlayer.release();
    }
}
