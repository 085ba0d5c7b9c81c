/*
 * Shows a speaker icon for an audio subject and plays the subject's audio through the view model's
 * shared player. createView inflates the layout and subscribes to player events, bind stores the
 * subject and starts playback at once, and tapping the icon toggles between pause and play. The
 * player's playing-state callback starts or stops the icon's frame animation, and release, reached
 * through the base class on lifecycle destroy, unsubscribes again.
 */
package com.fz.module.wordbook.common.subject.audio;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.module.common.utils.CommonUtil;
import com.fz.module.wordbook.common.question.BaseQuestionViewModel;
import com.fz.module.wordbook.common.subject.BaseSubjectView;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentBaseSubjectQuestionBinding;
import com.fz.module.wordbook.databinding.ModuleWordbookViewSubjectAudioBinding;
import com.fz.module.wordbook.utils.TrackHelper;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class AudioSubjectView<S extends AudioSubject> extends BaseSubjectView<S> implements Player.EventListener {

    private ModuleWordbookViewSubjectAudioBinding binding;
    private Context context;
    private AudioSubject subject;

    public AudioSubjectView(BaseQuestionViewModel viewModel) {
        super(viewModel);
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void createView(Context context, ViewGroup container) {
        this.context = context;
        // The layout is not attached to the container here; the caller adds getView() itself.
        binding = ModuleWordbookViewSubjectAudioBinding.inflate(LayoutInflater.from(context), container, false);
        binding.audioImage.setOnClickListener(this::togglePlayback);
        // The listener is removed in release; until then the player keeps calling
        // onIsPlayingChanged on this view's binding.
        viewModel.getAudioPlayer().addListener(this);
    }

    @Override
    public void bind(S subject, ModuleWordbookFragmentBaseSubjectQuestionBinding binding) {
        this.subject = subject;
        startPlayback(subject);
    }

    private void togglePlayback(View view) {
        if (viewModel.getAudioPlayer().isPlaying()) {
            viewModel.getAudioPlayer().setPlayWhenReady(false);
        } else {
            startPlayback(subject);
        }
    }

    private void startPlayback(AudioSubject subject) {
        // A positive duration means media is already loaded, so it is rewound to the start;
        // otherwise a progressive source is built from the subject's audio string and prepared.
        if (viewModel.getAudioPlayer().getDuration() > 0) {
            viewModel.getAudioPlayer().seekTo(0);
        } else {
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, context.getPackageName() + "");
            ProgressiveMediaSource audioSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(subject.getAudio()));
            viewModel.getAudioPlayer().prepare(audioSource);
        }
        viewModel.getAudioPlayer().setPlayWhenReady(true);
        // Every start, whether from bind or a tap, logs a click for the current question's
        // exercise type, so currentQuestion must already hold a value.
        TrackHelper.getInstance().trackPageClick(viewModel.getPage(), viewModel.currentQuestion.getValue().getExerciseType(), "icon", "单词播放", null);
    }

    @Override
    protected void release() {
        super.release();
        viewModel.getAudioPlayer().removeListener(this);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            CommonUtil.startFrameAnimation(binding.audioImage);
        } else {
            CommonUtil.stopFrameAnimation(binding.audioImage);
        }
    }

}
