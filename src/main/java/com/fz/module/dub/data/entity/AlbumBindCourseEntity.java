package com.fz.module.dub.data.entity;

import com.fz.module.dub.data.IKeep;

/**
 * The course or album an album is bound to (object_type 1 or 2).
 */
public class AlbumBindCourseEntity implements IKeep {

    public String object_id;
    public int object_type;
}
