package com.fz.module.viparea.giftCardGive.classRoom;

/**
 * A class room tab of the gift-card receiver picker.
 */
public class ClassRoom {
    private String id;
    private String name;

    public ClassRoom(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
