/*
 * Runs a one-to-one chat screen on top of ImPresenter: it creates PrivateMsg messages, reads,
 * pages and clears history in the local IM store (ImManager.getImLocal()), always passing 1 and
 * the conversation id, and forwards message broadcasts to the inherited handler. subscribe()
 * starts a server check whose result lands in pushEnabled, and the audio and image send overrides
 * read that flag, so until the reply arrives sends go through. loadPersonSpace() fills
 * personSpace, which shouldShowUploadTip() reads and treats as false while it is still null. Each
 * store call reports back through a ResultCallback and updates the inherited messages list and the
 * view.
 */
package com.prilavex.peiyin.im.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.prilavex.peiyin.im.ImManager;
import com.prilavex.peiyin.im.ImMessage;
import com.prilavex.peiyin.im.IsCanSendMsg;
import com.prilavex.peiyin.im.PrivateMsg;
import com.prilavex.peiyin.im.ResultCallback;
import com.prilavex.peiyin.im.view.model.FZImModel;
import com.prilavex.peiyin.space.message.data.IConversation;

import java.util.Collections;
import java.util.List;

import refactor.business.FZPreferenceHelper;
import refactor.business.me.model.bean.FZPersonSpace;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

/**
 * A presenter handles private message conversations.
 *
 */
public class ImPrivatePresenter extends ImPresenter {

    @Override
    protected void initListeners() {
    }

    /**
     * Starts true and changes only in the success callback of loadPushEnabled, so a check that
     * never succeeds leaves sending allowed.
     */
    private boolean pushEnabled = true;

    private FZImModel imModel;
    /**
     * Stays null until loadPersonSpace succeeds.
     */
    private FZPersonSpace personSpace;

    public ImPrivatePresenter(Activity activity, IImView view, IConversation conversation) {
        // The conversation's unread count goes to the base constructor together with the
        // conversation itself.
        super(activity, view, conversation, conversation.getUnReadCount());
        imModel = new FZImModel();
    }

    private void loadPushEnabled() {
        // The subscription is added to the inherited subscriptions collection rather than held
        // alone.
        subscriptions.add(FZNetBaseSubscription.subscribe(imModel.getApi()
                .checkPushEnabled(conversation.getUidString()), new FZNetBaseSubscriber<FZResponse<IsCanSendMsg>>() {
            @Override
            public void onSuccess(FZResponse<IsCanSendMsg> rsp) {
                super.onSuccess(rsp);
                pushEnabled = rsp.data.getPushEnabled();
            }
        }));
    }

    @Override
    public void refreshMessages() {
        // Marks the conversation's messages as read in the local store; nothing is reloaded here.
        ImManager.getImLocal().setMessagesRead(1, conversation.getId(), null);
    }

    @Override
    protected void sendAudioMessage(ImMessage baseMessage) {
        // When pushing is disabled the message never reaches the base send: its status is set to
        // 2, the list scrolls to the bottom and a toast quotes the user's setting.
        // sendImageMessage below follows the same branch.
        if (pushEnabled) {
            super.sendAudioMessage(baseMessage);
        } else {
            baseMessage.status = 2;
            view.scrollToBottom();
            view.showToast("根据该用户设置，你不能私信ta");
        }
    }

    @Override
    protected void sendImageMessage(ImMessage baseMessage) {
        if (pushEnabled) {
            super.sendImageMessage(baseMessage);
        } else {
            baseMessage.status = 2;
            view.scrollToBottom();
            view.showToast("根据该用户设置，你不能私信ta");
        }
    }

    @Override
    protected ImMessage createMessage() {
        return new PrivateMsg();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Both actions carry the message under "chat_message_key" and post it to the inherited
        // handler; the base handler tells them apart by what, 1 for received and 3 for sent.
        switch (intent.getAction()) {
            case "com.prilavex.peiyin.services.message.ACTION_RECV_USER_MESSAGE_SHOW": {
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = intent.getSerializableExtra("chat_message_key");
                handler.sendMessage(msg);
                break;
            }
            case "com.prilavex.peiyin.services.message.ACTION_SEND_USER_MESSAGE_SHOW": {
                Message msg = Message.obtain();
                msg.what = 3;
                msg.obj = intent.getSerializableExtra("chat_message_key");
                handler.sendMessage(msg);
                break;
            }
        }
    }

    @Override
    protected void deleteCache(String cacheKey) {
        // Updates the conversation entry with cacheKey instead of deleting anything itself.
        ImManager.getImLocal().updateConversation(1, conversation.getId(), cacheKey);
    }

    @Override
    protected String[] getReceiverActions() {
        // These actions must match the case labels in onReceive, or a registered broadcast would
        // reach the handler with no message posted.
        return new String[]{
                "com.prilavex.peiyin.services.message.ACTION_RECV_USER_MESSAGE_SHOW",
                "com.prilavex.peiyin.services.message.ACTION_SEND_USER_MESSAGE_SHOW",
        };
    }

    @Override
    public void loadMoreHistory() {
        // Loads a page of 10 from lastLoadedMsgId, narrowed from long to int for the store call.
        isLoadingMore = true;
        ImManager.getImLocal().loadHistory(1, conversation.getId(),
                (int) lastLoadedMsgId, 10, new ResultCallback<List<ImMessage>>() {
                    @Override
                    public void onError(int code) {

                    }

                    @Override
                    public void onSuccess(List<ImMessage> value) {
                        // The store answers asynchronously, so a result arriving after destruction
                        // is dropped instead of touching the view.
                        if (isDestroyed)
                            return;
                        onHistoryLoaded(value);
                        // When earlier messages are already on screen the view keeps its position;
                        // on the first load it jumps to the newest message.
                        if (isLoaded)
                            view.restoreScrollPosition();
                        else {
                            view.scrollToBottom();
                        }
                    }
                });
    }

    public void clearChatHistory() {
        ImManager.getImLocal().clearMessages(1, conversation.getId(),
                new ResultCallback<Boolean>() {
                    @Override
                    public void onError(int code) {
                    }

                    @Override
                    public void onSuccess(Boolean value) {
                        // The in-memory list is emptied only once the store reports success, and
                        // the Boolean result goes to setRefreshing.
                        messages.clear();
                        view.setRefreshing(value);
                    }
                });
        // Runs right after the clear request, without waiting for it; both callbacks ignore the
        // result.
        ImManager.getImLocal().checkSendPermission(new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean value) {
            }

            @Override
            public void onError(int code) {
            }
        }, 1, conversation.getId());
    }

    @Override
    public void refreshData() {
        ImManager.getImLocal().loadUserInfo(1,
                conversation.getId(), new ResultCallback<String>() {
                    @Override
                    public void onError(int code) {
                    }

                    @Override
                    public void onSuccess(String value) {
                        // The string loaded for this conversation becomes the text in the input
                        // field.
                        view.setInputText(value);
                    }
                });
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // The base subscription runs first, then the push check for the conversation's uid.
        loadPushEnabled();
    }

    public void loadPersonSpace() {
        // Fetches the space of the logged-in user, not of the chat partner.
        String uid = String.valueOf(FZLoginManager.getInstance().getUser().uid);
        FZNetBaseSubscription.subscribe(imModel.fetchPersonSpace(uid), new FZNetBaseSubscriber<FZResponse<FZPersonSpace>>() {
            @Override
            public void showErrorToast(String message) {
                super.showErrorToast(message);
            }

            @Override
            public void onSuccess(FZResponse<FZPersonSpace> rsp) {
                super.onSuccess(rsp);
                personSpace = rsp.data;
                // Once the space is stored, the view is asked to load its previous page, so
                // shouldShowUploadTip can now return true.
                view.loadPreviousPage();
            }
        });
    }

    @Override
    public void refreshView() {
        // refresh
        isLoadingMore = true;
        // -1 restarts paging, and chatType fills the argument that loadMoreHistory sets to 10;
        // after the first success chatType drops to 0.
        lastLoadedMsgId = -1;
        ImManager.getImLocal().loadHistory(1,
                conversation.getId(), (int) lastLoadedMsgId, chatType,
                new ResultCallback<List<ImMessage>>() {
                    @Override
                    public void onError(int code) {

                    }

                    @Override
                    public void onSuccess(List<ImMessage> value) {
                        // Messages are sorted by ImMessage's own ordering and given time marks,
                        // then the list is rebuilt as headMore followed by them, so headMore
                        // always sits at index 0.
                        Collections.sort(value);
                        for (ImMessage message : value) {
                            markShowTime(message);
                        }
                        chatType = 0;
                        messages.clear();
                        messages.add(headMore);
                        messages.addAll(value);
                        view.onNewMessages(1);
                    }
                });
    }

    public boolean shouldShowUploadTip() {
        // All four must hold: dav empty, talent_status not 2, no notice layout attached today, and
        // is_report equal to 1; for example talent_status 2 alone gives false.
        if (personSpace == null) return false;
        return TextUtils.isEmpty(personSpace.dav)
                && 2 != personSpace.talent_status
                && !FZPreferenceHelper.getInstance().hasAttachedPrivateNoticeLayoutToday()
                && personSpace.is_report == 1;
    }

    @Override
    protected int getReportType() {
        return 5;
    }
}
