/*
 * Loads topics from the repository on the io scheduler and handles the result on the ui scheduler,
 * where each title is wrapped in '#' marks. The list is then published through data, which
 * TopicActivity observes.
 */
package com.fz.module.dub.busines.topic;

import androidx.lifecycle.MutableLiveData;

import com.fz.module.dub.common.BaseViewModel;
import com.fz.module.dub.common.schedulers.BaseSchedulerProvider;
import com.fz.module.dub.data.Response;
import com.fz.module.dub.data.ResponseObserver;
import com.fz.module.dub.data.source.DubRepository;
import com.fz.module.dub.works.data.WorkTopEntity;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class TopicViewModel extends BaseViewModel {

    /**
     * Written with setValue on the main thread, since results are observed on the ui scheduler.
     */
    public final MutableLiveData<List<WorkTopEntity.TopicEntity>> data = new MutableLiveData<>();

    public TopicViewModel(DubRepository dubRepository, BaseSchedulerProvider schedulerProvider) {
        super(dubRepository, schedulerProvider);
    }

    public void fetchData() {
        mDubRepository.getWorkTopics(100)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<List<WorkTopEntity.TopicEntity>>>() {
                    @Override
                    public void onDataReceived(Response<List<WorkTopEntity.TopicEntity>> topicEntity) {
                        // For example, the title "dub" becomes "#dub#". An empty list skips the
                        // loop and is still published, so observers receive an empty list.
                        if (topicEntity.data.size() > 0) {
                            for (WorkTopEntity.TopicEntity topic : topicEntity.data) {
                                topic.title = "#" + topic.title + "#";
                            }
                        }
                        data.setValue(topicEntity.data);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Stores the subscription in the inherited mCompositeDisposable so it can
                        // be disposed together with the others.
                        mCompositeDisposable.add(disposable);
                    }
                });
    }

}
