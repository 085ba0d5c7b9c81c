package refactor.business.message.msg_center;

import com.prilavex.peiyin.im.ImConversation;
import com.prilavex.peiyin.im.ImManager;
import com.prilavex.peiyin.im.ResultCallback;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.space.message.data.IConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import refactor.business.FZRedPointManager;
import refactor.business.group.model.FZGroupModel;
import refactor.business.me.model.bean.FZSystemMsg;
import refactor.business.me.model.bean.FZUnReadMsgCount;
import refactor.business.message.model.FZMessageModel;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZTimeUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.Subscriber;

/**
 * The message centre: private (IM type 1) and group (IM type 2) conversations from local storage,
 * newest first with pinned ones on top, and the header's unread counts from the server and the
 * red points.
 */
public class FZMsgCenterPresenter extends FZBasePresenter implements FZMsgCenterContract$Presenter {
    private static final int TYPE_PRIVATE = 1;
    private static final int TYPE_GROUP = 2;

    private final FZMsgCenterContract$View view;
    private final FZGroupModel groupModel;
    private final FZMessageModel messageModel;
    private final FZRedPointManager redPointManager = FZRedPointManager.getInstance();
    private final List<IConversation> conversations = new ArrayList<>();
    private final List<String> topIds = new ArrayList<>();

    public FZMsgCenterPresenter(FZMsgCenterContract$View view, FZGroupModel groupModel, FZMessageModel messageModel) {
        this.view = view;
        this.groupModel = groupModel;
        this.messageModel = messageModel;
        view.setPresenter(this);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        view.showLoading();
        refresh();
    }

    @Override
    public void refresh() {
        loadConversations();
        loadUnreadCounts();
    }

    @Override
    public void loadConversations() {
        if (FZLoginManager.getInstance().isGuest()) {
            conversations.clear();
            view.showEmptyView();
            return;
        }
        Observable<List<ImConversation>> privateObservable = Observable.create(new Observable.OnSubscribe<List<ImConversation>>() {
            @Override
            public void call(final Subscriber<? super List<ImConversation>> subscriber) {
                ImManager.getImLocal().loadConversations(new ResultCallback<List<ImConversation>>() {
                    @Override
                    public void onError(int errorCode) {
                        subscriber.onNext(new ArrayList<ImConversation>());
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onSuccess(List<ImConversation> list) {
                        subscriber.onNext(list == null ? new ArrayList<ImConversation>() : list);
                        subscriber.onCompleted();
                    }
                }, 0);
            }
        });
        Observable<List<IConversation>> merged = Observable.zip(privateObservable, groupModel.loadImConversations(),
                (privateList, groupList) -> {
                    List<IConversation> all = new ArrayList<>(privateList);
                    if (groupList != null) {
                        all.addAll(groupList);
                    }
                    return all;
                });
        subscriptions.add(FZNetBaseSubscription.subscribe(merged, new Subscriber<List<IConversation>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showConversations();
            }

            @Override
            public void onNext(List<IConversation> list) {
                conversations.clear();
                conversations.addAll(list);
                showConversations();
            }
        }));
    }

    private void loadUnreadCounts() {
        if (FZLoginManager.getInstance().isGuest()) {
            return;
        }
        subscriptions.add(FZNetBaseSubscription.subscribe(groupModel.fetchUnReadMsgCount(), new FZNetBaseSubscriber<FZResponse<FZUnReadMsgCount>>() {
            @Override
            public void onSuccess(FZResponse<FZUnReadMsgCount> response) {
                super.onSuccess(response);
                if (response.data != null) {
                    redPointManager.setCount("fans", response.data.fans);
                    redPointManager.setCount("comment", response.data.comment);
                    redPointManager.setCount("cooperation", response.data.cooperation);
                    redPointManager.setCount("support", response.data.support);
                }
                showUnreadCounts();
            }
        }));
        showUnreadCounts();
    }

    private void showUnreadCounts() {
        view.updateSystemMsg(FZSystemMsg.TYPE_COMMENT, new FZSystemMsg(redPointManager.getCount("comment"), null));
        view.updateSystemMsg(FZSystemMsg.TYPE_SUPPORT, new FZSystemMsg(redPointManager.getCount("support"), null));
        view.updateSystemMsg(FZSystemMsg.TYPE_FANS, new FZSystemMsg(redPointManager.getCount("fans"), null));
        view.updateSystemMsg(FZSystemMsg.TYPE_GROUP, new FZSystemMsg(redPointManager.getCount("group_msg"), null));
        view.updateSystemMsg(FZSystemMsg.TYPE_CLASS, new FZSystemMsg(redPointManager.getCount("matter_notify"), null));
    }

    private void showConversations() {
        Collections.sort(conversations, new Comparator<IConversation>() {
            @Override
            public int compare(IConversation o1, IConversation o2) {
                boolean top1 = topIds.contains(o1.getId());
                if (top1 != topIds.contains(o2.getId())) {
                    return top1 ? -1 : 1;
                }
                long delta = FZTimeUtils.toMillis(o2.getTime()) - FZTimeUtils.toMillis(o1.getTime());
                return delta > 0 ? 1 : delta < 0 ? -1 : 0;
            }
        });
        int privateUnread = 0;
        int groupUnread = 0;
        for (IConversation conversation : conversations) {
            if (conversation instanceof GroupImConversation) {
                groupUnread += conversation.getUnReadCount();
            } else {
                privateUnread += conversation.getUnReadCount();
            }
        }
        redPointManager.setCount("private_msg", privateUnread);
        redPointManager.setCount("group_msg", groupUnread);
        if (conversations.isEmpty()) {
            view.showEmptyView();
        } else {
            view.hideLoading();
        }
    }

    @Override
    public List<IConversation> getConversations() {
        return conversations;
    }

    private IConversation findConversation(String id) {
        for (IConversation conversation : conversations) {
            if (conversation.getId().equals(id)) {
                return conversation;
            }
        }
        return null;
    }

    @Override
    public void markConversationRead(String conversationId) {
        IConversation conversation = findConversation(conversationId);
        if (conversation == null) {
            return;
        }
        boolean group = conversation instanceof GroupImConversation;
        if (group) {
            ((GroupImConversation) conversation).setUnReadCount(0);
        } else if (conversation instanceof ImConversation) {
            ((ImConversation) conversation).unReadCount = 0;
        }
        ImManager.getImLocal().setMessagesRead(group ? TYPE_GROUP : TYPE_PRIVATE, conversationId, null);
        showConversations();
    }

    @Override
    public void deleteConversation(IConversation iConversation) {
        conversations.remove(iConversation);
        ImManager.getImLocal().clearMessages(TYPE_PRIVATE, iConversation.getId(), null);
        showConversations();
    }

    @Override
    public void deleteGroupConversation(GroupImConversation iConversation) {
        conversations.remove(iConversation);
        ImManager.getImLocal().clearMessages(TYPE_GROUP, iConversation.getId(), null);
        showConversations();
    }

    @Override
    public void updateConversationRemark(String openId, String remark) {
        for (IConversation conversation : conversations) {
            if (conversation instanceof ImConversation && openId.equals(conversation.getUidString())) {
                ((ImConversation) conversation).name = remark;
            }
        }
        showConversations();
    }

    @Override
    public void openGroupConversation(GroupImConversation conversation) {
        markConversationRead(conversation.getId());
    }

    @Override
    public void removeGroupConversation(String groupId) {
        IConversation conversation = findConversation(groupId);
        if (conversation instanceof GroupImConversation) {
            conversations.remove(conversation);
            showConversations();
        }
    }

    @Override
    public void clearUnreadCount() {
        for (IConversation conversation : new ArrayList<>(conversations)) {
            if (conversation.getUnReadCount() > 0) {
                markConversationRead(conversation.getId());
            }
        }
    }

    @Override
    public void setConversationTop(IConversation conversation) {
        String id = conversation.getId();
        if (topIds.contains(id)) {
            topIds.remove(id);
        } else {
            topIds.add(id);
        }
        showConversations();
    }

    @Override
    public void renameGroup(String id, String groupName) {
        IConversation conversation = findConversation(id);
        if (conversation instanceof GroupImConversation) {
            ((GroupImConversation) conversation).setName(groupName);
            showConversations();
        }
    }
}
