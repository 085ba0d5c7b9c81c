/*
 * Base screen for one quiz question that works through an activity-scoped BaseQuestionViewModel.
 * The view model must already publish a current question when the view is created, because the
 * fragment reads it once into question. On an answer, onAnswerResult updates the correct streak,
 * plays a matching sound, pauses audio and reports the result. It then either advances after a
 * one-second timer or opens the error screen, which advances when it returns. Leaving for the word
 * details screen puts off the advance until the fragment resumes.
 */
package com.fz.module.wordbook.common.question;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fz.lib.base.fragment.BaseFragment;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.WordBookRouter;
import com.fz.module.wordbook.common.ViewModelFactory;
import com.fz.module.wordbook.common.subject.BaseSubjectView;
import com.fz.module.wordbook.vocabulary.learn.VocabularyErrorActivity;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public abstract class BaseQuestionFragment<Q extends BaseQuestion> extends BaseFragment {
    protected BaseQuestionViewModel viewModel;
    protected Q question;
    protected BaseSubjectView subjectView;
    private Disposable disposable;
    /**
     * Set before opening the word learning screen so that onResume advances when the user comes
     * back.
     */
    private boolean pendingNext;

    protected abstract TextView getGreatCountView();
    protected abstract TextView getDefaultTipView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = createViewModel();
        // Resets the shared player so audio from the previous question stops before this one
        // shows.
        viewModel.getAudioPlayer().stop(true);
        // The cast is unchecked, so a mismatch with Q is caught only where a subclass uses
        // question as its own type.
        question = (Q) viewModel.currentQuestion.getValue();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing the pending timer stops it from advancing the shared view model after this
        // view is gone.
        if (disposable != null) disposable.dispose();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (pendingNext) {
            viewModel.nextQuestion();
        }
    }

    /**
     * The provider is keyed on the activity's ViewModelStore, so every fragment of the same
     * activity gets the same instance and its question list, index and player.
     */
    protected BaseQuestionViewModel createViewModel() {
        return new ViewModelProvider(requireActivity().getViewModelStore(),
                ViewModelFactory.getInstance()).get(BaseQuestionViewModel.class);
    }

    protected void scheduleNextQuestion() {
        // Cancels any earlier timer so that at most one delayed advance is pending.
        if (disposable != null) {
            disposable.dispose();
        }
        Single.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(Long value) {
                        viewModel.nextQuestion();
                    }

                    // A timer failure still advances, so the quiz does not stall at this step.
                    @Override
                    public void onError(Throwable e) {
                        viewModel.nextQuestion();
                    }
                });
    }

    /**
     * Streak example: three right answers in a row play playCorrect, playCorrect2, then
     * playCorrect3, and any longer streak keeps playing playCorrect3. One wrong answer resets the
     * streak to 0 and plays playWrong.
     */
    protected void onAnswerResult(boolean isRight) {
        if (isRight) {
            viewModel.setCorrectContinuity(viewModel.getCorrectContinuity() + 1);
            if(viewModel.getCorrectContinuity() == 1) {
                viewModel.getSoundHelper().playCorrect();
            } else if(viewModel.getCorrectContinuity() == 2) {
                viewModel.getSoundHelper().playCorrect2();
            } else {
                viewModel.getSoundHelper().playCorrect3();
            }
        } else {
            viewModel.setCorrectContinuity(0);
            viewModel.getSoundHelper().playWrong();
        }

        updateContinuityBadge(viewModel.getCorrectContinuity());

        viewModel.getAudioPlayer().setPlayWhenReady(false);


        // report reads the question at the view model's current index, so it must run before any
        // advance.
        viewModel.report(isRight);

        // In test mode a wrong answer also advances on the timer and does not open the error
        // screen.
        if (isRight || viewModel.isTest()) {
            scheduleNextQuestion();
        } else {
            openVocabularyError();
        }
    }

    /**
     * master acts on the current index, so it must run before nextQuestion moves past it.
     */
    protected void masterAndNext() {
        viewModel.master();
        viewModel.nextQuestion();
    }

    /**
     * Opening the details counts as a wrong answer: the streak is cleared and false is reported.
     */
    protected void navigateToWordDetail() {
        viewModel.setCorrectContinuity(0);
        viewModel.report(false);
        if (viewModel.isTest()) {
            viewModel.nextQuestion();
        } else {
            pendingNext = true;
            WordBookRouter.openVocabularyLearn(question.getVocabulary(), viewModel.getBookId());
        }
    }

    protected void openVocabularyError() {
        VocabularyErrorActivity.createJump(activity, viewModel.getBookId(), question.getVocabulary())
                .startForResult(((AppCompatActivity) activity), 100, (requestCode, resultCode, data) -> {
                    viewModel.nextQuestion();
                });
    }

    /**
     * A streak of exactly 1 changes neither view, so the badge stays as the previous answer left
     * it. From 2 on, the great-count text shows the streak number.
     */
    private void updateContinuityBadge(int continuity) {
        if(continuity == 0) {
            getDefaultTipView().setVisibility(View.VISIBLE);
            getGreatCountView().setVisibility(View.GONE);
        } else if(continuity > 1) {
            getDefaultTipView().setVisibility(View.GONE);
            getGreatCountView().setVisibility(View.VISIBLE);
            getGreatCountView().setText(
                    getString(R.string.module_wordbook_great_count, continuity));
        }
    }
}
