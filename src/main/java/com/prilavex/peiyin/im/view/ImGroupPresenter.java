/*
 * Runs a group chat on top of the base presenter. It creates group messages and stamps each
 * outgoing text, task or image message with the sender's group nickname, level and rank before the
 * base send path. Members mentioned with "@" are kept in atMap (user id to name). The map is
 * pruned against the typed text, joined into the outgoing message, saved with the draft and
 * restored from it. Task ids whose messages carry the delete-task text are collected from sent,
 * received and loaded messages, so tapping such a task only shows a toast. History page sizes are
 * taken from chatType, which the page loads count down.
 */
package com.prilavex.peiyin.im.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.feizhu.publicutils.ToastUtils;
import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.maincourse.service.MyMainCourseListener;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.google.gson.Gson;
import com.prilavex.peiyin.group.GroupMember;
import com.prilavex.peiyin.group.message.OnTaskClickListener;
import com.prilavex.peiyin.group.wrapper.GroupWork;
import com.prilavex.peiyin.im.ForbiddenTime;
import com.prilavex.peiyin.im.GroupMsg;
import com.prilavex.peiyin.im.ImDraft;
import com.prilavex.peiyin.im.ImManager;
import com.prilavex.peiyin.im.ImMessage;
import com.prilavex.peiyin.im.ResultCallback;
import com.prilavex.peiyin.im.RongYun.RongImTarget;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.space.message.data.IConversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;

import refactor.business.FZPreferenceHelper;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * A presenter holding message interact logic of group chat
 */

public class ImGroupPresenter extends ImPresenter implements OnGroupChatListener {
    /**
     * Keys are user ids as strings, taken from the link passed to onLinkClick, and values are
     * display names. sendText joins the keys into the message's mention ids and clears the map
     * afterwards, and deleteCache stores the map inside the draft.
     */
    private Map<String, String> atMap = new HashMap<>();
    /**
     * Ids of tasks whose messages match the delete-task text. Every history load rescans all of
     * messages and appends again, so an id can appear several times; only contains() is used on
     * this list.
     */
    private List<Integer> deletedTaskIds = new ArrayList<>();
    /**
     * Set by onChoseAtEvent just before it calls onLinkClick, so the view can tell a member picked
     * from the list apart from a tapped link. onLinkClick resets it after use.
     */
    private boolean fromAtChoice = false;
    /**
     * Set by the view, and also set to true when a restored draft is exactly "@".
     */
    private boolean atTyping = false;

    public ImGroupPresenter(Activity activity, IImView iImView, IConversation conversation) {
        super(activity, iImView, conversation, conversation.getUnReadCount());
    }

    /**
     * Drops each mention whose formatted text (R.string.text_at filled with the name) no longer
     * appears in the input. Null or empty text clears the whole map. Example: with {"12":"Ann"},
     * once the user erases Ann's mention text, id 12 is removed and is not sent.
     */
    private void removeUnmatchedAts(String text) {
        if (!TextUtils.isEmpty(text)) {
            Iterator<Map.Entry<String, String>> iterator = atMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // map is being walked.
                if (!text.contains(activity.getString(R.string.text_at, entry.getValue()))) {
                    iterator.remove();
                }
            }
        } else {
            atMap.clear();
        }
    }

    /**
     * Finds the main course service by its router path and, only when that lookup returns a
     * service, installs a course listener on it. subscribe calls this after the base subscribe.
     */
    private void registerCourseListener() {
        MainCourseService service = (MainCourseService) Router.getInstance().navigateByPath("/serviceMainCourse/mainCourse");
        if (service != null) {
            service.setMyCourseListener(new MyMainCourseListener() {
            });
        }
    }

    @Override
    public void refreshMessages() {
        // Marks this conversation's messages as read in the local store. The leading 2 is the same
        // type argument every local store call in this class passes.
        ImManager.getImLocal().setMessagesRead(2, conversation.getId(), null);
    }

    /**
     * The conversation comes from the caller, for example the clear-chat broadcast, so its id is
     * the one that gets cleared. On success the in-memory list is emptied and the Boolean result
     * is handed to setRefreshing. On error setRefreshing gets false.
     */
    public void clearChatHistory(IConversation conversation) {
        ImManager.getImLocal().clearMessages(2, conversation.getId(), new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                messages.clear();
                view.setRefreshing(aBoolean);
            }

            @Override
            public void onError(int i) {
                view.setRefreshing(false);
            }
        });
    }

    @Override
    protected ImMessage createMessage() {
        // Other methods cast messages and the conversation to their group types, so this must stay
        // a GroupMsg.
        return new GroupMsg();
    }

    public boolean getAtTyping() {
        return atTyping;
    }

    /**
     * Shares a group task as a message. When the task's remark equals the delete-task text, its id
     * is recorded so a later onGroupAction on it only shows a toast.
     */
    public void sendTaskMessage(GroupWork work) {
        ImMessage msg = createMessage();
        MessageCreator.shareGroupWork(msg, work, conversation, FZLoginManager.getInstance().getUser());
        msg.msgContent.senderUserName = ((GroupImConversation)conversation).getNickName();
        sendMessage(msg);
        if (activity.getString(R.string.text_delete_task).equals(work.remark)) {
            deletedTaskIds.add(work.id);
        }
    }

    /**
     * After the base handling, shows progress and calls the mute API with the sender's id, the
     * group id, the minutes and a notice text built from the sender's name and the duration text.
     * The request is kept in subscriptions. Progress is hidden on both error and success, and
     * success also shows a toast.
     */
    @Override
    public void onForbiddenTime(final ImMessage imMessage, ForbiddenTime time) {
        super.onForbiddenTime(imMessage, time);
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance()
                .getRequestApi()
                .muteGroupUser(imMessage.msgContent.senderUserId,
                        conversation.getId(),
                        time.getMinute(),
                        imMessage.msgContent.senderUserName + "已被禁言" + time.getText()),
                new FZNetBaseSubscriber<FZResponse<Object>>() {
                    @Override
                    public void showErrorToast(String s) {
                        super.showErrorToast(s);
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(FZResponse<Object> response) {
                        super.onSuccess(response);
                        view.hideProgress();
                        view.showToast("禁言成功");
                    }
                }));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Only three of the registered actions have a case here. Any other action, such as
        // GROUP_TASK_SUCCESS, is handled by super.onReceive alone.
        switch (intent.getAction()) {
            // A message sent into the room is posted to the handler with what = 3.
            case "com.prilavex.peiyin.services.message.ACTION_SEND_ROOM_MESSAGE_SHOW":
                Message message = Message.obtain();
                message.what = 3;
                message.obj = intent.getSerializableExtra("chat_message_key");
                handler.sendMessage(message);
                break;
            // A received group message is posted with what = 1. A null extra drops the broadcast.
            // A delete-task message records its task id before it is shown.
            case "com.prilavex.peiyin.services.message.ACTION_RECV_GROUP_MESSAGE_SHOW":
                Message message2 = Message.obtain();
                message2.what = 1;
                ImMessage groupMsg = (ImMessage) intent.getSerializableExtra("chat_message_key");
                if (groupMsg != null) {
                    if (activity.getString(R.string.text_delete_task).equals(groupMsg.msgContent.dataName)) {
                        deletedTaskIds.add(((GroupMsg) groupMsg).getTaskId());
                    }
                    message2.obj = intent.getSerializableExtra("chat_message_key");
                    handler.sendMessage(message2);
                }
                break;
            // The conversation to clear is taken from the intent's serialized extra, not from this
            // presenter's field.
            case "com.fz.peiyin.intent.action.CLEAR_CHAT_MESESAGE":
                GroupImConversation groupImConversation = (GroupImConversation) intent.getSerializableExtra("key_chat_group");
                clearChatHistory(groupImConversation);
                break;
            default:
                break;
        }
    }

    /**
     * Persists the input as a draft. Non-empty text is saved as ImDraft JSON holding the text and
     * the current mentions, which refreshData reads back. Empty or null text stores "" in place of
     * the draft.
     */
    @Override
    protected void deleteCache(String content) {
        if (!TextUtils.isEmpty(content)) {
            ImDraft draft = new ImDraft();
            draft.draft = content;
            draft.atMap = atMap;
            ImManager.getImLocal().updateConversation(2,
                    conversation.getId(),
                    new Gson().toJson(draft));
        } else {
            ImManager.getImLocal().updateConversation(2,
                    conversation.getId(),
                    "");
        }
    }

    public void setAtTyping(boolean isTyping) {
        this.atTyping = isTyping;
    }

    /**
     * Mentions are pruned against the final text before ids are collected. Example: with
     * {"12":"Ann","34":"Bo"} and both mentions still in the text, idsStr becomes "12;34" (in
     * HashMap order). With no mentions it stays "". The map is cleared after sending so the next
     * message starts with no mentions.
     */
    @Override
    public void sendText(String message) {
        removeUnmatchedAts(message);
        Set<String> ids = atMap.keySet();
        String idsStr = "";
        if (!ids.isEmpty()) {
            idsStr = TextUtils.join(";", ids.toArray());
        }
        ImMessage msg = createMessage();
        MessageCreator.shareText(msg, message, conversation, FZLoginManager.getInstance().getUser(), idsStr);
        msg.msgContent.senderUserName = ((GroupImConversation)conversation).getNickName();
        sendMessage(msg);
        atMap.clear();
    }

    @Override
    protected String[] getReceiverActions() {
        return new String[] {
                "com.prilavex.peiyin.services.message.ACTION_RECV_GROUP_MESSAGE_SHOW",
                "com.prilavex.peiyin.services.message.ACTION_SEND_ROOM_MESSAGE_SHOW",
                "com.fz.peiyin.intent.action.CLEAR_CHAT_MESESAGE",
                "com.fz.peiyin.intent.action.GROUP_TASK_SUCCESS"
        };
    }

    @Override
    public void onGroupAction(ImMessage imMessage) {
        // A null message skips the check and opens the task directly.
        if (imMessage != null && deletedTaskIds.contains(((GroupMsg) imMessage).getTaskId())) {
            ToastUtils.show(activity, R.string.text_delete_task);
            return;
        }
        ((OnTaskClickListener) activity).onTaskClick(null, null);
    }

    /**
     * Loads up to 10 messages older than lastLoadedMsgId, with the id converted by RongImTarget.
     * After the base merge, the whole list is rescanned for deleted tasks. The view then restores
     * its scroll position when isLoaded is set, and otherwise scrolls to the bottom.
     */
    @Override
    public void loadMoreHistory() {
        isLoadingMore = true;
        ImManager.getImLocal().loadHistory(2,
                RongImTarget.toRongId(conversation.getId()),
                (int) lastLoadedMsgId, 10,
                new ResultCallback<List<ImMessage>>() {
                    @Override
                    public void onSuccess(List<ImMessage> messageList) {
                        onHistoryLoaded(messageList);
                        for (ImMessage imMessage : messages) {
                            if (activity.getString(R.string.text_delete_task).equals(imMessage.msgContent.dataName)) {
                                deletedTaskIds.add(((GroupMsg) imMessage).getTaskId());
                            }
                        }
                        if (isLoaded) {
                            view.restoreScrollPosition();
                        } else {
                            view.scrollToBottom();
                        }
                        // chatType can drop below zero. Example: 5 with 10 loaded gives -5, which
                        // refreshView treats as its negative case.
                        chatType = chatType - messageList.size();
                    }

                    @Override
                    public void onError(int errorCode) {
                        resetLoadingFlag();
                    }
                });
    }

    /**
     * Stamps the same sender fields as sendMessage before the base image upload.
     */
    @Override
    protected void sendImageFile(ImMessage message) {
        GroupImConversation groupImConversation = (GroupImConversation) conversation;
        message.msgContent.senderUserName = groupImConversation.getNickName();
        message.msgContent.level = groupImConversation.getLevel();
        message.msgContent.levelName = groupImConversation.getRank();
        super.sendImageFile(message);
    }

    @Override
    public void onLinkClick(String name, String link) {
        super.onLinkClick(name, link);
        // link must parse as an integer, or Integer.valueOf throws NumberFormatException. The
        // current user's own id is never added as a mention.
        if (FZLoginManager.getInstance().getUser().uid != Integer.valueOf(link)) {
            atMap.put(link, name);
            view.onLoadResult(fromAtChoice, name);
            fromAtChoice = false;
        }
    }

    /**
     * The stored draft JSON is fetched through loadUserInfo. A null parse result leaves the state
     * unchanged. A stored atMap replaces the current map only when present, and the draft text is
     * always put back into the input.
     */
    @Override
    public void refreshData() {
        ImManager.getImLocal().loadUserInfo(2,
                conversation.getId(),
                new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String draftJson) {
                        ImDraft draft = new Gson().fromJson(draftJson, ImDraft.class);
                        if (draft != null) {
                            Map<String, String> draftAtMap = draft.atMap;
                            if (draftAtMap != null) {
                                atMap = draftAtMap;
                            }
                            if ("@".equals(draft.draft)) {
                                atTyping = true;
                            }
                            view.setInputText(draft.draft);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                    }
                });
    }

    @Override
    public void onGroupChanged(String nickName) {
        super.onGroupChanged(nickName);
        // The new nickname is written into the conversation so later sends stamp it. An empty or
        // null name is ignored.
        if (!TextUtils.isEmpty(nickName)) {
            FZLog.logTaggedMessage("ImPresenter", "updateNickName, nickName == " + nickName);
            ((GroupImConversation) conversation).setNickName(nickName);
        }
    }

    /**
     * EventBus handler for a member picked from the mention list. The flag is set first, so
     * onLinkClick passes true to the view.
     */
    @Subscribe
    public void onChoseAtEvent(GroupMember groupMember) {
        if (groupMember != null) {
            fromAtChoice = true;
            onLinkClick(groupMember.nickname, String.valueOf(groupMember.uid));
        }
    }

    /**
     * Each message sent through this path gets the group nickname, level and rank, which overwrite
     * any values set earlier.
     */
    @Override
    protected void sendMessage(ImMessage message) {
        GroupImConversation groupImConversation = (GroupImConversation) conversation;
        message.msgContent.senderUserName = groupImConversation.getNickName();
        message.msgContent.level = groupImConversation.getLevel();
        message.msgContent.levelName = groupImConversation.getRank();
        super.sendMessage(message);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        registerCourseListener();
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }

    /**
     * Loads the first page, sized by chatType. The isLoadingMore flag stops overlapping loads. The
     * anchor is the second message, since index 0 holds headMore after an earlier load. Traced:
     * chatType 7 gives limit 7 and chatType 0; 50 gives limit 50 and 0; 250 gives limit 100 and
     * 150 left over; -3 calls onNewMessages(5) and uses limit 0.
     */
    @Override
    public void refreshView() {
        if (!isLoadingMore) {
            isLoadingMore = true;
            if (messages.size() > 1) {
                lastLoadedMsgId = messages.get(1).msgId;
            }
            final int limit;
            if (chatType <= 10) {
                if (chatType < 0) {
                    view.onNewMessages(2 - chatType);
                    limit = 0;
                } else {
                    limit = chatType;
                    chatType = 0;
                }
            } else if (chatType <= 100) {
                limit = chatType;
                chatType = 0;
            } else {
                limit = 100;
                chatType = chatType - 100;
            }
            ImManager.getImLocal().loadHistory(2, conversation.getId(),
                    (int) lastLoadedMsgId, limit, new ResultCallback<List<ImMessage>>() {
                        @Override
                        public void onSuccess(List<ImMessage> list) {
                            // Results that arrive after the presenter is destroyed are dropped
                            // before they touch the list or the view.
                            if (isDestroyed) return;
                            onHistoryLoaded(list);

                            for (ImMessage msg : messages) {
                                if (activity.getString(R.string.text_delete_task).equals(msg.msgContent.dataName)) {
                                    deletedTaskIds.add(((GroupMsg) msg).getTaskId());
                                }
                            }

                            // add the head item for loading more history
                            hasMoreMessages = true;
                            // The head item goes at index 0 after the merge, whatever the page
                            // size.
                            messages.add(0, headMore);
                            // A full page (for example 10 asked and 10 returned) reports 2 to the
                            // view, and a short page reports 0.
                            if (limit == list.size()) {
                                view.onNewMessages(2);
                            } else {
                                view.onNewMessages(0);
                            }
                        }

                        @Override
                        public void onError(int i) {
                            resetLoadingFlag();
                        }
                    });
        }
    }

    @Override
    protected void initListeners() {
        // The strategy image message is added once, because the preference flag is cleared
        // straight away. Any failure in tracking is swallowed.
        if (FZPreferenceHelper.getInstance().isShowGroupStrategyImageMsg()) {
            messages.add(new StrategyImageMsg());
            FZPreferenceHelper.getInstance().setShowGroupStrategyImageMsg(false);
            try {
                FZSensorsTrack.trackEventVarargs("Group_FreshHelp");
            } catch (Exception e) {}
        }
    }

    @Override
    protected int getReportType() {
        return 6;
    }
}
