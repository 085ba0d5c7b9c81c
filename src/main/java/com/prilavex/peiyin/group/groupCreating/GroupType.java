package com.prilavex.peiyin.group.groupCreating;

import java.io.Serializable;
import java.util.List;

/**
 * A group category as the legacy group screens read it from JSON, with its tags.
 */
public class GroupType implements Serializable {

    private static final long serialVersionUID = 1L;
    public int id;
    public String name;
    public List<GroupTag> tag;
}
