/*
 * Stand-in for the PLDroidShortVideo SDK (Qiniu camera/short-video recorder, not served here).
 */
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;

/**
 * Camera recorder. This host has no camera: preparing reports ready, sections are counted with
 * their durations, and joining them reports that no video could be saved.
 */
public class PLShortVideoRecorder {
    /** Error code reported when there is no recorded video to save. */
    public static final int ERROR_NO_VIDEO_TRACK = 13;

    private PLRecordStateListener listener;
    private PLCameraSetting cameraSetting;
    private boolean prepared;
    private boolean paused;
    private long sectionStart;
    private long totalDuration;
    private int sectionCount;

    public void setRecordStateListener(PLRecordStateListener listener) {
        this.listener = listener;
    }

    public void prepare(GLSurfaceView preview, PLCameraSetting cameraSetting, PLMicrophoneSetting microphoneSetting,
                        PLVideoEncodeSetting videoEncodeSetting, PLAudioEncodeSetting audioEncodeSetting,
                        PLFaceBeautySetting faceBeautySetting, PLRecordSetting recordSetting) {
        this.cameraSetting = cameraSetting;
        prepared = true;
        if (listener != null) listener.onReady();
    }

    public boolean beginSection() {
        if (!prepared || paused || sectionStart > 0) return false;
        sectionStart = System.currentTimeMillis();
        if (listener != null) listener.onRecordStarted();
        return true;
    }

    public boolean endSection() {
        if (sectionStart == 0) return false;
        long duration = System.currentTimeMillis() - sectionStart;
        sectionStart = 0;
        totalDuration += duration;
        sectionCount++;
        if (listener != null) {
            listener.onRecordStopped();
            listener.onSectionIncreased(duration, totalDuration, sectionCount);
        }
        return true;
    }

    public void deleteAllSections() {
        long removed = totalDuration;
        totalDuration = 0;
        sectionCount = 0;
        if (listener != null && removed > 0) listener.onSectionDecreased(removed, 0, 0);
    }

    public void concatSections(PLVideoSaveListener saveListener) {
        saveListener.onSaveVideoFailed(ERROR_NO_VIDEO_TRACK);
    }

    public void switchCamera(PLCameraSetting.CAMERA_FACING_ID facingId) {
        if (cameraSetting != null) cameraSetting.setCameraId(facingId);
    }

    public void pause() {
        paused = true;
        endSection();
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        prepared = false;
        sectionStart = 0;
    }
}
