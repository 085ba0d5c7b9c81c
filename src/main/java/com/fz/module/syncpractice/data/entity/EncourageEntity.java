/*
 * One encouragement text, readable only through getContent.
 */
package com.fz.module.syncpractice.data.entity;

import com.fz.module.syncpractice.data.IKeep;

public class EncourageEntity implements IKeep {

    private String content;

    public String getContent() {
        return content;
    }
}
