package com.fz.module.dub.data.entity;

import com.fz.module.dub.data.IKeep;

/**
 * A user who dubbed the same course.
 */
public class ShowDubbedUserEntity implements IKeep {

    public String uid;
    public String avatar;
}
