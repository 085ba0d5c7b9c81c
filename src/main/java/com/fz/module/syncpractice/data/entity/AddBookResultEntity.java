/*
 * Result of adding a book; isRepeat is true only when is_repeat equals 1.
 */
package com.fz.module.syncpractice.data.entity;

import com.fz.module.syncpractice.data.IKeep;

public class AddBookResultEntity implements IKeep {

    private int is_repeat;

    public boolean isRepeat() {
        return is_repeat == 1;
    }

}
