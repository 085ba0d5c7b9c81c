package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;

/**
 * A class (chat group) of the user, to pick gift-card receivers from.
 */
public class ClassEntity implements IKeep {
    public String id;
    public String name;
}
