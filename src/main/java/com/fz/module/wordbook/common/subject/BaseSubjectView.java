/*
 * Abstract base for the views that render one subject of a question, each holding the question
 * view model whose shared audio player it drives. As a lifecycle observer it routes pause to
 * pausePlayback, destroy to release and resume to onResumed, so subclasses override those hooks
 * instead of observing the lifecycle. The implementations shown build their binding in createView,
 * so createView must run before getView or bind.
 */
package com.fz.module.wordbook.common.subject;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.fz.module.wordbook.common.question.BaseQuestionViewModel;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentBaseSubjectQuestionBinding;

/**
 * 用于显示题目的view
 * */

public abstract class BaseSubjectView<S extends BaseSubject> implements LifecycleObserver {
    protected BaseQuestionViewModel viewModel;
    public BaseSubjectView(BaseQuestionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void destroy() {
        release();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void pause() {
        pausePlayback();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void resume() {
        onResumed();
    }

    /**
     * Only clears play-when-ready, leaving the loaded media in the player so a later start can
     * rewind it instead of preparing a new source.
     */
    protected void pausePlayback() {
        viewModel.getAudioPlayer().setPlayWhenReady(false);
    }

    public abstract View getView();
    public abstract void createView(Context context, ViewGroup container);
    public abstract void bind(S subject, ModuleWordbookFragmentBaseSubjectQuestionBinding binding);

    /**
     * Empty by default, so subject views with no answer state need not override it.
     */
    public void showAnswer(boolean show) {

    }

    protected void release() {}
    protected void onResumed() {}
}
