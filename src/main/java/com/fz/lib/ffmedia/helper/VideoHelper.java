/*
 * Front end for Video that rejects null or empty arguments before any FFmpeg command is built. A
 * rejected call logs an error under the class tag and returns without calling the listener, so a
 * caller waiting for a callback gets none.
 */
package com.fz.lib.ffmedia.helper;

import android.text.TextUtils;
import android.util.Log;

import com.fz.lib.ffmedia.base.BaseExecutor;
import com.fz.lib.ffmedia.features.Video;
import com.fz.lib.ffmedia.features.params.SegmentParam;

import java.util.List;

/**
 * ffmpeg视频处理一般代码
 */
public class VideoHelper extends BaseHelper {

    private static String TAG = "VideoHelper";
    Video video = new Video();

    /**
     * 执行视频单个Command
     * @param cmds  执行的cmd，第二个参数为输入的视频资源文件
     */
    public void execute(String[] cmds, BaseExecutor.OnExecuteListener listener) {
        // A non-empty array is all that is checked here, yet Video.executeCmds reads the input
        // path from index 1.
        if (cmds == null) {
            Log.e(TAG, "cmds is null");
            return;
        }
        if (cmds.length == 0) {
            Log.e(TAG, "cmds is Empty");
            return;
        }
        video.executeCmds(cmds, listener);
    }

    /**
     * 视频裁剪
     */
    public void split(String inputPath, List<SegmentParam> segments, BaseExecutor.OnExecuteListener listener) {
        if (TextUtils.isEmpty(inputPath)) {
            Log.e(TAG, "input is Empty");
            return;
        }
        // Only the list is checked; each segment's times and output are passed on as given.
        if (segments == null || segments.size() == 0) {
            Log.e(TAG, "segments is Empty");
            return;
        }
        video.splitSegments(inputPath, segments, listener);
    }

    /**
     * timeMs is the seek position in milliseconds; formatTime drops any fraction of a second.
     */
    public void captureFrame(String input, String output, long timeMs, BaseExecutor.OnExecuteListener listener) {
        if (TextUtils.isEmpty(input)) {
            Log.e(TAG, "input is Empty");
            return;
        }
        if (TextUtils.isEmpty(output)) {
            Log.e(TAG, "output is Empty");
            return;
        }
        video.captureFrame(input, output, timeMs, listener);
    }


}
