/*
 * Callbacks a chat presenter uses to drive its screen. They cover toasts, progress, scrolling,
 * list refresh, input text and panel, and new-message and history events. loadHistoryDelayed,
 * setRefreshing and loadPreviousPage are not defined in ImFragment itself.
 */
package com.prilavex.peiyin.im.view;

import com.prilavex.peiyin.im.ImMessage;

import java.util.List;

public interface IImView {
    /*显示toast*/
    void showToast(String tip);

    /*滚动最底部*/
    void scrollToBottom();

    /*滚动刷新后恢复原位*/
    void restoreScrollPosition();

    /*显示加载框*/
    void showProgress();

    /*隐藏加载框*/
    void hideProgress();

    void onMessageAdded(ImMessage message);

    /*刷新列表*/
    void refreshAdapter();

    /*开启网页*/
    void openWebView(String url);

    /**
     * ImFragment treats the argument as a list position to scroll to, not as a count.
     */
    void onNewMessages(int count);

    /*获取输入框内容*/
    String getInputText();

    /**
     * ImFragment's implementation ignores both arguments.
     */
    void onLoadResult(boolean haveMore, String historyKey);

    /*新消息到达*/
    void onNewMessageArrived();

    /*检查敏感词*/
    void checkSensitiveWords(List<String> words, String content);

    /*恢复输入框内容*/
    void setInputText(String text);

    /*重新拉取历史数据*/
    void loadHistoryDelayed(long time);

    void setRefreshing(boolean refresh);

    /*设置输入框的状态*/
    void setInputMode(int panelHeight);

    /*提示对方拒收消息*/
    void showRejectedToast();

    void loadPreviousPage();
}
