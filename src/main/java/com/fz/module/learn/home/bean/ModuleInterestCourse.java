/*
 * Describes one interest course entry as a module key and a cover image; the two constants are key
 * strings to compare with getModule.
 */
package com.fz.module.learn.home.bean;

import com.fz.module.learn.data.IKeep;

public class ModuleInterestCourse implements IKeep {

    public static final String MODULE_PLAY_COURSE = "play_course";
    public static final String MODULE_CLASSIFY_BOOK = "classify_book";

    private String module;
    private String cover;

    public String getModule() {
        return module;
    }

    public String getCover() {
        return cover;
    }
}
