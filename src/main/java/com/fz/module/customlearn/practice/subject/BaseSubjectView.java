/*
 * Base for views that render one practice subject and tie playback to a lifecycle. The annotated
 * private methods run only once an instance is added as an observer to a `Lifecycle`. On pause
 * they stop the view model's shared player, while resume and destroy forward to the `onResumed`
 * and `release` hooks, which do nothing unless a subclass overrides them.
 */
package com.fz.module.customlearn.practice.subject;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentQuestionBinding;
import com.fz.module.customlearn.practice.PracticeViewModel;

public abstract class BaseSubjectView<D extends BaseSubject> implements LifecycleObserver {

    protected PracticeViewModel viewModel;

    public BaseSubjectView(PracticeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public abstract View createView();

    public abstract void initView(Context context, ViewGroup parent);

    public abstract void bindData(D subjectData, ModuleCustomlearnFragmentQuestionBinding binding);

    /**
     * Hook that does nothing unless a subclass overrides it.
     */
    public void onVisibilityChanged(boolean visible) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void pause() {
        pausePlayback();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void resume() {
        onResumed();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void destroy() {
        release();
    }

    protected void release() {

    }

    protected void onResumed() {

    }

    protected void pausePlayback() {
        // Stops output on the shared player without releasing it.
        viewModel.getPlayer().setPlayWhenReady(false);
    }
}
