/*
 * Holds a course level's id, display name and sort order as received, with one helper that turns
 * the sort text into a number.
 */
package com.fz.module.lightlesson.data.entity;

import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.data.IKeep;

public class LevelEntity implements IKeep {
    /**
     * 轻课id
     */
    public String id;
    /**
     * 级别名称，例如一级a
     */
    public String name;
    /**
     * 排序
     */
    public String sort;

    public int getLevel() {
        // Empty sort text gives -1; otherwise it parses, so "3" gives 3 and non-numeric text
        // throws NumberFormatException.
        return FZUtils.isEmptyString(sort) ? -1 : Integer.parseInt(sort);
    }
}
