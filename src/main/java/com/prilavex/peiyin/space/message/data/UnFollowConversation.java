package com.prilavex.peiyin.space.message.data;

import com.fz.module.common.CommonData;
import com.fz.peiyin.R;
import com.prilavex.peiyin.im.ImConversation;

import java.util.ArrayList;
import java.util.List;

import conversation.ConversationUtils;
import refactor.common.base.FZBean;
import refactor.common.utils.FZListUtils;

/**
 * Groups private messages from senders who are not in the fans/follow list into a single row. It
 * has no id of its own.
 */
public class UnFollowConversation implements IConversation, FZBean {

    private List<ImConversation> mFansFollowList;
    private List<ImConversation> mImConversationList;

    public UnFollowConversation(List<ImConversation> fansFollowList, List<ImConversation> imConversationList) {
        mFansFollowList = fansFollowList;
        mImConversationList = imConversationList;
    }

    /**
     * Replaces an entry with the same id, or appends one if none matches. When the list is null or
     * empty, a new list takes its place, so the list passed to the constructor is not changed in
     * that case.
     */
    public void addImConversation(ImConversation value) {
        if (!FZListUtils.isListEmpty(mImConversationList)) {
            for (int i = 0; i < mImConversationList.size(); i++) {
                ImConversation imConversation = mImConversationList.get(i);
                if (imConversation.getId().equals(value.getId())) {
                    mImConversationList.set(i, value);
                    return;
                }
            }
            mImConversationList.add(value);
        } else {
            mImConversationList = new ArrayList<>();
            mImConversationList.add(value);
        }
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getName() {
        return CommonData.getString(R.string.unfollow_private_msg);
    }

    @Override
    public String getHeadUrl() {
        return null;
    }

    @Override
    public String getContent() {
        return null;
    }

    @Override
    public long getTime() {
        // Returns the latest time among unfollowed senders' conversations, or 0 if there are none.
        long temp = 0;
        long time = 0;
        if (!FZListUtils.isListEmpty(mImConversationList)) {
            for (ImConversation imConversation : mImConversationList) {
                if (isUnFollowPrivateMsg(imConversation.getId())) {
                    time = imConversation.getTime();
                    temp = Math.max(time, temp);
                }
            }
        }
        return temp;
    }

    @Override
    public int getUnReadCount() {
        // Adds up the unread counts of unfollowed senders only. Conversations with followed
        // senders stay out of this row's count.
        int count = 0;
        if (!FZListUtils.isListEmpty(mImConversationList)) {
            for (ImConversation imConversation : mImConversationList) {
                if (isUnFollowPrivateMsg(imConversation.getId())) {
                    count += imConversation.getUnReadCount();
                }
            }
        }
        return count;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public int getMedal() {
        return 0;
    }

    @Override
    public int getMsgType() {
        return 0;
    }

    @Override
    public String getUidString() {
        return ConversationUtils.getConversationKey(this);
    }

    /**
     * 未关注的人发的私信
     */
    public boolean isUnFollowPrivateMsg(String senderId) {
        // With no fans/follow list, every sender is treated as unfollowed.
        if (FZListUtils.isListEmpty(mFansFollowList)) {
            return true;
        }
        for (ImConversation followRelationBean : mFansFollowList) {
            // The follow entry's id is turned into a string before it is compared with senderId.
            if (String.valueOf(followRelationBean.getId()).equals(senderId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Clears unread only for the entries this row counts, so the other conversations keep their
     * unread state.
     */
    public void setAllRead() {
        if (!FZListUtils.isListEmpty(mImConversationList)) {
            for (int i = 0; i < mImConversationList.size(); i++) {
                final ImConversation imConversation = mImConversationList.get(i);
                if (isUnFollowPrivateMsg(imConversation.getId())) {
                    imConversation.unReadCount = 0;
                    mImConversationList.set(i, imConversation);
                }
            }
        }
    }
}
