package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;

/**
 * One entry of the growth record: type 1 adds num points, other types take them away.
 */
public class UserGrowRecordBean implements IKeep {
    public int type;
    public int num;
    public String description;
    public long create_time;
}
