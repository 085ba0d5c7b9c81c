// Stand-in for the Qiniu short-video SDK (PLDroidShortVideo, a vendor SDK not on Maven Central): the camera
// recorder. There is no camera or encoder here: the recorder reports ready and each section's
// start and stop, records no footage, and joining the sections fails with ERROR_NO_VIDEO_TRACK.
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;

public class PLShortVideoRecorder {
    /** Joining failed because no section holds any video. */
    public static final int ERROR_NO_VIDEO_TRACK = -4;

    private PLRecordStateListener listener;
    private PLCameraSetting cameraSetting;
    private boolean prepared;
    private boolean recording;
    private int sectionCount;

    public void setRecordStateListener(PLRecordStateListener listener) {
        this.listener = listener;
    }

    public boolean prepare(GLSurfaceView preview, PLCameraSetting cameraSetting, PLMicrophoneSetting microphoneSetting,
                           PLVideoEncodeSetting videoEncodeSetting, PLAudioEncodeSetting audioEncodeSetting,
                           PLFaceBeautySetting faceBeautySetting, PLRecordSetting recordSetting) {
        this.cameraSetting = cameraSetting;
        prepared = true;
        if (listener != null) {
            listener.onReady();
        }
        return true;
    }

    public synchronized boolean beginSection() {
        if (!prepared || recording) {
            return false;
        }
        recording = true;
        if (listener != null) {
            listener.onRecordStarted();
        }
        return true;
    }

    public synchronized boolean endSection() {
        if (!recording) {
            return false;
        }
        recording = false;
        sectionCount++;
        if (listener != null) {
            listener.onRecordStopped();
            listener.onSectionIncreased(0, 0, sectionCount);
        }
        return true;
    }

    public synchronized boolean deleteAllSections() {
        int removed = sectionCount;
        sectionCount = 0;
        if (removed > 0 && listener != null) {
            listener.onSectionDecreased(0, 0, 0);
        }
        return removed > 0;
    }

    public void concatSections(PLVideoSaveListener saveListener) {
        saveListener.onSaveVideoFailed(ERROR_NO_VIDEO_TRACK);
    }

    public void switchCamera(PLCameraSetting.CAMERA_FACING_ID facingId) {
        if (cameraSetting != null) {
            cameraSetting.setCameraId(facingId);
        }
    }

    public void pause() {
        if (recording) {
            endSection();
        }
    }

    public void resume() {
    }

    public void destroy() {
        prepared = false;
        recording = false;
        sectionCount = 0;
    }
}
