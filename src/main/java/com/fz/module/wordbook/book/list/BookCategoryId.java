package com.fz.module.wordbook.book.list;

/**
 * Constants run from DEFAULT through the school stages in ascending order.
 */
public enum BookCategoryId {
    DEFAULT,

    /** 小学 */
    PRIMARY,

    /** 初中 */
    JUNIOR,

    /** 高中 */
    HIGH,

    /** 大学 */
    UNIVERSITY
}
