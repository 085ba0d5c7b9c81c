package com.fz.module.dub.originalVideo.bean;

import com.fz.module.dub.data.IKeep;

/**
 * Whether the course is collected.
 */
public class CheckCollectBean implements IKeep {

    public int is_collect;
}
