/*
 * Checks that both paths are non-empty before passing an audio extraction to Audio. A rejected
 * call is only logged, and the listener is never called for it.
 */
package com.fz.lib.ffmedia.helper;

import android.text.TextUtils;
import android.util.Log;

import com.fz.lib.ffmedia.base.BaseExecutor;
import com.fz.lib.ffmedia.features.Audio;

/***
 * ffmpeg音频处理一般代码
 */
public class AudioHelper extends BaseHelper {

    private static String TAG = "AudioHelper";
    Audio audio = new Audio();

    /***
     * 视频提取音频
     * ffmpeg -i 1.mp4 -vn -acodec pcm_s16le -ac 1 -ar 16000 -y 1.pcm
     */
    public void extractAudio(String inputPath, String outputPath, BaseExecutor.OnExecuteListener listener) {
        // TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(inputPath)) {
            Log.e(TAG, "input is Empty");
            return;
        }

        if (TextUtils.isEmpty(outputPath)) {
            Log.e(TAG, "output is Empty");
            return;
        }
        audio.extractAudio(inputPath, outputPath, listener);
    }
}
