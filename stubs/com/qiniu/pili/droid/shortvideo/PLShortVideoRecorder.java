/*
 * Stand-in for the PLDroidShortVideo SDK (Qiniu camera/short-video recorder, not served here). No camera here:
 * recorded sections and their joining are handed to the ffmpeg program (through the mobile-ffmpeg stand-in).
 */
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.arthenica.mobileffmpeg.FFmpeg;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Camera recorder. This host has no camera: each recorded section becomes a plain solid-colour video of the
 * section's length (the encoding size and frame rate, with silence for sound) in the video cache folder, made by
 * the ffmpeg program (through the mobile-ffmpeg stand-in); concatSections joins the sections into the record
 * setting's video file with ffmpeg's concat demuxer. The work runs in order on one background thread; the save
 * listener is told on the main thread.
 */
public class PLShortVideoRecorder {
    /** Error code reported when there is no recorded video to save. */
    public static final int ERROR_NO_VIDEO_TRACK = 13;

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<File> sections = new ArrayList<>();
    private PLRecordStateListener listener;
    private PLCameraSetting cameraSetting;
    private PLVideoEncodeSetting videoSetting;
    private PLRecordSetting recordSetting;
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
        this.videoSetting = videoEncodeSetting;
        this.recordSetting = recordSetting;
        prepared = true;
        if (listener != null) listener.onReady();
    }

    public boolean beginSection() {
        if (!prepared || paused || sectionStart > 0) return false;
        sectionStart = SystemClock.elapsedRealtime();
        if (listener != null) listener.onRecordStarted();
        return true;
    }

    public boolean endSection() {
        if (sectionStart == 0) return false;
        final long duration = SystemClock.elapsedRealtime() - sectionStart;
        sectionStart = 0;
        final File section = new File(recordSetting.getVideoCacheDir(), "section_" + System.nanoTime() + ".mp4");
        if (listener != null) listener.onRecordStopped();
        worker.execute(() -> {
            section.getParentFile().mkdirs();
            int fps = videoSetting.getEncodingFps() > 0 ? videoSetting.getEncodingFps() : 25;
            String seconds = String.format(Locale.US, "%.3f", duration / 1000.0);
            int returnCode = FFmpeg.execute(new String[]{"-y", "-f", "lavfi", "-i",
                    "color=c=gray:s=" + videoSetting.getVideoSize() + ":r=" + fps + ":d=" + seconds,
                    "-f", "lavfi", "-i", "anullsrc=r=44100:cl=mono", "-t", seconds,
                    "-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p", "-c:a", "aac", section.getPath()});
            if (returnCode != 0) {
                if (listener != null) listener.onError(ERROR_NO_VIDEO_TRACK);
                return;
            }
            synchronized (sections) {
                sections.add(section);
                totalDuration += duration;
                sectionCount = sections.size();
            }
            if (listener != null) listener.onSectionIncreased(duration, totalDuration, sectionCount);
        });
        return true;
    }

    public void deleteAllSections() {
        worker.execute(() -> {
            long removed;
            synchronized (sections) {
                for (File section : sections) {
                    section.delete();
                }
                sections.clear();
                removed = totalDuration;
                totalDuration = 0;
                sectionCount = 0;
            }
            if (listener != null && removed > 0) listener.onSectionDecreased(removed, 0, 0);
        });
    }

    public void concatSections(final PLVideoSaveListener saveListener) {
        worker.execute(() -> {
            List<File> joined;
            synchronized (sections) {
                joined = new ArrayList<>(sections);
            }
            String output = recordSetting.getVideoFilepath();
            int returnCode = 1;
            if (!joined.isEmpty()) {
                File list = new File(recordSetting.getVideoCacheDir(), "sections.txt");
                try (Writer writer = new FileWriter(list)) {
                    for (File section : joined) {
                        writer.write("file '" + section.getAbsolutePath().replace("'", "'\\''") + "'\n");
                    }
                } catch (IOException e) {
                    list.delete();
                }
                returnCode = FFmpeg.execute(new String[]{"-y", "-f", "concat", "-safe", "0", "-i", list.getPath(), "-c", "copy", output});
            }
            final boolean saved = returnCode == 0;
            main.post(() -> {
                if (saved) {
                    saveListener.onProgressUpdate(1f);
                    saveListener.onSaveVideoSuccess(output);
                } else {
                    saveListener.onSaveVideoFailed(ERROR_NO_VIDEO_TRACK);
                }
            });
        });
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

    /** Releases the recorder; work already asked for (a section being made, a join) still finishes. */
    public void destroy() {
        prepared = false;
        sectionStart = 0;
        worker.shutdown();
    }
}
