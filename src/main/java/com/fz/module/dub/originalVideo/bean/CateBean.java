package com.fz.module.dub.originalVideo.bean;

import com.fz.module.dub.data.IKeep;

/**
 * A collect folder; is_selected 1 when the course is in it.
 */
public class CateBean implements IKeep {

    public String id;
    public String name;
    public int is_selected;
    public int collect_id;
}
