/*
 * Runs the eye-protection settings screen, which has a switch for the eye-distance preference and
 * a four-stop slider for timed reminders. onCreate binds the views and has the router fill
 * mTrackService. It then loads each control from FZPreferenceHelper and registers listeners that
 * write changes back and send a tracking event. Slider stops and stored ProtectEyesMode indices
 * differ, so the slider listener translates between them and keeps protectModeIndex as the last
 * stored index. Whenever that index changes, ProtectEyesModeService is stopped, and it is started
 * again unless the new mode is CLOSE.
 */
package refactor.business.me.eyeProtectMode;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.ui.view.seekbar.BubbleSeekBar;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.peiyin.R;
import com.prilavex.peiyin.view.SlipButton;

import java.util.HashMap;
import java.util.Map;

import refactor.business.FZPreferenceHelper;
import refactor.business.settings.model.ProtectEyesMode;
import refactor.common.base.FZBaseActivity;
import refactor.service.ProtectEyesModeService;

public class EyeModeSettingActivity extends FZBaseActivity {

    /**
     * Set by Router.getInstance().inject in onCreate and null before that call, so neither
     * tracking helper may run earlier.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    private BubbleSeekBar seekBar;
    private SlipButton eyeDistanceSwitch;

    /**
     * Sends an eye_protection_mode event, tagged with the settings source, whose
     * eye_iscreen_idistance value is the on or off label for the switch state.
     */
    private void trackEyeDistanceSwitch(boolean check) {
        Map<String, Object> params = new HashMap<>();
        params.put("source", "设置");
        params.put("eye_iscreen_idistance", check ? "开启" : "关闭");
        mTrackService.trackEvent("eye_protection_mode", params);
    }

    /**
     * Maps a slider stop to a reminder label: 0 is off, 1 is thirty minutes, 2 is one hour, and
     * every other value, including out-of-range ones, is two hours.
     */
    private void trackTimedReminder(int progress) {
        Map<String, Object> params = new HashMap<>();
        params.put("source", "设置");
        if (progress == 0) {
            params.put("timed_reminder", "关闭");
        } else if (progress == 1) {
            params.put("timed_reminder", "30分钟");
        } else if (progress == 2) {
            params.put("timed_reminder", "1小时");
        } else {
            params.put("timed_reminder", "2小时");
        }

        mTrackService.trackEvent("eye_protection_mode", params);
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_eye_setting);
        titleView.setText("护眼模式");

        seekBar = (BubbleSeekBar) findViewById(R.id.time_seek_bar);
        eyeDistanceSwitch = (SlipButton) findViewById(R.id.btn_eye_distance);

        // Must run before any listener is attached below, because both tracking helpers
        // dereference mTrackService.
        Router.getInstance().inject(this);

        // Shows the saved eye-distance setting; from then on, each toggle is saved and tracked by
        // the listener.
        eyeDistanceSwitch.setSelectState(FZPreferenceHelper.getInstance().isEyeDistance());
        eyeDistanceSwitch.setChangeListener(new SlipButton.OnSelectChangeListener() {
            @Override
            public void onSelectChanged(boolean check, View view) {
                FZPreferenceHelper.getInstance().setEyeDistance(check);
                trackEyeDistanceSwitch(check);
            }
        });

        seekBar.getConfigBuilder().setSectionOffset(0).setSectionSpacing(3).setThumbPadding(3)
                .setBubbleOffsetY(ContextCompat.getColor(activity, R.color.seek_bar_track))
                .setBubbleDimension(ContextCompat.getColor(activity, R.color.seek_bar_thumb))
                .setBubbleHeight(ContextCompat.getColor(activity, R.color.seek_bar_thumb))
                .hideBubbleOnRelease()
                .setTrackPadding(ContextCompat.getColor(activity, R.color.seek_bar_text_color))
                .setBubbleOffsetX(14).alwaysShowSectionLabel().hideTrackOnReleaseOption()
                .setBubbleMargin(ContextCompat.getColor(activity, R.color.seek_bar_thumb))
                .setSectionMargin(18)
                .setBubbleColor(ContextCompat.getColor(activity, R.color.seek_bar_thumb))
                .setBubbleTextSize(18).showProgressTextOption().keepBubbleVisibleAlways().showBubbleOnTouch().setTrackWidth(2).setAlwaysShowSectionText().apply();


        // Replaces the seek bar's computed labels with four fixed ones for stops 0 to 3, whatever
        // sectionCount is.
        seekBar.setCustomSectionTextArray(new BubbleSeekBar.CustomSectionTextArray() {

            @Override
            public SparseArray<String> onCustomize(int sectionCount, SparseArray<String> array) {
                array.clear();
                array.put(0, "关闭");
                array.put(1, "30min");
                array.put(2, "1h");
                array.put(3, "2h");
                return array;
            }
        });

        // The stored value is a ProtectEyesMode ordinal, not a slider stop; the enum constant's
        // progress field gives the stop, and a stored value outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        protectModeIndex = FZPreferenceHelper.getInstance().getProtectEyesMode();
        seekBar.setProgress(ProtectEyesMode.values()[protectModeIndex].progress);

        seekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {

            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Tracking runs before the duplicate check, so every progress callback is reported
                // even when the stored mode does not change.
                trackTimedReminder(progress);
                // Returns early when the new stop equals the progress of the currently stored
                // mode, which avoids a rewrite and a service restart.
                if (ProtectEyesMode.values()[protectModeIndex].progress == progress) return;
                // Slider positions map to stored mode indices: 0 -> 3 (closed), 1 -> 0, 2 -> 1, 3 -> 2
                if (progress == 0) {
                    FZPreferenceHelper.getInstance().setProtectEyesMode(3);
                    protectModeIndex = 3;
                } else if (progress == 1) {
                    FZPreferenceHelper.getInstance().setProtectEyesMode(0);
                    protectModeIndex = 0;
                } else if (progress == 2) {
                    FZPreferenceHelper.getInstance().setProtectEyesMode(1);
                    protectModeIndex = 1;
                } else {
                    FZPreferenceHelper.getInstance().setProtectEyesMode(2);
                    protectModeIndex = 2;
                }

                // The service is stopped and the self-open flag cleared first; both are restored
                // only when the new index is not CLOSE's ordinal, so picking the off stop leaves
                // the service stopped.
                activity.stopService(ProtectEyesModeService.createIntent(activity, true));
                FZPreferenceHelper.getInstance().setSelfOpenProtectEyesMode(false);
                if (protectModeIndex != ProtectEyesMode.CLOSE.ordinal()) {
                    FZPreferenceHelper.getInstance().setSelfOpenProtectEyesMode(true);
                    activity.startService(ProtectEyesModeService.createIntent(activity, true));
                }
            }

            public void a(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {

            }

            public void b(BubbleSeekBar bubbleSeekBar, int i, float v) {

            }
        });
    }

    /**
     * Ordinal of the ProtectEyesMode last saved to preferences; loaded in onCreate and updated by
     * the progress listener together with each save.
     */
    private int protectModeIndex;
}
