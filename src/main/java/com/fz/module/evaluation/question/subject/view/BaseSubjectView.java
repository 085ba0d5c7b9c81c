/*
 * Base for the views that render one kind of question. A subclass inflates its layout in bindView,
 * fills it in bindData and exposes it through getView, so bindView must run first. As a lifecycle
 * observer, its private annotated methods pass resume, pause and destroy events on to hooks that
 * subclasses override.
 */
package com.fz.module.evaluation.question.subject.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.fz.module.evaluation.question.subject.BaseSubject;

public abstract class BaseSubjectView<D extends BaseSubject> implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void destroy(){
        onDestroy();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void pause(){
        onPause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void resume(){
        onResume();
    }

    protected void onResume() {

    }

    protected void onDestroy() {

    }

    protected void onPause() {

    }

    public abstract View getView();

    public abstract void bindView(Context context, ViewGroup container);

    public abstract void bindData(D subject);

}
