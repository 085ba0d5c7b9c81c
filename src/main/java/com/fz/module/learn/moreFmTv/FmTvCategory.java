package com.fz.module.learn.moreFmTv;

import com.fz.module.learn.data.IKeep;

/**
 * One category tab of the FM or TV course lists; id "0" is the recommend tab added in the app.
 */
public class FmTvCategory implements IKeep {
    private String id;
    private String name;

    public FmTvCategory(String id, String name) {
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
