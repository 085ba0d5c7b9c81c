package com.prilavex.peiyin.group.groupCreating;

import java.io.Serializable;

/**
 * A group tag as the legacy group screens read it from JSON; choice is 1 when it is picked.
 */
public class GroupTag implements Serializable {

    private static final long serialVersionUID = 1L;
    public int id;
    public String name;
    public int choice;

    public GroupTag() {
    }

    public GroupTag(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
