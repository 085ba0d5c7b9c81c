/*
 * Holds whether a course is collected; is_collect of 1 means yes and any other value means no.
 */
package com.fz.module.dub.data.entity;

import com.fz.module.dub.data.IKeep;

public class CourseCollectionEntity implements IKeep {
    public int is_collect;

    public boolean isCollected() {
        return is_collect == 1;
    }
}
