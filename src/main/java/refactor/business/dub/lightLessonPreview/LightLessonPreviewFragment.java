/*
 * Shows a finished light-lesson dub: it plays the video with its separate audio track, shows the
 * total score and three sub-scores, and offers a single button that publishes, re-dubs or closes.
 * showPreview stores the preview, and the click handler combines it with the local published flag
 * to choose the action. After a publish, showPublishResult marks the screen published, may post a
 * new highest score, shows a star dialog by score band and reports the dub to the light-lesson
 * service after a short delay. finish posts an event that closes the host activity, and the
 * video's back action and back presses both go through onBackPressed.
 */
package refactor.business.dub.lightLessonPreview;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fz.module.lightlesson.common.ui.dialog.util.FZCandyReportUtil;
import com.fz.module.lightlesson.service.LightLessonService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import refactor.business.dub.dubPreview.DubPreview;
import refactor.business.dub.dubbing.FZDubbingActivity;
import refactor.business.dub.dubbing.FZDubbingActivityExtra;
import refactor.business.event.FZEventFinishLightLessonDubTest;
import refactor.business.event.FZEventUpdateHighestScore;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.video.view.FZVideoView;
import refactor.common.utils.FZUtils;

public class LightLessonPreviewFragment extends FZBaseFragment<LightLessonPreviewContract$Presenter>
        implements LightLessonPreviewContract$View {
    @BindView(R.id.view_video)
    FZVideoView mViewVideo;
    @BindView(R.id.tv_now_score)
    TextView mTvNowScore;
    @BindView(R.id.tv_publish_dub)
    TextView mTvPublishDub;

    /**
     * Null until showPreview runs; button taps are ignored while it is null.
     */
    private DubPreview preview;
    /**
     * Set after a publish from this screen; once true, the button only closes the screen.
     */
    private boolean published;
    @BindView(R.id.group_content)
    Group mGroupContent;
    @BindView(R.id.pb_accuracy)
    ProgressBar mPbAccuracy;
    @BindView(R.id.pb_fluency)
    ProgressBar mPbFluency;
    @BindView(R.id.pb_integrity)
    ProgressBar mPbIntegrity;

    /**
     * Filled by the generated injector during onCreate; submitLightLesson needs it non-null.
     */
    @Autowired(name = "/serviceLightLesson/lightLesson")
    LightLessonService mLightLessonService;

    private Unbinder unbinder;

    /**
     * The top bar shows action 101, and the callback treats the same id as a back press; playback
     * errors are toasted and stop the video.
     */
    private void initVideo() {
        mViewVideo.getTopActionBar().showAction(101);
        mViewVideo.setLayoutParams(FZVideoView.videoHeightParams);
        mViewVideo.setCallBack(new FZVideoView.FZVideoViewCallBack() {
            @Override
            public void onStateChanged(int state) {

            }

            @Override
            public void onError(String errorMessage) {
                showToast(errorMessage);
                mViewVideo.stopPlayback();
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onActionClicked(View view, int id) {
                if (id == 101) {
                    onBackPressed();
                }
            }
        });
    }

    /**
     * 跳转到答题页
     */
    private void submitLightLesson(String lightLessonCourseId, String lightLessonDetailId, String lightLessonId, int answerCount, int score, String showId, int lessonType, int scoreSourceLabel) {
        mLightLessonService.reportDubData(lightLessonCourseId, lightLessonDetailId, lightLessonId,
                answerCount, score, showId, lessonType, scoreSourceLabel);
    }

    @Override
    public void finish() {
        super.finish();
        EventBus.getDefault().post(new FZEventFinishLightLessonDubTest());
    }

    /**
     * In full screen this only forces portrait, and onConfigurationChanged then restores the
     * layout; otherwise the screen closes.
     */
    public void onBackPressed() {
        if (mViewVideo != null && mViewVideo.getScreenType() == FZVideoView.screenTypeFull) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            finish();
        }
    }

    /**
     * Landscape gives the video full size and hides the score group; any other orientation
     * restores the video height and shows the group.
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the views are created, so the service is ready for later callbacks.
        Router.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_light_lesson_preview, container, false);
        unbinder = ButterKnife.bind(this, view);
        initVideo();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released before unbind, which sets mViewVideo to null.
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

    /**
     * A publish from this screen means close; a preview already published opens a new dubbing with
     * the light-lesson extra and closes; otherwise the presenter publishes.
     */
    @OnClick(R.id.tv_publish_dub)
    public void onViewClicked() {
        if (published) {
            finish();
        } else {
            if (preview == null) {
                return;
            }

            if (preview.isPublished) {
                FZDubbingActivity.createJump(mActivity,
                        FZDubbingActivityExtra.lightLessonExtra(preview.courseId, preview.lightLessonCourseId,
                                preview.lightLessonDetailId, preview.lightLessonId, preview.lightLessonHighestScore))
                        .start();
                finish();
            } else {
                mPresenter.publishDub();
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showPreview(DubPreview result) {
        // scoreResult must be non-null, because every score line below reads it.
        preview = result;
        updatePublishButton(result.isPublished);
        mViewVideo.playVideoWithAudio(result.videoPath, result.audioPath, result.cover);
        mViewVideo.setVideoTitle(result.courseTitle);
        mTvNowScore.setText(String.valueOf(result.scoreResult.totalScore));
        mPbAccuracy.setProgress(result.scoreResult.accuracy);
        mPbFluency.setProgress(result.scoreResult.fluency);
        mPbIntegrity.setProgress(result.scoreResult.integrity);
    }

    /**
     * A published dub shows the re-dub text on a hollow background; otherwise the publish text on
     * a filled background.
     */
    private void updatePublishButton(boolean isPublished) {
        if (isPublished) {
            mTvPublishDub.setText(R.string.dub_again);
            mTvPublishDub.setTextColor(ContextCompat.getColor(mActivity, R.color.c1));
            mTvPublishDub.setBackgroundResource(R.drawable.bg_oval_hollow_c1);
        } else {
            mTvPublishDub.setText(R.string.publish_dub);
            mTvPublishDub.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
            mTvPublishDub.setBackgroundResource(R.drawable.oval_c1);
        }
    }

    @Override
    public void showPublishResult(DubPreview result) {
        showToast(R.string.text_post_success);

        published = true;

        updatePublishButton(true);

        // Strictly greater, so a score equal to the stored highest posts nothing.
        if (result.scoreResult.totalScore > result.lightLessonHighestScore) {
            EventBus.getDefault().post(new FZEventUpdateHighestScore(result.scoreResult.totalScore));
        }

        long validTime = mViewVideo.getDuration() * 2L;
        validTime = validTime / 1000 / 60;

        int score = result.scoreResult.totalScore;
        // Bands: 76 and above gives three stars, 46 to 75 two, and 45 or below one; for example 75
        // shows two stars.
        if (score > 75) {
            // 弹出三星评价弹框
            FZCandyReportUtil.showThreeStarResult(mActivity);
        } else if (score > 45) {
            // 弹出两星评价弹框
            FZCandyReportUtil.showTwoStarResult(mActivity);
        } else {
            // 弹出一星评价弹框
            FZCandyReportUtil.showOneStarResult(mActivity);
        }

        String result1 = result.gradeResult;
        int dubbingCount = -1;
        if (!FZUtils.isEmpty(result1)) {
            JSONArray array = JSON.parseArray(result1);
            if (!FZUtils.isListEmpty(array)) {
                for (int i = 0; i < array.size(); i++) {
                    JSONObject object = (JSONObject) array.get(i);
                    dubbingCount = object.getInteger("dubCount");
                }
            }
        }

        // Waits 1500 ms on a computation thread, then reports on the main thread with an answer
        // count of 1 and the captured result's ids, score and showId.
        Single.just(1).delay(1500, TimeUnit
                .MILLISECONDS).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Integer integer) {
                submitLightLesson(result.lightLessonCourseId, result.lightLessonDetailId, result
                        .lightLessonId, 1, result.scoreResult.totalScore, result.showId, 1, 1);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
