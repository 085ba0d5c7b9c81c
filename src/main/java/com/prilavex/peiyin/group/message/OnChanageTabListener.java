package com.prilavex.peiyin.group.message;

/**
 * 切换tab时的监听器
 */
public interface OnChanageTabListener {
    /**
     * @param currentTabIndex 切换后的tab index
     * @param currentTabTag   tag标签
     */
    void onChangeTab(int currentTabIndex, String currentTabTag);
}
