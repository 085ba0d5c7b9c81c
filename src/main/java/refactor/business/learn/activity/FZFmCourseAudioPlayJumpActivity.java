/*
 * Reads a FZFmCourseAudioDetail passed under "audioDetail" and opens FZFmCourseAudioPlayActivity
 * with it. It then refreshes the play notification from FZFmAudioPlayer's current course and
 * playing state, and finishes at once.
 */
package refactor.business.learn.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fz.module.service.utils.OriginJump;
import com.prilavex.peiyin.util.FZFmAudioPlayer;

import refactor.business.learn.FmNotifyManager;
import refactor.business.learn.model.bean.FZFmCourseAudioDetail;

/**
 * 打开音频播放页并刷新通知栏后关闭自身
 */

public class FZFmCourseAudioPlayJumpActivity extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FZFmCourseAudioDetail audioDetail = (FZFmCourseAudioDetail) getIntent().getSerializableExtra("audioDetail");
        FZFmCourseAudioPlayActivity.createJump(this, audioDetail).jump();
        FmNotifyManager.getInstance().showNotify(FZFmAudioPlayer.getInstance().getCurrentCourse(), FZFmAudioPlayer.getInstance().isPlaying());
        finish();
    }

    public static OriginJump newJumpIntent(Context context, FZFmCourseAudioDetail audioDetail) {
        // Uses the same "audioDetail" key that onCreate reads, so the two must change together.
        return new OriginJump(context, FZFmCourseAudioPlayJumpActivity.class).putExtra("audioDetail", audioDetail);

    }

}
