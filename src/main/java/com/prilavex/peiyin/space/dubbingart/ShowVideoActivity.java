/*
 * Plays one dubbing artwork's video in a full-screen PlayerFragment, and stops both app audio
 * players when the screen opens. The artwork arrives either whole as a serializable extra or as an
 * id, in which case GetCourseTask fetches its Course and the artwork is extracted from it. Only
 * once the artwork is known does initVideoPlayer build the fragment arguments. Remote URLs go
 * through the HttpProxyCacheServer proxy URL, and other paths are passed unchanged. A screen-size
 * listener switches between portrait and landscape-fullscreen and recolours the status bar.
 */
package com.prilavex.peiyin.space.dubbingart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import com.danikula.videocache.HttpProxyCacheServer;
import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.Room.Course.PlayMediaInfo;
import com.prilavex.peiyin.Room.Course.PlayerFragment;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.database.course.Course;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.net.task.GetCourseTask;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.util.FZFmAudioPlayer;

import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.common.utils.FZSystemBarHelper;
import refactor.thirdParty.FZLog;

public class ShowVideoActivity extends BaseActivity {

    private int dubbingId;
    private Activity activity;
    private DubbingArt dubbingArt;

    /**
     * Carries only the id, so onCreate must load the course over the network before anything can
     * play.
     */
    public static Intent createIntentByDubbingId(Context context, int dubbingId) {
        Intent intent = new Intent(context, ShowVideoActivity.class);
        intent.putExtra("dubbing_id", dubbingId);
        return intent;
    }

    /**
     * Passes the artwork itself as a Serializable extra, so playback can start without a lookup.
     */
    public static Intent createIntentByArt(Context context, DubbingArt art) {
        Intent intent = new Intent(context, ShowVideoActivity.class);
        intent.putExtra("dubbing_art", art);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_video);
        hideToolbar();
        setStatusBarLight(false);
        FZSystemBarHelper.setStatusBarColor(this, Color.BLACK, 0);
        activity = this;
        // May return before the player exists, because the id path finishes asynchronously in the
        // task callback.
        loadDubbingArt();

        // stop any audio that is playing
        FZAudioPlayManager.getInstance().stop();
        FZFmAudioPlayer.getInstance().stop();
    }

    private void loadDubbingArt() {
        // The artwork extra wins whenever present; the id is read anyway and defaults to 0 when
        // absent.
        dubbingArt = (DubbingArt) getIntent().getSerializableExtra("dubbing_art");
        dubbingId = getIntent().getIntExtra("dubbing_id", 0);
        if (dubbingArt == null) {
            // Ids of 0 or less, including a missing extra, cannot be looked up, so the user only
            // sees the error toast.
            if (dubbingId > 0) {
                new GetCourseTask(activity, new OnLoadFinishListener() {
                    @Override
                    public void onLoadFinished(String type, Object result) {
                        // A null result returns with no toast and no player.
                        if (result == null) return;
                        // A failed cast or extraction is caught here, then logged and toasted
                        // instead of crashing the screen.
                        try {
                            Course course = (Course) result;
                            dubbingArt = DubbingArt.getDubbingArtFromCourse(course, dubbingId);
                            initVideoPlayer();

                        } catch (Exception e) {
                            FZLog.d(ShowVideoActivity.class.getSimpleName(), "load-Video-Error: " + e);
                            ToastUtils.show(activity, R.string.toast_find_video_error);
                        }
                    }
                }, dubbingId).execute();
            } else {
                ToastUtils.show(activity, R.string.toast_find_video_error);
            }
        } else {
            initVideoPlayer();
        }
    }

    /**
     * Requires dubbingArt to be non-null, which both callers in loadDubbingArt ensure before
     * calling.
     */
    private void initVideoPlayer() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        // The "http" prefix also matches https, so every web URL is streamed through the local
        // caching proxy.
        if (dubbingArt.video.startsWith("http")) {
            HttpProxyCacheServer app = IShowDubbingApplication.getProxyCacheServer(null);
            String proxyUrl = app.getProxyUrl(dubbingArt.video);
            FZLog.d(getClass().getSimpleName(), "proxy-Video-Url: " + proxyUrl);
            // Both branches build the same PlayMediaInfo (English subtitle and picture included),
            // differing only in whether the URL is the proxy one.
            bundle.putSerializable("play_media_info", new PlayMediaInfo(false, null, proxyUrl, null, dubbingArt.subtitle_en, dubbingArt.pic));
        } else {
            bundle.putSerializable("play_media_info", new PlayMediaInfo(false, null, dubbingArt.video, null, dubbingArt.subtitle_en, dubbingArt.pic));
            FZLog.d(getClass().getSimpleName(), "Video-Url: " + dubbingArt.video);
        }
        bundle.putBoolean("is_full", true);
        PlayerFragment fragment = new PlayerFragment();
        fragment.setArguments(bundle);
        // restoreLayout and onWholeScreen mirror each other: one returns to portrait with a black
        // bar, the other forces landscape fullscreen with a transparent bar.
        fragment.setScreenSizeChangeListener(new PlayerFragment.OnScreenSizeChangeListener() {
            @Override
            public void restoreLayout(ViewGroup ve) {
                // Only leaves fullscreen and requests portrait when not already portrait, avoiding
                // a needless orientation change.
                if (activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                FZSystemBarHelper.setStatusBarColor(ShowVideoActivity.this, Color.BLACK, 0);
            }

            @Override
            public void onWholeScreen(View video) {
                video.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // The orientation switch happens only from portrait; the view is stretched to fill
                // its parent either way.
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                FZSystemBarHelper.setStatusBarColor(ShowVideoActivity.this, Color.TRANSPARENT, 0);
            }
        });
        fragment.setTitle(dubbingArt.course_title);
        // add, not replace, so each call would stack another PlayerFragment in layout_video.
        ft.add(R.id.layout_video, fragment);
        ft.commit();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

}
