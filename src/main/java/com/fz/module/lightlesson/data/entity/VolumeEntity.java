package com.fz.module.lightlesson.data.entity;

import com.fz.module.lightlesson.data.IKeep;

/**
 * One volume (term) of a course, as listed by light/classList.
 */
public class VolumeEntity implements IKeep {
    public String id;
    public String name;
}
