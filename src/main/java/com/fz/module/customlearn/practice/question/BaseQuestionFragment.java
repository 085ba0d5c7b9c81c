/*
 * Shared base for screens that each show one practice question. On view creation it reads the
 * current question from the activity-scoped PracticeViewModel, resets the shared audio player and
 * builds the wrong-answer dialog. It then fills the layout with a subject view chosen by the
 * subject's type, plus the subclass's own content view. Subclasses supply that content through
 * createContentView, may take the whole area through isContentFullScreen, and advance through
 * goNext, which the next button also calls.
 */
package com.fz.module.customlearn.practice.question;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.common.ViewModelFactory;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentQuestionBinding;
import com.fz.module.customlearn.practice.PracticeViewModel;
import com.fz.module.customlearn.practice.WrongDialog;
import com.fz.module.customlearn.practice.subject.BaseSubject;
import com.fz.module.customlearn.practice.subject.BaseSubjectView;
import com.fz.module.customlearn.practice.subject.audio.AudioSubject;
import com.fz.module.customlearn.practice.subject.audio.AudioSubjectView;
import com.fz.module.customlearn.practice.subject.fillBlank.FillBlankSubject;
import com.fz.module.customlearn.practice.subject.fillBlank.FillBlankSubjectView;
import com.fz.module.customlearn.practice.subject.picture.PictureSubject;
import com.fz.module.customlearn.practice.subject.picture.PictureSubjectView;
import com.fz.module.customlearn.practice.subject.sentence.SentenceSubject;
import com.fz.module.customlearn.practice.subject.sentence.SentenceSubjectView;
import com.fz.module.customlearn.practice.subject.translate.TranslateSubject;
import com.fz.module.customlearn.practice.subject.translate.TranslateSubjectView;
import com.fz.module.customlearn.practice.subject.word.WordSubject;
import com.fz.module.customlearn.practice.subject.word.WordSubjectView;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public abstract class BaseQuestionFragment<Q extends BaseQuestion> extends BaseFragment implements WrongDialog.WrongListener {

    /**
     * Assigned only in onCreateView, from the view model's current question at that moment.
     */
    protected Q question;
    /**
     * Scoped to the activity's ViewModelStore, so every question fragment in the same activity
     * shares one instance.
     */
    protected PracticeViewModel viewModel;
    /**
     * Left null when isContentFullScreen returns true, since createSubjectView is then never
     * called.
     */
    protected BaseSubjectView subjectView;
    protected ModuleCustomlearnFragmentQuestionBinding binding;

    protected WrongDialog wrongDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ModuleCustomlearnFragmentQuestionBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(),
                ViewModelFactory.getSharedInstance()).get(PracticeViewModel.class);

        // The current question must be set, with a non-null subject, before the view is created,
        // because the dialog below reads the subject's word info.
        question = getQuestion();
        // stop(true) also resets the player, so its duration becomes unknown and the next
        // playAudio call prepares a new source instead of replaying the previous question's audio.
        viewModel.getPlayer().stop(true);
        wrongDialog = new WrongDialog(activity, question.getSubject().getWordInfo(), this);
        // Full-screen content hides the subject area and skips the description tip; otherwise the
        // subject view is centred in its own area and the content view fills the root.
        if (isContentFullScreen()) {
            binding.layoutSubject.setVisibility(View.GONE);
            binding.layoutRoot.addView(createContentView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            binding.layoutSubject.addView(createSubjectView(), params);
            binding.layoutRoot.addView(createContentView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            binding.tvQuestionTip.setText(question.getDescription());
        }
        binding.tvNext.setOnClickListener(this::onNextClick);
        return binding.getRoot();
    }

    private void onNextClick(View v) {
        goNext();
    }

    protected void goNext() {
        viewModel.nextQuestion();
    }

    /**
     * While a source with a known duration is loaded, the url is not read; the loaded audio just
     * restarts from position 0. An empty url does nothing.
     */
    protected void playAudio(String url) {
        if (FZUtils.isEmptyString(url)) {
            return;
        }
        if (viewModel.getPlayer().getDuration() <= 0) {
            DefaultDataSourceFactory dsf = new DefaultDataSourceFactory(activity, activity.getPackageName());
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dsf)
                    .createMediaSource(Uri.parse(url));
            viewModel.getPlayer().prepare(mediaSource);
        }
        viewModel.getPlayer().seekTo(0);
        viewModel.getPlayer().setPlayWhenReady(true);
    }

    /**
     * Picks the view class by the subject's runtime type, and a null or unlisted subject throws.
     * initView, bindData, observer registration and createView run in that order, and the observer
     * ties the subject view to the fragment's view lifecycle.
     */
    protected View createSubjectView() {
        BaseSubject subject = question.getSubject();
        if (subject instanceof AudioSubject) {
            subjectView = new AudioSubjectView(viewModel);
        } else if (subject instanceof WordSubject) {
            subjectView = new WordSubjectView(viewModel);
        } else if (subject instanceof FillBlankSubject) {
            subjectView = new FillBlankSubjectView(viewModel);
        } else if (subject instanceof PictureSubject) {
            subjectView = new PictureSubjectView(viewModel);
        } else if (subject instanceof TranslateSubject) {
            subjectView = new TranslateSubjectView(viewModel);
        } else if (subject instanceof SentenceSubject) {
            subjectView = new SentenceSubjectView(viewModel, getViewLifecycleOwner());
        } else {
            throw new IllegalArgumentException("无效的题干类型");
        }
        subjectView.initView(activity, binding.layoutSubject);
        subjectView.bindData(subject, binding);
        getViewLifecycleOwner().getLifecycle().addObserver(subjectView);
        return subjectView.createView();
    }

    protected abstract View createContentView();

    /**
     * The cast is unchecked: a question of the wrong class only fails where a subclass uses the
     * field as its own type.
     */
    protected Q getQuestion() {
        return (Q) viewModel.currentQuestion.getValue();
    }

    protected boolean isContentFullScreen() {
        return false;
    }
}
