/*
 * Holds one content string, set only at construction and read through getContent.
 */
package com.fz.module.dub.showDetail.bean;

public class DanMu {
    private String content;

    public DanMu(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
