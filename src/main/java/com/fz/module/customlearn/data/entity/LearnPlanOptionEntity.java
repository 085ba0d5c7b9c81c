package com.fz.module.customlearn.data.entity;

import com.fz.module.common.data.IKeep;

import java.util.List;

/**
 * A learner identity (school stage) with its grades, their volumes and units.
 */
public class LearnPlanOptionEntity implements IKeep {
    public String id;
    public String title;
    public List<ItemEntity> children;

    public static class ItemEntity implements IKeep {
        public String id;
        public String title;
        public List<ItemEntity> children;
    }
}
