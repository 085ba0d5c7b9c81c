/*
 * Backs a group's detail screen, caching the group id, its conversation and its member list.
 * subscribe shows the loading view and calls loadDetail. loadDetail stores both fetched values in
 * fields inside the zip combiner, then shows content and passes the group name to the optional
 * listener. quitGroup uses the logged-in user's uid and, on success, clears the group's unread
 * messages, broadcasts the cached conversation and calls onQuitGroupSuccess. The setters let the
 * screen replace the cached conversation and members after loading.
 */
package refactor.business.group.presenter;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.prilavex.peiyin.group.GroupMember;
import com.prilavex.peiyin.im.view.imgroup.GroupCleanUnReadmessage;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;

import java.util.ArrayList;

import refactor.business.group.contract.FZGroupSimpleDetailContract$Presenter;
import refactor.business.group.contract.FZGroupSimpleDetailContract$View;
import refactor.business.group.model.FZGroupModel;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.functions.Func2;

/**
 * Loads a group's conversation and members together. quitGroup removes the current user from the
 * group and announces the quit.
 */
public class FZGroupSimpleDetailPresenter extends FZBasePresenter implements FZGroupSimpleDetailContract$Presenter {
    private String groupId;
    private GroupImConversation conversation;
    private ArrayList<GroupMember> members;
    private FZGroupSimpleDetailContract$View view;
    private FZGroupModel model;
    /**
     * Optional. While it is null, a successful loadDetail skips the group-name callback.
     */
    private PresenterListener listener;

    public FZGroupSimpleDetailPresenter(String groupId, FZGroupSimpleDetailContract$View view, int groupType) {
        this.groupId=groupId;
        this.view = view;
        this.view.setPresenter(this);
        model = new FZGroupModel();
    }

    @Override
    public void setMembers(ArrayList<GroupMember> members) {
        // Copies into the existing list rather than swapping the reference, so anyone holding the
        // list from getMembers sees the new entries. It does nothing before loadDetail has set
        // members, or when the argument is null.
        if (members!=null && this.members!=null) {
            this.members.clear();
            this.members.addAll(members);
        }
    }

    @Override
    public ArrayList<GroupMember> getMembers() {
        return members;
    }

    @Override
    public void quitGroup() {
        // The numeric uid is turned into a string by concatenation.
        String uid= FZLoginManager.getInstance().getUser().uid+"";
        Observable<FZResponse> observable=model.deleteGroupMember(2, groupId, uid);
        subscriptions.add(FZNetBaseSubscription.subscribe(observable, new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String errorMsg) {
                super.showErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                GroupCleanUnReadmessage.cleanUnreadSilently(groupId);
                GroupCleanUnReadmessage.cleanUnread(groupId);
                // The broadcast carries the cached conversation, which is still null if loadDetail
                // has not yet succeeded.
                BroadCastReceiverUtil.sendBroadcast(view.getContext(), "com.fz.peiyin.intent.action.QUIT_GROUP",
                        "key_chat_group",conversation);
                view.onQuitGroupSuccess();
            }
        }));
    }

    public void loadDetail() {
        // Both requests run together, and the combiner is called only when both have responded.
        // Only the conversation response is passed downstream; the members reach the fields
        // through the combiner.
        Observable<FZResponse<GroupImConversation>> observable= Observable.zip(model.fetchGroupConversation(groupId),
                model.fetchGroupMembers(groupId), new Func2<FZResponse<GroupImConversation>, FZResponse<ArrayList<GroupMember>>, FZResponse<GroupImConversation>>() {
                    @Override
                    public FZResponse<GroupImConversation> call(FZResponse<GroupImConversation> groupConversationFZResponse, FZResponse<ArrayList<GroupMember>> members) {
                        conversation=groupConversationFZResponse.data;
                        FZGroupSimpleDetailPresenter.this.members=members.data;
                        return groupConversationFZResponse;
                    }
                });
        subscriptions.add(FZNetBaseSubscription.subscribe(observable, new FZNetBaseSubscriber<FZResponse<GroupImConversation>>() {
            @Override
            public void showErrorToast(String errorMsg) {
                super.showErrorToast(errorMsg);
                // On failure the error view replaces the loading view shown by subscribe.
                view.showErrorView();
            }

            @Override
            public void onSuccess(FZResponse<GroupImConversation> response) {
                super.onSuccess(response);
                view.showContent();
                view.showDetail(conversation, members);
                // The name comes from the conversation stored by the zip combiner.
                if (listener!=null){
                    listener.onGroupNameReady(conversation.name);
                }
            }
        }));
    }

    @Override
    public GroupImConversation getConversation() {
        return conversation;
    }

    @Override
    public String getGroupId() {
        return groupId;
    }

    @Override
    public void setConversation(GroupImConversation conversation) {
        this.conversation=conversation;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // The loading view is shown first and stays until showContent runs on success.
        view.showLoadingView();
        loadDetail();
    }

    public void setListener(PresenterListener listener){
        this.listener=listener;
    }

    public interface PresenterListener{
        void onGroupNameReady(String groupName);
    }
}
