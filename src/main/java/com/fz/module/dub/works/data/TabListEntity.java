package com.fz.module.dub.works.data;

/**
 * A tab of the works feed: its title and the feed type it loads.
 */
public class TabListEntity {

    private String name;
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
