/*
 * Declares a single start() operation for any implementation to fulfil.
 */
package com.fz.module.dub.works.data;

public interface VideoPlayer {
    void start();
}
