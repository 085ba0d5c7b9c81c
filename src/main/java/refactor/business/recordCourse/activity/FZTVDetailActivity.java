/*
 * Hosts the recorded-course video detail screen. Static factories pack course, video and comment
 * extras, and onCreate reads them back into a new FZTVDetailPresenter built with the fragment.
 * Creation also halts other audio playback, locks the screen to portrait and registers for network
 * events, which are unregistered in onDestroy. Back presses and activity results are passed on to
 * the fragment, and the screen is kept on only between onStart and onStop.
 */
package refactor.business.recordCourse.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.util.FZFmAudioPlayer;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.FZPreferenceHelper;
import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.event.FZEventNetwork;
import refactor.business.recordCourse.presenter.FZTVDetailPresenter;
import refactor.business.recordCourse.view.FZTVDetailFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.utils.FZSystemBarHelper;

/**
 * 录制课程，单个视频播放界面
 */
@SensorsDataIgnoreTrackAppViewScreen
@Route(path = "/master/tv_detail")
public class FZTVDetailActivity extends FZBaseFragmentActivity<FZTVDetailFragment>{

    /**
     * Carries only the course id, so the presenter later receives video id 0 and a null comment
     * id.
     */
    public static Intent newCourseIntent(Context context, String courseId) {
        Intent intent = new Intent(context, FZTVDetailActivity.class);
        intent.putExtra("course_id", courseId);
        return intent;
    }

    public static Intent newVideoIntent(Context context, String courseId, int videoId) {
        Intent intent = new Intent(context, FZTVDetailActivity.class);
        intent.putExtra("course_id", courseId);
        intent.putExtra("video_id", videoId);
        return intent;
    }

    /**
     * onCreate reads commentStart back from "comment_start", with 0 as the default when it is
     * absent.
     */
    public static Intent newCommentIntent(Context context, String courseId, int videoId, String commentId, int commentStart) {
        Intent intent = new Intent(context, FZTVDetailActivity.class);
        intent.putExtra("course_id", courseId);
        intent.putExtra("video_id", videoId);
        intent.putExtra("comment_id", commentId);
        intent.putExtra("comment_start", commentStart);
        return intent;
    }

    @Override
    protected FZTVDetailFragment createFragment() {
        return new FZTVDetailFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaches the fragment after the base class has handled it.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs only when the fragment returns true; a false result keeps
        // the user on this screen.
        if (fragment.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One app audio player is paused and the other stopped before this screen plays video.
        FZAudioPlayManager.getInstance().pause();
        FZFmAudioPlayer.getInstance().stop();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        hideToolbar();
        setStatusBarDark(false);
        FZSystemBarHelper.setStatusBarColor(this, Color.BLACK, 0.0f);
        // String extras that are missing reach the presenter as null, and int extras that are
        // missing reach it as 0.
        new FZTVDetailPresenter(fragment,
                getIntent().getStringExtra("course_id"),
                getIntent().getIntExtra("video_id", 0),
                getIntent().getStringExtra("comment_id"),
                getIntent().getIntExtra("comment_start", 0));
        // This registration must be matched by the unregister in onDestroy, or the bus keeps a
        // reference to the destroyed activity.
        EventBus.getDefault().register(this);
        if (!FZUtils.isTablet(activity) &&
                FZPreferenceHelper.getInstance().isWifiChangeNotify() &&
                FZPreferenceHelper.getInstance().isNotifyNotWifi()) {
            // The flag is cleared before the toast, so the mobile-network notice is shown once per
            // time the flag is set. It is shown only on phones that have wifi-change notices
            // enabled.
            FZPreferenceHelper.getInstance().setNotifyNotWifi(false);
            ToastUtils.show(R.string.use_mobile_network);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread so the toast can be shown directly. Nothing is shown unless
     * wifi-change notices are enabled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventNetwork event) {
        if (FZPreferenceHelper.getInstance().isWifiChangeNotify()) {
            // When isAvailable is false the mobile-network message is shown; otherwise the
            // switched-to-wifi message is shown.
            if (!event.isAvailable) {
                ToastUtils.show(R.string.use_mobile_network);
            } else {
                ToastUtils.show(R.string.change_to_wifi);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The keep-screen-on flag holds only while the activity is started; onStop clears the same
        // flag.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
