/*
 * Shows a word subject and plays its audio through the player held by the shared view model.
 * createView stores the context, inflates the binding and registers this view as a player
 * listener; bind stores the subject, binds it and starts playback when audio is present; release
 * unregisters the listener. Taps on the audio icon toggle playback and send a click event, while
 * player callbacks start or stop the icon's frame animation. createView has to run before bind,
 * because bind and playAudio use the binding and the stored context.
 */
package com.fz.module.wordbook.common.subject.word;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.utils.FZUtils;
import com.fz.module.common.utils.CommonUtil;
import com.fz.module.wordbook.common.question.BaseQuestionViewModel;
import com.fz.module.wordbook.common.subject.BaseSubjectView;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentBaseSubjectQuestionBinding;
import com.fz.module.wordbook.databinding.ModuleWordbookViewSubjectWordBinding;
import com.fz.module.wordbook.utils.TrackHelper;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.util.Objects;

public class WordSubjectView<S extends WordSubject> extends BaseSubjectView<S> implements Player.EventListener,
        View.OnClickListener {
    private ModuleWordbookViewSubjectWordBinding binding;
    private WordSubject subject;
    private Context context;

    public WordSubjectView(BaseQuestionViewModel viewModel) {
        super(viewModel);
    }

    /**
     * A positive player duration is taken to mean media is already loaded, so the player replays
     * it from position 0 whatever subject is passed; otherwise a progressive source is built from
     * the audio URI, using the package name as user agent, and prepared. In both cases
     * setPlayWhenReady(true) starts playback once the player is ready.
     */
    private void playAudio(WordSubject subject) {
        if (viewModel.getAudioPlayer().getDuration() > 0) {
            viewModel.getAudioPlayer().seekTo(0);
        } else {
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context,
                    context.getPackageName());
            ProgressiveMediaSource audioSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(subject.getAudio()));
            viewModel.getAudioPlayer().prepare(audioSource);
        }
        viewModel.getAudioPlayer().setPlayWhenReady(true);
    }

    @Override
    protected void release() {
        super.release();
        // Unregisters from the shared player so a released view gets no further callbacks that
        // would touch its binding; this pairs with the addListener in createView.
        viewModel.getAudioPlayer().removeListener(this);
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void createView(Context context, ViewGroup parent) {
        this.context = context;
        binding = ModuleWordbookViewSubjectWordBinding.inflate(LayoutInflater.from(context), parent, false);
        viewModel.getAudioPlayer().addListener(this);
    }

    @Override
    public void bind(S subject, ModuleWordbookFragmentBaseSubjectQuestionBinding parent) {
        this.subject = subject;
        binding.setSubject(subject);
        binding.setClickListener(this);
        if (!FZUtils.isEmptyString(subject.getAudio())) {
            playAudio(subject);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the audio icon is handled. Pausing keeps the player's position, but the next tap
        // goes through playAudio, which seeks to 0 when media is loaded, so playback restarts from
        // the beginning rather than resuming.
        if (binding.ivAudio == v) {
            if (viewModel.getAudioPlayer().isPlaying()) {
                viewModel.getAudioPlayer().setPlayWhenReady(false);
            } else {
                playAudio(subject);
            }
            // requireNonNull throws NullPointerException if the view model holds no current
            // question when the icon is tapped.
            TrackHelper.getInstance().trackPageClick(viewModel.getPage(), Objects.requireNonNull
                    (viewModel.currentQuestion.getValue()).getExerciseType(), "icon", "单词播放", null);
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            CommonUtil.startFrameAnimation(binding.ivAudio);
        } else {
            CommonUtil.stopFrameAnimation(binding.ivAudio);
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Playback reaching its end also stops the icon animation.
        if (playbackState == Player.STATE_ENDED) {
            CommonUtil.stopFrameAnimation(binding.ivAudio);
        }
    }
}
