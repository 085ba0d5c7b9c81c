package videoplayer.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.dub.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import refactor.sdkinit.SDKInit;
import videocontroller.StandardVideoController;
import videocontroller.component.VodControlView;

/**
 * A works feed plays a published dub the way its fragments set the player up: the clip's video
 * with the user's voice beside it, under the standard controller and its progress bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DubShowPlaybackTest {

    private static final String VIDEO = "http://127.0.0.1/clip.mp4";
    private static final String VOICE = "http://127.0.0.1/voice.mp3";

    @Test
    public void dubShowPlaysVideoAndVoiceUnderTheControls() {
        Application app = RuntimeEnvironment.getApplication();
        // the route tables as the app's start registers them: the JVM's router is initialised once, so a first init
        // here serves the later tests' routes too
        ReflectionHelpers.callStaticMethod(SDKInit.class, "registerRouteTables", ReflectionHelpers.ClassParameter.from(Context.class, app));
        ARouter.init(app);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(83000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VOICE), new ShadowMediaPlayer.MediaInfo(83000, 0));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        VideoView videoView = new VideoView(activity);
        StandardVideoController controller = new StandardVideoController(activity);
        VodControlView controlView = new VodControlView(activity);
        controller.addComponent(controlView);
        videoView.setVideoController(controller);
        activity.setContentView(videoView, new FrameLayout.LayoutParams(640, 360));

        videoView.setDataSource(VIDEO, VOICE);
        videoView.start();
        assertEquals(VideoView.STATE_PREPARING, videoView.getCurrentPlayState());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(VideoView.STATE_PLAYING, videoView.getCurrentPlayState());
        assertTrue(videoView.isPlaying());
        assertEquals(83000, videoView.getDuration());
        assertEquals(View.VISIBLE, controlView.getVisibility());
        assertEquals("01:23", ((TextView) controlView.findViewById(R.id.total_time)).getText().toString());

        controlView.findViewById(R.id.iv_play).performClick();
        assertEquals(VideoView.STATE_PAUSED, videoView.getCurrentPlayState());
        assertFalse(videoView.isPlaying());

        videoView.release();
        assertEquals(VideoView.STATE_IDLE, videoView.getCurrentPlayState());
    }
}
