package com.fz.module.minivideo.service;

/**
 * Source a mini video detail page is opened from.
 */
public enum MiniVideoDetailFrom {
    ALL,
    MY_LIST, // from my list
    HOME, // from homePage
    COLLECT, //from collect
    SINGLE,
}
