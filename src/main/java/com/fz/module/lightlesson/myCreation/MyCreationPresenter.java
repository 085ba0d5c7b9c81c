/*
 * Drives the my-creation page. The constructor asks the router to inject it and then binds itself
 * to the view. subscribe has the view build its pages, and unsubscribe disposes its
 * CompositeDisposable.
 */
package com.fz.module.lightlesson.myCreation;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.data.source.LightLessonRepository;
import com.fz.module.service.router.Router;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class MyCreationPresenter implements IBasePresenter {
    private MyCreationContact$View view;
    private CompositeDisposable disposables;

    MyCreationPresenter(MyCreationContact$View view, LightLessonRepository repository,
                        BaseSchedulerProvider mSchedulerProvider) {
        new ArrayList<>();
        this.view = view;
        disposables = new CompositeDisposable();
        Router.getInstance().inject(this);
        // Registering last means the view receives a presenter whose fields are already set.
        this.view.setPresenter(this);
    }

    @Override
    public void subscribe() {
        view.setupPages();
    }

    @Override
    public void unsubscribe() {
        disposables.dispose();
    }
}
