/*
 * Entry screen for previewing a light lesson video, reached through the router path. Launch extras
 * are injected into its fields. If an audioUrl is present, it skips its own preview, forwards
 * straight to the dub preview with the given scores, and finishes. Otherwise it hosts a
 * LightLessonVideoPreviewFragment and, once storage permission is granted, creates a
 * VideoPreviewPresenter for that fragment, using the video id as the course id. It also finishes
 * whenever a light lesson dub test finished event is posted.
 */
package refactor.business.classTask.preview.ligthLessonPreview;

import android.graphics.Color;
import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import refactor.business.FZIntentCreator;
import refactor.business.classTask.preview.VideoPreviewContract$View;
import refactor.business.classTask.preview.VideoPreviewPresenter;
import refactor.business.dub.dubPreview.DubPreview;
import refactor.business.dub.model.bean.FZDubScoreResult;
import refactor.business.event.FZEventFinishLightLessonDubTest;
import refactor.business.school.model.FZSchoolModel;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.utils.FZSystemBarHelper;

/**
 * Function: 轻课视频预览
 */
@Route(path = "/AppRouter/lightLessonVideoPreview")
public class LightLessonVideoPreviewActivity extends FZBaseFragmentActivity<LightLessonVideoPreviewFragment> {
    @Autowired
    String videoId;
    @Autowired
    String lightLessonCourseId;
    @Autowired
    String lightLessonDetailId;
    @Autowired
    String lightLessonId;
    @Autowired
    String videoUrl;
    @Autowired
    String audioUrl;
    @Autowired
    int lightLessonHighestScore;

    @Autowired
    int accuracy;
    @Autowired
    int fluency;
    @Autowired
    int integrity;

    @Override
    protected void initFragment() {
        // An empty or null audioUrl keeps the normal fragment flow; any non-empty value sends the
        // user to the dub preview instead.
        if (FZUtils.isEmptyString(audioUrl)) {
            super.initFragment();
        } else {
            // The score extras are packed into a result so the dub preview can show them, with the
            // highest score used as the total score.
            FZDubScoreResult scoreResult = new FZDubScoreResult();
            scoreResult.totalScore = lightLessonHighestScore;
            scoreResult.accuracy = accuracy;
            scoreResult.fluency = fluency;
            scoreResult.integrity = integrity;
            DubPreview dubPreview = DubPreview.lightLessonDubPreview(videoId, videoUrl, audioUrl, "", "", scoreResult, lightLessonCourseId, lightLessonDetailId, lightLessonId, lightLessonHighestScore, 0, true, -1, "");
            startActivity(AptIntent.create(FZIntentCreator.class).lightLessonPreview(activity, dubPreview));
            // Finishing here takes this screen off the back stack, so going back from the dub
            // preview does not return to it.
            finish();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Fills the @Autowired fields from the intent extras; initFragment and createFragment read
        // those fields, and would see null or 0 if they ran before this.
        Router.getInstance().inject(this);
    }

    @Override
    protected LightLessonVideoPreviewFragment createFragment() {
        // videoId becomes the fragment's course id, the same id the presenter fetches the course
        // detail for.
        return LightLessonVideoPreviewFragment.newInstance(videoId, lightLessonCourseId, lightLessonDetailId, lightLessonId, lightLessonHighestScore);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Styling and presenter creation both wait for storage permission, which
        // the presenter needs to write the subtitle file. On denial the activity just finishes.
        FZPermissionUtils.getInstance().requestPermission(this, new FZPermissionItem("android.permission.WRITE_EXTERNAL_STORAGE"), new FZSimplePermissionListener() {
            @Override
            public void onGranted() {
                hideToolbar();
                FZSystemBarHelper.immersiveStatusBar(activity);
                FZSystemBarHelper.setStatusBarColor(activity, Color.BLACK, 0);
                if (fragment != null) {
                    // A null keyword means no subtitle line is highlighted; the presenter's
                    // constructor also registers it on the fragment.
                    VideoPreviewPresenter presenter = new VideoPreviewPresenter((VideoPreviewContract$View) fragment, new FZSchoolModel(), videoId, null);
                    // After a permission prompt the fragment's view already exists and found no presenter to subscribe.
                    if (fragment.getView() != null) {
                        presenter.subscribe();
                    }
                }
            }

            @Override
            public void onDenied() {
                FZLogger.e(FZLogger.createTag("LightLessonVideoPreviewActivity"), String.format("没有权限:%s", "WRITE_EXTERNAL_STORAGE"));
                finish();
            }
        });
        // Registered for the finish event until onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(FZEventFinishLightLessonDubTest event) {
        finish();
    }
}
