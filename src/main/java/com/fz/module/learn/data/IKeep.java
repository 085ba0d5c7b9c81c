package com.fz.module.learn.data;

/**
 * Marks the module's beans that Gson fills from the server's JSON, so their fields keep their names.
 */
public interface IKeep {
}
