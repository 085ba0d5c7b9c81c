/*
 * Describes one textbook entry as a module key and a cover image; the two constants are key
 * strings to compare with getModule.
 */
package com.fz.module.learn.home.bean;

import com.fz.module.learn.data.IKeep;

public class ModuleTextbook implements IKeep {

    public static final String MODULE_CLICK_BOOK = "click_book";
    public static final String MODULE_MY_ALBUM = "my_album";

    private String module;
    private String cover;

    public String getModule() {
        return module;
    }

    public String getCover() {
        return cover;
    }
}
