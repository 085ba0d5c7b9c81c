package com.fz.module.wordbook.learn;

/**
 * @des 新单词状态
 */
public enum NewWordStatus {

    /**
     * 未点击
     */
    NO_CLICK,
    /**
     * 不认识
     */
    UN_KNOW,
    /**
     * 模糊
     */
    VAGUE,
    /**
     * 认识
     */
    FAMILIAR
}
