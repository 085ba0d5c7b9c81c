/*
 * Data a notification needs: id, title, text, sound and large icon; the content can be replaced.
 */
package com.prilavex.peiyin.im;

public interface INotifyMessage {

    public void setContent(String content);

    public int getNotifyId() ;

    public String getTitle();

    public String getContent() ;

    public String getSoundUrl();

    public String getLargeIcon();
}
