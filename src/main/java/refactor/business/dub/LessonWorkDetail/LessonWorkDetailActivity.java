/*
 * Hosts LessonWorkDetailFragment for one work, whose id arrives in the intent under key_work_id.
 * On create it hides the toolbar, tints the status bar black, stops the FZAudioPlayManager and
 * FZFmAudioPlayer players, and builds a LessonWorkPresenter over the fragment. Back presses go to
 * the fragment, and the screen-on flag follows onStart and onStop.
 */
package refactor.business.dub.LessonWorkDetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import com.prilavex.peiyin.util.FZFmAudioPlayer;

import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.dub.model.FZDubModel;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.utils.FZSystemBarHelper;

public class LessonWorkDetailActivity extends FZBaseFragmentActivity<LessonWorkDetailFragment> {

    String workId;

    /**
     * Pairs with onCreate, which reads the same key back; a missing extra reaches the presenter as
     * null.
     */
    public static Intent newIntent(Context context, String worksId) {
        Intent intent = new Intent(context, LessonWorkDetailActivity.class);
        intent.putExtra("key_work_id", worksId);
        return intent;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected LessonWorkDetailFragment createFragment() {
        return new LessonWorkDetailFragment();
    }

    @Override
    public void onBackPressed() {
        // Back is handed to the fragment, which requests portrait while the video is full screen
        // and finishes otherwise.
        fragment.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            workId = getIntent().getStringExtra("key_work_id");
        }
        hideToolbar();
        setStatusBarDark(false);
        FZSystemBarHelper.tintStatusBar(this, Color.BLACK,0);
        //停止其他音频播放
        FZAudioPlayManager.getInstance().stop();
        FZFmAudioPlayer.getInstance().stop();
        // workId is read above first because the presenter receives it in its constructor. The
        // presenter object itself is not stored here.
        new LessonWorkPresenter(fragment, new FZDubModel(), workId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The screen stays on only between onStart and onStop.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
