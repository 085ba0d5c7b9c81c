/*
 * Enumerates three display modes, ALL, EN and HIDE, with no fields or methods.
 */
package com.fz.module.wordbook.test;

public enum SrtMode {
    /**
     * 显示中英文
     */
    ALL,

    /**
     * 隐藏中文
     */
    EN,


    HIDE
}
