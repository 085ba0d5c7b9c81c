package com.fz.module.lightlesson.levelUnit;

/**
 * A unit row of the level-unit page: its id, name and description (shown under the name), and
 * whether it is locked. The unit being learned is marked current.
 */
public class LevelUnit {
    private String id;
    private String name;
    private String cover;
    private boolean locked;
    private boolean current;

    public LevelUnit(String id, String name, String description, boolean locked) {
        this.id = id;
        this.name = name;
        this.cover = description;
        this.locked = locked;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }
}
