/*
 * Hosts LightLessonPreviewFragment on a black status bar with no toolbar, pauses other audio
 * players, and builds the presenter from the fragment, a new FZDubModel and the DubPreview from
 * the intent extra. It registers for FZEventFinishLightLessonDubTest on create and unregisters on
 * destroy; the fragment posts that event from its finish, which closes this activity. The screen
 * is kept on between onStart and onStop, and back presses go to the fragment.
 */
package refactor.business.dub.lightLessonPreview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import aptintent.lib.AptIntent;

import com.prilavex.peiyin.util.FZFmAudioPlayer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.dub.dubPreview.DubPreview;
import refactor.business.dub.model.FZDubModel;
import refactor.business.event.FZEventFinishLightLessonDubTest;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.utils.FZSystemBarHelper;

public class LightLessonPreviewActivity extends FZBaseFragmentActivity<LightLessonPreviewFragment> {
    /**
     * Filled from the "extra" intent key by the generated binder when initViews calls
     * AptIntent.bind.
     */
    DubPreview dubPreview;

    @Override
    protected LightLessonPreviewFragment createFragment() {
        return new LightLessonPreviewFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        setStatusBarDark(false);
        FZSystemBarHelper.setStatusBarColor(this, Color.BLACK, 0);
        // 暂停所有音频播放
        FZAudioPlayManager.getInstance().pause();
        FZFmAudioPlayer.getInstance().stop();
        EventBus.getDefault().register(this);

        // The presenter receives whatever dubPreview holds at this point, so it depends on
        // initViews having bound the extra earlier in onCreate.
        new LightLessonPreviewPresenter(fragment, new FZDubModel(), dubPreview);
    }

    @Override
    protected void initViews() {
        super.initViews();
        AptIntent.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posted by the fragment's finish, so closing the fragment also closes this host activity.
     */
    @Subscribe
    public void onEvent(FZEventFinishLightLessonDubTest ev) {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Does not call super; the fragment decides between leaving full screen and finishing.
     */
    @Override
    public void onBackPressed() {
        fragment.onBackPressed();
    }
}
