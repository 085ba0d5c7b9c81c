package com.fz.module.dub.data.source.remote;

/**
 * The dictionary's own web api (fanyi.youdao.com), reached with a client of its own; words are
 * looked up through DubApi.getTranslateWord.
 */
public interface YouDaoApi {
}
