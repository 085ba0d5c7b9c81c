package com.prilavex.peiyin.space.message.data;

import android.text.TextUtils;

import com.fz.module.common.CommonData;
import com.fz.peiyin.R;
import com.prilavex.peiyin.space.message.xiaoqu.SystemMessage;

import conversation.ConversationUtils;
import refactor.common.base.FZBean;

/**
 * Row that wraps the most recent system message. Time, unread count, status, medal and type are
 * always 0.
 */
public class XiaoQuConversation implements IConversation, FZBean {

    public SystemMessage recentMsg;

    public XiaoQuConversation(SystemMessage recentMsg) {
        this.recentMsg = recentMsg;
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getName() {
        return recentMsg.nickname;
    }

    @Override
    public String getHeadUrl() {
        return recentMsg.avatar;
    }

    @Override
    public String getContent() {
        // Only getContent guards against a null recentMsg.
        if (recentMsg == null) return "";
        // A preview is produced only when from_uid is 1. Otherwise the content is empty.
        if (recentMsg.from_uid == 1) {
            // 0: text, 1: picture, 2: voice
            switch (recentMsg.msg_type) {
                case 0:
                    return TextUtils.isEmpty(recentMsg.content) ? "" : recentMsg.content;
                case 1:
                    return CommonData.getString(R.string.message_picture);
                case 2:
                    return CommonData.getString(R.string.message_voice);
            }
        }
        // A msg_type other than 0, 1 or 2 also falls through to an empty string.
        return "";
    }

    @Override
    public long getTime() {
        return 0;
    }

    @Override
    public int getUnReadCount() {
        return 0;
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
}
