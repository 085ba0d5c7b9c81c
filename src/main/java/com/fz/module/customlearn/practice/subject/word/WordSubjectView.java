/*
 * Shows a word question and plays its audio through the ExoPlayer owned by the PracticeViewModel,
 * so the player can be shared with other views. initView registers this view as a player listener
 * and release removes it again. While registered, the icon animation follows the player's playing
 * state. bindData stores the subject and starts playback at once when the subject's text is
 * non-empty; that text is parsed as the audio URI. Tapping the icon pauses playback or restarts
 * it.
 */
package com.fz.module.customlearn.practice.subject.word;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentQuestionBinding;
import com.fz.module.customlearn.databinding.ModuleCustomlearnViewSubjectWordBinding;
import com.fz.module.customlearn.practice.PracticeViewModel;
import com.fz.module.customlearn.practice.subject.BaseSubjectView;
import com.fz.module.customlearn.utils.CustomLearnUtils;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class WordSubjectView extends BaseSubjectView<WordSubject> implements Player.EventListener, View.OnClickListener {

    private Context context;
    private ModuleCustomlearnViewSubjectWordBinding binding;
    private WordSubject subject;

    public WordSubjectView(PracticeViewModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void release() {
        super.release();
        // Unregisters the listener added in initView. Without this, the shared player keeps
        // calling onIsPlayingChanged on a view that is no longer in use.
        viewModel.getPlayer().removeListener(this);
    }

    @Override
    public View createView() {
        return binding.getRoot();
    }

    @Override
    public void initView(Context context, ViewGroup container) {
        this.context = context;
        binding = ModuleCustomlearnViewSubjectWordBinding.inflate(LayoutInflater.from(context), container, false);
        // Registering here, not in bindData, adds the listener once per view even if bindData runs
        // several times.
        viewModel.getPlayer().addListener(this);
    }

    @Override
    public void bindData(WordSubject o, ModuleCustomlearnFragmentQuestionBinding fragmentBinding) {
        this.subject = o;
        binding.setSubject(o);
        binding.setClickListener(this);
        // The text is used as the audio URI, so an empty text means nothing is played
        // automatically.
        if (!FZUtils.isEmptyString(o.getText())) {
            playAudio(o);
        }
    }

    private void playAudio(WordSubject o) {
        // A positive duration means the player already has media prepared, so it only seeks to 0
        // instead of building a new source. Otherwise a progressive source is built from the
        // subject text, for example an http URL, and prepared.
        if (viewModel.getPlayer().getDuration() > 0) {
            viewModel.getPlayer().seekTo(0);
        } else {
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, context
                    .getPackageName() + "");
            ProgressiveMediaSource source =
                    new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse
                            (o.getText()));
            viewModel.getPlayer().prepare(source);
        }
        // Starts playback as soon as the player is ready. If it is already ready, playback starts
        // right away.
        viewModel.getPlayer().setPlayWhenReady(true);
    }

    @Override
    public void onClick(View v) {
        if (binding.icon == v) {
            // This toggles playback. If audio is playing, it pauses. If not, playAudio seeks to 0,
            // so a paused clip restarts from the beginning rather than resuming.
            if (viewModel.getPlayer().isPlaying()) {
                viewModel.getPlayer().setPlayWhenReady(false);
            } else {
                playAudio(subject);
            }
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // This follows the player's real state, so the animation also stops when a clip ends on
        // its own or buffers.
        if (isPlaying) {
            CustomLearnUtils.startPlayingAnim(binding.icon);
        } else {
            CustomLearnUtils.stopPlayingAnim(binding.icon);
        }
    }
}
