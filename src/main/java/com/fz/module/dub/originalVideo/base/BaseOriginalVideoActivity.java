/*
 * Shared host activity for original-video screens. It holds one fragment, asks subclasses for the
 * presenter, and manages keep-screen-on, audio focus, share callbacks and event-bus subscriptions
 * across the lifecycle. onCreate reads compatService and dependence, which are assigned only in
 * onPrepareFragment, so that hook must have run before super.onCreate returns. Audio focus is
 * requested on resume, requested again on any loss, and abandoned on pause. A finish event closes
 * the screen, and network events may show a wifi toast unless playback is locked.
 */
package com.fz.module.dub.originalVideo.base;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.WindowManager;

import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.DataInjection;
import com.fz.module.dub.DubDependence;
import com.fz.module.dub.DubGlobalData;
import com.fz.module.dub.DubRouter;
import com.fz.module.dub.R;
import com.fz.module.dub.common.event.EventFinishOriginalVideo;
import com.fz.module.dub.common.schedulers.BaseSchedulerProvider;
import com.fz.module.dub.data.source.DubRepository;
import com.fz.module.service.event.EventNetwork;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.CompatService;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseOriginalVideoActivity<F extends BaseOriginalVideoFragment, P extends BaseOriginalVideoPresenter> extends
        SingleFragmentActivity<F> implements AudioManager.OnAudioFocusChangeListener  {

    /**
     * Assigned by route path in onPrepareFragment; onCreate, onEvent and onDestroy all dereference
     * it or dependence without a null check.
     */
    private CompatService compatService;
    private DubDependence dependence;
    /**
     * Set at the end of onCreate, before the first onResume, which needs it along with onPause.
     */
    private AudioManager audioManager;

    @Override
    protected void initFragment() {
        super.initFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result also goes to the share helper after the normal handling.
        ShareProxy.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // On transient, duckable or permanent loss, the activity asks again for full focus on the
        // music stream at once.
        if(focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK ||
                focusChange == AudioManager.AUDIOFOCUS_LOSS){
            audioManager.requestAudioFocus(BaseOriginalVideoActivity.this,
                    AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    @Override
    public void onBackPressed() {

        // Back first tries to leave landscape; the activity goes back only when exitLandscape
        // returns false.
        if (!fragment.exitLandscape()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏黑色
        SystemBarHelper.setStatusBarColor(this, 0xFF000000, 0);
        // Paired with unregister in onDestroy; both onEvent handlers receive events only while
        // registered.
        EventBus.getDefault().register(this);
        // The videoId extra is reported only when the dub switch is on and playback is not locked.
        if (dependence.isDubSwitchOn() && !isPlaybackLocked()) {
            compatService.reportUrl(this.getIntent().getStringExtra("videoId"));
        }
        createPresenter(fragment, DataInjection.provideDubRepository(), DataInjection.provideSchedulerProvider());

        if (!FZUtils.isWifi(this) &&
                compatService.isWifiChangeNotify() && compatService.isNotifyNotWifi()) {
            isPlaybackLocked();
        }
        if (!isPlaybackLocked()) {
            compatService.reportUrl("1");
        }
        // Fetched last in onCreate, which still runs before onResume, the first method that uses
        // it.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ShareProxy.getInstance().detach();
        // The global original-video data is cleared on exit only when the dub switch is off;
        // otherwise it outlives the activity.
        if (!dependence.isDubSwitchOn()) {
            DubGlobalData.getInstance().setOriginalVideoData(null);
        }
    }

    @Subscribe
    public void onEvent(EventFinishOriginalVideo event) {
        // Any post of this event closes every instance of this screen that is registered at that
        // moment.
        finish();
    }

    /**
     * Returns false here; an override that returns true suppresses both URL reports in onCreate
     * and the network toast.
     */
    protected boolean isPlaybackLocked() {
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent is handed to the share helper with zero request and result codes.
        ShareProxy.getInstance().onActivityResult(0, 0, intent);
    }

    protected abstract P createPresenter(F fragment, DubRepository source, BaseSchedulerProvider schedulerProvider);

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the request in onResume, so focus is asked for only while the activity is in
        // the foreground.
        audioManager.abandonAudioFocus(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // User info is refreshed on every resume, not only on create.
        dependence.refreshUserInfo();
        audioManager.requestAudioFocus(BaseOriginalVideoActivity.this,
                AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The screen stays on from onStart until onStop clears the same flag.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onStop() {
        super.onStop();

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();

        // Field injection runs before the two lookups below, while the fragment is being prepared.
        Router.getInstance().inject(this);
        compatService = (CompatService) Router.getInstance().navigateByPath("/serviceCompat/compat");
        dependence = (DubDependence) Router.getInstance().navigateByPath("/dependenceDub/Dub");
    }

    /**
     * Delivered on the main thread, so the toast is shown from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventNetwork eventNetwork) {
        // When playback is locked, the network notice is skipped entirely.
        if (isPlaybackLocked()) {
            return;
        }
        // The toast appears only when wifi change notices are on and the event's flag is set.
        if (compatService.isWifiChangeNotify() &&  eventNetwork.isAvailable) {
            ToastUtils.show(R.string.module_dub_change_to_wifi);
        }
    }
}
