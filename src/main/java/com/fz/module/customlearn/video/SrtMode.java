package com.fz.module.customlearn.video;

/**
 * @title 视频界面显示字幕的显示模式
 */

public enum SrtMode {
    ALL,  // 显示中英文
    EN, // 只显示英文
    HIDE // 不显示字幕
}
