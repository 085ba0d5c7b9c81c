/*
 * Plain bean for one conversation in the message list, exposed both as an IConversation and as an
 * INotifyMessage. Fields are public and default to empty strings or zero. The notification side
 * takes its title from notiName and derives its id from the conversation id.
 */
package com.prilavex.peiyin.im;

import com.fz.peiyin.R;
import com.prilavex.peiyin.im.RongYun.RongImTarget;
import com.prilavex.peiyin.space.message.data.IConversation;

import refactor.common.base.FZBean;

public class ImConversation implements IConversation, INotifyMessage, FZBean {

    public String id = "";

    public String headUrl = "";

    public int medal;

    public String name = "";

    public long time;

    public String content = "";

    public String notiName = "";

    public int unReadCount;

    public int status;

    public int msgType;

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getHeadUrl() {
        return headUrl;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getMedal() {
        return medal;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Converts id with RongImTarget.toOriginalId and parses the result; a non-numeric result
     * throws NumberFormatException.
     */
    @Override
    public int getNotifyId() {
        return Integer.parseInt(getUidString());
    }

    @Override
    public long getTime() {
        return time;
    }

    /**
     * The notification title comes from notiName, while getName uses name.
     */
    @Override
    public String getTitle() {
        return notiName;
    }

    @Override
    public int getUnReadCount() {
        return unReadCount;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public int getMsgType() {
        return msgType;
    }

    /**
     * Always the launcher icon, whatever the conversation.
     */
    public int getIcon() {
        return R.mipmap.ic_launcher;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Fixed at 0 in this class.
     */
    public int getIsQuit() {
        return 0;
    }

    @Override
    public String getUidString() {
        return RongImTarget.toOriginalId(id);
    }

    /**
     * Writes name, which getName returns; getTitle reads notiName and is unaffected.
     */
    public void setTitle(String title) {
        name = title;
    }

    /**
     * No sound or large icon is given for notifications; both getters return null.
     */
    @Override
    public String getSoundUrl() {
        return null;
    }

    @Override
    public String getLargeIcon() {
        return null;
    }

}
