/*
 * Models a level with its units, with a lock flag on each unit. It declares its own nested
 * LevelEntity, which inside this class hides the top-level class of the same name.
 */
package com.fz.module.lightlesson.data.entity;

import com.fz.module.lightlesson.data.IKeep;

import java.util.List;

public class LevelUnitEntity implements IKeep {
    public LevelEntity level;
    public List<UnitEntity> units;

    /**
     * Shadows the top-level LevelEntity here; this one adds desc_pic and keeps sort as an int, so
     * no string parse is needed.
     */
    public static class LevelEntity implements IKeep {
        public String id;
        public String name;
        public String desc_pic;
        public int sort;
    }

    public static class UnitEntity implements IKeep {
        public String id;
        public String name;
        public String description;
        public int lock;

        public boolean isLock() {
            // Locked only when the value is 1.
            return lock == 1;
        }
    }
}
