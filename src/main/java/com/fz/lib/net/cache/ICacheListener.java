package com.fz.lib.net.cache;

/**
 * Gives the net cache the current user, whose id is part of each cache key.
 */
public interface ICacheListener {
    String getUid();
}
