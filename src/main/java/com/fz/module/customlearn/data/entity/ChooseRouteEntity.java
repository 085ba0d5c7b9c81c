package com.fz.module.customlearn.data.entity;

import com.fz.module.common.data.IKeep;

import java.util.List;

/**
 * The routes offered for a school stage, and the stages to choose from.
 */
public class ChooseRouteEntity implements IKeep {
    public List<NoPlanEntity.RouteEntity> routeList;
    public List<StageEntity> schoolAgeList;

    public static class StageEntity implements IKeep {
        public String code;
        public String name;
        public String pic;
    }
}
