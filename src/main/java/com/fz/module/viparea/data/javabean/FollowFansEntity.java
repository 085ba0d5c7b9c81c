package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;

import java.util.List;

/**
 * A page of the user's follows or fans.
 */
public class FollowFansEntity implements IKeep {
    public List<GiveUserEntity> lists;
}
