package com.fz.module.dub.originalVideo.bean;

import com.fz.module.dub.data.IKeep;

/**
 * The answer to collecting a course into folders.
 */
public class SelectCollectBean implements IKeep {

    public String collect_id;
}
