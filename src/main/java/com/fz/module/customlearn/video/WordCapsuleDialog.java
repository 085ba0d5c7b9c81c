/*
 * Shows a dialog for one vocabulary item. The dialog loops the item's video on a main player and
 * plays the item's audio on a second player; the caller supplies both players. The constructor
 * stores the players and the vocabulary and asks Router to inject mVideoCacheService. onCreate
 * sizes the window, binds the layout, attaches one listener to each player and starts the cached
 * video. The listeners keep the two players from playing together: when the audio starts, the
 * video pauses, and the tertiary control resumes the video and pauses the audio. Dismissing the
 * dialog detaches the listeners and stops both players but does not release them.
 */
package com.fz.module.customlearn.video;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.databinding.ModuleCustomlearnDialogWordCapsuleBinding;
import com.fz.module.customlearn.utils.CustomLearnUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.VideoCacheService;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class WordCapsuleDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Null until onCreate inflates the layout. onClick and both player listeners read it, so they
     * depend on onCreate having run.
     */
    private ModuleCustomlearnDialogWordCapsuleBinding binding;
    /**
     * Both players belong to the caller. stopPlayers only stops them, so releasing them is left to
     * the caller.
     */
    private SimpleExoPlayer mainPlayer, secondPlayer;
    private Vocabulary vocabulary;

    /**
     * onCreate uses this to turn the vocabulary's video into a cached path. If injection left it
     * null, onCreate fails with NullPointerException.
     */
    @Autowired(name = "/serviceHttpCache/httpCache")
    VideoCacheService mVideoCacheService;

    public WordCapsuleDialog(Context context, Vocabulary vocabulary, SimpleExoPlayer mainPlayer, SimpleExoPlayer secondPlayer) {
        super(context, R.style.module_customlearn_dialog);
        this.mainPlayer = mainPlayer;
        this.secondPlayer = secondPlayer;
        this.vocabulary = vocabulary;
        // Injection runs here so the field is ready before show() leads to onCreate.
        Router.getInstance().inject(this);
    }

    /**
     * Kept in fields so stopPlayers removes the same instances that onCreate added. Both stay null
     * until onCreate runs.
     */
    private Player.EventListener mainPlayerListener, secondPlayerListener;

    /**
     * The signature matches DialogInterface.OnDismissListener so onCreate can register it as
     * this::stopPlayers; the argument is ignored. The listeners are removed before stop(), so any
     * state change that stopping reports no longer reaches this dialog's views.
     */
    private void stopPlayers(DialogInterface dialogInterface) {
        mainPlayer.removeListener(mainPlayerListener);
        secondPlayer.removeListener(secondPlayerListener);
        mainPlayer.stop();
        secondPlayer.stop();
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by identity against the binding's fields, so this depends on
        // binding having been set in onCreate.
        if (v == binding.audioListener) {
            // Dismissing the dialog triggers stopPlayers through the dismiss listener registered
            // in onCreate.
            dismiss();
        } else if (v == binding.groupSecondary) {// 播放单词音频
            // A tap while the audio plays pauses it. Otherwise the audio restarts from 0 if the
            // player already holds this word's audio, or is prepared from the vocabulary audio
            // URL.
            if (secondPlayer.isPlaying()) {
                secondPlayer.setPlayWhenReady(false);
            } else {
                // ExoPlayer reports an unknown (negative) duration until a source is loaded, so a
                // value above 0 with this word's audio as the current tag means it was already
                // prepared.
                if (secondPlayer.getDuration() > 0 && vocabulary.getAudio() != null
                        && vocabulary.getAudio().equals(secondPlayer.getCurrentTag())) {
                    secondPlayer.seekTo(0);
                } else {
                    DefaultDataSourceFactory factory = new DefaultDataSourceFactory(getContext(),
                            "" + getContext().getPackageName());
                    String audio = vocabulary.getAudio();
                    ProgressiveMediaSource source = new ProgressiveMediaSource.Factory(factory).createMediaSource(Uri.parse(audio));
                    secondPlayer.prepare(source);
                }
                // Both branches end here. Once playback starts, secondPlayerListener pauses the
                // video.
                secondPlayer.setPlayWhenReady(true);
            }
        } else if (v == binding.groupTertiary) {
            // Resumes the video and pauses the word audio, so this control never leaves both
            // playing.
            mainPlayer.setPlayWhenReady(true);
            secondPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ModuleCustomlearnDialogWordCapsuleBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // Width is 327/375 of the screen width. Multiplying before dividing keeps integer
        // precision, e.g. width 750 gives 327 * 750 / 375 = 654.
        int width = 327 * FZUtils.getScreenWidth(getContext()) / 375;
        Window window = getWindow();
        // getWindow() is nullable, so the width is applied only when a window exists.
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ViewGroup.LayoutParams layoutParams = binding.playerView.getLayoutParams();
        // Keeps the player at a 327:184 width-to-height ratio. For example, width 654 gives 184 *
        // 654 / 327 = 368.
        layoutParams.height = 184 * width / 327;
        binding.playerView.setLayoutParams(layoutParams);
        // Hides ExoPlayer's own controls; playback is driven by the dialog's views instead.
        binding.playerView.setUseController(false);
        binding.playerView.setPlayer(mainPlayer);
        // Back presses and outside touches do not close the dialog. It closes through the
        // audioListener click or a dismiss() call from code.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setOnDismissListener(this::stopPlayers);
        binding.setListener(this);
        binding.setVocabulary(vocabulary);
        mainPlayerListener = new Player.EventListener() {
            @Override
            public void onLoadingChanged(boolean isLoading) {
                // Shows the buffering indicator only while the main player is loading.
                binding.playerView.setShowBuffering(isLoading ? PlayerView.SHOW_BUFFERING_ALWAYS : PlayerView.SHOW_BUFFERING_NEVER);
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // groupTertiary, whose click resumes the video, is visible only while the video is
                // not playing.
                binding.groupTertiary.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
            }
        };
        secondPlayerListener = new Player.EventListener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    CustomLearnUtils.startRotation(binding.groupSecondary);
                    // Pauses the video whenever the word audio starts, so the two never sound at
                    // once.
                    mainPlayer.setPlayWhenReady(false);
                } else {
                    CustomLearnUtils.stopRotation(binding.groupSecondary);
                }
            }
        };
        // Both listeners are attached before prepare, so they receive the first loading and
        // playing changes of this session.
        secondPlayer.addListener(secondPlayerListener);
        mainPlayer.addListener(mainPlayerListener);
        // 开始播放
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(getContext(),
                "" + getContext().getPackageName());
        // getCachedPath turns the vocabulary's video into the address the player opens.
        // LoopingMediaSource repeats the clip without end until stopPlayers stops the player.
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(factory).createMediaSource(Uri.parse(mVideoCacheService.getCachedPath(vocabulary.getVideo())));
        LoopingMediaSource loopingMediaSource = new LoopingMediaSource(mediaSource);
        mainPlayer.prepare(loopingMediaSource);
        mainPlayer.setPlayWhenReady(true);
    }
}
