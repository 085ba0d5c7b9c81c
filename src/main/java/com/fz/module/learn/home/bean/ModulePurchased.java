/*
 * Wraps a single count, num, returned by getNum and 0 when never set.
 */
package com.fz.module.learn.home.bean;

import com.fz.module.learn.data.IKeep;

public class ModulePurchased implements IKeep {

    private int num;

    public int getNum() {
        return num;
    }
}
