package com.prilavex.peiyin.space.dubbingart;

/**
 * Told how many dubbings were deleted from the list, so the host can update its count.
 */
public interface DubbingArtCountChangeInterface {

    void onCountChanged(int count);
}
