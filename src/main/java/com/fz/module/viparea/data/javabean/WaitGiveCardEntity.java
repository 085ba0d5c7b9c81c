package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;

/**
 * A gift card the user holds and has not given yet.
 */
public class WaitGiveCardEntity implements IKeep {
    public String id;
    public int type;
    public String description;
    public int active_num;
    public String share_url;
}
