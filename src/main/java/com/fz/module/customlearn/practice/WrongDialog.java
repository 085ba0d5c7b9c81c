/*
 * A bottom-anchored dialog shows a word's details through data binding and lets the user play the
 * word's audio and its sentence audio, each on its own ExoPlayer. The players are built when the
 * dialog is shown and released when it is dismissed. Each player's listener starts or stops the
 * playing animation on the view group that triggers it. onClick routes taps: one view dismisses,
 * two views toggle audio, and the tip view reports confirmation and then dismisses. The binding
 * exists only after onCreate, so setConfirmText must be called after show().
 */
package com.fz.module.customlearn.practice;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.databinding.ModuleCustomlearnDialogWrongBinding;
import com.fz.module.customlearn.utils.CustomLearnUtils;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class WrongDialog extends AlertDialog implements View.OnClickListener {
    private Context context;
    private final WordInfo wordInfo;
    private final WrongListener listener;
    private ModuleCustomlearnDialogWrongBinding binding;
    /**
     * primaryPlayer plays the sentence audio and animates groupTertiary, while secondaryPlayer
     * plays the word audio and animates groupSecondary; both stay null until the show listener
     * runs.
     */
    private SimpleExoPlayer primaryPlayer;
    private SimpleExoPlayer secondaryPlayer;

    public WrongDialog(Context context, WordInfo wordInfo, WrongListener listener) {
        super(context, R.style.lib_ui_BottomDialog);
        this.wordInfo = wordInfo;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Registered as the dismiss listener, so the parameter is unused; it relies on initPlayers
     * having built both players first.
     */
    private void releasePlayers(DialogInterface dialogInterface) {
        primaryPlayer.release();
        secondaryPlayer.release();
    }

    /**
     * Runs from the show listener, so showing the dialog again after a dismiss builds a fresh pair
     * to replace the released ones.
     */
    private void initPlayers(DialogInterface dialogInterface) {
        primaryPlayer = new SimpleExoPlayer.Builder(context).build();
        secondaryPlayer = new SimpleExoPlayer.Builder(context).build();
        primaryPlayer.addListener(new Player.EventListener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // isPlaying turns false on pause, on reaching the end and while buffering, so the
                // animation stops in each of those cases.
                if (isPlaying) {
                    CustomLearnUtils.startPlayingAnim(binding.groupTertiary);
                } else {
                    CustomLearnUtils.stopPlayingAnim(binding.groupTertiary);
                }
            }
        });
        secondaryPlayer.addListener(new Player.EventListener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    CustomLearnUtils.startPlayingAnim(binding.groupSecondary);
                } else {
                    CustomLearnUtils.stopPlayingAnim(binding.groupSecondary);
                }
            }
        });
    }

    private void toggleWordAudio() {
        // With no word audio URL the tap is ignored and no animation starts.
        if (FZUtils.isEmptyString(wordInfo.getWordAudio())) return;
        if (secondaryPlayer.isPlaying()) {
            secondaryPlayer.setPlayWhenReady(false);
        } else {
            // The source is prepared only once; later plays restart from the beginning.
            if (secondaryPlayer.getDuration() <= 0) {
                // An unprepared player reports a negative (unset) duration, so this branch runs
                // only on the first play.
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(), "" + getContext().getPackageName());
                ProgressiveMediaSource source = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(wordInfo.getWordAudio()));
                secondaryPlayer.prepare(source);
            }
            // After playback ends, the player sits at the end of the media, so seeking to 0 makes
            // a second tap replay from the start.
            secondaryPlayer.seekTo(0);
            secondaryPlayer.setPlayWhenReady(true);
        }
    }

    private void toggleSentenceAudio() {
        if (FZUtils.isEmptyString(wordInfo.getSentenceAudio())) return;
        if (primaryPlayer.isPlaying()) {
            primaryPlayer.setPlayWhenReady(false);
        } else {
            // The source is prepared only once; later plays restart from the beginning.
            if (primaryPlayer.getDuration() <= 0) {
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(), "" + getContext().getPackageName());
                ProgressiveMediaSource source = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(wordInfo.getSentenceAudio()));
                primaryPlayer.prepare(source);
            }
            primaryPlayer.seekTo(0);
            primaryPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the bound views, so any other clickable view wired
        // to this listener does nothing.
        if (binding.audioListener == view) {
            dismiss();
        } else if (binding.groupTertiary == view) {
            toggleSentenceAudio();
        } else if (binding.groupSecondary == view) {
            toggleWordAudio();
        } else if (binding.tvTip == view) {
            // The callback runs before dismiss(), so the listener acts while the players still
            // exist.
            listener.onConfirmed();
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created only here and is null before show().
        binding = ModuleCustomlearnDialogWrongBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.lib_ui_BottomDlgAnim);
            // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height, giving a full-width sheet at
            // the bottom.
            window.setLayout(-1, -2);
        }
        binding.setListener(this);
        binding.setInfo(wordInfo);
        // The player lifecycle is tied to the show and dismiss events, not to onCreate.
        setOnDismissListener(this::releasePlayers);
        setOnShowListener(this::initPlayers);
    }

    /**
     * binding is null until onCreate, so calling this before show() throws a NullPointerException.
     */
    public void setConfirmText(String text) {
        binding.tvTip.setText(text);
    }

    public interface WrongListener {
        void onConfirmed();
    }
}
