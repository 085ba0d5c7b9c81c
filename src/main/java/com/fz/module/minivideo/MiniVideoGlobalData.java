/*
 * Process-wide singleton that hands a list of mini video items from one screen to another, as
 * MiniVideoRouter.openDetailWithList does before opening the detail page.
 */
package com.fz.module.minivideo;

import com.fz.module.minivideo.list.MiniVideoListItem;

import java.util.List;

/**
 * 全局变量
 */
public class MiniVideoGlobalData {
    private static MiniVideoGlobalData INSTANCE = new MiniVideoGlobalData();

    private MiniVideoGlobalData() {
        // no instance
    }

    public static MiniVideoGlobalData getInstance() {
        return INSTANCE;
    }

    // 缓存当前列表
    private List<MiniVideoListItem> miniVideoList;

    /**
     * Static rather than part of the instance, changed by direct assignment, and starts at 0.
     */
    public static int currentPosition = 0;

    public List<MiniVideoListItem> getMiniVideoList() {
        return miniVideoList;
    }

    public void setMiniVideoList(List<MiniVideoListItem> miniVideoList) {
        this.miniVideoList = miniVideoList;
    }
}
