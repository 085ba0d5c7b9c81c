package com.fz.module.customlearn.data.entity;

import com.fz.module.common.data.IKeep;

/**
 * Whether the user has a learning plan (hasPlan 1) and its route.
 */
public class PlanCheckEntity implements IKeep {
    public int hasPlan;
    public String routeIds;
}
