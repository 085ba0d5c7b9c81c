/*
 * Adapts ExoDoubleSyncPlayer, which plays two URLs together, to the VideoViewDelegate interface.
 * init must run first: it creates the player, turns off its top bar and its brightness and volume
 * gestures, and gives it a bottom bar backed by an inflated binding. setDataSource only stores the
 * two URLs, and start passes them to the player's setUp and then sets muting. Most methods return
 * early or return defaults while the player is null, but addView and setDoubleClickListener expect
 * init to have run already.
 */
package com.fz.module.dub.works.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fz.lib.media.doubleplayersync.DoubleClickListener;
import com.fz.lib.media.doubleplayersync.ExoDoubleSyncPlayer;
import com.fz.lib.media.impl.BottomBar;
import com.fz.lib.media.impl.VideoCommonListener;
import com.fz.module.dub.R;
import com.fz.module.dub.databinding.ModuleDubExoplayerBottomBarBinding;

import videocontroller.StandardVideoController;

import videoplayer.player.VideoView;

public class DoubleVideoViewDelegate implements VideoViewDelegate {

    /**
     * Context, player and bottomBarBinding are all assigned in init and stay null before it.
     */
    private Context context;
    private ExoDoubleSyncPlayer player;
    private ModuleDubExoplayerBottomBarBinding bottomBarBinding;

    private String firstVideoUrl;
    private String secondVideoUrl;

    @Override
    public void addView(View videoView, int position) {
        //绑定播放器
        if (videoView.getParent() == null) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            player.addView(videoView, position, lp);
        }
    }

    @Override
    public void setDataSourceWithHeaders(String url1, String url2) {
        // Leaves the URL handling to VideoViewHelper, which receives this delegate along with both
        // URLs.
        VideoViewHelper.setVideoInfo(this, url1, url2);

    }

    @Override
    public void setDataSource(String url1, String url2) {
        // Only stores the URLs; nothing plays until start passes them to the player.
        this.firstVideoUrl = url1;
        this.secondVideoUrl = url2;
    }

    @Override
    public void setVideoController(StandardVideoController controller) {

    }

    @Override
    public void setStateChangeListener(VideoView.SimpleOnStateChangeListener listener, VideoCommonListener videoListener) {
        if (player == null) {
            return;
        }
        // Only videoListener is kept, as the player's masterListener; the
        // SimpleOnStateChangeListener argument is not used.
        player.masterListener = videoListener;
    }

    @Override
    public void setDoubleClickListener(DoubleClickListener doubleClickListener) {
        player.doubleClickListener = doubleClickListener;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public long getCurrentPosition() {
        // Returns 0 before init; after init it returns what the player's getCurDuration reports.
        if (player == null) {
            return 0;
        }
        return player.getCurDuration();
    }

    @Override
    public View getView() {
        // Null before init, because the player itself is the view callers place in their layout.
        return player;
    }

    @Override
    public boolean isPlaying() {
        // Always false, whatever the player is doing.
        return false;
    }

    @Override
    public void init(Context context) {
        // The player has to exist before the bottom bar is set on it below. The binding is
        // inflated with no parent, so the player places its root through getRootView.
        player = new ExoDoubleSyncPlayer(context);
        player.setTopBarAttached(false);
        player.brightnessGestureEnabled = false;
        player.volumeGestureEnabled = false;

        this.context = context;
        bottomBarBinding = ModuleDubExoplayerBottomBarBinding.inflate(LayoutInflater.from(context), null, false);
        player.setBottomBar(new BottomBar() {
            @Override
            public ImageView getPlayControlView() {
                return bottomBarBinding.ivPlay;
            }

            @Override
            public SeekBar getSeekBar() {
                return bottomBarBinding.seekBar;
            }

            @Override
            public View getRootView() {
                return bottomBarBinding.getRootView();
            }

            @Override
            public TextView getTotalTimeView() {
                return bottomBarBinding.totalTime;
            }

            @Override
            public TextView getSpeedView() {
                return bottomBarBinding.tvSpeed;
            }

            @Override
            public int[] getFullScreenIcons() {
                // Keep the two entries in this order, because swapping them swaps which icon sits
                // at each index.
                return new int[]{R.mipmap.module_dub_icon_max, R.mipmap.module_dub_icon_min};
            }

            @Override
            public int[] getPlayIcons() {
                return new int[]{R.mipmap.module_dub_icon_play, R.mipmap.module_dub_icon_pause};
            }

            @Override
            public TextView getPlayedTimeView() {
                return bottomBarBinding.currTime;
            }

            @Override
            public TextView getDefinitionView() {
                return bottomBarBinding.tvDefinition;
            }

            @Override
            public ImageView getFullScreenView() {
                return bottomBarBinding.fullscreen;
            }
        });
    }

    @Override
    public void release() {
        if (player == null) {
            return;
        }
        player.release();
    }

    @Override
    public void start() {
        if (player == null) {
            return;
        }
        // Reads the URLs stored by setDataSource, so start before setDataSource passes null for
        // both.
        player.setUp(true, firstVideoUrl, secondVideoUrl);
        player.setMuted(true, false);
    }

    @Override
    public void pause() {

    }
}
