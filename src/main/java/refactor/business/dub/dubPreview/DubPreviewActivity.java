/*
 * Full-screen portrait host for DubPreviewFragment that owns the DubPreview being previewed. It
 * hands that DubPreview to a DubPreviewPresenter built over the fragment and a new FZDubModel. The
 * DubPreview comes from the "extra" intent value and is written back under the same key on save,
 * so the restored object replaces both the activity's copy and the presenter's copy. Volume keys
 * drive the music stream directly, and the screen stays on while visible. Share results and new
 * intents are forwarded to ShareProxy.
 */
package refactor.business.dub.dubPreview;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.fz.lib.loginshare.share.ShareProxy;
import com.prilavex.peiyin.util.FZFmAudioPlayer;

import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.dub.model.FZDubModel;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.utils.FZSystemBarHelper;

public class DubPreviewActivity extends FZBaseFragmentActivity<DubPreviewFragment> {
    DubPreview dubPreview;
    private AudioManager audioManager;
    private DubPreviewPresenter presenter;

    @Override
    protected void initViews() {
        super.initViews();

        dubPreview = (DubPreview) getIntent().getSerializableExtra("extra");
    }

    @Override
    protected DubPreviewFragment createFragment() {
        return new DubPreviewFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareProxy.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back proceeds only when exitFullscreenIfNeeded returns true and isCanBack is set; a
        // false return swallows the press.
        boolean isConsumed = fragment.exitFullscreenIfNeeded();
        if (!isConsumed) {
            return;
        }
        if (dubPreview.isCanBack) {
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no DubPreview the screen closes before any presenter exists, since every later step
        // depends on it.
        if (dubPreview == null) {
            finish();
            return;
        }
        hideToolbar();
        setStatusBarDark(false);
        FZSystemBarHelper.setStatusBarColor(this, Color.BLACK, 0f);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Stops the other players so that only the preview's audio plays.
        FZAudioPlayManager.getInstance().pause();
        FZFmAudioPlayer.getInstance().stop();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        presenter = new DubPreviewPresenter(fragment, new FZDubModel(), dubPreview);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShareProxy.getInstance().detach();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                // Returning true consumes the key, so the change goes to the music stream with the
                // system volume UI and a feedback sound.
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Share callbacks that arrive as a new intent go through ShareProxy's activity-result
        // path, with both codes set to 0.
        ShareProxy.getInstance().onActivityResult(0, 0, intent);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        dubPreview = (DubPreview) savedInstanceState.getSerializable("extra");
        // The presenter was built in onCreate, which runs before this callback. Its field must be
        // swapped so that both the activity and the presenter point at the restored object.
        presenter.dubPreview = dubPreview;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("extra", dubPreview);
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

    @Override
    public String getTrackName() {
        return "配音预览";
    }
}
