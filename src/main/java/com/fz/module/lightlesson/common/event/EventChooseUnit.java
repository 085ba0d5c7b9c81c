package com.fz.module.lightlesson.common.event;

/**
 * Posted when a unit is picked on the level-unit page: the level's name and id and the picked
 * unit's id, which the home page loads next.
 */
public class EventChooseUnit {
    private final String unitName;
    private final String unitId;
    private final String unitType;

    public EventChooseUnit(String unitName, String unitId, String unitType) {
        this.unitName = unitName;
        this.unitId = unitId;
        this.unitType = unitType;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitType() {
        return unitType;
    }
}
