/*
 * Shows one lesson work: its video played with the dub audio, the scores, the author, the like
 * count, and a teacher voice comment. The presenter drives it through showWorkDetail,
 * showTeacherComment and updateLikeState. showWorkDetail fills the views and wires the like,
 * record, submit and audio-tap handlers, so none of these respond before the first detail arrives.
 * Audio goes through an AudioPlayerHelper2 created in onCreate, which calls back into onPlayState
 * and onProgress to swap the play icon and print elapsed and total time. hasNewRecording,
 * audioPath and recordDuration carry a fresh recording from the recorder callbacks to playback and
 * submission.
 */
package refactor.business.dub.LessonWorkDetail;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.service.LightLessonService;
import com.fz.module.lightlesson.utils.LightLessonUtils;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.prilavex.peiyin.view.audioRecorderButton.AudioRecorderView;

import java.util.Formatter;
import java.util.Locale;

import refactor.business.dub.LessonWorkDetail.data.LessonCommentEntity;
import refactor.business.dub.LessonWorkDetail.data.LessonWorkDetailEntity;
import refactor.business.schoolClass.view.widget.FZSimpleDialog;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.video.view.FZVideoView;
import refactor.thirdParty.image.FZImageLoadHelper;

public class LessonWorkDetailFragment extends FZBaseFragment<LessonWorkDetailContract$Presenter> implements
        LessonWorkDetailContract$View, AudioPlayerHelper2.AudioPlayListener,
        View.OnClickListener {

    @BindView(R.id.iv_avator)
    ImageView mIvAvator;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.tv_time)
    TextView mTvCreateTime;
    @BindView(R.id.iv_like_status)
    ImageView mIvLike;
    @BindView(R.id.tv_like_num)
    TextView mTvLikeNums;
    @BindView(R.id.lv_layout_like)
    LinearLayout mLayoutLike;
    @BindView(R.id.lv_avatar_info)
    LinearLayout mLayoutAvatarInfo;
    @BindView(R.id.view_video)
    FZVideoView mViewVideo;
    @BindView(R.id.img_play_pause)
    ImageView mImgPlayPause;
    @BindView(R.id.tv_duration)
    TextView mTvDuration;
    @BindView(R.id.view_bg_audio)
    View mViewBgAudio;
    @BindView(R.id.tv_now_score)
    TextView mTvNowScore;
    @BindView(R.id.pb_accuracy)
    ProgressBar mPbAccuracy;
    @BindView(R.id.pb_fluency)
    ProgressBar mPbFluency;
    @BindView(R.id.pb_integrity)
    ProgressBar mPbIntegrity;
    @Autowired(name = "/serviceLightLesson/lightLesson")
    LightLessonService mLightLessonService;
    @BindView(R.id.record_btn)
    AudioRecorderView btnRecord;
    @BindView(R.id.tv_commit_record)
    TextView mTvCommitRecord;
    @BindView(R.id.lv_teacher_comment)
    LinearLayout mLvTeacherComment;
    @BindView(R.id.group_teacher_comment)
    Group mGroupTeacherComment;
    @BindView(R.id.tv_record_hint)
    TextView mTvRecordHint;
    /**
     * Hidden in landscape, when the video takes the whole parent.
     */
    @BindView(R.id.group_content)
    Group mGroupContent;

    /**
     * Created in onCreate and released in onDestroyView; this fragment registers as its listener
     * in showWorkDetail.
     */
    private AudioPlayerHelper2 audioPlayer;
    /**
     * Set by showWorkDetail. onClick dereferences it, which holds because mViewBgAudio only gets
     * its click listener there.
     */
    private LessonWorkDetailEntity workDetail;
    /**
     * Path of the latest recording from onSendAudio; it is cleared when a new take starts.
     */
    private String audioPath;
    private FZSimpleDialog confirmDialog;
    /**
     * Chooses the audio a tap plays. It becomes true after a finished take and false again once a
     * teacher comment is shown.
     */
    private boolean hasNewRecording = false;
    /**
     * Starts empty, so onClick skips it until showTeacherComment supplies the comment audio.
     */
    private String teacherAudioPath = "";
    /**
     * The recorder's timelen as a string, the form submitComment takes. It is empty between the
     * start of a take and onSendAudio.
     */
    private String recordDuration;
    private Unbinder unbinder;

    /**
     * Rounds half down: only remainders above 500 ms add a second. Example: 1500 ms gives 1, 1501
     * ms gives 2, and 499 ms gives 0.
     */
    private int toSeconds(int millis) {
        int sec = millis / 1000;
        int rs = millis % 1000;
        if (rs > 500) {
            sec += 1;
        }
        return sec;
    }

    /**
     * Builds elapsed/total text. Example: 65400 ms of 180000 ms gives 01:05/03:00.
     */
    private String formatProgress(int duration, int progress) {
        StringBuilder progressTxt = new StringBuilder();
        progressTxt.append(formatTime(progress));
        progressTxt.append("/");
        progressTxt.append(formatTime(duration));
        return progressTxt.toString();
    }

    private void initVideoView() {
        // 101：返回按钮
        mViewVideo.getTopActionBar().showAction(101);
        mViewVideo.setLayoutParams(FZVideoView.videoHeightParams);
        mViewVideo.setCallBack(new FZVideoView.FZVideoViewCallBack() {

            @Override
            public void onStateChanged(int state) {

            }

            // A playback error is shown as a toast and also stops the video.
            @Override
            public void onError(String errorStr) {
                showToast(errorStr);
                mViewVideo.stopPlayback();
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onActionClicked(View view, int action) {
                // The video bar's back action takes the same path as the system back key.
                if (action == 101) {
                    onBackPressed();
                }
            }
        });
    }

    private void showPlayIcon() {
        mImgPlayPause.setImageResource(R.drawable.exo_icon_play);
    }

    private void showPauseIcon() {
        mImgPlayPause.setImageResource(R.drawable.exo_icon_pause);
    }

    /**
     * toSeconds rounds the time first, then the result is split into h:mm:ss when it is an hour or
     * more and mm:ss otherwise. Examples: 3725400 ms gives 1:02:05, and 65400 ms gives 01:05. A
     * time that rounds to zero shows 00:01 rather than 00:00.
     */
    private String formatTime(long timeMs) {
        StringBuilder formatBuilder = new StringBuilder();
        Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
        int totalSeconds = toSeconds((int) timeMs);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        formatBuilder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, minutes == 0 && seconds == 0 ? 1 : seconds).toString();
    }


    /**
     * Called every 50 ms while audio plays. It rewrites the same label that showTeacherComment,
     * showWorkDetail and the recorder fill with a plain duration.
     */
    @Override
    public void onProgress(String audio, int progress, int duration) {
        mTvDuration.setText(formatProgress(duration, progress));
    }

    @Override
    public void showTeacherComment(LessonCommentEntity teacherComment) {
        hasNewRecording = false;
        teacherAudioPath = teacherComment.audio;
        mTvCommitRecord.setVisibility(View.GONE);
        btnRecord.setVisibility(View.GONE);
        mTvRecordHint.setVisibility(View.GONE);
        mTvDuration.setText(LightLessonUtils.formatSeconds(teacherComment.audio_time));
    }

    /**
     * The count changes by one on the presenter's entity and is shown from there, while is_support
     * is set on this fragment's entity. The like click reads getIsLike from that entity to choose
     * the next request.
     */
    @Override
    public void updateLikeState(boolean isLike) {
        if (isLike) {
            workDetail.is_support = 1;
            mIvLike.setSelected(true);
            mPresenter.getWorkDetail().supports++;
            mTvLikeNums.setText(String.valueOf(mPresenter.getWorkDetail().supports));
        } else {
            workDetail.is_support = 0;
            mIvLike.setSelected(false);
            mPresenter.getWorkDetail().supports--;
            mTvLikeNums.setText(String.valueOf(mPresenter.getWorkDetail().supports));
        }
    }

    /**
     * 0 and 4 show the play icon, and 1 and 3 the pause icon. Any other value, such as the 5 sent
     * after 4 on completion, leaves the icon as it is.
     */
    @Override
    public void onPlayState(String audio, int state) {
        switch (state) {
            case 0:
            case 4:
                showPlayIcon();
                break;
            case 1:
            case 3:
                showPauseIcon();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void showWorkDetail(LessonWorkDetailEntity workDetailEntity) {
        mLayoutAvatarInfo.setVisibility(View.VISIBLE);
        workDetail = workDetailEntity;
        // The player's list keeps duplicates, so each call here adds one more registration.
        audioPlayer.addListener(this);
        // The video view gets video and audio together; the separate player is used only for taps
        // on mViewBgAudio.
        mViewVideo.playVideoWithAudio(workDetailEntity.video, workDetailEntity.audio, workDetailEntity.cover);
        mViewVideo.setVideoTitle(workDetailEntity.title);
        mTvNowScore.setText(workDetailEntity.score);
        mPbAccuracy.setProgress(workDetailEntity.accuracy);
        mPbFluency.setProgress(workDetailEntity.fluency);
        mPbIntegrity.setProgress(workDetailEntity.integrate);
        mTvLikeNums.setText(String.valueOf(workDetailEntity.supports));
        mTvNickName.setText(workDetailEntity.nickname);
        // Wiring the tap here guarantees workDetail is set before onClick can run.
        mViewBgAudio.setOnClickListener(this);
        FZImageLoadHelper.create().loadImage(mActivity, mIvAvator, workDetailEntity.avatar);
        if (workDetailEntity.getIsLike()) {
            mIvLike.setSelected(true);
        } else {
            mIvLike.setSelected(false);
        }
        mLayoutLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LessonWorkDetailEntity workDetail = workDetailEntity;
                // The state is read at click time: a liked work sends 0 and an unliked one sends
                // 1, and the result comes back through updateLikeState.
                if (workDetail.getIsLike()) {
                    mPresenter.setSupport(workDetail.works_id, 0);
                } else {
                    mPresenter.setSupport(workDetail.works_id, 1);
                }
            }
        });
        mTvCreateTime.setText(workDetailEntity.create_time);

        btnRecord.setCustomImage(true);
        btnRecord.setAudioRecorderListener(new AudioRecorderView.IAudioRecorderListener() {
            @Override
            public void onRecordEvent(int eventType) {
                // 11113：开始录音；11114：录音完成
                if (eventType == 11113) {
                    // Clearing both here means a completion event with no onSendAudio after it is
                    // ignored below.
                    recordDuration = "";
                    audioPath = "";
                    mViewVideo.start();
                } else if (eventType == 11114) {
                    // Acts only if onSendAudio delivered a path after the start event.
                    // recordDuration is set in that same callback, so Integer.valueOf always sees
                    // a number here.
                    if (!FZUtils.isEmptyString(audioPath)) {
                        mTvRecordHint.setText("重录");
                        hasNewRecording = true;
                        mTvCommitRecord.setVisibility(View.VISIBLE);
                        mGroupTeacherComment.setVisibility(View.VISIBLE);
                        mTvDuration.setText(LightLessonUtils.formatSeconds(Integer.valueOf(recordDuration)));
                    }
                }
            }
        });

        btnRecord.setSendAudioBtnClickListener(new AudioRecorderView.ISendAudioBtnClickListener() {
            @Override
            public void onSendAudio(String audioPath, int timelen) { // audioPath:音频路径，timelen:录音时长
                // The field is named explicitly because the parameter shadows audioPath.
                LessonWorkDetailFragment.this.audioPath = audioPath;
                recordDuration = String.valueOf(timelen);
                FZLogger.e("onSendAudioBtnClick", "total----" + timelen);

            }
        });
        mTvCommitRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog = new FZSimpleDialog(mActivity, "提示", "请确认点评内容是否无误,如无误请点击确定", getString(R.string.cancel), getString(R.string.confirm), new FZSimpleDialog.onButtonClick() {
                    @Override
                    public void onCancel() {
                        if (confirmDialog != null) {
                            confirmDialog.dismiss();
                        }
                    }

                    @Override
                    public void onConfirm() {
                        // Submits the latest take's path and duration together with the works_id
                        // from the presenter's entity.
                        mPresenter.submitComment(mPresenter.getWorkDetail().works_id, audioPath, recordDuration);
                    }
                });
                confirmDialog.show();
            }
        });
        // An existing comment shows its stored length in the shared duration label.
        if (workDetailEntity.teacher_comment != null) {
            mGroupTeacherComment.setVisibility(View.VISIBLE);
            mTvDuration.setText(LightLessonUtils.formatSeconds(workDetailEntity.teacher_comment.audio_time));
        }
        // The recording area appears only when isTeacher() holds and the work has no comment yet.
        if (workDetailEntity.isTeacher() && workDetailEntity.teacher_comment == null) {
            mLvTeacherComment.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by the activity's back key and by the video bar's back action. In full-screen video
     * it only requests portrait instead of finishing.
     */
    public void onBackPressed() {
        if (mViewVideo != null && mViewVideo.getScreenType() == FZVideoView.screenTypeFull) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            finish();
        }
    }

    /**
     * The video is started along with the audio. Source priority: a new take by URL, then the
     * work's audio, then the teacher comment audio, the last two through the cache. Example: with
     * no new take and an empty work audio, teacherAudioPath plays.
     */
    @Override
    public void onClick(View view) {
        if (mViewBgAudio == view) {
            if (mViewVideo != null) mViewVideo.start();
            if (hasNewRecording == true) {
                audioPlayer.playUrl(audioPath);
            } else {
                if (!FZUtils.isEmptyString(workDetail.getAudio())) {
                    audioPlayer.playCached(workDetail.getAudio());
                } else if (!FZUtils.isEmptyString(teacherAudioPath)) {
                    audioPlayer.playCached(teacherAudioPath);
                }
            }
        }
    }

    /**
     * Landscape gives the video the whole parent and hides the other content; any other
     * orientation restores the fixed video height and shows the content again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (mViewVideo != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mViewVideo.setLayoutParams(FZVideoView.matchParentParams);
                mGroupContent.setVisibility(View.GONE);
            } else {
                mViewVideo.setLayoutParams(FZVideoView.videoHeightParams);
                mGroupContent.setVisibility(View.VISIBLE);
            }
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills mLightLessonService. The player is built here, before any view exists,
        // so showWorkDetail can always register on it.
        Router.getInstance().inject(this);
        audioPlayer = new AudioPlayerHelper2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fz_fragment_light_lesson_work_detail, container, false);
        // Views are bound before initVideoView, which uses mViewVideo.
        unbinder = ButterKnife.bind(this, view);
        initVideoView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player and the video are freed before unbind, because ButterKnife's unbind nulls
        // bound views such as mViewVideo.
        audioPlayer.release();
        mViewVideo.releaseAll();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewVideo.resumeIfVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewVideo.resumeOnVisible();
    }
}
