/*
 * Callbacks the presenter uses to scroll the list and toggle the input panel.
 */
package com.prilavex.peiyin.space.message.xiaoqu;

public interface XiaoQuMessageContract$View{
    void scrollToPosition(int position);
    void onDataLoaded();
    void onLoadFailed();
    void scrollToBottom();

    void showInputPanel();
    void hideInputPanel();
}
