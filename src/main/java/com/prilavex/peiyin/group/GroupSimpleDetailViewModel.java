/*
 * Runs the network requests behind the group detail screen and publishes their responses through
 * three LiveData fields that the activity observes. fetchGroupDetail chains into fetchMemberList
 * on success, and joinGroup checks the user's task status before asking the server whether the
 * user may join. Each subscription is added to one CompositeSubscription, which onCleared
 * unsubscribes.
 */
package com.prilavex.peiyin.group;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;

import java.util.ArrayList;

import refactor.business.data.FZResponseFactory;
import refactor.business.group.model.FZGroupModel;
import refactor.business.sign.main.data.TaskNetEntity;
import refactor.common.base.FZBaseModel;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class GroupSimpleDetailViewModel extends ViewModel {


    private FZGroupModel groupModel = new FZGroupModel();
    protected CompositeSubscription mSubscriptions = new CompositeSubscription ();

    protected MutableLiveData<FZResponse<GroupImConversation>> groupDetailLiveData = new MutableLiveData<>();
    protected MutableLiveData<FZResponse<ArrayList<GroupMember>>> memberListLiveData = new MutableLiveData<>();

    /**
     * Caches the task status after the first lookup that returns data, so later joinGroup calls
     * wrap it in Observable.just instead of requesting it again; it is written inside the flatMap
     * on the io thread.
     */
    protected TaskNetEntity.TaskEntity.TaskStatusEntity taskStatusEntity;
    protected MutableLiveData<FZResponse> joinGorupLiveData = new MutableLiveData<>();

    /**
     * Errors reaching showErrorToast become failure responses carrying the same message, so the
     * activity's status check handles them.
     */
    protected void fetchGroupDetail(String groupId){
        Subscription subscription = FZNetBaseSubscription.subscribe(groupModel.fetchGroupConversation(groupId),
                new FZNetBaseSubscriber<FZResponse<GroupImConversation>>(){

                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        groupDetailLiveData.postValue(FZResponseFactory.createFailResponse(msg));
                    }

                    @Override
                    public void onSuccess(FZResponse<GroupImConversation> groupImConversationFZResponse) {
                        super.onSuccess(groupImConversationFZResponse);
                        // A response whose message equals this fixed text is reposted as a failure
                        // with that text; any other success starts the member request and posts
                        // the group.
                        if("小组不存在或已禁用".equals(groupImConversationFZResponse.msg)){
                            groupDetailLiveData.postValue(FZResponseFactory.createFailResponse("小组不存在或已禁用"));
                        } else{
                            // The only call to fetchMemberList here, so members load only after a
                            // successful detail response.
                            fetchMemberList(groupId);
                            groupDetailLiveData.postValue(groupImConversationFZResponse);
                        }
                    }
                });

        mSubscriptions.add(subscription);
    }


    protected void fetchMemberList(String groupId){
        Subscription subscription = FZNetBaseSubscription.subscribe(groupModel.fetchGroupMembers(groupId),
                new FZNetBaseSubscriber<FZResponse<ArrayList<GroupMember>>>(){
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        memberListLiveData.postValue(FZResponseFactory.createFailResponse(msg));
                    }

                    @Override
                    public void onSuccess(FZResponse<ArrayList<GroupMember>> objectFZResponse) {
                        super.onSuccess(objectFZResponse);
                        memberListLiveData.postValue(objectFZResponse);
                    }
                });

        mSubscriptions.add(subscription);
    }


    protected void joinGroup() {
        FZBaseModel fzBaseModel = new FZBaseModel();

        Observable<FZResponse<TaskNetEntity.TaskEntity.TaskStatusEntity>> taskStatusEntityObservable
                = fzBaseModel.getTaskStatus();
        if (null!=taskStatusEntity){
            taskStatusEntityObservable = Observable.just(
                    FZResponseFactory.createSucResponse(taskStatusEntity));
        }
        // Network work runs on the io scheduler and is observed on the main thread; postValue is
        // still used to set the LiveData.
        Subscription subscription
                = taskStatusEntityObservable.flatMap(new Func1<FZResponse<TaskNetEntity.TaskEntity.TaskStatusEntity>, Observable<FZResponse>>() {
            @Override
            public Observable<FZResponse> call(FZResponse<TaskNetEntity.TaskEntity.TaskStatusEntity> statusEntityFZResponse) {
                // No status data yields a failure carrying the status response's message.
                if (statusEntityFZResponse.data == null) {
                    return Observable.just(FZResponseFactory.createFailResponse(statusEntityFZResponse.msg));
                }
                taskStatusEntity = statusEntityFZResponse.data;
                // A community level below 1 yields a failure with an empty message, e.g. level 0
                // makes the activity toast an empty text.
                if (taskStatusEntity.getCommunity_level() < 1) {
                    return Observable.just(FZResponseFactory.createFailResponse(""));
                }
                // Otherwise the visitor check's response is posted unchanged, and the activity
                // treats status 1 as allowed to apply.
                return FZNetManager.getInstance().getRequestApi().checkGroupVisitor();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FZResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Any error becomes a failure response carrying its message, so the activity
                    // still gets one callback.
                    @Override
                    public void onError(Throwable e) {
                        joinGorupLiveData.postValue(FZResponseFactory.createFailResponse(e.getMessage()));
                    }

                    @Override
                    public void onNext(FZResponse o) {
                        joinGorupLiveData.postValue(o);

                    }
                });

        mSubscriptions.add(subscription);
    }


    public GroupSimpleDetailViewModel(){

    }


    @Override
    protected void onCleared() {
        // Unsubscribing stops every pending request when the view model is cleared, so no LiveData
        // is posted afterwards.
        mSubscriptions.unsubscribe();
        super.onCleared();
    }
}
