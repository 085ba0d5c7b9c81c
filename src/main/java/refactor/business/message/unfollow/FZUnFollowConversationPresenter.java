/*
 * Builds and maintains the list of private conversations whose senders are not in the user's
 * follow list. loadData zips the network follow list with the local conversations, keeps those
 * whose uid is not followed, sorts them newest first and reports the unread state.
 * updateConversation reloads one conversation by id, copies its fields onto the item already shown
 * or onto a placeholder, adds it if absent and sorts again. Each path that rebuilds items ends by
 * choosing between onAllMessagesRead and enableMarkAllRead from the summed unread count. view is
 * set to null on unsubscribe, so late callbacks return early.
 */
package refactor.business.message.unfollow;

import com.prilavex.peiyin.im.ImConversation;
import com.prilavex.peiyin.im.ImManager;
import com.prilavex.peiyin.im.ResultCallback;
import com.prilavex.peiyin.space.message.data.IConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import refactor.business.me.model.bean.FZFansFollow;
import refactor.business.me.model.bean.FZFansFollowWrapper;
import refactor.common.base.FZListDataPresenter;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZListUtils;
import refactor.common.utils.FZTimeUtils;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.FZLog;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func2;

/**
 * Desc: 关注列表以外的人的到私信
 */
public class FZUnFollowConversationPresenter extends FZListDataPresenter<FZUnFollowConversationContract$View, FZUnFollowConversationContract$Model, IConversation> implements FZUnFollowConversationContract$Presenter {

    /**
     * Typed as the contract so that loadData and updateConversation can call getFansFollow,
     * getConversations and getConversation directly.
     */
    private FZUnFollowConversationContract$Model model;

    public FZUnFollowConversationPresenter(FZUnFollowConversationContract$View view, FZUnFollowConversationContract$Model model) {
        super(view, model);
        this.model = model;
    }

    /**
     * Sums unread counts over items; for example, counts 2, 0 and 5 give 7. A result of 0 selects
     * onAllMessagesRead over enableMarkAllRead.
     */
    private int totalUnreadCount() {

        int total = 0;
        for (IConversation conversation : items) {
            total += conversation.getUnReadCount();
        }
        return total;
    }

    /**
     * Copies display fields only and leaves id untouched, so the target keeps its identity in
     * items and a placeholder keeps the id it was given.
     */
    private void copyConversation(ImConversation target, ImConversation source) {
        target.headUrl = source.headUrl;
        target.name = source.name;
        target.content = source.content;
        target.time = source.time;
        target.msgType = source.msgType;
        target.unReadCount = source.unReadCount;
    }

    private void sortConversations() {

        Collections.sort(items, new Comparator<IConversation>() {

            @Override
            public int compare(IConversation lhs, IConversation rhs) {

                // Sorts by descending time and compares by sign instead of casting the long
                // difference to int. For example, lhs at 1000 ms and rhs at 3000 ms give temp
                // 2000, which returns 1 and places rhs first.
                long temp = FZTimeUtils.toMillis(rhs.getTime()) - FZTimeUtils.toMillis(lhs.getTime());
                if (temp > 0) {
                    return 1;
                } else if (temp < 0) {
                    return -1;
                }

                return 0;
            }
        });
    }

    @Override
    public void deleteConversation(IConversation conversation) {

        String id = conversation.getId();

        // 界面
        items.remove(conversation);
        if (FZListUtils.isListEmpty(items)) {
            view.showEmpty();
        } else {
            // The list has no paging, so load-more stays off after a deletion.
            view.setLoadMoreEnabled(false);
        }

        // 数据库
        ImManager.getImLocal().checkSendPermission(null, 1, id);

        // 清空与该用户的所有私信
        ImManager.getImLocal().clearMessages(1, id, null);
    }

    /**
     * 判断是否不在关注列表
     */
    public boolean isNotInFollowList(List<FZFansFollow> followList, String uid) {
        // An empty follow list means no conversation can be excluded, so every one passes.
        if (FZListUtils.isListEmpty(followList)) {
            return true;
        }

        for (FZFansFollow follow : followList) {
            // follow.uid goes through String.valueOf to match the conversation's uid string; for
            // example, uid 42 equals "42".
            if (String.valueOf(follow.uid).equals(uid)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void handleReceivedMessage(String id) {

        // 关注以外的人发来的新的聊天消息
        IConversation target = null;
        // Linear search by id; the first match wins.
        for (IConversation conversation : items) {
            if (conversation.getId().equals(id)) {
                target = conversation;
                break;
            }
        }

        if (target != null) {
            updateConversation(target);
        } else {
            // For an unknown sender, a bare ImConversation holding only the id is filled by
            // updateConversation and added once the load succeeds.
            ImConversation temp = new ImConversation();
            temp.id = id;
            updateConversation(temp);
        }
    }

    @Override
    public void markAllRead() {

        // 当前队列
        for (int i = 0; i < items.size(); i++) {

            IConversation conversation = items.get(i);
            final String id = conversation.getId();
            if (conversation instanceof ImConversation) {

                ImConversation temp = (ImConversation) conversation;
                // Unread counts are zeroed in memory at once, without waiting for the local store.
                temp.unReadCount = 0;
                items.set(i, temp);
            }

            // Called for every item, including those that are not ImConversation, whose in-memory
            // counts stay as they were; the results are only logged.
            ImManager.getImLocal().setMessagesRead(1, id, new ResultCallback<Boolean>() {
                @Override
                public void onError(int i) {
                    FZLog.logTaggedMessage(tag, "会话" + id + "设置已读失败");
                }

                @Override
                public void onSuccess(Boolean aBoolean) {
                    FZLog.logTaggedMessage(tag, "会话" + id + "设置已读成功");
                }
            });
        }
        // Both this call and refresh run without waiting for any setMessagesRead callback.
        view.onMarkAllRead();

        // 更新本地
        refresh();
    }

    @Override
    protected void loadData() {

        final int uid = FZLoginManager.getInstance().getUser().uid;

        // zip pairs the follow response with the conversation list, so filtering starts only after
        // both have emitted.
        Observable<List<ImConversation>> observable = Observable.zip(model.getFansFollow(String.valueOf(uid)), model.getConversations(), new Func2<FZResponse<FZFansFollowWrapper>, List<ImConversation>, List<ImConversation>>() {

            @Override
            public List<ImConversation> call(FZResponse<FZFansFollowWrapper> fzFollowResponse, List<ImConversation> conversations) {

                // null means nothing to show; onNext turns it into showEmpty.
                if (FZListUtils.isListEmpty(conversations)) {
                    return null;
                }

                List<ImConversation> resultList = new ArrayList<>();

                for (ImConversation conversation : conversations) {
                    // Keeps a conversation only when its uid is absent from the follow list. For
                    // example, with follows 7 and 9, a chat with uid 12 stays and one with uid 9
                    // is dropped.
                    if (isNotInFollowList(fzFollowResponse.data.lists, conversation.getUidString())) {
                        resultList.add(conversation);
                    }
                }

                // If every sender is followed, the result is also null and the view shows empty.
                return FZListUtils.isListEmpty(resultList) ? null : resultList;
            }
        });
        FZNetBaseSubscription.subscribe(observable, new Subscriber<List<ImConversation>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // view is null after unsubscribe, so results that arrive after teardown are
                // dropped.
                if (view == null) {
                    return;
                }
                // An error leaves the screen in its loading state and shows no error view.
                view.showLoading();
            }

            @Override
            public void onNext(List<ImConversation> conversations) {
                if (view == null) {
                    return;
                }

                if (conversations == null) {
                    view.showEmpty();
                    return;
                }

                // The list is replaced rather than appended to, so a reload never duplicates rows.
                items.clear();
                items.addAll(conversations);

                // 重新排序会话列表
                sortConversations();

                // 无分页
                view.setLoadMoreEnabled(false);

                // 子界面提供回调
                if (totalUnreadCount() == 0) {
                    view.onAllMessagesRead();
                } else {
                    view.enableMarkAllRead();
                }
            }
        });
    }

    @Override
    public void updateConversation(final IConversation target) {

        Subscriber<ImConversation> subscriber = new Subscriber<ImConversation>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ImConversation imConversation) {
                if (view == null) {
                    return;
                }

                // 更新界面
                copyConversation((ImConversation) target, imConversation);
                // The contains check keeps a listed conversation from appearing twice; only
                // placeholders or removed entries are added.
                if (!items.contains(target)) {
                    items.add(target);
                }
                sortConversations();

                // 无分页
                view.setLoadMoreEnabled(false);

                // 子界面提供回调
                if (totalUnreadCount() == 0) {
                    view.onAllMessagesRead();
                } else {
                    view.enableMarkAllRead();
                }
            }
        };

        // Tracked in subscriptions along with the presenter's other work.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getConversation(target.getId()), subscriber));
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();

        // Set after the base teardown so that pending subscriber callbacks see null and return
        // early.
        view = null;
    }
}
