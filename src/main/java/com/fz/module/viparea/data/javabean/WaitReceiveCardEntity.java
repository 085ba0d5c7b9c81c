package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;

/**
 * A gift card sent to the user that the user has not received yet.
 */
public class WaitReceiveCardEntity implements IKeep {
    public String id;
    public int type;
    public String description;
}
