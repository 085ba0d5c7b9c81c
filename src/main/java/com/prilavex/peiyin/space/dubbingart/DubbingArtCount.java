package com.prilavex.peiyin.space.dubbingart;

/**
 * Counts of the user's dubbings by state.
 */
public class DubbingArtCount {
    public int shows;
    public int unpublish;
    public int draft;
    public int recycle;
}
