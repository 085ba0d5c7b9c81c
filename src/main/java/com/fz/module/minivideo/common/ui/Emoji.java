package com.fz.module.minivideo.common.ui;

/**
 * Plain holder pairing an emoji's name with the drawable resource id that EmojiAdapter sets as its
 * icon.
 */
public class Emoji {

    private String name;

    private int id;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDescription(String description) {
    }


}
