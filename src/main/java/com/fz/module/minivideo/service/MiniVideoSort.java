/*
 * Two sort orders for mini video lists, each pairing a Chinese display title with a param string
 * read through getters.
 */
package com.fz.module.minivideo.service;

public enum MiniVideoSort {
    NEW("最新", "new"),
    HOT("最热", "hot");

    String title;
    String param;

    MiniVideoSort(String title, String param) {
        this.title = title;
        this.param = param;
    }

    public String getParam() {
        return param;
    }

    public String getTitle() {
        return title;
    }
}
