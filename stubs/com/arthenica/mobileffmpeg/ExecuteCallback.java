// Stand-in for mobile-ffmpeg (com.arthenica:mobile-ffmpeg, not served): told when an async run ends.
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
