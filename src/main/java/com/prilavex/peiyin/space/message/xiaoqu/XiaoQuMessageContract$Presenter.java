/*
 * Operations the message screen calls on its presenter: paging and refreshing the shared message
 * list, sending text, audio and pictures, resending messages, and listing picture URLs.
 */
package com.prilavex.peiyin.space.message.xiaoqu;

import java.util.ArrayList;
import java.util.List;

import refactor.common.base.FZIBasePresenter;

public interface XiaoQuMessageContract$Presenter extends FZIBasePresenter{

    void loadMore();

    List<SystemMessage> getMessages();

    void refresh();

    void sendPictures(List<String> pathList);

    void sendTextMessage(String text);

    void sendAudioMessage(String audioName, int duration);

    void sendFile(SystemMessage message);

    void sendMessage(SystemMessage message);

    ArrayList<String> getPicUrls();

}
