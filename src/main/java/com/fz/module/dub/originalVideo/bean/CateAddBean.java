package com.fz.module.dub.originalVideo.bean;

import com.fz.module.dub.data.IKeep;

/**
 * The folder the server made for a new collect folder.
 */
public class CateAddBean implements IKeep {

    public String id;
}
