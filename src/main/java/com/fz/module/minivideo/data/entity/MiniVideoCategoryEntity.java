package com.fz.module.minivideo.data.entity;

import com.fz.module.common.data.IKeep;

/**
 * A mini video category as the server sends it (miniCourse/category).
 */
public class MiniVideoCategoryEntity implements IKeep {
    public String id;
    public String title;
}
