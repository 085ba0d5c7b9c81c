/*
 * Builds the group chat list for the logged-in user by zipping a server fetch, fetchChatGroup(0,
 * 100), with locally stored IM conversations. mergeResponse copies local message state onto
 * matching server items and sets the two red-point counts. It then replaces the shared
 * conversations list and sorts it. The view reads that list through getConversations after being
 * told to show it. Guests get an empty list and zeroed counts without any request, and subscribe
 * starts a refresh.
 */
package refactor.business.main.presenter;

import com.prilavex.peiyin.im.view.imgroup.ChatGroupWrapper1;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.space.message.data.IConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import refactor.business.FZRedPointManager;
import refactor.business.group.model.FZGroupModel;
import refactor.business.group.model.bean.FZMyGroupAndMsgItem;
import refactor.business.main.contract.FZGroupMsgContract$Presenter;
import refactor.business.main.contract.FZGroupMsgContract$View;
import refactor.business.main.model.FZMainModel;
import refactor.business.message.msg_center.FZSystemConversation;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZTimeUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZGroupMsgPresenter extends FZBasePresenter implements FZGroupMsgContract$Presenter {
    /**
     * Returned directly to the view and cleared and refilled on each merge, so the view always
     * reads the latest list.
     */
    private List<IConversation> conversations = new ArrayList<>();

    FZGroupMsgContract$View view;

    private FZRedPointManager redPointManager;

    private FZGroupModel groupModel;

    public FZGroupMsgPresenter(FZGroupMsgContract$View view, FZMainModel model, FZGroupModel groupModel) {
        this.view = view;
        this.groupModel = groupModel;
        this.view.setPresenter(this);
        redPointManager = FZRedPointManager.getInstance();
    }

    /**
     * "matter_notify" is wait_nosee_num, and "matter_do" adds wait_do_num to each level-1 or
     * level-2 group below 100 completeness. For example, wait_do_num 2, wait_nosee_num 3 and one
     * level-1 group at 80 give matter_notify 3 and matter_do 6.
     */
    private FZResponse mergeResponse(FZResponse<ChatGroupWrapper1> response, List<GroupImConversation> localItems) {
        //合并群和IM消息
        ChatGroupWrapper1 newDto = response.data;
        int totalTips = newDto.wait_do_num + newDto.wait_nosee_num;
        redPointManager.setCount("matter_notify", newDto.wait_nosee_num);

        List<GroupImConversation> newGroupMsgs = newDto.lists;
        List<IConversation> resultItems = new ArrayList<>();
        for (GroupImConversation newItem : newGroupMsgs) {

            if ((newItem.getLevel() == 1 || newItem.getLevel() == 2) && newItem.getDegreeofPerfection() < 100) {
                totalTips++;
            }

            // The local list may be null. Matching is by id and stops at the first match; server
            // items with no local match keep their server values.
            if (localItems != null) {
                for (GroupImConversation localItem : localItems) {
                    if (newItem.getId().equals(localItem.getId())) {
                        copyConversationState(newItem, localItem);
                        break;
                    }
                }
            }
        }
        redPointManager.setCount("matter_do", totalTips);

        resultItems.addAll(newGroupMsgs);
        conversations.clear();
        conversations.addAll(resultItems);

        sortConversations();

        //返回的数据类型转换
        FZResponse<List<FZMyGroupAndMsgItem>> returnItems = new FZResponse<>();
        returnItems.status = response.status;
        returnItems.msg = response.msg;
        return returnItems;
    }

    private void copyConversationState(GroupImConversation newItem, GroupImConversation localItem) {
        // A local time of 0 does not overwrite the server time, while the other fields are copied
        // unconditionally. The push setting is read from groupModel by id.
        if (localItem.getTime() != 0) {
            newItem.setTime(localItem.getTime());
        }
        newItem.setContent(localItem.getContent());
        newItem.setMsgType(localItem.getMsgType());
        newItem.setUnReadCount(localItem.getUnReadCount());
        newItem.setIsTipPush(groupModel.readSettingInt(localItem.getId()));
        newItem.setLastestMsgUserNickName(localItem.getLastestMsgUserNickName());
        newItem.setLastestMsgUserId(localItem.getLastestMsgUserId());
    }

    private void sortConversations() {
        Collections.sort(conversations, new Comparator<IConversation>() {
            @Override
            public int compare(IConversation o1, IConversation o2) {
                // System conversations sort first; all others go newest first. The sign of the
                // long difference is returned, rather than the difference itself, because casting
                // a large long gap to int could flip its sign.
                if (o1 instanceof FZSystemConversation) {
                    return -1;
                } else if (o2 instanceof FZSystemConversation) {
                    return 1;
                }
                long delta = FZTimeUtils.toMillis(o2.getTime()) - FZTimeUtils
                        .toMillis(o1.getTime());
                return delta > 0 ? 1 : delta < 0 ? -1 : 0;
            }
        });
    }

    @Override
    public List<IConversation> getConversations() {
        return conversations;
    }

    public void refresh() {
        // 未登陆, 清空IM列表
        if (FZLoginManager.getInstance().isGuest()) {
            conversations.clear();
            redPointManager.setCount("matter_do", 0);
            redPointManager.setCount("matter_notify", 0);
            view.showEmptyMessage();
            return;
        }
        Observable<FZResponse<ChatGroupWrapper1>> groupMsgItemObservable0 = groupModel
                .fetchChatGroup(0, 100);
        Observable<List<GroupImConversation>> conversationObservable = groupModel.loadImConversations();

        // zip waits for both sources and merges the first value from each.
        Observable<FZResponse<List<FZMyGroupAndMsgItem>>> itemsObservable = Observable.zip(groupMsgItemObservable0,
                conversationObservable,
                (fzResponse, conversations) -> mergeResponse(fzResponse, conversations));
        subscriptions.add(FZNetBaseSubscription.subscribe(itemsObservable, new FZNetBaseSubscriber<FZResponse<List<FZMyGroupAndMsgItem>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(FZResponse<List<FZMyGroupAndMsgItem>> response) {
                super.onSuccess(response);
                view.showEmptyMessage();
            }
        }));
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // Loading happens on every subscribe, after the base class has set up its state.
        refresh();
    }
}
