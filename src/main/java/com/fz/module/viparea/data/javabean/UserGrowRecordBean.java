package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;

/**
 * A change of the member's growth value: type 1 a gain, others a loss.
 */
public class UserGrowRecordBean implements IKeep {
    public int type;
    public int num;
    public String description;
    public long create_time;
}
