/*
 * Carries a notification payload that Convetor parses with Gson from the data of a Rong command
 * notification message, and exposes it through INotifyMessage. The message field serves as the
 * content, and tyid serves as the notification id.
 */
package com.prilavex.peiyin.im;

import com.fz.module.common.data.IKeep;
import com.fz.peiyin.R;

import java.io.Serializable;

import refactor.common.base.FZBean;

public class NotifyContent implements INotifyMessage,FZBean,Serializable{
    public String largeIcon;
    public String type;
    public String group_name;
    public String url;
    public String audio_id;
    public String soundUrl;
    public String title;
    public String message;
    public int is_quit;
    public int is_apply;
    public int tyid;
    public int subscribe_type;
    public String pic;
    public String medal_id;
    public int latest_id;
    public Prize prize;
    public static class Prize implements IKeep{
        public String pic;
        public String id;
        public String act_redirect;
        public String description;
        public String title;
    }


    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getContent() {
        return message;
    }

    @Override
    public void setContent(String content) {
        message = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Always returns the launcher icon, whatever the payload holds.
     */
    public int getIcon() {
        return R.mipmap.ic_launcher;
    }

    @Override
    public String getLargeIcon() {
        return largeIcon;
    }

    @Override
    public String getSoundUrl() {
        return soundUrl;
    }

    /**
     * Convetor.parseNotifyContent fills tyid from the message target id when the parsed value is
     * 0, so this id can come from either place.
     */
    @Override
    public int getNotifyId() {
        return tyid;
    }

    public int getIsQuit(){
        return is_quit;
    }
}
