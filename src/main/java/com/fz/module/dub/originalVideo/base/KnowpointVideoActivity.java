/*
 * Plays one video whose URL comes in through the router, in a screen that can switch between
 * portrait and landscape. onCreate sets the layout, injects videoUrl, and gives up with a toast if
 * it is empty; otherwise initViews wires the click targets and builds the player over the view
 * found in the layout. When FZUtils.isTablet is true, playback starts at once; otherwise a mobile
 * network prompt is shown and playback waits for a tap on it. The back button and
 * onConfigurationChanged keep orientation and the video's size in step, and the player is stopped
 * and released on close, on back and on destroy.
 */
package com.fz.module.dub.originalVideo.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.media.impl.BottomBarListener;
import com.fz.lib.media.impl.VideoCommonListener;
import com.fz.lib.media.video.BaseVideoViewBuilder;
import com.fz.lib.media.video.SimpleExoVideoView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.R;
import com.fz.module.service.utils.OriginJump;
import com.hjq.toast.ToastUtils;

/**
 * 功能描述： 知识要点视频播放
 */
public class KnowpointVideoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Required by the router and filled by ARouter.getInstance().inject in onCreate; every other
     * method reads it only after that check has passed.
     */
    @Autowired(name = "video_url", required = true)
    public String videoUrl;

    private ViewGroup layoutRoot;
    private ViewGroup layoutMobileNetwork;
    private SimpleExoVideoView videoView;
    private ImageView imgClose;

    /**
     * Builds an OriginJump bound to this activity class for the given context.
     */
    public static OriginJump createOriginJump(Context context) {
        return new OriginJump(context, KnowpointVideoActivity.class);
    }

    private void initViews() {
        layoutRoot = findViewById(R.id.layout_root);
        layoutRoot.setOnClickListener(this);
        layoutMobileNetwork = findViewById(R.id.layout_use_mobile_network);
        layoutMobileNetwork.setOnClickListener(this);
        videoView = findViewById(R.id.exo_video_view);
        imgClose = findViewById(R.id.img_close);
        imgClose.setOnClickListener(this);

        // build is given the view just found by id, and its result is stored back into videoView,
        // so the findViewById call above must come first.
        videoView = (SimpleExoVideoView) new BaseVideoViewBuilder<SimpleExoVideoView>()
                .setLooping(false)
                .setBottomBarListener(new BottomBarListener() {
                    @Override
                    public void onFullScreenClick(View view, int style) {
                        // Style 1 requests landscape; any other style value requests portrait.
                        if (style == 1) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        } else {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                    }
                })
                .setHideControllerDelay(2000L)
                .setVideoCommonListener(new VideoCommonListener() {
                    @Override
                    public void onError(int code, String msg) {
                        // Only codes -1, 1, 2, 3 and 5 are handled, and each of them only logs;
                        // any other code is ignored.
                        switch (code){
                            case -1:
                                Log.d("KnowpointVideoActivity", "视频播放错误:" + msg);
                                break;
                            case 1:
                                Log.d("KnowpointVideoActivity", "视频播器放空闲状态");
                                break;
                            case 2:
                                Log.d("KnowpointVideoActivity", "视频缓冲中");
                                break;
                            case 3:
                                Log.d("KnowpointVideoActivity", "视频播放中");
                                break;
                            case 5:
                                Log.d("KnowpointVideoActivity", "视频播放结束");
                                break;
                        }
                    }

                    @Override
                    public void onBrightnessChanged(float level) {
                        Log.d("KnowpointVideoActivity", "倍数成功切换为:"+level);
                    }

                    @Override
                    public void onSizeChanged(int width, int height) {
                    }
                })

                .build(this, videoView);
        // When this is false, the video stays invisible behind the mobile network prompt until the
        // prompt is clicked.
        if (FZUtils.isTablet(this)){
            playVideo();
        }else {
            videoView.setVisibility(View.INVISIBLE);
            layoutMobileNetwork.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The source is set, then prepared, then started, in that order, always with the videoUrl
     * injected in onCreate.
     */
    private void playVideo() {
        videoView.setVideoUrl(videoUrl);
        videoView.prepare();
        videoView.start();
    }

    @Override
    public void onBackPressed() {
        // In landscape, back only returns the screen to portrait and tells the view through
        // switchOrientation(1); the activity is left only on a back press outside landscape, after
        // the player is stopped and released.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            videoView.switchOrientation(1);
        } else {
            if (videoView != null) {
                videoView.stop();
                videoView.release();
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
       // A click on the root layout and a click on the close icon both stop and release the player
       // and then finish.
       if(v == layoutRoot || v == imgClose){
           if (videoView != null) {
               videoView.stop();
               videoView.release();
           }
           finish();
       }else if(v == layoutMobileNetwork){
           // A tap on the prompt starts playback, shows the video and removes the prompt from the
           // layout.
           if (videoView != null) {
               playVideo();
               videoView.setVisibility(View.VISIBLE);
               layoutMobileNetwork.setVisibility(View.GONE);
           }
       }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d("KnowpointVideoActivity", "onConfigurationChanged");
        // The video view's layout params are cast to ConstraintLayout.LayoutParams, so its parent
        // in the layout must be a ConstraintLayout; landscape fills the parent in both directions.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) videoView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            videoView.setLayoutParams(layoutParams);
        } else {//恢复正常
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) videoView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Height is 9/16 of the screen width, truncated by the int cast: 1920 gives 1080, and
            // 1000 gives 562.
            layoutParams.height = (int) (FZUtils.getScreenWidth(this) * 9.0 / 16.0);
            videoView.setLayoutParams(layoutParams);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_dub_activity_knowpoint_video);
        // Injection must come before the empty check and initViews, because both of them read
        // videoUrl.
        ARouter.getInstance().inject(this);
        // On an empty or null URL, the activity finishes before initViews, so videoView stays
        // null; the null checks in onBackPressed, onClick and onDestroy cover that path.
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.show("视频地址为空");
            finish();
            return;
        }
        initViews();
    }

    @Override
    protected void onDestroy() {
        // The same stop-then-release pair also runs on a close click and on a back press before
        // finishing.
        if (videoView != null) {
            videoView.stop();
            videoView.release();
        }
        super.onDestroy();
    }
}
