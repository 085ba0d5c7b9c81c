/*
 * Describes one foreign teacher entry as a module key plus a cover image. The three constants are
 * key strings that can be compared with getModule.
 */
package com.fz.module.learn.home.bean;

import com.fz.module.learn.data.IKeep;

public class ModuleForeignTeacher implements IKeep {

    public static final String MODULE_TEACHER = "teacher_list";
    public static final String MODULE_COURSE = "funchat_lesson_items";
    public static final String MDOULE_LEAP = "leap";

    private String module;
    private String cover;

    public String getModule() {
        return module;
    }

    public String getCover() {
        return cover;
    }
}
